/*
 * Drives the product sheet's option handler through its radio-group listener, its click listener
 * and direct add-on and modifier calls, using one inflated binding and one cart line per test. The
 * portion reference, the price formatter that maps p1 and p2 to ids 1 and 2, and the item with
 * add-on group 901 are shared by all the listeners. A portion change therefore reprices options
 * chosen earlier. The handler's constructor callback counts how many times a line reached the bag.
 */
package app.order.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.calendar.cart.model.CartData;
import app.calendar.option.label.OptionLabelSet;
import app.calendar.option.label.OptionModifier;
import app.calendar.option.model.AddOnOption;
import app.calendar.option.model.OptionRepository;
import app.core.main.menu.data.catalog.AddOnGroup;
import app.databinding.ProductBinding;
import app.schedule.ItemReference;
import app.schedule.PriceFormatter;
import kotlin.jvm.internal.Ref;

/**
 * The price rules of the product sheet: portion, add-ons, modifiers, quantity limits and adding
 * the line to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionHandlerTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final ProductBinding binding = ProductBinding.inflate(LayoutInflater.from(context));
    private final PriceFormatter category = new Gson().fromJson("{\"catId\":11,\"p1\":{\"id\":1},\"p2\":{\"id\":2}}", PriceFormatter.class);
    /**
     * The single group 901 has two options: option 1 is free in both portions, and option 2 costs
     * 0.50 for p1 and 0.75 for p2. Of its two modifiers, only Extra has a factor (1.5).
     */
    private final ItemReference item = new Gson().fromJson("{\"id\":1101,\"name\":\"Taco\",\"p1\":3.25,\"p2\":8.95,\"addOnList\":[{\"itemAddOnId\":901,"
            + "\"addOnOptions\":[{\"id\":1,\"p1\":0.0,\"p2\":0.0},{\"id\":2,\"p1\":0.5,\"p2\":0.75}],"
            + "\"addOnOptionModifier1\":{\"modifiers\":[{\"text\":\"Extra\",\"factor\":1.5},{\"text\":\"Plain\"}]}}]}", ItemReference.class);
    private final OptionRepository line = new OptionRepository();
    /**
     * Holds the selected portion and is shared by the radio listener and every click listener.
     */
    private final Ref.ObjectRef portion = new Ref.ObjectRef();
    private int added;
    private final OptionHandler handler = new OptionHandler(() -> added++);

    /**
     * A new listener is built for each click, but all share the same line, portion and handler, so
     * state carries over from click to click.
     */
    private void click(int id, CartData cart, TextView cartTotal) {
        new OptionClickListener(binding, item, portion, cart, line, cartTotal, category, new OptionModifier(), new OptionLabelSet(), null, context, handler)
                .onClick(binding.getRoot().findViewById(id));
    }

    @Test
    public void portionAddOnsAndModifiersPriceTheLine() {
        line.setQty(2L);
        binding.radiogrup.setOnCheckedChangeListener(new RadioChangeListener(binding, portion, line, category, item, new Ref.ObjectRef(), handler, context));
        // Checking p2 sets the line's portion id from the formatter's p2 entry, which is 2.
        binding.radiogrup.check(R.id.p2);
        assertEquals(2L, (long) line.getPortionId());
        AddOnGroup salsa = item.getAddOnList().get(0);
        handler.onAddOnChecked(binding, line, "p2", salsa, salsa.getAddOnOptions().get(0), true);
        handler.onAddOnChecked(binding, line, "p2", salsa, salsa.getAddOnOptions().get(1), true);
        // getChosen finds the line's own copy of option 2 in group 901, and that copy then takes
        // the modifier.
        AddOnOption habanero = OptionHandler.getChosen(line, 901L, 2L);
        handler.onModifierChecked(binding, line, habanero, salsa.getAddOnOptionModifier1().getModifiers().get(0));
        // 8.95 + 0.75 x 1.5, two of them
        assertEquals(10.075, handler.getItemAmt(line), 1e-9);
        assertEquals("$20.15", binding.temstotel.getText().toString());

        // another portion prices the chosen add-ons again, modifier kept
        binding.radiogrup.check(R.id.p1);
        assertEquals(1L, (long) habanero.getPortionId());
        // Under p1: 3.25 + 0.50 × 1.5 = 4.00, and two of them make $8.00.
        assertEquals("$8.00", binding.temstotel.getText().toString());
        // a modifier without a factor makes the option free
        handler.onModifierChecked(binding, line, habanero, salsa.getAddOnOptionModifier1().getModifiers().get(1));
        assertEquals(3.25, handler.getItemAmt(line), 1e-9);

        // Unchecking option 2 leaves option 1 in the group, and unchecking the last option removes
        // the group from the line.
        handler.onAddOnChecked(binding, line, "p1", salsa, salsa.getAddOnOptions().get(1), false);
        assertEquals(1, line.getItemAddOnList().get(0).getAddOnOptions().size());
        handler.onAddOnChecked(binding, line, "p1", salsa, salsa.getAddOnOptions().get(0), false);
        assertTrue(line.getItemAddOnList().isEmpty());
    }

    @Test
    public void quantityStaysWithinTheItemsLimits() {
        line.setMinQ(2L);
        line.setMaxQ(3L);
        line.setQty(2L);
        // At the minimum of 2, decreasing does nothing, and three increases from 2 stop at the
        // maximum of 3.
        click(R.id.Quality_decreasee, null, null);
        assertEquals(2L, line.getQty());
        for (int i = 0; i < 3; i++) {
            click(R.id.Quantity_incressed, null, null);
        }
        assertEquals("3", binding.quantityCount.getText().toString());

        // no limits given: never below one
        line.setMinQ(null);
        line.setMaxQ(null);
        line.setQty(1L);
        click(R.id.Quality_decreasee, null, null);
        assertEquals(1L, line.getQty());
    }

    @Test
    public void addToBagPutsTheLineInTheCartAndShowsTheCartTotal() {
        // An earlier line worth 2.00 × 3 = 6.00 is already in the cart.
        CartData cart = new CartData();
        OptionRepository earlier = new OptionRepository();
        earlier.setAmt(2.0);
        earlier.setQty(3L);
        cart.getItemList().add(earlier);
        line.setUnitPrice(4.0);
        line.setQty(2L);
        binding.sepialInstruction.setText("no onions");
        TextView cartTotal = new TextView(context);
        // Adding stores the unit price as the line's amount (4.00, not multiplied by quantity),
        // copies the special instructions and appends the line. The total shown is 6.00 + 4.00 × 2
        // = $14.00, and the callback runs once.
        click(R.id.addtobag, cart, cartTotal);
        assertEquals(List.of(earlier, line), cart.getItemList());
        assertEquals(4.0, line.getAmt(), 1e-9);
        assertEquals("no onions", line.getSpecialInstructions());
        assertEquals("$14.00", cartTotal.getText().toString());
        assertEquals(1, added);
    }
}
