package app.order.addon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.calendar.cart.model.CartData;
import app.calendar.option.label.OptionLabelSet;
import app.calendar.option.label.OptionModifier;
import app.calendar.option.model.AddOnOption;
import app.calendar.option.model.OptionModifierInfo;
import app.calendar.option.model.OptionRepository;
import app.core.main.cart.model.item.ItemAddOn;
import app.core.main.menu.data.catalog.AddOnGroup;
import app.core.main.menu.data.catalog.AddOnOptionItem;
import app.core.main.menu.data.catalog.PortionPrice;
import app.databinding.ProductBinding;
import app.dialog.SlideUpDialog;
import app.schedule.ItemReference;
import app.schedule.PriceFormatter;
import app.storage.DateUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Logic of the product sheet, the view_product layout (ProductBinding) in which one menu item is
 * put together and added to the cart. The sheet's listeners (OptionClickListener and
 * RadioChangeListener, and ClickListener and CheckedChangeListener of app.checkout.ui) hand the
 * state they captured to the static methods here.
 *
 * The cart line being built is an OptionRepository: its portion, quantity, chosen add-ons and
 * amount for one unit. The portion reference holds the chosen portion slot, "p1" to "p5", and the
 * add-on reference holds the adapter of the add-on rows once the sheet has one.
 */
public final class OptionHandler {

    /**
     * Run after a line is added to the cart, for the screen to save the cart and show it.
     */
    private final Runnable onAdded;

    public OptionHandler(Runnable onAdded) {
        this.onAdded = onAdded;
    }

    /**
     * Opens the product sheet for one item of a category. The line starts at the item's minimum
     * quantity (1 when it gives none, as a reordered line does), on the category's first portion
     * and with the add-on options that the menu marks as default ("T").
     */
    public final SlideUpDialog openProduct(Context context, PriceFormatter category, ItemReference item, CartData cartData, TextView cartTotal) {
        // Both the binding and the dialog are created fresh on every call, so each opening starts
        // a new, empty line.
        ProductBinding binding = ProductBinding.inflate(LayoutInflater.from(context));
        SlideUpDialog dialog = new SlideUpDialog(context, R.style.ThemeDialogCustom);
        OptionRepository line = new OptionRepository();
        line.setCategoryId(category.getCatId());
        line.setId(item.getId());
        line.setName(item.getName());
        line.setMinQ(item.getMinQ() == null ? 1L : item.getMinQ());
        // An item with no maximum is capped at 1 here, so its quantity cannot be stepped above one
        // unit on this sheet.
        line.setMaxQ(item.getMaxQ() == null ? 1L : item.getMaxQ());
        // The line starts at the minimum quantity and never below 1. A minimum of 0 starts it at
        // 1, and a minimum of 3 starts it at 3.
        line.setQty(Math.max(1L, line.getMinQ()));
        line.setTaxFree(Boolean.TRUE.equals(item.isTaxFree()));
        binding.itemsName.setText(item.getName());

        Ref.ObjectRef portionName = new Ref.ObjectRef();
        portionName.element = "p1";
        Ref.ObjectRef addOnRows = new Ref.ObjectRef();
        RadioButton[] buttons = {binding.p1, binding.p2, binding.p3, binding.p4, binding.p5};
        // A portion slot the category lacks is hidden. A shown slot reads as the portion name
        // followed by the item's price for that slot.
        for (int i = 0; i < buttons.length; i++) {
            PortionPrice portion = getPortion(category, "p" + (i + 1));
            buttons[i].setVisibility(portion == null ? View.GONE : View.VISIBLE);
            if (portion != null) {
                buttons[i].setText(portion.getName() + "  " + DateUtils.INSTANCE.getFormat("US").format(getItemPrice(item, "p" + (i + 1))));
            }
        }
        // The listener is set before the check below, so checking p1 runs onOptionChecked. That
        // gives the line p1's portion id and unit price before any add-on is priced.
        binding.radiogrup.setOnCheckedChangeListener(new RadioChangeListener(binding, portionName, line, category, item, addOnRows, this, context));
        binding.radiogrup.check(R.id.p1);

        if (item.getAddOnList() != null) {
            for (AddOnGroup group : item.getAddOnList()) {
                if (group.getAddOnOptions() != null) {
                    for (AddOnOptionItem option : group.getAddOnOptions()) {
                        if ("T".equals(option.getDflt())) {
                            // Default options are added only after p1 is chosen, so they take p1
                            // prices and the line's portion id.
                            onAddOnChecked(binding, line, (String) portionName.element, group, option, true);
                        }
                    }
                }
            }
        }
        // The adapter is built after the defaults are added. Until the next line stores it,
        // addOnRows is empty, so the first portion check notifies no adapter.
        AddOnListAdapter adapter = new AddOnListAdapter(context, this, binding, line, portionName, item.getAddOnList());
        addOnRows.element = adapter;
        binding.itemsaddrecycle.setAdapter(adapter);

        // One listener serves all four buttons and tells them apart by view id.
        OptionClickListener click = new OptionClickListener(binding, item, portionName, cartData, line, cartTotal, category, new OptionModifier(), new OptionLabelSet(), dialog, context, this);
        binding.QuantityIncressed.setOnClickListener(click);
        binding.QualityDecreasee.setOnClickListener(click);
        binding.closse.setOnClickListener(click);
        binding.addtobag.setOnClickListener(click);
        // This shows the starting total, which already includes the default options.
        showItemTotal(binding, line);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }

