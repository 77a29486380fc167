/*
 * Registers a factory for a subcomponent that injects MainActivity into Dagger's map of injector
 * factories keyed by class. The subcomponent carries MainScope and includes the builders, main and
 * view-model modules. As a result, objects bound in MainScope get one instance per created
 * subcomponent.
 */
package com.ixdefen.onseen.di.module.app;

import com.ixdefen.onseen.di.MainScope;
import com.ixdefen.onseen.di.module.main.MainBuildersModule;
import com.ixdefen.onseen.di.module.main.MainModule;
import com.ixdefen.onseen.di.module.main.MainViewModelsModule;
import com.ixdefen.onseen.view.ui.activity.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeMainActivity
        .MainActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeMainActivity {

	private ActivityBuildersModule_ContributeMainActivity() {}

	@Binds
	@IntoMap
	@ClassKey(MainActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			MainActivitySubcomponent.Factory builder);

	@Subcomponent(modules = {
			MainBuildersModule.class,
			MainModule.class,
			MainViewModelsModule.class
	})
	@MainScope
	public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
		// Dagger implements this interface, and calling its create with a MainActivity yields the
		// injector.
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<MainActivity> {}
	}
}
