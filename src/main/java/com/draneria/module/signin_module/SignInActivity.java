/*
 * Signs a customer in with an email and password checked on this screen, or with a Facebook or
 * Google account, by handing the credentials to the view model. onCreate reads signInviewModel
 * right after super.onCreate without creating it, so the base class must already have called
 * getViewModel, and setFactory must run before that. The view model then calls back through
 * onSignedIn and showFeedbackMessage once this activity is its navigator.
 */
package com.draneria.module.signin_module;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.create_account_module.CreateAccountActivity;
import com.draneria.module.forgot_password_module.ForgotPasswordActivity;
import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.SignInBindingBase;
import app.executor.SignInNavigator;
import app.executor.SignInViewModel;
import signin.SignInService;

/**
 * The {@code SignInActivity} class shows the sign-in form: email and password, or a Facebook or
 * Google account, sign the customer in; its links open account creation and the password reset.
 * Once signed in it closes, back to the screen that opened it.
 */
public final class SignInActivity extends BaseActivity<SignInBindingBase, SignInViewModel> implements SignInNavigator {

    /**
     * Read only by getViewModel, so it has to be set through setFactory before the base onCreate
     * asks for the view model.
     */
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
        // Registered before any button can reach login, so the view model's success and error
        // callbacks land on this activity.
        signInviewModel.setNavigator(this);
        signInviewModel.initProgress(this);
        initData();
    }

    @Override
    public void initData() {
    }

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public void forgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @Override
    public void signIn() {
        // Only the email is trimmed, so leading or trailing spaces in the password count as part
        // of it.
        String email = String.valueOf(activitySignInBinding.email.getText()).trim();
        String password = String.valueOf(activitySignInBinding.password.getText());
        boolean validEmail = signInviewModel.getValidation().isValidEmail(email);
        activitySignInBinding.emailtaxture.setError(validEmail ? null : "Enter a valid email");
        activitySignInBinding.passwordtaxture.setError(password.isEmpty() ? "Enter your password" : null);
        if (validEmail && !password.isEmpty()) {
            hideKeyboard();
            signInviewModel.login(email, password);
        }
    }

    @Override
    public void createAccount() {
        startActivity(new Intent(this, CreateAccountActivity.class));
    }

    @Override
    public void faceBookLogin() {
        // The first argument is false for Facebook and true for Google. The email and names come
        // from the account the provider returns.
        SignInService.FACEBOOK.signIn(account -> signInviewModel.socialLogin(false, account.email, account.firstName, account.lastName));
    }

    @Override
    public void googleLogin() {
        SignInService.GOOGLE.signIn(account -> signInviewModel.socialLogin(true, account.email, account.firstName, account.lastName));
    }

    @Override
    public void onSignedIn() {
        // Closing hands control back to whichever screen started the sign-in.
        finish();
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(activitySignInBinding.getRoot(), message);
    }
}
