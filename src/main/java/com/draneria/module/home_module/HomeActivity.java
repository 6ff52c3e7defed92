/*
 * Hosts the bottom-navigation screen and lets other screens reach it through a static reference.
 * The navigation listener hands each tab selection to the presenter, which answers through
 * onChangeFragmant to swap the fragment in the container. onCreate sets the static reference, and
 * onDestroy clears it only when it still points at the instance being destroyed. The same class
 * serves as the profile navigator, opening sign-in and order history and sharing a text.
 */
package com.draneria.module.home_module;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.order_history.OrderHistoryActivity;
import com.draneria.module.signin_module.SignInActivity;
import com.mayasmexicanrestaurant.R;

import app.account.ProfileNavigator;
import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.ActivityHomeBinding;
import app.home.HomeNavigator;
import app.home.HomePresenter;
import app.orders.model.ProfileData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the bottom-navigation tabs (home, cart, profile) and swaps their fragments.
 */
public final class HomeActivity extends BaseActivity<ActivityHomeBinding, HomePresenter> implements HomeNavigator, ProfileNavigator {

    // The live instance, so other screens can switch its tab.
    private static HomeActivity homeActivity;

    public ViewModelFactory factory;
    private ActivityHomeBinding activityHomeBinding;
    private HomePresenter homeviewModel;

    /**
     * Throws UninitializedPropertyAccessException naming "factory" when setFactory was never
     * called; the throw after it is never reached and only lets the method end without a return.
     */
    public final ViewModelFactory getFactory() {
        ViewModelFactory viewModelFactory = this.factory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    public final void setFactory(ViewModelFactory viewModelFactory) {
        // A null factory is rejected here with an exception rather than failing later in
        // getViewModel.
        Intrinsics.checkNotNullParameter(viewModelFactory, "<set-?>");
        this.factory = viewModelFactory;
    }

    /**
     * Selects the given bottom-nav item on the open home screen, if there is one.
     */
    public static void selectTab(int id) {
        if (homeActivity != null) {
            homeActivity.activityHomeBinding.bottomNav.setSelectedItemId(id);
        }
    }

    @Override
    public int getBindingVariable() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity__home;
    }

    @Override
    public HomePresenter getViewModel() {
        this.homeviewModel = new ViewModelProvider(this, getFactory()).get(HomePresenter.class);
        return this.homeviewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityHomeBinding = getViewDataBinding();
        // homeviewModel is assigned only in getViewModel, so these calls need super.onCreate to
        // have created it.
        homeviewModel.setNavigator(this);
        homeActivity = this;
        homeviewModel.setSavedData();
        homeviewModel.saveFcmToken();
        initData();
        // initData has already set the listener, so this selection reaches the presenter and loads
        // the home fragment; it is skipped on re-creation, leaving the fragments the system
        // restored in place.
        if (savedInstanceState == null) {
            activityHomeBinding.bottomNav.setSelectedItemId(R.id.home);
        }
    }

    @Override
    public void initData() {
        activityHomeBinding.bottomNav.setOnNavigationItemSelectedListener(homeviewModel::onNavigationItemSelected);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already hold the static slot; clearing it only when it is this one
        // keeps selectTab away from a destroyed screen's binding while the newer one stays
        // reachable.
        if (homeActivity == this) {
            homeActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onChangeFragmant(Fragment fragment) {
        // Replaces whatever fragment fills the container; commit schedules the change instead of
        // running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentsContainerFL, fragment).commit();
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(activityHomeBinding.getRoot(), message);
    }

    @Override
    public void updateUI() {
        // This screen shows no profile data; the profile tab redraws itself.
    }

    @Override
    public void updateHistory(ProfileData profiledata) {
        // This screen shows no order history; the profile tab shows it.
    }

    @Override
    public void openSiginActivity() {
        startActivity(new Intent(this, SignInActivity.class));
    }

    @Override
    public void inviteFriend() {
        // Shares a fixed plain-text message through ACTION_SEND; with no chooser the system picks
        // the target app or asks for one.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.foodorder");
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public void onOrderhistory() {
        startActivity(new Intent(this, OrderHistoryActivity.class).putExtra("data", "from_choose"));
    }
}
