/*
 * Registers a factory for a subcomponent that injects AuthActivity into Dagger's map of injector
 * factories keyed by class. The subcomponent carries MainScope and includes the main, builders and
 * view-model modules. As a result, objects bound in MainScope get one instance per created
 * subcomponent.
 */
package com.ixdefen.onseen.di.module.app;

import com.ixdefen.onseen.di.MainScope;
import com.ixdefen.onseen.di.module.main.MainBuildersModule;
import com.ixdefen.onseen.di.module.main.MainModule;
import com.ixdefen.onseen.di.module.main.MainViewModelsModule;
import com.ixdefen.onseen.view.ui.activity.AuthActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeAuthActivity {

	private ActivityBuildersModule_ContributeAuthActivity() {}

	@Binds
	@IntoMap
	@ClassKey(AuthActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			AuthActivitySubcomponent.Factory builder);

	@Subcomponent(modules = {
			MainModule.class,
			MainBuildersModule.class,
			MainViewModelsModule.class
	})
	@MainScope
	public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
		// Dagger implements this interface, and calling its create with an AuthActivity yields the
		// injector.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<AuthActivity> {}
	}
}
