package com.draneria.module.signin_module;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.SignInBindingBase;
import app.executor.SignInNavigator;
import app.executor.SignInViewModel;

/**
 * The {@code SignInActivity} class shows the sign-in form. The screens and requests its buttons
 * lead to are not part of this app, so each button only says so.
 */
public final class SignInActivity extends BaseActivity<SignInBindingBase, SignInViewModel> implements SignInNavigator {

    public ViewModelFactory factory;
    //variable declaration
    public SignInViewModel signInviewModel;
    public SignInBindingBase activitySignInBinding;

    @Override
    public int getBindingVariable() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    public SignInViewModel getViewModel() {
        signInviewModel = new ViewModelProvider(this, factory).get(SignInViewModel.class);
        return signInviewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySignInBinding = getViewDataBinding();
        signInviewModel.setNavigator(this);
        initData();
    }

    @Override
    public void initData() {
    }

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    private void showNotAvailable(String what) {
        showBaseToast(activitySignInBinding.getRoot(), what + " is not available in this app.");
    }

    @Override
    public void forgotPassword() {
        showNotAvailable("Password reset");
    }

    @Override
    public void signIn() {
        showNotAvailable("Sign in");
    }

    @Override
    public void createAccount() {
        showNotAvailable("Account creation");
    }

    @Override
    public void faceBookLogin() {
        showNotAvailable("Facebook sign in");
    }

    @Override
    public void googleLogin() {
        showNotAvailable("Google sign in");
    }
}