    /**
     * An add-on option was ticked or cleared. A ticked option joins the line's group for it, at
     * its price for the chosen portion; a group left with no option leaves the line.
     */
    public final void onAddOnChecked(ProductBinding binding, OptionRepository line, String pname, AddOnGroup group, AddOnOptionItem menuOption, boolean checked) {
        ItemAddOn itemAddOn = null;
        // There is no break, but this finds at most one group, because a group is only added when
        // none with its id exists.
        for (ItemAddOn candidate : line.getItemAddOnList()) {
            if (Intrinsics.areEqual(candidate.getItemAddOnId(), group.getItemAddOnId())) {
                itemAddOn = candidate;
            }
        }
        // A group is created even when unticking. The emptiness check below removes it again.
        if (itemAddOn == null) {
            itemAddOn = new ItemAddOn();
            itemAddOn.setItemAddOnId(group.getItemAddOnId());
            itemAddOn.setName(group.getName());
            line.getItemAddOnList().add(itemAddOn);
        }
        AddOnOption chosen = getChosen(line, group.getItemAddOnId(), menuOption.getId());
        // Ticking an option already held adds nothing, so repeated ticks never duplicate it.
        if (checked && chosen == null) {
            AddOnOption option = new AddOnOption();
            option.setId(menuOption.getId());
            option.setName(menuOption.getName());
            option.setDflt(menuOption.getDflt());
            option.setSelected(Boolean.TRUE);
            option.setQty(1L);
            // The option takes the portion id that onOptionChecked last set on the line.
            option.setPortionId(line.getPortionId());
            option.setUnitPrice(getOptionPrice(menuOption, pname));
            option.setAmt(getAddOnOptionAmt(option));
            itemAddOn.getAddOnOptions().add(option);
        } else if (!checked && chosen != null) {
            itemAddOn.getAddOnOptions().remove(chosen);
        }
        // The line never keeps an add-on group with no options.
        if (itemAddOn.getAddOnOptions().isEmpty()) {
            line.getItemAddOnList().remove(itemAddOn);
        }
        showItemTotal(binding, line);
    }

    /**
     * A modifier was chosen for a ticked add-on option; its factor prices the option again.
     */
    public final void onModifierChecked(ProductBinding binding, OptionRepository line, AddOnOption option, OptionModifierInfo modifier) {
        // Only the first modifier is replaced. The amount below still applies any second
        // modifier's factor.
        option.setAddOnOptionModifier1(modifier);
        option.setAmt(getAddOnOptionAmt(option));
        showItemTotal(binding, line);
    }

