/*
 * Presenters are built by reflection. create() looks up the public constructor that takes the six
 * helper types in a fixed order and calls it with the instances held by this factory. Every
 * presenter built by one factory therefore shares the same helper instances. A presenter class
 * without exactly that public constructor fails when create() runs, not when the code is compiled.
 */
package app.config.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds every presenter of the app. They all take the same six helpers in their constructor, so
 * the requested class is built through that constructor with the helpers held here.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final AppPreferences applicationSharePref;
    private final SchedulerProvider scheduleProvider;
    private final AppUtility applicationUtility;
    private final Context context;
    private final Validations validation;
    private final ApiRepository applicationRequest;

    public ViewModelFactory(AppPreferences applicationSharePref, SchedulerProvider scheduleProvider, AppUtility applicationUtility, Context context, Validations validation, ApiRepository applicationRequest) {
        this.applicationSharePref = applicationSharePref;
        this.scheduleProvider = scheduleProvider;
        this.applicationUtility = applicationUtility;
        this.context = context;
        this.validation = validation;
        this.applicationRequest = applicationRequest;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only a public constructor whose parameter types match exactly
            // and in this order; a constructor with another order or with subtypes is not found.
            return modelClass.getConstructor(AppPreferences.class, SchedulerProvider.class, AppUtility.class, Context.class, Validations.class, ApiRepository.class)
                    .newInstance(applicationSharePref, scheduleProvider, applicationUtility, context, validation, applicationRequest);
        } catch (InvocationTargetException e) {
            // The constructor itself threw, so its own exception becomes the cause instead of the
            // reflective wrapper.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, such as no matching constructor or an abstract class,
            // is reported as an unknown class.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
