/*
 * Starts a password reset from a mobile number. When the navigator's sendOTP runs, the typed
 * number is cut to its digits and must have exactly ten; a valid one goes to the view model inside
 * a UserProfile that holds only that number. The view model answers through onOtpSent, which opens
 * the code screen with that profile as JSON, or through showFeedbackMessage. The factory must be
 * set before getViewModel runs, and the view model field is assigned only there.
 */
package com.draneria.module.forgot_password_module;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.verify_otp_module.VerifyOtpActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.ActivityForgotPasswordBinding;
import app.profile.UserProfile;
import app.ui.viewmodel.ForgotPasswordNavigator;
import app.ui.viewmodel.ForgotPasswordViewModel;

/**
 * First step of a password reset: a one-time code is sent to the account's mobile number, and the
 * code screen follows.
 */
public final class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel> implements ForgotPasswordNavigator {

    public ViewModelFactory factory;
    private ForgotPasswordViewModel forgotPasswordViewModel;
    private ActivityForgotPasswordBinding forgotPasswordBinding;

    @Override
    public int getBindingVariable() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public ForgotPasswordViewModel getViewModel() {
        forgotPasswordViewModel = new ViewModelProvider(this, factory).get(ForgotPasswordViewModel.class);
        return forgotPasswordViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below uses forgotPasswordViewModel, which only getViewModel assigns, so it
        // has to have run by the end of super.onCreate.
        super.onCreate(savedInstanceState);
        forgotPasswordBinding = getViewDataBinding();
        forgotPasswordViewModel.setNavigator(this);
        forgotPasswordViewModel.initProgress(this);
        initData();
    }

    @Override
    public void initData() {
    }

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void sendOTP() {
        // Example: if getPhoneNoWithoutCode returns "(555) 123-4567", removing every non-digit
        // leaves 5551234567, ten digits, so the error is cleared and a code is requested; nine or
        // eleven digits keep the error and send nothing.
        String tel = forgotPasswordViewModel.getValidation().getPhoneNoWithoutCode(String.valueOf(forgotPasswordBinding.mobileno.getText())).replaceAll("[^0-9]", "");
        forgotPasswordBinding.mobilenotaxture.setError(tel.length() == 10 ? null : "Enter a 10-digit mobile number");
        if (tel.length() == 10) {
            UserProfile account = new UserProfile();
            account.setTel(tel);
            hideKeyboard();
            forgotPasswordViewModel.sendResetOtp(account);
        }
    }

    @Override
    public void onOtpSent(UserProfile account) {
        // The profile travels as JSON under "data" next to the reset flag; ResetPasswordActivity
        // also reads a UserProfile from an extra named "data".
        startActivity(new Intent(this, VerifyOtpActivity.class).putExtra("data", new Gson().toJson(account)).putExtra("reset", true));
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(forgotPasswordBinding.getRoot(), message);
    }
}
