/*
 * Forwards a view click to OptionHandler.onOptionClicked, passing the twelve values captured when
 * the listener was built plus the clicked view. Every field is final and set once in the
 * constructor. The constructor takes its parameters in the same order as the handler's arguments,
 * so a change to the handler's signature needs a matching change in both places.
 */
package app.order.addon;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.ProductBinding;
import app.calendar.option.label.OptionLabelSet;
import app.calendar.option.label.OptionModifier;
import app.calendar.cart.model.CartData;
import app.calendar.option.model.OptionRepository;
import app.dialog.SlideUpDialog;
import app.schedule.ItemReference;
import app.schedule.PriceFormatter;

import kotlin.jvm.internal.Ref;

public final class OptionClickListener implements View.OnClickListener {
    public final ProductBinding $cartState;
    public final Context $context;
    public final SlideUpDialog $dialog;
    /**
     * Despite its name, this field holds the CartData argument. The OptionHandler instance is kept
     * in $handler$inlined.
     */
    public final CartData $handler;
    public final OptionHandler $handler$inlined;
    public final ItemReference $itemRef;
    /**
     * This is a mutable reference holder, so the handler sees whatever value it holds at click
     * time, not the value it held when the listener was made. Any change made through it is seen
     * by everything else that shares the same Ref.
     */
    public final Ref.ObjectRef $onSelect;
    public final OptionRepository $optionSet;
    public final TextView $price;
    public final PriceFormatter $priceFormatter;
    public final OptionModifier $toggler;
    public final OptionLabelSet $updater;

    public OptionClickListener(ProductBinding productBinding, ItemReference itemReference, Ref.ObjectRef onSelect, CartData cartData, OptionRepository optionRepository, TextView textView, PriceFormatter priceFormatter, OptionModifier optionModifier, OptionLabelSet optionLabelSet, SlideUpDialog slideUpDialog, Context context, OptionHandler optionHandler) {
        this.$cartState = productBinding;
        this.$itemRef = itemReference;
        this.$onSelect = onSelect;
        this.$handler = cartData;
        this.$optionSet = optionRepository;
        this.$price = textView;
        this.$priceFormatter = priceFormatter;
        this.$toggler = optionModifier;
        this.$updater = optionLabelSet;
        this.$dialog = slideUpDialog;
        this.$context = context;
        this.$handler$inlined = optionHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is added as the last argument, after the captured values.
        OptionHandler.onOptionClicked(this.$cartState, this.$itemRef, this.$onSelect, this.$handler, this.$optionSet, this.$price, this.$priceFormatter, this.$toggler, this.$updater, this.$dialog, this.$context, this.$handler$inlined, view);
    }
}
