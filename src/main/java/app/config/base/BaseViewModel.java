/*
 * Presenters receive six shared helpers once, through the constructor, and expose them through
 * getters. Subscriptions added to getCompositeDisposable() are cancelled in onCleared, when the
 * ViewModel is discarded. The progress dialog has to be used in order: initProgress records the
 * screen context, showProgress builds the dialog on that context the first time and shows it, and
 * hideProgress dismisses it and drops it so the next show builds a new one.
 */
package app.config.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * Base of every presenter: holds the shared helpers handed in by the ViewModelFactory, the screen
 * (navigator) it reports to, the subscriptions it has started and a blocking progress dialog.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private final AppPreferences applicationSharePref;
    private final SchedulerProvider scheduleProvider;
    private final AppUtility applicationUtility;
    private final Context context;
    private final Validations validation;
    private final ApiRepository applicationRequest;
    /**
     * Final and disposed only in onCleared; once disposed, any disposable later added to it is
     * disposed at once instead of being kept.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    // Weak, so a presenter kept across a configuration change does not hold the old screen.
    private WeakReference<N> navigator;
    /**
     * Held weakly, like the navigator, and read again on every showProgress, so a screen that has
     * since been collected shows nothing.
     */
    private WeakReference<Context> progressContext;
    /**
     * Built lazily by showProgress and reset to null by initProgress and hideProgress.
     */
    private ProgressDialog progressDialog;

    public BaseViewModel(AppPreferences applicationSharePref, SchedulerProvider scheduleProvider, AppUtility applicationUtility, Context context, Validations validation, ApiRepository applicationRequest) {
        this.applicationSharePref = applicationSharePref;
        this.scheduleProvider = scheduleProvider;
        this.applicationUtility = applicationUtility;
        this.context = context;
        this.validation = validation;
        this.applicationRequest = applicationRequest;
    }

    public N getNavigator() {
        // Null both before setNavigator is called and after the screen has been garbage collected,
        // so callers must check the result.
        return navigator == null ? null : navigator.get();
    }

    public void setNavigator(N navigator) {
        this.navigator = new WeakReference<>(navigator);
    }

    public AppPreferences getApplicationSharePref() {
        return applicationSharePref;
    }

    public SchedulerProvider getScheduleProvider() {
        return scheduleProvider;
    }

    public AppUtility getApplicationUtility() {
        return applicationUtility;
    }

    public Context getContext() {
        return context;
    }

    public Validations getValidation() {
        return validation;
    }

    public ApiRepository getApplicationRequest() {
        return applicationRequest;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * The dialog needs a window, so it is built on the screen's context, not the application's.
     */
    public void initProgress(Context context) {
        progressContext = new WeakReference<>(context);
        // Dropped so that a dialog built on an earlier screen is not reused with the new context.
        progressDialog = null;
    }

    public void showProgress() {
        if (progressDialog == null) {
            Context screen = progressContext == null ? null : progressContext.get();
            // Returns quietly when no screen is recorded or the activity is finishing or
            // destroyed, because a dialog cannot be shown on such a window.
            if (screen == null || (screen instanceof Activity
                    && (((Activity) screen).isFinishing() || ((Activity) screen).isDestroyed()))) {
                return;
            }
            progressDialog = new ProgressDialog(screen);
            // Not cancellable, so the back key does not dismiss it; only hideProgress does.
            progressDialog.setCancelable(false);
        }
        // Repeated calls while the dialog is up change nothing, and a single hideProgress
        // dismisses it however many shows came before.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showProgress builds a fresh
        // dialog from the current context.
        progressDialog = null;
    }

    @Override
    protected void onCleared() {
        // Cancels every subscription still in the container before the ViewModel goes away.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
