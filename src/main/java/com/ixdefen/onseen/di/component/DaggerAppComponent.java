/*
 * Wires the app's objects together: a root component built from an Application, two activity-level
 * subcomponents for AuthActivity and MainActivity, and fourteen fragment-level subcomponent types
 * nested inside each of those. The root caches one SessionManager, Gson, Retrofit.Builder,
 * AppDatabase and AnnouncementArchiveDao per component instance. Each activity subcomponent adds
 * its own cached NetworkApi and NetworkRepository and five ViewModel providers. Control starts
 * with builder().application(...).build(). Next, inject(BaseApplication) gives the application a
 * dispatching injector keyed by activity class. Each activity or fragment injected later receives
 * a further dispatching injector and a ViewModelProviderFactory over its activity subcomponent's
 * ViewModel providers.
 */
package com.ixdefen.onseen.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ixdefen.onseen.BaseActivity_MembersInjector;
import com.ixdefen.onseen.BaseApplication;
import com.ixdefen.onseen.BaseFragment_MembersInjector;
import com.ixdefen.onseen.SessionManager;
import com.ixdefen.onseen.SessionManager_Factory;
import com.ixdefen.onseen.di.ViewModelProviderFactory;
import com.ixdefen.onseen.di.module.app.ActivityBuildersModule_ContributeAuthActivity;
import com.ixdefen.onseen.di.module.app.ActivityBuildersModule_ContributeMainActivity;
import com.ixdefen.onseen.di.module.app.AppModule;
import com.ixdefen.onseen.di.module.app.AppModule_ProvideAnnouncementArchiveDaoFactory;
import com.ixdefen.onseen.di.module.app.AppModule_ProvideAppDbFactory;
import com.ixdefen.onseen.di.module.app.AppModule_ProvideGsonBuilderFactory;
import com.ixdefen.onseen.di.module.app.AppModule_ProvideRetrofitBuilderFactory;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeAnnouncementsFragment.AnnouncementsFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeAuthenticationFragment.LoginFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeEventDetailFragment.EventDetailFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeEventHomeFragment.HomeFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeEventListFragment.EventListFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeEventUserFragment.EventUserFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeJobDetailFragment.JobDetailFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeJobListFragment.JobListFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeJobReportFragment.JobReportFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeMessageDetailFragment.MessageDetailFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeMessageListFragment.MessageBoardFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeProfileUpdateFragment.ProfileUpdateFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent;
import com.ixdefen.onseen.di.module.main.MainModule;
import com.ixdefen.onseen.di.module.main.MainModule_ProvideMainApiFactory;
import com.ixdefen.onseen.di.module.main.MainModule_ProvideNetworkRepositoryFactory;
import com.ixdefen.onseen.model.communication.NetworkApi;
import com.ixdefen.onseen.model.communication.NetworkRepository;
import com.ixdefen.onseen.model.local_storage.AnnouncementArchiveDao;
import com.ixdefen.onseen.model.local_storage.AppDatabase;
import com.ixdefen.onseen.view.ui.activity.AuthActivity;
import com.ixdefen.onseen.view.ui.activity.MainActivity;
import com.ixdefen.onseen.view.ui.fragment.AnnouncementsFragment;
import com.ixdefen.onseen.view.ui.fragment.EventDetailFragment;
import com.ixdefen.onseen.view.ui.fragment.EventListFragment;
import com.ixdefen.onseen.view.ui.fragment.EventUserFragment;
import com.ixdefen.onseen.view.ui.fragment.HomeFragment;
import com.ixdefen.onseen.view.ui.fragment.JobDetailFragment;
import com.ixdefen.onseen.view.ui.fragment.JobListFragment;
import com.ixdefen.onseen.view.ui.fragment.JobReportFragment;
import com.ixdefen.onseen.view.ui.fragment.LoginFragment;
import com.ixdefen.onseen.view.ui.fragment.MessageBoardFragment;
import com.ixdefen.onseen.view.ui.fragment.MessageDetailFragment;
import com.ixdefen.onseen.view.ui.fragment.ProfileFragment;
import com.ixdefen.onseen.view.ui.fragment.ProfileUpdateFragment;
import com.ixdefen.onseen.view.ui.fragment.SplashFragment;
import com.ixdefen.onseen.viewmodel.AnnouncementViewModel;
import com.ixdefen.onseen.viewmodel.AnnouncementViewModel_Factory;
import com.ixdefen.onseen.viewmodel.AppSetupViewModel;
import com.ixdefen.onseen.viewmodel.AppSetupViewModel_Factory;
import com.ixdefen.onseen.viewmodel.EventViewModel;
import com.ixdefen.onseen.viewmodel.EventViewModel_Factory;
import com.ixdefen.onseen.viewmodel.JobViewModel;
import com.ixdefen.onseen.viewmodel.JobViewModel_Factory;
import com.ixdefen.onseen.viewmodel.UserViewModel;
import com.ixdefen.onseen.viewmodel.UserViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent. The raw-type and unchecked warnings are suppressed because the provider
 * maps below cast providers of concrete factory and ViewModel types to raw Provider. That cast is
 * what lets them fit the wildcard value types Provider<AndroidInjector.Factory<?>> and
 * Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Holds the Application given to the builder; InstanceFactory hands back that same object on
  // every get(). The SessionManager and AppDatabase factories read it from here.
  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so the first get() builds a SessionManager and every later get() on
  // this component returns that same object. Both activity subcomponents and getSessionManager()
  // read this one field, so they all see the same session state.
  private Provider<SessionManager> sessionManagerProvider;

  // Cached Gson; in this code its only reader is the Retrofit.Builder factory.
  private Provider<Gson> provideGsonBuilderProvider;

  // Cached Retrofit.Builder made with the Gson above. Each activity subcomponent's NetworkApi
  // factory takes this provider, so both kinds of subcomponent start from the same builder object.
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  // Cached AppDatabase made from the Application; the only reader here is the DAO provider below.
  private Provider<AppDatabase> provideAppDbProvider;

  // Cached AnnouncementArchiveDao taken from the single AppDatabase. In both activity
  // subcomponents, AnnouncementViewModel is the only binding that receives it.
  private Provider<AnnouncementArchiveDao> provideAnnouncementArchiveDaoProvider;

  // Not cached: each get() returns a new AuthActivitySubcomponentFactory. The AuthActivity.class
  // key points at this provider in the root map and in both activity subcomponent maps.
  private Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  // Same shape as the AuthActivity factory provider: each get() returns a new
  // MainActivitySubcomponentFactory. MainActivity.class maps to it in all three injector maps.
  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Private, so a component can only come from Builder.build(), which ensures a non-null
  // Application and a fresh AppModule. All provider fields are assigned here, before any caller
  // can reach the component.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    initialize(appModuleParam, applicationParam);

  }

  // Entry point for building the graph; callers must call application(...) before build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new two-entry map on each call, keyed by activity class. The values are the providers
  // themselves, so no subcomponent factory exists until a lookup calls get().
  // DispatchingAndroidInjector finds no factory for any activity class absent from this map.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).build();
  }

  // Wraps the class-keyed map together with an empty string-keyed map, so lookups go by class
  // alone. For example, injecting a MainActivity finds MainActivity.class, calls get() for a new
  // factory, and create(activity) builds a MainActivitySubcomponentImpl whose inject(...) fills
  // the activity.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The order of assignments matters because each create(...) call receives the field's current
  // value. A provider must therefore be assigned before it is passed on.
  // provideGsonBuilderProvider has to be set before the Retrofit.Builder factory is made, and
  // provideAppDbProvider before the DAO factory, or those factories would hold null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // The two activity factory providers use no other field, so they can come first. Each factory
    // they return is an inner class and reaches back into this component for its shared providers
    // when it creates a subcomponent.
    this.authActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory get(
          ) {
        return new AuthActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get(
          ) {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Must be set before the SessionManager and AppDatabase factories, both of which take it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck builds the SessionManager lazily and only once per component, even if two
    // threads make the first get() call at the same time.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(applicationProvider));
    // The AppModule passed in is the one Builder.build() created, so every module-backed provider
    // in the root shares that single module object.
    this.provideGsonBuilderProvider = DoubleCheck.provider(AppModule_ProvideGsonBuilderFactory.create(appModuleParam));
    // Takes the already cached Gson provider, so the Retrofit.Builder and every NetworkApi later
    // built from it use the same Gson.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(AppModule_ProvideRetrofitBuilderFactory.create(appModuleParam, provideGsonBuilderProvider));
    // Nothing here calls get(), so the database is built only when something down a provider chain
    // first asks for it. After that, every request gets the same instance.
    this.provideAppDbProvider = DoubleCheck.provider(AppModule_ProvideAppDbFactory.create(appModuleParam, applicationProvider));
    // Depends on the cached database provider, so every DAO request resolves against the one
    // AppDatabase.
    this.provideAnnouncementArchiveDaoProvider = DoubleCheck.provider(AppModule_ProvideAnnouncementArchiveDaoFactory.create(appModuleParam, provideAppDbProvider));
  }

  // Called with the application object itself. It fills the application's androidInjector field,
  // which later activity injection uses to find a subcomponent factory by class.
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  // Returns this component's single SessionManager. Repeated calls give the same object, and it is
  // the same one that ViewModels created in either activity subcomponent receive.
  @Override
  public SessionManager getSessionManager() {
    return sessionManagerProvider.get();
  }

  // Sets only the dispatching injector on the application and returns the same instance it was
  // given.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the one required input. The AppModule cannot be supplied from outside and is always
  // created fresh in build().
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks it.
     */
    private Application application;

    /**
     * A null argument fails right away in Preconditions.checkNotNull instead of later in build().
     * Calling the method twice keeps the last value.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * checkBuilderRequirement fails when application(...) was never called. Each build() makes a
     * new component with its own caches, so two built components share no SessionManager or
     * database object.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  // Stateless. Each create(...) call gives an AuthActivity its own subcomponent and its own
  // MainModule, so NetworkApi and NetworkRepository are cached per subcomponent, not app-wide.
  private final class AuthActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent create(
        AuthActivity activity) {
      // A null activity throws a NullPointerException here, before any providers are built.
      Preconditions.checkNotNull(activity);
      return new AuthActivitySubcomponentImpl(new MainModule(), activity);
    }
  }

  // Stateless, like the AuthActivity factory. Each create(...) call yields a separate MainActivity
  // subcomponent with its own network providers.
  private final class MainActivitySubcomponentFactory implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      // The fresh MainModule means a MainActivity's subcomponent never shares a NetworkApi or
      // NetworkRepository object with any AuthActivity subcomponent, or with another
      // MainActivity's.
      return new MainActivitySubcomponentImpl(new MainModule(), activity);
    }
  }

  // Inner class, so it reads the root's sessionManagerProvider, provideRetrofitBuilderProvider,
  // provideAnnouncementArchiveDaoProvider and both activity factory providers directly. It holds
  // per-activity network caches, five ViewModel providers and fourteen fragment factory providers.
  // Its nested fragment subcomponents build their injectors from this object's maps.
  private final class AuthActivitySubcomponentImpl implements ActivityBuildersModule_ContributeAuthActivity.AuthActivitySubcomponent {
    /**
     * Cached for the life of this subcomponent and built from the root's shared Retrofit.Builder.
     */
    private Provider<NetworkApi> provideMainApiProvider;

    /**
     * Cached per subcomponent; combines the NetworkApi above with the root's SessionManager. All
     * five ViewModel providers take it, so every ViewModel created through this subcomponent uses
     * one repository.
     */
    private Provider<NetworkRepository> provideNetworkRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so this code adds no caching for ViewModels; each get() goes
     * straight to JobViewModel_Factory. JobViewModel is the only ViewModel here that receives the
     * repository without the SessionManager.
     */
    private Provider<JobViewModel> jobViewModelProvider;

    /**
     * Receives the SessionManager and the repository.
     */
    private Provider<EventViewModel> eventViewModelProvider;

    /**
     * Receives the SessionManager and the repository, in the same argument order as the event
     * ViewModel.
     */
    private Provider<UserViewModel> userViewModelProvider;

    /**
     * Receives the SessionManager and the repository; it is uncached, like the other ViewModel
     * providers.
     */
    private Provider<AppSetupViewModel> appSetupViewModelProvider;

    /**
     * The only ViewModel that also reaches the local announcement archive, through the root's
     * cached DAO.
     */
    private Provider<AnnouncementViewModel> announcementViewModelProvider;

    /**
     * One of fourteen fragment factory providers. Each get() returns a new stateless factory whose
     * create(...) builds a fragment subcomponent nested in this activity subcomponent.
     */
    private Provider<AnnouncementsFragmentSubcomponent.Factory> announcementsFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<EventDetailFragmentSubcomponent.Factory> eventDetailFragmentSubcomponentFactoryProvider;

    private Provider<EventListFragmentSubcomponent.Factory> eventListFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<JobDetailFragmentSubcomponent.Factory> jobDetailFragmentSubcomponentFactoryProvider;

    private Provider<JobListFragmentSubcomponent.Factory> jobListFragmentSubcomponentFactoryProvider;

    private Provider<JobReportFragmentSubcomponent.Factory> jobReportFragmentSubcomponentFactoryProvider;

    private Provider<MessageDetailFragmentSubcomponent.Factory> messageDetailFragmentSubcomponentFactoryProvider;

    private Provider<MessageBoardFragmentSubcomponent.Factory> messageBoardFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileUpdateFragmentSubcomponent.Factory> profileUpdateFragmentSubcomponentFactoryProvider;

    /**
     * The splash and event-user entries keep the same pattern as the rest; their positions in the
     * map are independent of their declaration order.
     */
    private Provider<SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<EventUserFragmentSubcomponent.Factory> eventUserFragmentSubcomponentFactoryProvider;

    /**
     * Every provider is assigned in initialize before the constructor returns, so inject(...) and
     * the map builders never see a null field.
     */
    private AuthActivitySubcomponentImpl(MainModule mainModuleParam,
        AuthActivity activity) {

      initialize(mainModuleParam, activity);

    }

    /**
     * Sixteen entries: the two activity keys from the root plus fourteen fragment keys from this
     * subcomponent, matching the sixteen put calls. For a HomeFragment, a lookup of
     * HomeFragment.class calls get() for a new HomeFragmentSubcomponentFactory. Its
     * create(fragment) returns a HomeFragmentSubcomponentImpl, whose inject(fragment) fills the
     * fragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AnnouncementsFragment.class, (Provider) announcementsFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(EventDetailFragment.class, (Provider) eventDetailFragmentSubcomponentFactoryProvider).put(EventListFragment.class, (Provider) eventListFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(JobDetailFragment.class, (Provider) jobDetailFragmentSubcomponentFactoryProvider).put(JobListFragment.class, (Provider) jobListFragmentSubcomponentFactoryProvider).put(JobReportFragment.class, (Provider) jobReportFragmentSubcomponentFactoryProvider).put(MessageDetailFragment.class, (Provider) messageDetailFragmentSubcomponentFactoryProvider).put(MessageBoardFragment.class, (Provider) messageBoardFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileUpdateFragment.class, (Provider) profileUpdateFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(EventUserFragment.class, (Provider) eventUserFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Built anew on each call over a fresh map. Only class keys are used, because the string-keyed
     * map is empty.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Five entries keyed by ViewModel class. The raw casts let each typed provider fit the
     * Provider<ViewModel> value type that ViewModelProviderFactory receives.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(JobViewModel.class, (Provider) jobViewModelProvider).put(EventViewModel.class, (Provider) eventViewModelProvider).put(UserViewModel.class, (Provider) userViewModelProvider).put(AppSetupViewModel.class, (Provider) appSetupViewModelProvider).put(AnnouncementViewModel.class, (Provider) announcementViewModelProvider).build();
    }

    /**
     * Makes a new factory over a fresh map on each call. The activity and every fragment injected
     * under it each get their own factory object, but all of those factories sit over the same
     * providers and so reach the same NetworkRepository.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order is required: NetworkApi first, then the repository that takes it, then the
     * ViewModels that take the repository. The root's fields are already set, because the root's
     * initialize ran in its constructor before any activity subcomponent could exist.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModule mainModuleParam, final AuthActivity activity) {
      // Uses this subcomponent's own MainModule with the root's shared Retrofit.Builder provider;
      // the NetworkApi is built on the first get() and then reused.
      this.provideMainApiProvider = DoubleCheck.provider(MainModule_ProvideMainApiFactory.create(mainModuleParam, provideRetrofitBuilderProvider));
      // Must follow the NetworkApi assignment; if the order were swapped, this factory would
      // receive a null NetworkApi provider.
      this.provideNetworkRepositoryProvider = DoubleCheck.provider(MainModule_ProvideNetworkRepositoryFactory.create(mainModuleParam, provideMainApiProvider, sessionManagerProvider));
      // A plain factory over the cached repository provider, so the repository object is shared
      // even though the ViewModel providers are not cached.
      this.jobViewModelProvider = JobViewModel_Factory.create(provideNetworkRepositoryProvider);
      this.eventViewModelProvider = EventViewModel_Factory.create(sessionManagerProvider, provideNetworkRepositoryProvider);
      this.userViewModelProvider = UserViewModel_Factory.create(sessionManagerProvider, provideNetworkRepositoryProvider);
      this.appSetupViewModelProvider = AppSetupViewModel_Factory.create(sessionManagerProvider, provideNetworkRepositoryProvider);
      // The one ViewModel provider that mixes this subcomponent's repository with the root's
      // database-backed DAO.
      this.announcementViewModelProvider = AnnouncementViewModel_Factory.create(sessionManagerProvider, provideNetworkRepositoryProvider, provideAnnouncementArchiveDaoProvider);
      // The fragment factory providers need nothing from the lines above them, so their position
      // within initialize does not matter.
      this.announcementsFragmentSubcomponentFactoryProvider = new Provider<AnnouncementsFragmentSubcomponent.Factory>() {
        @Override
        public AnnouncementsFragmentSubcomponent.Factory get() {
          return new AnnouncementsFragmentSubcomponentFactory();
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.eventDetailFragmentSubcomponentFactoryProvider = new Provider<EventDetailFragmentSubcomponent.Factory>() {
        @Override
        public EventDetailFragmentSubcomponent.Factory get() {
          return new EventDetailFragmentSubcomponentFactory();
        }
      };
      this.eventListFragmentSubcomponentFactoryProvider = new Provider<EventListFragmentSubcomponent.Factory>() {
        @Override
        public EventListFragmentSubcomponent.Factory get() {
          return new EventListFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.jobDetailFragmentSubcomponentFactoryProvider = new Provider<JobDetailFragmentSubcomponent.Factory>() {
        @Override
        public JobDetailFragmentSubcomponent.Factory get() {
          return new JobDetailFragmentSubcomponentFactory();
        }
      };
      this.jobListFragmentSubcomponentFactoryProvider = new Provider<JobListFragmentSubcomponent.Factory>() {
        @Override
        public JobListFragmentSubcomponent.Factory get() {
          return new JobListFragmentSubcomponentFactory();
        }
      };
      this.jobReportFragmentSubcomponentFactoryProvider = new Provider<JobReportFragmentSubcomponent.Factory>() {
        @Override
        public JobReportFragmentSubcomponent.Factory get() {
          return new JobReportFragmentSubcomponentFactory();
        }
      };
      this.messageDetailFragmentSubcomponentFactoryProvider = new Provider<MessageDetailFragmentSubcomponent.Factory>() {
        @Override
        public MessageDetailFragmentSubcomponent.Factory get() {
          return new MessageDetailFragmentSubcomponentFactory();
        }
      };
      this.messageBoardFragmentSubcomponentFactoryProvider = new Provider<MessageBoardFragmentSubcomponent.Factory>() {
        @Override
        public MessageBoardFragmentSubcomponent.Factory get() {
          return new MessageBoardFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileUpdateFragmentSubcomponentFactoryProvider = new Provider<ProfileUpdateFragmentSubcomponent.Factory>() {
        @Override
        public ProfileUpdateFragmentSubcomponent.Factory get() {
          return new ProfileUpdateFragmentSubcomponentFactory();
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory();
        }
      };
      this.eventUserFragmentSubcomponentFactoryProvider = new Provider<EventUserFragmentSubcomponent.Factory>() {
        @Override
        public EventUserFragmentSubcomponent.Factory get() {
          return new EventUserFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Called by the dispatching injector after the factory has created this subcomponent for the
     * given activity.
     */
    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    /**
     * Sets two fields. androidInjector lets fragments hosted in this activity be injected through
     * this subcomponent's sixteen-entry map. providerFactory gives the activity a
     * ViewModelProviderFactory over the five providers.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }

    /**
     * Like every fragment factory here: rejects a null fragment, then returns a new subcomponent
     * that draws its bindings from the enclosing activity subcomponent.
     */
    private final class AnnouncementsFragmentSubcomponentFactory implements AnnouncementsFragmentSubcomponent.Factory {
      @Override
      public AnnouncementsFragmentSubcomponent create(AnnouncementsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AnnouncementsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Reached through the LoginFragment.class key. A LoginFragment injected under an AuthActivity
     * therefore shares that activity subcomponent's repository.
     */
    private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Reached through EventDetailFragment.class. The subcomponent it creates holds no providers of
     * its own.
     */
    private final class EventDetailFragmentSubcomponentFactory implements EventDetailFragmentSubcomponent.Factory {
      @Override
      public EventDetailFragmentSubcomponent create(EventDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EventDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EventListFragmentSubcomponentFactory implements EventListFragmentSubcomponent.Factory {
      @Override
      public EventListFragmentSubcomponent create(EventListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EventListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Reached through HomeFragment.class; a null fragment throws a NullPointerException before any
     * subcomponent is created.
     */
    private final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class JobDetailFragmentSubcomponentFactory implements JobDetailFragmentSubcomponent.Factory {
      @Override
      public JobDetailFragmentSubcomponent create(JobDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new JobDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class JobListFragmentSubcomponentFactory implements JobListFragmentSubcomponent.Factory {
      @Override
      public JobListFragmentSubcomponent create(JobListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new JobListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Reached through JobReportFragment.class. A JobReportFragment injected here gets ViewModels
     * wired to this AuthActivity subcomponent's NetworkRepository.
     */
    private final class JobReportFragmentSubcomponentFactory implements JobReportFragmentSubcomponent.Factory {
      @Override
      public JobReportFragmentSubcomponent create(JobReportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new JobReportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MessageDetailFragmentSubcomponentFactory implements MessageDetailFragmentSubcomponent.Factory {
      @Override
      public MessageDetailFragmentSubcomponent create(MessageDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MessageDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MessageBoardFragmentSubcomponentFactory implements MessageBoardFragmentSubcomponent.Factory {
      @Override
      public MessageBoardFragmentSubcomponent create(MessageBoardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MessageBoardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileUpdateFragmentSubcomponentFactory implements ProfileUpdateFragmentSubcomponent.Factory {
      @Override
      public ProfileUpdateFragmentSubcomponent create(ProfileUpdateFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileUpdateFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Reached through SplashFragment.class; the factory object is recreated on each provider get()
     * and keeps no state between calls.
     */
    private final class SplashFragmentSubcomponentFactory implements SplashFragmentSubcomponent.Factory {
      @Override
      public SplashFragmentSubcomponent create(SplashFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SplashFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EventUserFragmentSubcomponentFactory implements EventUserFragmentSubcomponent.Factory {
      @Override
      public EventUserFragmentSubcomponent create(EventUserFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EventUserFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Has no providers or fields of its own. All of its bindings come from the enclosing activity
     * subcomponent, so fragments injected here reuse that activity's cached NetworkApi and
     * NetworkRepository.
     */
    private final class AnnouncementsFragmentSubcomponentImpl implements AnnouncementsFragmentSubcomponent {
      private AnnouncementsFragmentSubcomponentImpl(AnnouncementsFragment fragment) {


      }

      @Override
      public void inject(AnnouncementsFragment fragment) {
        injectAnnouncementsFragment(fragment);
      }

      /**
       * The fragment receives the activity subcomponent's dispatching injector. A child fragment
       * nested inside it is then resolved by class against the same sixteen-entry map.
       */
      private AnnouncementsFragment injectAnnouncementsFragment(AnnouncementsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * A LoginFragment's ViewModels share this subcomponent's NetworkRepository with the
     * AuthActivity that hosts it.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {


      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Sets the same two fields as every other fragment here: the dispatching injector from the
       * enclosing activity subcomponent, and a new ViewModelProviderFactory over its providers.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class EventDetailFragmentSubcomponentImpl implements EventDetailFragmentSubcomponent {
      private EventDetailFragmentSubcomponentImpl(EventDetailFragment fragment) {


      }

      @Override
      public void inject(EventDetailFragment fragment) {
        injectEventDetailFragment(fragment);
      }

      /**
       * The EventViewModel entry in the injected factory combines the root's SessionManager with
       * this subcomponent's repository.
       */
      private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class EventListFragmentSubcomponentImpl implements EventListFragmentSubcomponent {
      private EventListFragmentSubcomponentImpl(EventListFragment fragment) {


      }

      @Override
      public void inject(EventListFragment fragment) {
        injectEventListFragment(fragment);
      }

      private EventListFragment injectEventListFragment(EventListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {


      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Builds a new injector and a new factory for each injection. Both rest on the same
       * long-lived providers, so injecting twice does not create a second repository.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class JobDetailFragmentSubcomponentImpl implements JobDetailFragmentSubcomponent {
      private JobDetailFragmentSubcomponentImpl(JobDetailFragment fragment) {


      }

      @Override
      public void inject(JobDetailFragment fragment) {
        injectJobDetailFragment(fragment);
      }

      private JobDetailFragment injectJobDetailFragment(JobDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class JobListFragmentSubcomponentImpl implements JobListFragmentSubcomponent {
      private JobListFragmentSubcomponentImpl(JobListFragment fragment) {


      }

      @Override
      public void inject(JobListFragment fragment) {
        injectJobListFragment(fragment);
      }

      /**
       * JobViewModel, reached through this factory, is wired with the repository only and not the
       * SessionManager.
       */
      private JobListFragment injectJobListFragment(JobListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class JobReportFragmentSubcomponentImpl implements JobReportFragmentSubcomponent {
      private JobReportFragmentSubcomponentImpl(JobReportFragment fragment) {


      }

      @Override
      public void inject(JobReportFragment fragment) {
        injectJobReportFragment(fragment);
      }

      private JobReportFragment injectJobReportFragment(JobReportFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class MessageDetailFragmentSubcomponentImpl implements MessageDetailFragmentSubcomponent {
      private MessageDetailFragmentSubcomponentImpl(MessageDetailFragment fragment) {


      }

      @Override
      public void inject(MessageDetailFragment fragment) {
        injectMessageDetailFragment(fragment);
      }

      /**
       * Both injected objects are built on demand from the enclosing subcomponent, so this method
       * reads no state of its own.
       */
      private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class MessageBoardFragmentSubcomponentImpl implements MessageBoardFragmentSubcomponent {
      private MessageBoardFragmentSubcomponentImpl(MessageBoardFragment fragment) {


      }

      @Override
      public void inject(MessageBoardFragment fragment) {
        injectMessageBoardFragment(fragment);
      }

      private MessageBoardFragment injectMessageBoardFragment(MessageBoardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {


      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * The ProfileFragment gets a factory whose UserViewModel entry takes the SessionManager and
       * the repository.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class ProfileUpdateFragmentSubcomponentImpl implements ProfileUpdateFragmentSubcomponent {
      private ProfileUpdateFragmentSubcomponentImpl(ProfileUpdateFragment fragment) {


      }

      @Override
      public void inject(ProfileUpdateFragment fragment) {
        injectProfileUpdateFragment(fragment);
      }

      private ProfileUpdateFragment injectProfileUpdateFragment(ProfileUpdateFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragment fragment) {


      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * The injection path is identical to that of every other fragment type here; only the
       * parameter type differs.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class EventUserFragmentSubcomponentImpl implements EventUserFragmentSubcomponent {
      private EventUserFragmentSubcomponentImpl(EventUserFragment fragment) {


      }

      @Override
      public void inject(EventUserFragment fragment) {
        injectEventUserFragment(fragment);
      }

      /**
       * The last of the fourteen fragment injectors in this activity subcomponent; its key,
       * EventUserFragment.class, is also the last put into the map.
       */
      private EventUserFragment injectEventUserFragment(EventUserFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }
  }

  // Mirrors the AuthActivity subcomponent with its own cached NetworkApi, NetworkRepository,
  // ViewModel providers and fragment factories. The two share only the root's providers:
  // SessionManager, Retrofit.Builder, the DAO and the two activity factory providers.
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Cached per MainActivity subcomponent, so two MainActivity instances injected separately each
     * get their own NetworkApi.
     */
    private Provider<NetworkApi> provideMainApiProvider;

    /**
     * Shared by all five ViewModel providers of this subcomponent and, through them, by every
     * fragment injected under this MainActivity.
     */
    private Provider<NetworkRepository> provideNetworkRepositoryProvider;

    /**
     * Uncached, like its counterpart in the AuthActivity subcomponent; each get() calls
     * JobViewModel_Factory with the repository provider.
     */
    private Provider<JobViewModel> jobViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<AppSetupViewModel> appSetupViewModelProvider;

    /**
     * Reaches the root's single AnnouncementArchiveDao, so announcement archives seen under
     * MainActivity and AuthActivity come from the same database object.
     */
    private Provider<AnnouncementViewModel> announcementViewModelProvider;

    /**
     * Each get() returns a new AnnouncementsFragmentSubcomponentFactory bound to this MainActivity
     * subcomponent, not to any AuthActivity one.
     */
    private Provider<AnnouncementsFragmentSubcomponent.Factory> announcementsFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<EventDetailFragmentSubcomponent.Factory> eventDetailFragmentSubcomponentFactoryProvider;

    private Provider<EventListFragmentSubcomponent.Factory> eventListFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<JobDetailFragmentSubcomponent.Factory> jobDetailFragmentSubcomponentFactoryProvider;

    private Provider<JobListFragmentSubcomponent.Factory> jobListFragmentSubcomponentFactoryProvider;

    private Provider<JobReportFragmentSubcomponent.Factory> jobReportFragmentSubcomponentFactoryProvider;

    private Provider<MessageDetailFragmentSubcomponent.Factory> messageDetailFragmentSubcomponentFactoryProvider;

    private Provider<MessageBoardFragmentSubcomponent.Factory> messageBoardFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileUpdateFragmentSubcomponent.Factory> profileUpdateFragmentSubcomponentFactoryProvider;

    private Provider<SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<EventUserFragmentSubcomponent.Factory> eventUserFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize before returning, so every field is set before the dispatching injector
     * calls inject(...).
     */
    private MainActivitySubcomponentImpl(MainModule mainModuleParam,
        MainActivity activity) {

      initialize(mainModuleParam, activity);

    }

    /**
     * Same sixteen keys as the AuthActivity map. A fragment class therefore resolves under either
     * activity, but its subcomponent is nested in whichever activity subcomponent made the lookup.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AnnouncementsFragment.class, (Provider) announcementsFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(EventDetailFragment.class, (Provider) eventDetailFragmentSubcomponentFactoryProvider).put(EventListFragment.class, (Provider) eventListFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(JobDetailFragment.class, (Provider) jobDetailFragmentSubcomponentFactoryProvider).put(JobListFragment.class, (Provider) jobListFragmentSubcomponentFactoryProvider).put(JobReportFragment.class, (Provider) jobReportFragmentSubcomponentFactoryProvider).put(MessageDetailFragment.class, (Provider) messageDetailFragmentSubcomponentFactoryProvider).put(MessageBoardFragment.class, (Provider) messageBoardFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileUpdateFragment.class, (Provider) profileUpdateFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(EventUserFragment.class, (Provider) eventUserFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatching injector over a freshly built map; lookups go by class only.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Five ViewModel entries, built anew on each call, over this subcomponent's providers.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(JobViewModel.class, (Provider) jobViewModelProvider).put(EventViewModel.class, (Provider) eventViewModelProvider).put(UserViewModel.class, (Provider) userViewModelProvider).put(AppSetupViewModel.class, (Provider) appSetupViewModelProvider).put(AnnouncementViewModel.class, (Provider) announcementViewModelProvider).build();
    }

    /**
     * The MainActivity and its fragments each receive their own factory instance, all over this
     * subcomponent's providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The same ordering rule applies: NetworkApi, then the repository, then the ViewModels. The
     * fragment factory providers can follow in any order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainModule mainModuleParam, final MainActivity activity) {
      // Uses the MainModule created by MainActivitySubcomponentFactory together with the root's
      // shared Retrofit.Builder provider.
      this.provideMainApiProvider = DoubleCheck.provider(MainModule_ProvideMainApiFactory.create(mainModuleParam, provideRetrofitBuilderProvider));
      // Must come after the NetworkApi line; it also takes the root's SessionManager provider.
      this.provideNetworkRepositoryProvider = DoubleCheck.provider(MainModule_ProvideNetworkRepositoryFactory.create(mainModuleParam, provideMainApiProvider, sessionManagerProvider));
      this.jobViewModelProvider = JobViewModel_Factory.create(provideNetworkRepositoryProvider);
      this.eventViewModelProvider = EventViewModel_Factory.create(sessionManagerProvider, provideNetworkRepositoryProvider);
      this.userViewModelProvider = UserViewModel_Factory.create(sessionManagerProvider, provideNetworkRepositoryProvider);
      this.appSetupViewModelProvider = AppSetupViewModel_Factory.create(sessionManagerProvider, provideNetworkRepositoryProvider);
      // Passes three providers in the order AnnouncementViewModel_Factory expects: session,
      // repository, then DAO.
      this.announcementViewModelProvider = AnnouncementViewModel_Factory.create(sessionManagerProvider, provideNetworkRepositoryProvider, provideAnnouncementArchiveDaoProvider);
      // Stateless factory providers follow; none of them depends on the ViewModel providers above.
      this.announcementsFragmentSubcomponentFactoryProvider = new Provider<AnnouncementsFragmentSubcomponent.Factory>() {
        @Override
        public AnnouncementsFragmentSubcomponent.Factory get() {
          return new AnnouncementsFragmentSubcomponentFactory();
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.eventDetailFragmentSubcomponentFactoryProvider = new Provider<EventDetailFragmentSubcomponent.Factory>() {
        @Override
        public EventDetailFragmentSubcomponent.Factory get() {
          return new EventDetailFragmentSubcomponentFactory();
        }
      };
      this.eventListFragmentSubcomponentFactoryProvider = new Provider<EventListFragmentSubcomponent.Factory>() {
        @Override
        public EventListFragmentSubcomponent.Factory get() {
          return new EventListFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.jobDetailFragmentSubcomponentFactoryProvider = new Provider<JobDetailFragmentSubcomponent.Factory>() {
        @Override
        public JobDetailFragmentSubcomponent.Factory get() {
          return new JobDetailFragmentSubcomponentFactory();
        }
      };
      this.jobListFragmentSubcomponentFactoryProvider = new Provider<JobListFragmentSubcomponent.Factory>() {
        @Override
        public JobListFragmentSubcomponent.Factory get() {
          return new JobListFragmentSubcomponentFactory();
        }
      };
      this.jobReportFragmentSubcomponentFactoryProvider = new Provider<JobReportFragmentSubcomponent.Factory>() {
        @Override
        public JobReportFragmentSubcomponent.Factory get() {
          return new JobReportFragmentSubcomponentFactory();
        }
      };
      this.messageDetailFragmentSubcomponentFactoryProvider = new Provider<MessageDetailFragmentSubcomponent.Factory>() {
        @Override
        public MessageDetailFragmentSubcomponent.Factory get() {
          return new MessageDetailFragmentSubcomponentFactory();
        }
      };
      this.messageBoardFragmentSubcomponentFactoryProvider = new Provider<MessageBoardFragmentSubcomponent.Factory>() {
        @Override
        public MessageBoardFragmentSubcomponent.Factory get() {
          return new MessageBoardFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileUpdateFragmentSubcomponentFactoryProvider = new Provider<ProfileUpdateFragmentSubcomponent.Factory>() {
        @Override
        public ProfileUpdateFragmentSubcomponent.Factory get() {
          return new ProfileUpdateFragmentSubcomponentFactory();
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory();
        }
      };
      this.eventUserFragmentSubcomponentFactoryProvider = new Provider<EventUserFragmentSubcomponent.Factory>() {
        @Override
        public EventUserFragmentSubcomponent.Factory get() {
          return new EventUserFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point used when the MainActivity.class key is looked up and a subcomponent is created
     * for the activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Gives the MainActivity a dispatching injector for its fragments and a
     * ViewModelProviderFactory. Both are scoped to this subcomponent, so fragments under it reuse
     * its repository.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }

    /**
     * Under MainActivity, this factory nests announcement fragments in this subcomponent, and
     * their AnnouncementViewModel receives this subcomponent's repository.
     */
    private final class AnnouncementsFragmentSubcomponentFactory implements AnnouncementsFragmentSubcomponent.Factory {
      @Override
      public AnnouncementsFragmentSubcomponent create(AnnouncementsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AnnouncementsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EventDetailFragmentSubcomponentFactory implements EventDetailFragmentSubcomponent.Factory {
      @Override
      public EventDetailFragmentSubcomponent create(EventDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EventDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EventListFragmentSubcomponentFactory implements EventListFragmentSubcomponent.Factory {
      @Override
      public EventListFragmentSubcomponent create(EventListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EventListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null fragments are rejected before a HomeFragment subcomponent is built.
     */
    private final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class JobDetailFragmentSubcomponentFactory implements JobDetailFragmentSubcomponent.Factory {
      @Override
      public JobDetailFragmentSubcomponent create(JobDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new JobDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Each create(...) call gives a JobListFragment a new, stateless subcomponent.
     */
    private final class JobListFragmentSubcomponentFactory implements JobListFragmentSubcomponent.Factory {
      @Override
      public JobListFragmentSubcomponent create(JobListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new JobListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class JobReportFragmentSubcomponentFactory implements JobReportFragmentSubcomponent.Factory {
      @Override
      public JobReportFragmentSubcomponent create(JobReportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new JobReportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MessageDetailFragmentSubcomponentFactory implements MessageDetailFragmentSubcomponent.Factory {
      @Override
      public MessageDetailFragmentSubcomponent create(MessageDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MessageDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MessageBoardFragmentSubcomponentFactory implements MessageBoardFragmentSubcomponent.Factory {
      @Override
      public MessageBoardFragmentSubcomponent create(MessageBoardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MessageBoardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileUpdateFragmentSubcomponentFactory implements ProfileUpdateFragmentSubcomponent.Factory {
      @Override
      public ProfileUpdateFragmentSubcomponent create(ProfileUpdateFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileUpdateFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * A SplashFragment hosted in MainActivity is injected from this subcomponent even though the
     * same class also has a factory under AuthActivity.
     */
    private final class SplashFragmentSubcomponentFactory implements SplashFragmentSubcomponent.Factory {
      @Override
      public SplashFragmentSubcomponent create(SplashFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SplashFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EventUserFragmentSubcomponentFactory implements EventUserFragmentSubcomponent.Factory {
      @Override
      public EventUserFragmentSubcomponent create(EventUserFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EventUserFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Carries no fields; injection reads only the enclosing MainActivity subcomponent's providers.
     */
    private final class AnnouncementsFragmentSubcomponentImpl implements AnnouncementsFragmentSubcomponent {
      private AnnouncementsFragmentSubcomponentImpl(AnnouncementsFragment fragment) {


      }

      @Override
      public void inject(AnnouncementsFragment fragment) {
        injectAnnouncementsFragment(fragment);
      }

      /**
       * Sets the dispatching injector first, then the ViewModel factory. Neither step depends on
       * the other.
       */
      private AnnouncementsFragment injectAnnouncementsFragment(AnnouncementsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {


      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * A LoginFragment hosted in MainActivity uses this subcomponent's repository, not the one
       * belonging to any AuthActivity.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class EventDetailFragmentSubcomponentImpl implements EventDetailFragmentSubcomponent {
      private EventDetailFragmentSubcomponentImpl(EventDetailFragment fragment) {


      }

      @Override
      public void inject(EventDetailFragment fragment) {
        injectEventDetailFragment(fragment);
      }

      private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class EventListFragmentSubcomponentImpl implements EventListFragmentSubcomponent {
      private EventListFragmentSubcomponentImpl(EventListFragment fragment) {


      }

      @Override
      public void inject(EventListFragment fragment) {
        injectEventListFragment(fragment);
      }

      private EventListFragment injectEventListFragment(EventListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {


      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Each call builds new map and factory objects but creates no new network objects, since
       * those providers are cached for this subcomponent.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class JobDetailFragmentSubcomponentImpl implements JobDetailFragmentSubcomponent {
      private JobDetailFragmentSubcomponentImpl(JobDetailFragment fragment) {


      }

      @Override
      public void inject(JobDetailFragment fragment) {
        injectJobDetailFragment(fragment);
      }

      private JobDetailFragment injectJobDetailFragment(JobDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class JobListFragmentSubcomponentImpl implements JobListFragmentSubcomponent {
      private JobListFragmentSubcomponentImpl(JobListFragment fragment) {


      }

      @Override
      public void inject(JobListFragment fragment) {
        injectJobListFragment(fragment);
      }

      private JobListFragment injectJobListFragment(JobListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class JobReportFragmentSubcomponentImpl implements JobReportFragmentSubcomponent {
      private JobReportFragmentSubcomponentImpl(JobReportFragment fragment) {


      }

      @Override
      public void inject(JobReportFragment fragment) {
        injectJobReportFragment(fragment);
      }

      /**
       * The JobReportFragment's JobViewModel is wired to this MainActivity subcomponent's
       * repository.
       */
      private JobReportFragment injectJobReportFragment(JobReportFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class MessageDetailFragmentSubcomponentImpl implements MessageDetailFragmentSubcomponent {
      private MessageDetailFragmentSubcomponentImpl(MessageDetailFragment fragment) {


      }

      @Override
      public void inject(MessageDetailFragment fragment) {
        injectMessageDetailFragment(fragment);
      }

      private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class MessageBoardFragmentSubcomponentImpl implements MessageBoardFragmentSubcomponent {
      private MessageBoardFragmentSubcomponentImpl(MessageBoardFragment fragment) {


      }

      @Override
      public void inject(MessageBoardFragment fragment) {
        injectMessageBoardFragment(fragment);
      }

      /**
       * The MessageBoardFragment receives the sixteen-entry dispatching injector, so fragments
       * nested in it resolve against this subcomponent as well.
       */
      private MessageBoardFragment injectMessageBoardFragment(MessageBoardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {


      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class ProfileUpdateFragmentSubcomponentImpl implements ProfileUpdateFragmentSubcomponent {
      private ProfileUpdateFragmentSubcomponentImpl(ProfileUpdateFragment fragment) {


      }

      @Override
      public void inject(ProfileUpdateFragment fragment) {
        injectProfileUpdateFragment(fragment);
      }

      /**
       * A ProfileUpdateFragment gets the same UserViewModel wiring as ProfileFragment:
       * SessionManager plus this subcomponent's repository.
       */
      private ProfileUpdateFragment injectProfileUpdateFragment(ProfileUpdateFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragment fragment) {


      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      private SplashFragment injectSplashFragment(SplashFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class EventUserFragmentSubcomponentImpl implements EventUserFragmentSubcomponent {
      private EventUserFragmentSubcomponentImpl(EventUserFragment fragment) {


      }

      @Override
      public void inject(EventUserFragment fragment) {
        injectEventUserFragment(fragment);
      }

      /**
       * The last fragment injector of the MainActivity subcomponent; it follows the same two-field
       * pattern as every other fragment here.
       */
      private EventUserFragment injectEventUserFragment(EventUserFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }
  }
}
