/*
 * Finishes a password reset. Tapping the reset button checks the new password's length, adds it to
 * the UserProfile read from the "data" extra and passes that profile to the view model. The view
 * model replies through onPasswordReset or showFeedbackMessage. On success, sign-in is brought
 * forward and this screen closes.
 */
package com.draneria.module.reset_password_module;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.signin_module.SignInActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.ResetPasswordBinding;
import app.profile.UserProfile;
import app.resetpassword.ResetPasswordNavigator;
import app.resetpassword.ResetPasswordViewModel;

/**
 * Last step of a password reset: the new password, sent with the mobile number and its one-time
 * code (extra "data"); then back to sign-in.
 */
public final class ResetPasswordActivity extends BaseActivity<ResetPasswordBinding, ResetPasswordViewModel> implements ResetPasswordNavigator {

    public ViewModelFactory factory;
    private ResetPasswordViewModel resetPasswordViewModel;
    private ResetPasswordBinding resetPasswordBinding;

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public ResetPasswordViewModel getViewModel() {
        resetPasswordViewModel = new ViewModelProvider(this, factory).get(ResetPasswordViewModel.class);
        return resetPasswordViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // resetPasswordViewModel is assigned only in getViewModel, so the calls below depend on
        // super.onCreate having run it.
        super.onCreate(savedInstanceState);
        resetPasswordBinding = getViewDataBinding();
        resetPasswordViewModel.setNavigator(this);
        resetPasswordViewModel.initProgress(this);
        initData();
    }

    @Override
    public void initData() {
        findViewById(R.id.resetbtn).setOnClickListener(view -> {
            String password = String.valueOf(resetPasswordBinding.password.getText());
            // Six characters is the minimum: "abc12" (5) sets the error and sends nothing, while
            // "abc123" (6) clears it and goes on.
            resetPasswordBinding.password.setError(password.length() >= 6 ? null : "Use at least 6 characters");
            if (password.length() >= 6) {
                // The profile is taken from the JSON extra as it is; only the password is added
                // before the request.
                UserProfile account = new Gson().fromJson(getIntent().getStringExtra("data"), UserProfile.class);
                account.setPassword(password);
                hideKeyboard();
                resetPasswordViewModel.resetPassword(account);
            }
        });
    }

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onPasswordReset() {
        // With CLEAR_TOP and SINGLE_TOP, a SignInActivity already in the task is reused and every
        // screen above it is closed; finish removes this one whether or not such an instance
        // existed.
        startActivity(new Intent(this, SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(resetPasswordBinding.getRoot(), message);
    }
}
