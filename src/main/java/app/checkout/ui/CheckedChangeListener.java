package app.checkout.ui;

import android.content.Context;
import android.widget.RadioGroup;

import app.calendar.option.model.OptionRepository;
import app.databinding.ProductBinding;
import app.order.addon.OptionHandler;
import app.schedule.ItemReference;
import app.schedule.PriceFormatter;

import kotlin.jvm.internal.Ref;

// Passes RadioGroup check changes, together with the captured values, on to OptionHandler.onOptionCheckedChanged
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Every value is fixed at construction. Field names do not follow their types: selection holds
     * the PriceFormatter and resolver holds the ItemReference.
     */
    public final ProductBinding settings;
    public final Ref.ObjectRef scope;
    public final OptionRepository repository;
    public final PriceFormatter selection;
    public final ItemReference resolver;
    public final Ref.ObjectRef state;
    public final OptionHandler handler;
    public final Context context;

    public CheckedChangeListener(ProductBinding productBinding, Ref.ObjectRef scope, OptionRepository optionRepository, PriceFormatter priceFormatter, ItemReference itemReference, Ref.ObjectRef state, OptionHandler paymentHandler, Context context) {
        this.settings = productBinding;
        this.scope = scope;
        this.repository = optionRepository;
        this.selection = priceFormatter;
        this.resolver = itemReference;
        this.state = state;
        this.handler = paymentHandler;
        this.context = context;
    }

    /**
     * RadioGroup passes the id of the newly checked button, or -1 when the check is cleared. Both
     * cases reach OptionHandler unchanged, so the handler has to tell them apart.
     */
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        OptionHandler.onOptionCheckedChanged(this.settings, this.scope, this.repository, this.selection, this.resolver, this.state, this.handler, this.context, radioGroup, n);
    }
}
