/*
 * Exercises the discount presenter's rules against restaurant, cart and profile data placed in the
 * shared app session. The presenter reads that data on each call: the third test swaps the profile
 * after building the presenter and sees the result change. Available discounts are filtered by
 * minimum amount, payment type, date window and past orders. Coupon codes are matched, checked
 * against their minimum and expiry, and priced, and a coupon over a discount that forbids one
 * waits for confirmation. A fake navigator records what is shown and keeps the confirm callback so
 * a test can run it.
 */
package app.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.calendar.cart.model.CartData;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.di.ApiModule;
import app.orders.model.ProfileData;
import app.restaurant.data.offers.model.Discount;
import app.restaurant.model.RestaurantData;
import app.schedulers.AppSchedulers;
import app.storage.AppUtility;
import app.storage.SharedPreferencesStore;
import app.storage.Validations;
import app.storage.callback.ActionCallback;

@RunWith(RobolectricTestRunner.class)
public class DiscountPresenterTest {

    /**
     * This window runs from 2020 to 2099, so a discount carrying it is current whenever the tests
     * run. It uses the T-separated form, while the expired entries use a space.
     */
    private static final String OPEN = "\"startDate\":\"2020-01-01T00:00:00\",\"endDate\":\"2099-01-01T00:00:00\"";