    /**
     * The option of this id that the line holds in the add-on group of this id, or null.
     */
    public static AddOnOption getChosen(OptionRepository line, Long itemAddOnId, Long optionId) {
        for (ItemAddOn itemAddOn : line.getItemAddOnList()) {
            if (Intrinsics.areEqual(itemAddOn.getItemAddOnId(), itemAddOnId)) {
                for (AddOnOption option : itemAddOn.getAddOnOptions()) {
                    if (Intrinsics.areEqual(option.getId(), optionId)) {
                        return option;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A click on one of the sheet's buttons: the quantity steps, close, and add to bag. Adding puts
     * the line in the cart, shows the cart total in cartTotal and closes the sheet.
     */
    public static void onOptionClicked(ProductBinding binding, ItemReference item, Ref.ObjectRef portionName, CartData cartData, OptionRepository line, TextView cartTotal, PriceFormatter category, OptionModifier modifier, OptionLabelSet labels, SlideUpDialog dialog, Context context, OptionHandler handler, View view) {
        int id = view.getId();
        if (id == R.id.Quantity_incressed) {
            // Up to the item's maximum quantity, when it has one.
            Long maxQ = line.getMaxQ();
            // The quantity is unchanged at the maximum, but the total is still shown again.
            if (maxQ == null || line.getQty() < maxQ) {
                line.setQty(line.getQty() + 1);
            }
            handler.showItemTotal(binding, line);
        } else if (id == R.id.Quality_decreasee) {
            // Down to the item's minimum quantity, and never below 1.
            Long minQ = line.getMinQ();
            // A minimum below 1, or none at all, counts as 1.
            long min = minQ == null || minQ < 1L ? 1L : minQ;
            if (line.getQty() > min) {
                line.setQty(line.getQty() - 1);
            }
            handler.showItemTotal(binding, line);
        } else if (id == R.id.closse) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (id == R.id.addtobag) {
            line.setSpecialInstructions(String.valueOf(binding.sepialInstruction.getText()));
            // The amount is worked out again at add time, so it reflects the latest portion and
            // options.
            line.setAmt(handler.getItemAmt(line));
            // The line object itself goes into the cart, not a copy.
            cartData.getItemList().add(line);
            // The cart total is each line's amount for one unit times its quantity.
            double total = 0.0D;
            for (OptionRepository cartItem : cartData.getItemList()) {
                // Example: a line of 12.50 with quantity 2 and a line of 3.00 with quantity 1 give
                // 28.00.
                total += cartItem.getAmt() * cartItem.getQty();
            }
            cartTotal.setText(DateUtils.INSTANCE.getFormat("US").format(total));
            // onAdded may be null, since the constructor takes whatever it is given.
            if (handler.onAdded != null) {
                handler.onAdded.run();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The same click where the sheet is not shown in a SlideUpDialog, so nothing is dismissed.
     */
    public static void onOptionClicked(ProductBinding binding, ItemReference item, Ref.ObjectRef portionName, CartData cartData, OptionRepository line, TextView cartTotal, PriceFormatter category, OptionModifier modifier, OptionLabelSet labels, OptionHandler handler, Context context, View view) {
        // A null dialog makes the close and add-to-bag paths skip the dismissal.
        onOptionClicked(binding, item, portionName, cartData, line, cartTotal, category, modifier, labels, null, context, handler, view);
    }

    /**
     * A portion (p1 to p5) was chosen in radiogrup. The line takes the portion's id and the item's
     * price for it, as does every chosen add-on option, and the total is shown again. A cleared
     * group (checkedId -1) or an unknown id changes nothing.
     */
    public static void onOptionChecked(ProductBinding binding, Ref.ObjectRef portionName, OptionRepository line, PriceFormatter category, ItemReference item, Ref.ObjectRef addOnRows, OptionHandler handler, Context context, RadioGroup radioGroup, int checkedId) {
        String pname = getPortionName(checkedId);
        // This covers a cleared group (-1) and any id outside p1 to p5.
        if (pname == null) {
            return;
        }

        portionName.element = pname;
        PortionPrice portion = getPortion(category, pname);
        // A slot the category lacks leaves the line with a null portion id.
        line.setPortionId(portion == null ? null : portion.getId());
        line.setUnitPrice(getItemPrice(item, pname));
        // Special offers exist only for portions p1 to p3. Any other portion, or a null amount,
        // gives an offer amount of 0.
        if (item.getSpecialOffer() != null) {
            Double amt = null;
            if (pname.equals("p1")) {
                amt = item.getSpecialOffer().getAmt1();
            } else if (pname.equals("p2")) {
                amt = item.getSpecialOffer().getAmt2();
            } else if (pname.equals("p3")) {
                amt = item.getSpecialOffer().getAmt3();
            }
            line.setHavespicialoffer(true);
            line.setHavespicialofferAmount(amt == null ? 0.0D : amt);
        } else {
            line.setHavespicialoffer(false);
            line.setHavespicialofferAmount(0.0D);
        }

        // Chosen options are priced again for the new portion. An option no longer found in the
        // menu keeps its old price and portion id.
        for (ItemAddOn itemAddOn : line.getItemAddOnList()) {
            for (AddOnOption option : itemAddOn.getAddOnOptions()) {
                AddOnOptionItem menuOption = getMenuOption(item, itemAddOn.getItemAddOnId(), option.getId());
                if (menuOption != null) {
                    option.setUnitPrice(getOptionPrice(menuOption, pname));
                    option.setPortionId(line.getPortionId());
                    option.setAmt(getAddOnOptionAmt(option));
                }
            }
        }

        handler.showItemTotal(binding, line);
        // During openProduct's first check no adapter exists yet, so nothing is notified.
        if (addOnRows.element instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter<?>) addOnRows.element).notifyDataSetChanged();
        }
    }

    /**
     * The same portion change, under the name the app.checkout.ui listener calls.
     */
    public static void onOptionCheckedChanged(ProductBinding binding, Ref.ObjectRef portionName, OptionRepository line, PriceFormatter category, ItemReference item, Ref.ObjectRef addOnRows, OptionHandler handler, Context context, RadioGroup radioGroup, int checkedId) {
        onOptionChecked(binding, portionName, line, category, item, addOnRows, handler, context, radioGroup, checkedId);
    }

    /**
     * The line's amount for one unit: its unit price plus the amount of every chosen add-on
     * option.
     */
    public final double getItemAmt(OptionRepository line) {
        double addOnAmt = 0.0D;
        for (ItemAddOn itemAddOn : line.getItemAddOnList()) {
            for (AddOnOption option : itemAddOn.getAddOnOptions()) {
                addOnAmt += option.getAmt();
            }
        }
        // Example: a unit price of 9.00 with options of 1.50 and 0.75 gives 11.25.
        return line.getUnitPrice() + addOnAmt;
    }

    /**
     * Shows the quantity and the line's total, its amount for one unit times the quantity.
     */
    public final void showItemTotal(ProductBinding binding, OptionRepository line) {
        // The line's amount is stored as well as shown, so it stays current after every change.
        line.setAmt(getItemAmt(line));
        binding.quantityCount.setText(String.valueOf(line.getQty()));
        binding.temstotel.setText(DateUtils.INSTANCE.getFormat("US").format(line.getAmt() * line.getQty()));
    }

    /**
     * Any id other than p1 to p5, including -1, gives null.
     */
    private static String getPortionName(int checkedId) {
        if (checkedId == R.id.p1) {
            return "p1";
        } else if (checkedId == R.id.p2) {
            return "p2";
        } else if (checkedId == R.id.p3) {
            return "p3";
        } else if (checkedId == R.id.p4) {
            return "p4";
        } else if (checkedId == R.id.p5) {
            return "p5";
        }
        return null;
    }

    private static PortionPrice getPortion(PriceFormatter category, String pname) {
        switch (pname) {
            case "p1":
                return category.getP1();
            case "p2":
                return category.getP2();
            case "p3":
                return category.getP3();
            case "p4":
                return category.getP4();
            default:
                // Any name other than p1 to p4 reads the p5 portion.
                return category.getP5();
        }
    }

    private static double getItemPrice(ItemReference item, String pname) {
        switch (pname) {
            case "p1":
                return item.getP1();
            case "p2":
                return item.getP2();
            case "p3":
                return item.getP3();
            case "p4":
                return item.getP4();
            default:
                // Any name other than p1 to p4 reads the p5 price.
                return item.getP5();
        }
    }

    static double getOptionPrice(AddOnOptionItem menuOption, String pname) {
        switch (pname) {
            case "p1":
                return menuOption.getP1();
            case "p2":
                return menuOption.getP2();
            case "p3":
                return menuOption.getP3();
            case "p4":
                return menuOption.getP4();
            default:
                // Any name other than p1 to p4 reads the option's p5 price.
                return menuOption.getP5();
        }
    }

    /**
     * The menu's add-on option with this id in the item's add-on group with this id, or null.
     */
    private static AddOnOptionItem getMenuOption(ItemReference item, Long itemAddOnId, Long optionId) {
        List<AddOnGroup> groups = item.getAddOnList();
        if (groups == null) {
            return null;
        }
        for (AddOnGroup group : groups) {
            if (Intrinsics.areEqual(group.getItemAddOnId(), itemAddOnId) && group.getAddOnOptions() != null) {
                for (AddOnOptionItem menuOption : group.getAddOnOptions()) {
                    if (Intrinsics.areEqual(menuOption.getId(), optionId)) {
                        return menuOption;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The option's unit price times the factor of each modifier it has; a modifier without a
     * factor counts as 0.
     */
    private static double getAddOnOptionAmt(AddOnOption option) {
        // A null unit price makes the amount 0 whatever the modifiers are.
        double amt = option.getUnitPrice() == null ? 0.0D : option.getUnitPrice();
        OptionModifierInfo modifier1 = option.getAddOnOptionModifier1();
        if (modifier1 != null) {
            // Example: 2.00 with a factor of 1.5 gives 3.00, and a second factor of 2 makes 6.00.
            // A null factor gives 0.
            amt *= modifier1.getFactor() == null ? 0.0D : modifier1.getFactor();
        }
        OptionModifierInfo modifier2 = option.getAddOnOptionModifier2();
        if (modifier2 != null) {
            amt *= modifier2.getFactor() == null ? 0.0D : modifier2.getFactor();
        }
        return amt;
    }
}
