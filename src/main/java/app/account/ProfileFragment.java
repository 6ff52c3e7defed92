/*
 * Shows a profile screen. When the presenter reports a user ID, it fills in the name, phone,
 * email, address, reward points, an order count and a day count from a qualifying order; otherwise
 * it shows a sign-in block. getViewModel gets the presenter through the factory and caches it in a
 * field. onCreate registers this fragment as its navigator, and onViewCreated caches the data
 * binding, fills the views through initData and asks the presenter for order history. The
 * presenter's navigator callbacks either refresh parts of the screen or start other screens.
 * initData also reads, and in the signed-out case replaces, shared AppSession state.
 */
package app.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.mayasmexicanrestaurant.R;
import com.draneria.module.order_history.OrderHistoryActivity;
import com.draneria.module.signin_module.SignInActivity;

import app.databinding.FragmentProfileBinding;
import app.config.session.AppSession;
import app.config.BaseFragment;
import app.config.viewmodel.ViewModelFactory;
import app.calendar.cart.model.CartData;
import app.orders.model.OrderSummary;
import app.orders.model.ProfileData;
import app.restaurant.model.RestaurantData;
import app.storage.DateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Each read of the two cached fields is guarded by a check that throws
 * UninitializedPropertyAccessException when the field is still null. The "throw null" after each
 * check is never reached, so every method depends on the lifecycle order that fills those fields.
 */
public final class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfilePresenter> implements ProfileNavigator {

    /**
     * Must be assigned before getViewModel runs, because getFactory throws
     * UninitializedPropertyAccessException while it is null.
     */
    public ViewModelFactory factory;

