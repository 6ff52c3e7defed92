/*
 * Launch screen that waits for the user, then replaces itself with the home screen. getViewModel
 * builds the view model through the factory, and onCreate registers this activity as its navigator
 * so the view model's call to next() can open HomeActivity.
 */
package com.draneria.module.splash_module;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.home_module.HomeActivity;
import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.SplashActivityBinding;
import app.ui.splash.SplashNavigator;
import app.ui.splash.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The launcher: shows the logo until the user goes on, then opens the home screen.
 */
public final class SplashActivity extends BaseActivity<SplashActivityBinding, SplashViewModel> implements SplashNavigator {

    public ViewModelFactory factory;
    private SplashViewModel spleshViewModel;

    public final ViewModelFactory getFactory() {
        ViewModelFactory viewModelFactory = this.factory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        // Always throws when setFactory has not run yet. The following throw is never reached and
        // only lets the method end without a return.
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    public final void setFactory(ViewModelFactory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "<set-?>");
        this.factory = viewModelFactory;
    }

    @Override
    public int getBindingVariable() {
        return 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acvitivity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        this.spleshViewModel = new ViewModelProvider(this, getFactory()).get(SplashViewModel.class);
        return this.spleshViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having already called getViewModel, which is the only place
        // spleshViewModel is assigned.
        spleshViewModel.setNavigator(this);
    }

    @Override
    public void initData() {
        // The splash screen shows only the logo and the button bound to next().
    }

    @Override
    public void next() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing keeps the splash out of the back stack, so Back from the home screen does not
        // return here.
        finish();
    }
}
