/*
 * Fills the injected fields of a screen. For each known screen type it hands over one shared
 * ViewModelFactory and, for some screens, adapters built from that screen's module or created
 * directly. The factory is built lazily under a lock and cached together with the application
 * context it was built on. It is rebuilt only when a screen from a different application asks for
 * it. inject runs one instanceof chain, and a screen that matches no branch is left untouched.
 */
package app.di;

import android.content.Context;

import com.draneria.module.add_address_module.AddAddressActivity;
import com.draneria.module.change_address_module.ChangeAddressActivity;
import com.draneria.module.coupon_module.AppliedCouponActivity;
import com.draneria.module.edit_address_module.EditAddressActivity;
import com.draneria.module.feedback_module.FeedbackActivity;
import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.order_confirm_module.OrderConfirmActivity;
import com.draneria.module.order_info_module.OrderInfoActivity;
import com.draneria.module.order_history.OrderHistoryActivity;
import com.draneria.module.restaurent_module.ResturantActivity;
import com.draneria.module.schedule_module.ScheduleActivity;
import com.draneria.module.signin_module.SignInActivity;
import com.draneria.module.create_account_module.CreateAccountActivity;
import com.draneria.module.verify_otp_module.VerifyOtpActivity;
import com.draneria.module.forgot_password_module.ForgotPasswordActivity;
import com.draneria.module.reset_password_module.ResetPasswordActivity;
import com.draneria.module.splash_module.SplashActivity;

import app.account.ProfileFragment;
import app.calendar.CartFragment;
import app.config.viewmodel.ViewModelFactory;
import app.di.changeaddress.ChangeAddressModule;
import app.di.coupon.CouponModule;
import app.di.feedback.FeedbackModule;
import app.di.orderhistory.OrderHistoryModule;
import app.home.location.HomeFragment;
import app.orderitems.adapter.OrderItemsAdapter;
import app.restaurant.adapter.RestaurantAdapter;
import app.schedulers.AppSchedulers;
import app.storage.AppUtility;
import app.storage.SharedPreferencesStore;
import app.storage.Validations;

import java.util.ArrayList;

/**
 * Fills the injected fields of a screen: the presenter factory, shared by the whole app, and the
 * screen's own adapters, taken from the screen's module. The base activity and fragment call it
 * before the screen's onCreate body runs.
 */
public final class AppInjector {

    /**
     * The cached factory, shared by every screen of the same application.
     */
    private static ViewModelFactory factory;
    /**
     * The application context the cached factory was built on. It is compared by identity to
     * decide whether to rebuild.
     */
    private static Context factoryApplication;

    /**
     * Only static members; no instances.
     */
    private AppInjector() {
    }

    /**
     * The factory and the helpers it hands to every presenter are built once, on the application
     * context, so presenters never hold a screen; again only for another application (a host
     * such as a test run may start several in one process).
     */
    private static synchronized ViewModelFactory getFactory(Context context) {
        // Activities and fragment contexts alike resolve to the one application object, so every
        // screen in the same application reuses the cache.
        Context application = context.getApplicationContext();
        if (factory == null || factoryApplication != application) {
            factoryApplication = application;
            // A fresh ApiModule is made only on a rebuild. Its provideApiInterface2 result feeds
            // provideApplicationRequest, which builds the request object every presenter receives.
            ApiModule apiModule = new ApiModule();
            // The arguments follow the presenter constructors' order: preferences, schedulers,
            // utility, context, validations, request. All of them are built on the application
            // context.
            factory = new ViewModelFactory(new SharedPreferencesStore(application), new AppSchedulers(), new AppUtility(application), application,
                    new Validations(), apiModule.provideApplicationRequest(apiModule.provideApiInterface2()));
        }
        return factory;
    }

