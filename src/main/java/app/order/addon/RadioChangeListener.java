/*
 * Forwards a radio-group selection change to OptionHandler.onOptionChecked. It passes the eight
 * values captured at construction, then the group and the id of the newly checked button, in the
 * order the constructor takes them.
 */
package app.order.addon;

import android.content.Context;
import android.widget.RadioGroup;

import app.databinding.ProductBinding;
import app.calendar.option.model.OptionRepository;
import app.schedule.ItemReference;
import app.schedule.PriceFormatter;

import kotlin.jvm.internal.Ref;

public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ProductBinding $cartState;
    public final Context $context;
    public final OptionHandler $handler;
    public final ItemReference $itemRef;
    /**
     * $onChange and $onSelect are mutable holders. They are read when the check changes, not when
     * the listener is created, so updates made elsewhere through the same Ref are seen here.
     */
    public final Ref.ObjectRef $onChange;
    public final Ref.ObjectRef $onSelect;
    public final OptionRepository $optionsRepo;
    public final PriceFormatter $priceFormatter;

    public RadioChangeListener(ProductBinding productBinding, Ref.ObjectRef onSelect, OptionRepository optionRepository, PriceFormatter priceFormatter, ItemReference itemReference, Ref.ObjectRef onChange, OptionHandler optionHandler, Context context) {
        this.$cartState = productBinding;
        this.$onSelect = onSelect;
        this.$optionsRepo = optionRepository;
        this.$priceFormatter = priceFormatter;
        this.$itemRef = itemReference;
        this.$onChange = onChange;
        this.$handler = optionHandler;
        this.$context = context;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The group and checkedId come from the RadioGroup callback and are passed on unchanged.
        OptionHandler.onOptionChecked(this.$cartState, this.$onSelect, this.$optionsRepo, this.$priceFormatter, this.$itemRef, this.$onChange, this.$handler, this.$context, radioGroup, checkedId);
    }
}
