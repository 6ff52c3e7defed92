/*
 * Collects the one-time code for an account received as JSON, then either passes the account on to
 * the password reset screen or asks the view model to create it. initData decodes the account and
 * the reset flag from the intent. varifyOtp and resendOtp both work on that one decoded object.
 * The view model answers through onAccountCreated and showFeedbackMessage.
 */
package com.draneria.module.verify_otp_module;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.reset_password_module.ResetPasswordActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.core.ui.verifyotp.VerifyOtpNavigator;
import app.core.ui.verifyotp.VerifyOtpViewModel;
import app.databinding.VerifyOtpBinding;
import app.profile.UserProfile;

/**
 * The one-time code sent to the mobile number (extra "data", the account as JSON). For a new
 * account the code creates it and signs it in, back on the home screen; for a password reset
 * (extra "reset") the new password is asked next.
 */
public final class VerifyOtpActivity extends BaseActivity<VerifyOtpBinding, VerifyOtpViewModel> implements VerifyOtpNavigator {

    public ViewModelFactory factory;
    private VerifyOtpViewModel verifyOtpViewModel;
    private VerifyOtpBinding verifyOtpBinding;
    private UserProfile account;
    private boolean reset;

    @Override
    public int getBindingVariable() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_varify_otp;
    }

    @Override
    public VerifyOtpViewModel getViewModel() {
        verifyOtpViewModel = new ViewModelProvider(this, factory).get(VerifyOtpViewModel.class);
        return verifyOtpViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyOtpBinding = getViewDataBinding();
        verifyOtpViewModel.setNavigator(this);
        verifyOtpViewModel.initProgress(this);
        initData();
    }

    @Override
    public void initData() {
        // The "data" extra must hold a UserProfile as JSON. The object decoded here is the one
        // that later carries the typed code.
        account = new Gson().fromJson(getIntent().getStringExtra("data"), UserProfile.class);
        // Without the extra the flag is false, so the code is used to create an account.
        reset = getIntent().getBooleanExtra("reset", false);
        verifyOtpBinding.message.setText("Enter the code sent to");
        verifyOtpBinding.mobileno.setText(account.getTel());
        verifyOtpBinding.passwordlay.setVisibility(View.GONE);
    }

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public void back() {
        finish();
    }

    /** The number was typed on the screen before, which is where it is changed. */
    @Override
    public void editPhoneNumber() {
        finish();
    }

    @Override
    public void resendOtp() {
        verifyOtpViewModel.sendCodeAgain(account, reset);
    }

    @Override
    public void varifyOtp() {
        String code = String.valueOf(verifyOtpBinding.otpView2.getText()).trim();
        verifyOtpBinding.otpView2.setError(code.isEmpty() ? "Enter the code" : null);
        if (code.isEmpty()) {
            return;
        }
        // The code is stored before branching, so the reset screen gets it inside the
        // re-serialized JSON and createAccount gets it on the same object.
        account.setOTP(code);
        if (reset) {
            // This screen is not finished here, so Back from the reset screen returns to code
            // entry.
            startActivity(new Intent(this, ResetPasswordActivity.class).putExtra("data", new Gson().toJson(account)));
        } else {
            hideKeyboard();
            verifyOtpViewModel.createAccount(account);
        }
    }

    @Override
    public void onAccountCreated() {
        // With these flags an existing HomeActivity in the task is brought forward with the
        // screens above it cleared, instead of a new one being stacked. Finishing also drops this
        // screen.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(verifyOtpBinding.getRoot(), message);
    }
}
