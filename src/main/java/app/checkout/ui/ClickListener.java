/*
 * A click handler that carries its context with it: the constructor stores eleven values, and
 * onClick hands them, in the same order as the constructor parameters, to the static
 * OptionHandler.onOptionClicked with the clicked view added last.
 */
package app.checkout.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.calendar.option.label.OptionLabelSet;
import app.calendar.option.label.OptionModifier;
import app.calendar.cart.model.CartData;
import app.calendar.option.model.OptionRepository;
import app.databinding.ProductBinding;
import app.order.addon.OptionHandler;
import app.schedule.ItemReference;
import app.schedule.PriceFormatter;

import kotlin.jvm.internal.Ref;

// Passes clicks, together with the captured values, on to OptionHandler.onOptionClicked
public final class ClickListener implements android.view.View.OnClickListener {
    /**
     * All eleven values are fixed at construction, so every click reaches OptionHandler with the
     * same label, option and badge objects. Pointing at a different row needs a new listener.
     */
    public final ProductBinding settings;
    public final ItemReference resolver;
    /**
     * Ref.ObjectRef is a mutable holder, so code that shares this reference can replace its
     * element between clicks and OptionHandler sees the current one.
     */
    public final Ref.ObjectRef state;
    public final CartData store;
    public final OptionRepository repository;
    public final TextView label;
    public final PriceFormatter detail;
    public final OptionModifier option;
    public final OptionLabelSet badge;
    public final OptionHandler handler;
    public final Context context;

    /**
     * The parameters are stored without null checks here.
     */
    public ClickListener(ProductBinding productBinding, ItemReference itemReference, Ref.ObjectRef state, CartData cartData, OptionRepository optionRepository, TextView label, PriceFormatter priceFormatter, OptionModifier optionModifier, OptionLabelSet optionLabelSet, OptionHandler paymentHandler, Context context) {
        this.settings = productBinding;
        this.resolver = itemReference;
        this.state = state;
        this.store = cartData;
        this.repository = optionRepository;
        this.label = label;
        this.detail = priceFormatter;
        this.option = optionModifier;
        this.badge = optionLabelSet;
        this.handler = paymentHandler;
        this.context = context;
    }

    /**
     * The handler goes in as an ordinary argument of a static method, not as the receiver of the
     * call.
     */
    public final void onClick(android.view.View view) {
        OptionHandler.onOptionClicked(this.settings, this.resolver, this.state, this.store, this.repository, this.label, this.detail, this.option, this.badge, this.handler, this.context, view);
    }
}