    public final ViewModelFactory getFactory() {
        ViewModelFactory viewModelFactory2 = this.factory;
        if (viewModelFactory2 != null) {
            return viewModelFactory2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    /**
     * checkNotNullParameter throws for a null argument, so this setter never stores null;
     * assigning the public field directly skips that check.
     */
    public final void setFactory(ViewModelFactory viewModelFactory2) {
        Intrinsics.checkNotNullParameter(viewModelFactory2, "<set-?>");
        this.factory = viewModelFactory2;
    }

    /**
     * Set only in onViewCreated; initData, updateUI and updateHistory throw if they run before it.
     */
    private FragmentProfileBinding fragmentprofileBinding;
    /**
     * Set only in getViewModel; onCreate, onViewCreated and initData throw if it is still null
     * when they read it.
     */
    private ProfilePresenter profilefragmentViewModel;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    /**
     * The ViewModelProvider is scoped to this fragment, so repeated calls return the same
     * presenter while the fragment's store lives, and each call overwrites the cached field with
     * it.
     */
    @Override
    public ProfilePresenter getViewModel() {
        ProfilePresenter profilePresenter = (ProfilePresenter) new ViewModelProvider(this, getFactory()).get(ProfilePresenter.class);
        this.profilefragmentViewModel = profilePresenter;
        if (profilePresenter != null) {
            return profilePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
        throw null;
    }

    /**
     * The binding must be cached before initData, because initData reads it on every path; the
     * order-history request is made only after the views are filled.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentProfileBinding viewDataBinding = getViewDataBinding();
        this.fragmentprofileBinding = viewDataBinding;
        initData();
        ProfilePresenter profilePresenter = this.profilefragmentViewModel;
        if (profilePresenter != null) {
            profilePresenter.getOrderHistoryData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
            throw null;
        }
    }

    /**
     * Picks the signed-in or signed-out layout by whether the presenter returns a user ID, then
     * fills the views. It runs on view creation, on every resume and from updateUI, so each run
     * must leave the screen in a complete state.
     */
    @Override
    public void initData() {
        String format;
        ProfilePresenter profilePresenter = this.profilefragmentViewModel;
        if (profilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
            throw null;
        } else if (profilePresenter.getUserID() != null) {
            FragmentProfileBinding fragmentProfileBinding = this.fragmentprofileBinding;
            if (fragmentProfileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            // Signed-in branch: the button shows the logout text, the block named data is hidden
            // and the block named view is shown.
            fragmentProfileBinding.logoutbt.setText(getContaxt().getString(R.string.logout));
            FragmentProfileBinding fragmentProfileBinding2 = this.fragmentprofileBinding;
            if (fragmentProfileBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            fragmentProfileBinding2.data.setVisibility(View.GONE);
            FragmentProfileBinding fragmentProfileBinding3 = this.fragmentprofileBinding;
            if (fragmentProfileBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            fragmentProfileBinding3.view.setVisibility(View.VISIBLE);
            FragmentProfileBinding fragmentProfileBinding4 = this.fragmentprofileBinding;
            if (fragmentProfileBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            TextView textView = fragmentProfileBinding4.username;
            ProfilePresenter profilePresenter2 = this.profilefragmentViewModel;
            if (profilePresenter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                throw null;
            }
            textView.setText(profilePresenter2.getUserName());
            FragmentProfileBinding fragmentProfileBinding5 = this.fragmentprofileBinding;
            if (fragmentProfileBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            TextView textView2 = fragmentProfileBinding5.mobileno;
            ProfilePresenter profilePresenter3 = this.profilefragmentViewModel;
            if (profilePresenter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                throw null;
            }
            textView2.setText(profilePresenter3.getPhoneNumber());
            FragmentProfileBinding fragmentProfileBinding6 = this.fragmentprofileBinding;
            if (fragmentProfileBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            TextView textView3 = fragmentProfileBinding6.email;
            ProfilePresenter profilePresenter4 = this.profilefragmentViewModel;
            if (profilePresenter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                throw null;
            }
            textView3.setText(profilePresenter4.getEmail());
            FragmentProfileBinding fragmentProfileBinding7 = this.fragmentprofileBinding;
            if (fragmentProfileBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            TextView textView4 = fragmentProfileBinding7.location;
            ProfilePresenter profilePresenter5 = this.profilefragmentViewModel;
            if (profilePresenter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                throw null;
            }
            String address = profilePresenter5.getAddress();
            // A null address and an empty address both fall back to the fixed text; otherwise
            // getAddress is called a second time for the value shown.
            if (address != null && address.length() != 0) {
                ProfilePresenter profilePresenter6 = this.profilefragmentViewModel;
                if (profilePresenter6 != null) {
                    format = profilePresenter6.getAddress();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                    throw null;
                }
            } else {
                format = "No address here";
            }
            textView4.setText(format);
            ProfilePresenter profilePresenter7 = this.profilefragmentViewModel;
            if (profilePresenter7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                throw null;
            }
            String reward = profilePresenter7.getReward();
            // The default stays when the reward is null, empty or rounds to zero. For example
            // "12.6" rounds to 13 and shows "13", while "0.4" rounds to 0 and keeps "Coming soon".
            // A non-numeric string makes parseDouble throw NumberFormatException, and "NaN" makes
            // roundToInt throw IllegalArgumentException.
            String rewardpoints = "Coming soon";
            if (reward != null && reward.length() != 0) {
                ProfilePresenter profilePresenter8 = this.profilefragmentViewModel;
                if (profilePresenter8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                    throw null;
                }
                String reward1 = profilePresenter8.getReward();
                // a reward that rounds to zero keeps the placeholder text
                if (reward1 == null || MathKt.roundToInt(Double.parseDouble(reward1)) != 0) {
                    ProfilePresenter profilePresenter9 = this.profilefragmentViewModel;
                    if (profilePresenter9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                        throw null;
                    }
                    String reward2 = profilePresenter9.getReward();
                    // The reward is read and parsed again, and the rounded Integer is turned into
                    // its decimal text, so 13 becomes "13".
                    rewardpoints = String.valueOf(reward2 == null ? null : Integer.valueOf(MathKt.roundToInt(Double.parseDouble(reward2))));
                }
            }
            AppSession.Companion companion = AppSession.Companion;
            // The count uses the whole session order history from AppSession, not the
            // chain-filtered list below. Null or empty gives "0", otherwise the size, so five
            // orders show "5". The value ends up in the moneysave view further down.
            Collection<OrderSummary> orderHistory = companion.getProfiledata().getOrderHistory();
            String orderCount;
            if (orderHistory == null || orderHistory.isEmpty()) {
                orderCount = "0";
            } else {
                orderCount = String.valueOf(companion.getProfiledata().getOrderHistory().size());
            }
            FragmentProfileBinding fragmentProfileBinding8 = this.fragmentprofileBinding;
            if (fragmentProfileBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            fragmentProfileBinding8.rewardpoint.setText(rewardpoints);
            ProfilePresenter profilePresenter10 = this.profilefragmentViewModel;
            if (profilePresenter10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                throw null;
            }
            // only orders placed with this restaurant chain count
            ArrayList<OrderSummary> orderHistory2 = new ArrayList<>();
            // Filtering keeps list order, so the entry used later is the first match in the
            // presenter's list, not necessarily the oldest by date.
            for (Object obj : profilePresenter10.getOrderHistory()) {
                Long chainId = ((OrderSummary) obj).getChainId();
                // Entries with a null chain ID are skipped before unboxing, so they never match
                // and never fail.
                if (chainId != null && chainId.longValue() == 32923L) {
                    orderHistory2.add((OrderSummary) obj);
                }
            }
            if (orderHistory2.isEmpty()) {
                FragmentProfileBinding fragmentProfileBinding9 = this.fragmentprofileBinding;
                if (fragmentProfileBinding9 != null) {
                    fragmentProfileBinding9.unlock.setText("Not yet");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                    throw null;
                }
            } else {
                FragmentProfileBinding fragmentProfileBinding10 = this.fragmentprofileBinding;
                if (fragmentProfileBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                    throw null;
                }
                TextView textView5 = fragmentProfileBinding10.unlock;
                ProfilePresenter profilePresenter11 = this.profilefragmentViewModel;
                if (profilePresenter11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                    throw null;
                }
                DateUtils dateUtils = DateUtils.INSTANCE;
                // Only the first matching order's creation date is used. If getDateFromString
                // yields null, the current date is used instead, so the day count starts from now.
                String createdOn = orderHistory2.get(0).getCreatedOn();
                Date dateFromString = dateUtils.getDateFromString(createdOn);
                if (dateFromString == null) {
                    dateFromString = new Date();
                }
                // The text shown is whatever getCountOfDays returns for that date.
                textView5.setText(profilePresenter11.getCountOfDays(dateFromString));
            }
            FragmentProfileBinding fragmentProfileBinding11 = this.fragmentprofileBinding;
            if (fragmentProfileBinding11 != null) {
                fragmentProfileBinding11.moneysave.setText(orderCount);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
        } else {
            // Signed-out branch: the button offers sign-in, the block named data shows and the
            // block named view hides.
            FragmentProfileBinding fragmentProfileBinding12 = this.fragmentprofileBinding;
            if (fragmentProfileBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            fragmentProfileBinding12.logoutbt.setText(getContaxt().getString(R.string.signin_text));
            FragmentProfileBinding fragmentProfileBinding13 = this.fragmentprofileBinding;
            if (fragmentProfileBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            fragmentProfileBinding13.data.setVisibility(View.VISIBLE);
            FragmentProfileBinding fragmentProfileBinding14 = this.fragmentprofileBinding;
            if (fragmentProfileBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            fragmentProfileBinding14.view.setVisibility(View.GONE);
            AppSession.Companion companion3 = AppSession.Companion;
            // Replaces the shared cart and restaurant in AppSession with fresh objects, so
            // anything stored there is dropped each time this branch runs, including on every
            // resume while signed out.
            companion3.setCartdata(new CartData());
            companion3.setRestrurent(new RestaurantData());
        }
        // This check runs in both branches. The edit layout shows only while the session profile
        // has an ID, even if a user ID is present.
        FragmentProfileBinding fragmentProfileBinding15 = this.fragmentprofileBinding;
        if (fragmentProfileBinding15 != null) {
            // 8 and 0 are the platform values of View.GONE and View.VISIBLE.
            fragmentProfileBinding15.editlayout.setVisibility(AppSession.Companion.getProfiledata().getId() == null ? 8 : 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
            throw null;
        }
    }

    /**
     * initData sets the button text again in both branches, so the final label depends on whether
     * a user ID is present, not on the text set here.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void updateUI() {
        FragmentProfileBinding fragmentProfileBinding = this.fragmentprofileBinding;
        if (fragmentProfileBinding != null) {
            fragmentProfileBinding.logoutbt.setText("Sign In");
            initData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
        throw null;
    }

    /**
     * Repeats initData's chain filter and date fallback, but runs them on the passed profile data
     * rather than the presenter's list, and updates only the unlock view. Keep both copies in step
     * when changing the chain ID or the fallback. profiledata must be non-null.
     */
    @Override
    public void updateHistory(ProfileData profiledata) {
        Intrinsics.checkNotNullParameter(profiledata, "profiledata");
        ArrayList<OrderSummary> orderHistory2 = new ArrayList<>();
        // An order history with no entry for the chain, including an empty one, leads to the "Not
        // yet" text below.
        for (Object obj : profiledata.getOrderHistory()) {
            Long chainId = ((OrderSummary) obj).getChainId();
            if (chainId != null && chainId.longValue() == 32923L) {
                orderHistory2.add((OrderSummary) obj);
            }
        }
        if (orderHistory2.isEmpty()) {
            FragmentProfileBinding fragmentProfileBinding = this.fragmentprofileBinding;
            if (fragmentProfileBinding != null) {
                fragmentProfileBinding.unlock.setText("Not yet");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
        } else {
            FragmentProfileBinding fragmentProfileBinding2 = this.fragmentprofileBinding;
            if (fragmentProfileBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentprofileBinding");
                throw null;
            }
            TextView textView = fragmentProfileBinding2.unlock;
            ProfilePresenter profilePresenter = this.profilefragmentViewModel;
            if (profilePresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
                throw null;
            }
            DateUtils dateUtils = DateUtils.INSTANCE;
            String createdOn = orderHistory2.get(0).getCreatedOn();
            Date dateFromString = dateUtils.getDateFromString(createdOn);
            if (dateFromString == null) {
                dateFromString = new Date();
            }
            textView.setText(profilePresenter.getCountOfDays(dateFromString));
        }
    }

    /**
     * Starts the sign-in screen without waiting for a result; the profile is redrawn by onResume
     * when this fragment comes back to the foreground.
     */
    @Override
    public void openSiginActivity() {
        startActivity(new Intent(getContaxt(), SignInActivity.class));
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying a fixed store link and starts it straight
     * from getMContext, with no chooser wrapped around it.
     */
    @Override
    public void inviteFriend() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.foodorder");
        intent.setType("text/plain");
        getMContext().startActivity(intent);
    }

    /**
     * Adds the string extra "data" with the value "from_choose" to the intent for the order
     * history screen.
     */
    @Override
    public void onOrderhistory() {
        startActivity(new Intent(getContaxt(), OrderHistoryActivity.class).putExtra("data", "from_choose"));
    }

    /**
     * The status bar is set to the white color only when the fragment is attached to an activity
     * that has a window. Registering the navigator then needs the presenter field to be filled
     * already; otherwise this throws UninitializedPropertyAccessException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Activity activity = getActivity();
        Window window = null;
        if (activity != null) {
            window = activity.getWindow();
        }
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(getContaxt(), R.color.white_color));
        }
        ProfilePresenter profilePresenter = this.profilefragmentViewModel;
        if (profilePresenter != null) {
            profilePresenter.setNavigator(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profilefragmentViewModel");
        throw null;
    }

    /**
     * Redraws the profile each time the fragment returns to the foreground, for example after
     * coming back from the sign-in screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Only checks the message for null and otherwise ignores it, so messages passed here never
     * appear on this screen.
     */
    @Override
    public void showFeedbackMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
