/*
 * Sign-up screen. It reads name, email, mobile number and password, marks every invalid field at
 * once, and only when all four pass builds a UserProfile and asks the view model to send a signup
 * code. When the view model reports the code sent, the profile goes as JSON under "data" to the
 * code-verification screen. Messages from the view model appear as toasts on the root view.
 */
package com.draneria.module.create_account_module;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.draneria.module.verify_otp_module.VerifyOtpActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.databinding.CreateAccountBinding;
import app.profile.UserProfile;
import app.ui.account.CreateAccountNavigator;
import app.ui.account.CreateAccountViewModel;

/**
 * Account creation: name, email, mobile number and password are checked, a one-time code is sent
 * to the mobile number, and the code screen takes the account on.
 */
public final class CreateAccountActivity extends BaseActivity<CreateAccountBinding, CreateAccountViewModel> implements CreateAccountNavigator {

    public ViewModelFactory factory;
    private CreateAccountViewModel createAccountViewModel;
    private CreateAccountBinding createAccountBinding;

    @Override
    public int getBindingVariable() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account;
    }

    @Override
    public CreateAccountViewModel getViewModel() {
        createAccountViewModel = new ViewModelProvider(this, factory).get(CreateAccountViewModel.class);
        return createAccountViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createAccountBinding = getViewDataBinding();
        createAccountViewModel.setNavigator(this);
        createAccountViewModel.initProgress(this);
        initData();
    }

    @Override
    public void initData() {
    }

    /**
     * Must be called before getViewModel, whose ViewModelProvider needs the factory.
     */
    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void continoue() {
        String name = String.valueOf(createAccountBinding.username.getText()).trim();
        String email = String.valueOf(createAccountBinding.emailid.getText()).trim();
        // Non-digits are stripped from what getPhoneNoWithoutCode returns; for example "(555)
        // 123-4567" becomes "5551234567", ten digits, which passes.
        String tel = createAccountViewModel.getValidation().getPhoneNoWithoutCode(String.valueOf(createAccountBinding.mobileno.getText())).replaceAll("[^0-9]", "");
        // Not trimmed, so leading or trailing spaces count toward the six-character minimum.
        String password = String.valueOf(createAccountBinding.password.getText());
        boolean validEmail = createAccountViewModel.getValidation().isValidEmail(email);
        // Each field's error is set or cleared on every attempt, so all problems show together and
        // corrected fields lose their mark.
        createAccountBinding.usernametaxture.setError(name.isEmpty() ? "Enter your name" : null);
        createAccountBinding.emailidtaxture.setError(validEmail ? null : "Enter a valid email");
        createAccountBinding.mobilenotaxture.setError(tel.length() == 10 ? null : "Enter a 10-digit mobile number");
        createAccountBinding.passwordtaxture.setError(password.length() >= 6 ? null : "Use at least 6 characters");
        if (!name.isEmpty() && validEmail && tel.length() == 10 && password.length() >= 6) {
            UserProfile account = new UserProfile();
            // The name splits at its first space: "Ana Maria Lopez" gives first name "Ana" and
            // last name "Maria Lopez"; a single word leaves the last name empty.
            int space = name.indexOf(' ');
            account.setFName(space < 0 ? name : name.substring(0, space));
            account.setLName(space < 0 ? "" : name.substring(space + 1).trim());
            account.setEMail(email);
            account.setTel(tel);
            // The same ten digits fill both the tel and cell fields.
            account.setCell(tel);
            account.setPassword(password);
            hideKeyboard();
            createAccountViewModel.sendSignupOtp(account);
        }
    }

    @Override
    public void onOtpSent(UserProfile account) {
        // The whole account travels to the code screen as Gson JSON in the "data" extra.
        startActivity(new Intent(this, VerifyOtpActivity.class).putExtra("data", new Gson().toJson(account)));
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(createAccountBinding.getRoot(), message);
    }
}
