/*
 * Screen-side model for the splash: it passes the screen's request to move on straight back to the
 * screen's navigator and does no work of its own.
 */
package app.ui.splash;

import android.content.Context;

import app.config.base.BaseViewModel;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the splash screen. Its click methods hand each click on to the screen.
 */
public final class SplashViewModel extends BaseViewModel<SplashNavigator> {

    /**
     * All six collaborators go unchanged to BaseViewModel; this class keeps no state of its own.
     */
    public SplashViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    /**
     * The screen must have set itself as navigator first, since the navigator is used without a
     * null check.
     */
    public final void next() {
        SplashNavigator mNavigator = getNavigator();
        mNavigator.next();
    }
}