    /**
     * Screens without a branch here have nothing to inject.
     */
    public static void inject(Object screen) {
        // The first matching branch wins. Order would matter only if one screen type extended
        // another, and then the subtype's branch must come first.
        if (screen instanceof FeedbackActivity) {
            FeedbackActivity activity = (FeedbackActivity) screen;
            activity.setFactory(getFactory(activity));
            // Adapters are built per screen on the activity itself, unlike the shared factory.
            activity.setQuestionAdapter(new FeedbackModule().provideCoupenListAdapter(activity));
        } else if (screen instanceof AppliedCouponActivity) {
            AppliedCouponActivity activity = (AppliedCouponActivity) screen;
            CouponModule module = new CouponModule();
            activity.setFactory(getFactory(activity));
            activity.setCouponListAdapter(module.provideCoupenListAdapter(activity));
            activity.setDiscountListAdapter(module.provideDiscountListAdapter(activity));
        } else if (screen instanceof OrderInfoActivity) {
            OrderInfoActivity activity = (OrderInfoActivity) screen;
            activity.setFactory(getFactory(activity));
            // The order items adapter starts with an empty list.
            activity.setOrderInfoItemsAdapter(new OrderItemsAdapter(activity, new ArrayList<>()));
        } else if (screen instanceof OrderConfirmActivity) {
            OrderConfirmActivity activity = (OrderConfirmActivity) screen;
            activity.setFactory(getFactory(activity));
        } else if (screen instanceof OrderHistoryActivity) {
            OrderHistoryActivity activity = (OrderHistoryActivity) screen;
            activity.setFactory(getFactory(activity));
            activity.setOrderHistoryAdapter(new OrderHistoryModule().provideCoupenListAdapter(activity));
        } else if (screen instanceof ScheduleActivity) {
            ScheduleActivity activity = (ScheduleActivity) screen;
            activity.setFactory(getFactory(activity));
        } else if (screen instanceof SignInActivity) {
            SignInActivity activity = (SignInActivity) screen;
            activity.setFactory(getFactory(activity));
        } else if (screen instanceof CreateAccountActivity) {
            ((CreateAccountActivity) screen).setFactory(getFactory((CreateAccountActivity) screen));
        } else if (screen instanceof VerifyOtpActivity) {
            ((VerifyOtpActivity) screen).setFactory(getFactory((VerifyOtpActivity) screen));
        } else if (screen instanceof ForgotPasswordActivity) {
            ((ForgotPasswordActivity) screen).setFactory(getFactory((ForgotPasswordActivity) screen));
        } else if (screen instanceof ResetPasswordActivity) {
            ((ResetPasswordActivity) screen).setFactory(getFactory((ResetPasswordActivity) screen));
        } else if (screen instanceof ResturantActivity) {
            ResturantActivity activity = (ResturantActivity) screen;
            activity.setFactory(getFactory(activity));
        } else if (screen instanceof ChangeAddressActivity) {
            ChangeAddressActivity activity = (ChangeAddressActivity) screen;
            activity.setFactory(getFactory(activity));
            activity.setChangeAddressAdapter(new ChangeAddressModule().provideCoupenListAdapter(activity));
        } else if (screen instanceof AddAddressActivity) {
            AddAddressActivity activity = (AddAddressActivity) screen;
            activity.setFactory(getFactory(activity));
        } else if (screen instanceof EditAddressActivity) {
            EditAddressActivity activity = (EditAddressActivity) screen;
            activity.setFactory(getFactory(activity));
        } else if (screen instanceof ProfileFragment) {
            ProfileFragment fragment = (ProfileFragment) screen;
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // fragments must be injected after attaching.
            fragment.setFactory(getFactory(fragment.requireContext()));
        } else if (screen instanceof SplashActivity) {
            SplashActivity activity = (SplashActivity) screen;
            activity.setFactory(getFactory(activity));
        } else if (screen instanceof HomeActivity) {
            HomeActivity activity = (HomeActivity) screen;
            activity.setFactory(getFactory(activity));
        } else if (screen instanceof CartFragment) {
            CartFragment fragment = (CartFragment) screen;
            fragment.setFactory(getFactory(fragment.requireContext()));
        } else if (screen instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment) screen;
            fragment.setFactory(getFactory(fragment.requireContext()));
            // The restaurant adapter starts empty and uses the fragment's attached context.
            fragment.setRestaruentAdapter(new RestaurantAdapter(fragment.requireContext(), new ArrayList<>()));
        }
    }
}
