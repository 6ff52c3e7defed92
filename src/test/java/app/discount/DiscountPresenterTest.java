package app.discount;

import static org.junit.Assert.assertEquals;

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
import app.restaurant.data.offers.model.Discount;
import app.restaurant.model.RestaurantData;
import app.schedulers.AppSchedulers;
import app.storage.AppUtility;
import app.storage.SharedPreferencesStore;
import app.storage.Validations;

@RunWith(RobolectricTestRunner.class)
public class DiscountPresenterTest {

    private static final String OPEN = "\"startDate\":\"2020-01-01T00:00:00\",\"endDate\":\"2099-01-01T00:00:00\"";

    @Test
    public void availableDiscountsFollowMinimumPaymentTypeAndDateRules() {
        Application app = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        AppSession.Companion.setRestrurent(gson.fromJson("{\"timeZone\":{\"hoursDifference\":0,\"minutesDifference\":0},\"discounts\":["
                + "{\"id\":1,\"preTax\":\"T\",\"minAmt\":20," + OPEN + "},"
                + "{\"id\":2,\"preTax\":\"T\",\"minAmt\":100," + OPEN + "},"
                + "{\"id\":3,\"preTax\":\"T\",\"minAmt\":100,\"paymentTypes\":[{\"id\":7}]," + OPEN + "},"
                + "{\"id\":4,\"preTax\":\"F\",\"minAmt\":0,\"paymentTypes\":[{\"id\":8}]," + OPEN + "},"
                + "{\"id\":5,\"preTax\":\"T\",\"minAmt\":0,\"startDate\":\"2020-01-01 00:00:00\",\"endDate\":\"2021-01-01 00:00:00\"}]}",
                RestaurantData.class));
        AppSession.Companion.setCartdata(gson.fromJson("{\"preTaxAmt\":30.0,\"totalAmt\":33.0,\"paymentTypeId\":7}", CartData.class));

        ApiModule api = new ApiModule();
        DiscountPresenter presenter = new ViewModelFactory(new SharedPreferencesStore(app),
                new AppSchedulers(), new AppUtility(app), app, new Validations(),
                api.provideApplicationRequest(api.provideApiInterface2())).create(DiscountPresenter.class);

        List<Long> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Discount discount : presenter.getAvailableDiscount()) {
            ids.add(discount.getId());
            names.add(discount.getDiscountname());
        }
        assertEquals(List.of(1L, 3L), ids);
        assertEquals(List.of("Discount Applied", "Payment Type Discount"), names);
    }
}
