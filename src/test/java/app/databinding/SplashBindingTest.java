/*
 * Inflates the splash layout through the data-binding utility under the app theme and checks that
 * the generated binding class and its view fields match the layout's ids. It then binds a view
 * model built by the app's factory and clicks the next button. The click must pass from binding to
 * view model to navigator, so the test counts navigator calls and checks that the view model still
 * returns the same navigator afterwards.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mayasmexicanrestaurant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.viewmodel.ViewModelFactory;
import app.di.ApiModule;
import app.schedulers.AppSchedulers;
import app.storage.AppUtility;
import app.storage.SharedPreferencesStore;
import app.storage.Validations;
import app.ui.splash.SplashNavigator;
import app.ui.splash.SplashViewModel;

@RunWith(RobolectricTestRunner.class)
public class SplashBindingTest {

    @Test
    public void inflatedLayoutBindsItsViewsAndRoutesTheClickToTheViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        // A null parent with attach set to false returns a binding whose root view is detached;
        // the theme wrapper lets theme attributes in the layout resolve.
        SplashActivityBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)),
                R.layout.acvitivity_splash, null, false);

        assertTrue(binding instanceof SplashBindingImpl);
        assertSame(binding.getRoot(), binding.constraintLayout);
        assertEquals(R.id.logo, binding.logo.getId());
        assertEquals(R.id.nextbtn, binding.nextbtn.getId());

        ApiModule api = new ApiModule();
        SplashViewModel viewModel = new ViewModelFactory(new SharedPreferencesStore(app),
                new AppSchedulers(), new AppUtility(app), app, new Validations(),
                api.provideApplicationRequest(api.provideApiInterface2())).create(SplashViewModel.class);
        int[] nextCalls = {0};
        // The view model holds its navigator weakly, as it does a screen: keep it reachable here.
        SplashNavigator navigator = () -> nextCalls[0]++;
        viewModel.setNavigator(navigator);

        // setVariable returns false for an id the binding does not know, so id 20 must be one it
        // binds. The pending bindings must run before the click, or the button has no listener
        // wired to the view model yet.
        assertTrue(binding.setVariable(20, viewModel));
        binding.executePendingBindings();
        binding.nextbtn.performClick();

        assertSame(viewModel, binding.getSpleshViewModel());
        // Exactly one call shows the click reached the navigator once, and the unchanged reference
        // shows the weakly held navigator was not cleared in the meantime.
        assertEquals(1, nextCalls[0]);
        assertSame(navigator, viewModel.getNavigator());
    }
}
