/*
 * Drives one flow under Robolectric against an OrderingServer started by
 * OrderingServerTest.startAtBaseUrl: the Home list, the restaurant menu with its search and about
 * panel, a product sheet whose choices set price and quantity, the cart tab, and reopening the
 * menu from the cart. Each step waits for asynchronous loads with waitFor, then calls layout so
 * RecyclerView rows exist before texts or findText search them. Cart state lives in AppSession's
 * static companion, and the test checks it there, in shared preferences and on screen. The server
 * is stopped in finally, so it stops even when an assertion fails.
 */
package com.draneria;

import static com.draneria.AppLaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.restaurent_module.ResturantActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.calendar.CartFragment;
import app.calendar.cart.model.CartData;
import app.calendar.option.model.OptionRepository;
import app.config.session.AppSession;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * A Home-tab row opens the restaurant screen, which loads the location's menu from the stand-in
 * server; an item put together in the product sheet goes into the cart, and the cart tab follows.
 */
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class RestaurantScreenTest {

    @Test
    public void homeRowOpensTheMenuAndAnItemGoesIntoTheCart() throws Exception {
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            // the session outlives a test in a shared sandbox: start with an empty cart
            AppSession.Companion.setCartdata(new CartData());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView locations = home.findViewById(R.id.restrurentrecycle);
            // The adapter is set only once the locations reply arrives, so it is checked for null
            // before its rows are counted.
            waitFor(() -> locations.getAdapter() != null && locations.getAdapter().getItemCount() == 3);
            layout(home.getWindow().getDecorView());
            // Rows have no child views until a layout pass has run, which is why layout comes
            // before this click.
            locations.getChildAt(0).performClick();
            // Robolectric records the started activity but does not launch it, so the test builds
            // the restaurant screen itself from this intent.
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(ResturantActivity.class.getName(), open.getComponent().getClassName());

            ResturantActivity screen = Robolectric.buildActivity(ResturantActivity.class, open).setup().get();
            View root = screen.getWindow().getDecorView();
            RecyclerView menu = screen.findViewById(R.id.menurecycle);
            // The menu adapter counts categories: two of them, whose rows expand to the six names
            // checked below.
            waitFor(() -> menu.getAdapter().getItemCount() == 2);
            // Opening the screen stores the chosen location in the session and gives the cart that
            // location's menu id.
            assertEquals(1001L, (long) AppSession.Companion.getRestrurent().getId());
            assertEquals(501L, (long) AppSession.Companion.getCartdata().getMenuId());
            layout(root);
            assertEquals(List.of("Tacos", "Carnitas Taco", "Grilled Veggie Taco", "Drinks", "Horchata", "Bottled Water"), texts(menu));
            screen.findViewById(R.id.searchicon).performClick();
            ((EditText) screen.findViewById(R.id.searchItems)).setText("TACO");
            layout(root);
            // TACO matches Carnitas Taco, so the filter ignores case; Drinks has no match and is
            // hidden, and texts skips hidden views.
            assertEquals(List.of("Tacos", "Carnitas Taco", "Grilled Veggie Taco"), texts(menu));
            screen.findViewById(R.id.closeserch).performClick();
            layout(root);

            screen.findViewById(R.id.aboutimage).performClick();
            layout(root);
            String hours = ((TextView) screen.findViewById(R.id.moreabout)).getText().toString();
            // The full hours text is passed as the failure message, so a failed check shows what
            // the panel held.
            assertTrue(hours, hours.contains("Mon  07:00 AM - 02:00 PM, 04:00 PM - 10:00 PM") && hours.contains("Sun  Closed"));
            assertEquals("Payment: CC, Cash", ((TextView) screen.findViewById(R.id.deleverytype)).getText().toString());
            screen.findViewById(R.id.aboutimage).performClick();

            // Carnitas Taco: plate of three (8.95), Verde salsa (default, free) and Habanero (0.75)
            // made extra (x1.5), two of them.
            layout(root);
            View row = findText(menu, "Carnitas Taco");
            // The name text has no listener of its own, so the walk climbs to the nearest ancestor
            // that has one, the clickable row.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            // The row opens the product sheet as a dialog, so its views are searched through the
            // dialog's own window.
            Dialog sheet = ShadowDialog.getLatestDialog();
            View content = sheet.getWindow().getDecorView();
            // The cart line later reports this choice as portion 2.
            sheet.findViewById(R.id.p2).performClick();
            layout(content);
            findText(content, "Habanero  +$0.75").performClick();
            layout(content);
            // Extra is looked up only inside the Habanero row's parent, after a fresh layout, so
            // another add-on's Extra toggle is never hit.
            findText((View) findText(content, "Habanero  +$0.75").getParent(), "Extra").performClick();
            layout(content);
            // Twelve taps would go past ten, so reading 10 shows the counter stops there; the
            // eight taps down then leave 2.
            for (int i = 0; i < 12; i++) {
                sheet.findViewById(R.id.Quantity_incressed).performClick();
            }
            assertEquals("10", ((TextView) sheet.findViewById(R.id.quantity_count)).getText().toString());
            for (int i = 0; i < 8; i++) {
                sheet.findViewById(R.id.Quality_decreasee).performClick();
            }
            // Per item: 8.95 + 0.75 × 1.5 = 10.075, with the free default adding 0; for two items,
            // 2 × 10.075 = 20.15.
            assertEquals("$20.15", ((TextView) sheet.findViewById(R.id.temstotel)).getText().toString());
            sheet.findViewById(R.id.addtobag).performClick();

            CartData cart = AppSession.Companion.getCartdata();
            assertEquals(1, cart.getItemList().size());
            OptionRepository line = cart.getItemList().get(0);
            assertEquals(2L, line.getQty());
            assertEquals(2L, (long) line.getPortionId());
            // The line keeps the unrounded per-item amount apart from the quantity; its two add-on
            // options are Verde and Habanero.
            assertEquals(10.075, line.getAmt(), 1e-9);
            assertEquals(2, line.getItemAddOnList().get(0).getAddOnOptions().size());
            // The same cart is stored as JSON in shared preferences; reading it back with Gson
            // checks that the stored copy carries the amount too.
            CartData saved = new Gson().fromJson(screen.resturentviewModel.getApplicationSharePref().getCart(), CartData.class);
            assertEquals(10.075, saved.getItemList().get(0).getAmt(), 1e-9);
            layout(root);
            // The bar counts quantity, not lines: one line of two shows 2 items.
            assertEquals("2 items", ((TextView) screen.findViewById(R.id.noofItems)).getText().toString());
            assertEquals("$20.15", ((TextView) screen.findViewById(R.id.totleamount)).getText().toString());

            screen.findViewById(R.id.btnViewCart).performClick();
            // The switch to the cart tab is queued on the main looper, and idling runs it before
            // the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL) instanceof CartFragment);

            // the cart's menu button opens the screen again for the session's restaurant
            layout(home.getWindow().getDecorView());
            ((View) findText(home.getWindow().getDecorView(), "Menu").getParent()).performClick();
            // The cart's Menu label sits inside the clickable view, which is why the click goes to
            // its parent.
            Intent again = shadowOf(home).getNextStartedActivity();
            assertEquals(ResturantActivity.class.getName(), again.getComponent().getClassName());
            ResturantActivity menuAgain = Robolectric.buildActivity(ResturantActivity.class, again).setup().get();
            RecyclerView categories = menuAgain.findViewById(R.id.menurecycle);
            waitFor(() -> categories.getAdapter().getItemCount() == 2);
            // The reopened screen shows the session's location name, and the line added earlier is
            // still in the cart.
            assertEquals("Corner Table Downtown", ((TextView) menuAgain.findViewById(R.id.name)).getText().toString());
            assertEquals(1, AppSession.Companion.getCartdata().getItemList().size());
            layout(home.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Idles first so pending posts create views, then measures at a fixed 1080×2400 in EXACTLY
     * mode and lays out. It idles again to run anything the layout pass posted.
     */
    private static void layout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown menu: each category's name, then its items' names. */
    private static List<String> texts(View view) {
        // Walks depth-first in child order, so each category name comes before its items' names.
        // An invisible view drops its whole subtree, which is how filtered rows leave the list.
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view.getId() == R.id.menuname || view.getId() == R.id.itemsName) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Walks depth-first and returns the first TextView whose text matches exactly, or null when
     * none does.
     */
    private static View findText(View view, String text) {
        // contentEquals compares only characters, so styled text also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