    @Test
    public void availableDiscountsFollowMinimumPaymentTypeAndDateRules() {
        Gson gson = new Gson();
        AppSession.Companion.setRestrurent(gson.fromJson("{\"timeZone\":{\"hoursDifference\":0,\"minutesDifference\":0},\"discounts\":["
                + "{\"id\":1,\"preTax\":\"T\",\"minAmt\":20," + OPEN + "},"
                + "{\"id\":2,\"preTax\":\"T\",\"minAmt\":100," + OPEN + "},"
                + "{\"id\":3,\"preTax\":\"T\",\"minAmt\":100,\"paymentTypes\":[{\"id\":7}]," + OPEN + "},"
                + "{\"id\":4,\"preTax\":\"F\",\"minAmt\":0,\"paymentTypes\":[{\"id\":8}]," + OPEN + "},"
                + "{\"id\":5,\"preTax\":\"T\",\"minAmt\":0,\"startDate\":\"2020-01-01 00:00:00\",\"endDate\":\"2021-01-01 00:00:00\"}]}",
                RestaurantData.class));
        // With 30.00 pre-tax and payment type 7: discount 1 passes (30 ≥ 20); 2 fails its 100
        // minimum; 3 matches type 7 but still fails its 100 minimum; 4 has no minimum but needs
        // type 8; and 5 ended in 2021. Only discount 1 remains.
        AppSession.Companion.setCartdata(gson.fromJson("{\"preTaxAmt\":30.0,\"totalAmt\":33.0,\"paymentTypeId\":7}", CartData.class));

        DiscountPresenter presenter = presenter();

        List<Long> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Discount discount : presenter.getAvailableDiscount()) {
            ids.add(discount.getId());
            names.add(discount.getDiscountname());
        }
        assertEquals(List.of(1L), ids);
        // The discount comes back with a name set by the presenter, since the JSON gives it none.
        assertEquals(List.of("Discount Applied"), names);
    }

    @Test
    public void couponCodeIsRefusedUnderItsMinimumOrExpiredAndOtherwiseTakesItsRule() {
        Gson gson = new Gson();
        String coupon = "{\"custCouponId\":0,\"cType\":\"Generic\",\"usageCountLeft\":5,\"issueDate\":\"2020-01-01 00:00:00\",";
        AppSession.Companion.setRestrurent(gson.fromJson("{\"timeZone\":{\"hoursDifference\":0,\"minutesDifference\":0},\"coupons\":["
                + coupon + "\"id\":1,\"couponCode\":\"HALF\",\"preTax\":\"T\",\"type\":\"%\",\"discount\":0.5,\"maxCap\":4,\"minOrderAmt\":10,\"expDate\":\"2099-01-01 00:00:00\"},"
                + coupon + "\"id\":2,\"couponCode\":\"BIG\",\"preTax\":\"F\",\"type\":\"$\",\"discount\":3,\"minOrderAmt\":33,\"expDate\":\"2099-01-01 00:00:00\"},"
                + coupon + "\"id\":3,\"couponCode\":\"OLD\",\"preTax\":\"F\",\"type\":\"$\",\"discount\":3,\"minOrderAmt\":0,\"expDate\":\"2021-01-01 00:00:00\"}]}",
                RestaurantData.class));
        // Pre-tax 30.00 and total 32.00. The post-tax coupon BIG is measured against the total, as
        // raising only the total to 33.00 lets it through.
        AppSession.Companion.setCartdata(gson.fromJson("{\"preTaxAmt\":30.0,\"taxAmt\":2.0,\"totalAmt\":32.0}", CartData.class));
        DiscountPresenter presenter = presenter();
        Screen screen = new Screen();
        presenter.setNavigator(screen);

        // The code is matched after trimming and regardless of case. On success the presenter also
        // goes back, which the fake records as "back".
        presenter.findPromo(" half ");
        // 50% of the 30.00 pre-tax amount is held to the 4.00 cap
        assertEquals("4.0 1 back", cart().getCouponAmt() + " " + cart().getRestChainCouponId() + " " + screen.seen);

        // seen only accumulates, so it is cleared before each check that reads it.
        screen.seen = "";
        presenter.findPromo("BIG");
        // BIG's 33.00 minimum is compared with the 32.00 total and refused, and the message shows
        // the minimum to two decimals.
        assertEquals("Coupon code does not meet the minimum order of $33.00.", screen.seen);
        // Raising only the total to 33.00 meets the minimum, and the flat 3.00 coupon replaces
        // HALF as coupon id 2.
        cart().setTotalAmt(33.0);
        presenter.findPromo("BIG");
        assertEquals("3.0 2", cart().getCouponAmt() + " " + cart().getRestChainCouponId());

        screen.seen = "";
        presenter.findPromo("OLD");
        assertEquals("Coupon code has expired.", screen.seen);
        screen.seen = "";
        presenter.findPromo("NONE");
        assertEquals("Coupon code NONE is not available.", screen.seen);
        // Failed lookups leave the coupon applied earlier (BIG, id 2) on the cart.
        assertEquals(Long.valueOf(2), cart().getRestChainCouponId());
    }

    @Test
    public void firstOrderDiscountNeedsNoPastOrderHereAndACouponAsksBeforeReplacingIt() {
        Gson gson = new Gson();
        AppSession.Companion.setRestrurent(gson.fromJson("{\"timeZone\":{\"hoursDifference\":0,\"minutesDifference\":0},"
                + "\"coupons\":[{\"id\":7,\"custCouponId\":0,\"couponCode\":\"TEN\",\"cType\":\"Generic\",\"preTax\":\"T\",\"type\":\"$\",\"discount\":10,"
                + "\"issueDate\":\"2020-01-01 00:00:00\",\"expDate\":\"2099-01-01 00:00:00\"}],"
                + "\"discounts\":[{\"id\":9,\"description\":\"First order\",\"preTax\":\"T\",\"type\":\"%\",\"disc\":0.15,\"coupon\":\"F\",\"discount\":\"F\","
                + "\"lookup\":{\"lookupName\":\"FirstOrder\"}," + OPEN + "}]}", RestaurantData.class));
        // The cart is at location 1001 with 40.00 pre-tax, and a past order at that same location
        // keeps the first-order discount off the list.
        AppSession.Companion.setCartdata(gson.fromJson("{\"locationId\":1001,\"preTaxAmt\":40.0,\"totalAmt\":43.0}", CartData.class));
        AppSession.Companion.setProfiledata(gson.fromJson("{\"orderHistory\":[{\"LocationId\":1001}]}", ProfileData.class));
        DiscountPresenter presenter = presenter();
        assertTrue(presenter.getAvailableDiscount().isEmpty());

        // past orders only elsewhere
        AppSession.Companion.setProfiledata(gson.fromJson("{\"orderHistory\":[{\"LocationId\":1002}]}", ProfileData.class));
        Screen screen = new Screen();
        presenter.setNavigator(screen);
        // Once the history is only at 1002, the discount is offered again. Applying it names it
        // "First Order Discount" and takes 15% of 40.00 = 6.00.
        presenter.canApply(presenter.getAvailableDiscount().get(0));
        assertEquals("First Order Discount 6.0", cart().getDiscountName() + " " + cart().getDiscountAmt());

        screen.seen = "";
        // The discount's coupon flag is "F", so coupon TEN is held back with a message naming the
        // discount by its description. No coupon amount is set until the stored confirm action
        // runs.
        presenter.canApply(AppSession.Companion.getRestrurent().getCoupons().get(0));
        assertEquals("Coupon TEN is not allowed with First order.", screen.seen);
        assertEquals(null, cart().getCouponAmt());
        // Confirming clears the discount amount to null and applies the flat 10.00 coupon.
        screen.replace.exec();
        assertEquals("null 10.0", cart().getDiscountAmt() + " " + cart().getCouponAmt());
    }

    /**
     * The cart is read back from the session on each call, because that is where the presenter's
     * changes show up.
     */
    private static CartData cart() {
        return AppSession.Companion.getCartdata();
    }

    /**
     * Builds the presenter from the same dependencies the app's view-model factory takes, with the
     * request object taken from the API module.
     */
    private static DiscountPresenter presenter() {
        Application app = RuntimeEnvironment.getApplication();
        ApiModule api = new ApiModule();
        return new ViewModelFactory(new SharedPreferencesStore(app),
                new AppSchedulers(), new AppUtility(app), app, new Validations(),
                api.provideApplicationRequest(api.provideApiInterface2())).create(DiscountPresenter.class);
    }

    /** The coupon screen as the presenter sees it: what it was shown, and the last confirm action. */
    private static final class Screen implements DiscountNavigator {
        /**
         * Message titles and "back" for each back press, joined in the order they happened.
         */
        String seen = "";
        /**
         * The OK action of the last message shown, which a test runs to accept it.
         */
        ActionCallback replace;

        @Override
        public void onBacPress() {
            seen += "back";
        }

        @Override
        public void searchCoupon() {
        }

        @Override
        public void showDiscountMessage(String title, String msg, String btnName, ActionCallback okButton) {
            seen += title;
            replace = okButton;
        }

        @Override
        public void showFeedbackMessage(String message) {
        }
    }
}
