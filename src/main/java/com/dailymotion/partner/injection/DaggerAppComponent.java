/*
 * Builds the app's object graph: the Builder takes the Application, fills in default modules and
 * constructs the component. The component's initialize step then wires a few cached providers
 * (context, Apollo, database, the two upload managers, bug and Amplitude trackers) and one builder
 * provider per injectable screen or service. Injecting PartnerApplication hands it dispatching
 * injectors keyed by class. Each Activity, Service or Fragment later looks up its own builder,
 * seeds it with itself, builds a fresh subcomponent and receives newly built presenters and
 * trackers. Every subcomponent is an inner class, so all of them read the same cached providers
 * and module fields.
 */
package com.dailymotion.partner.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dailymotion.account.usecase.GetUserAccountInfo;
import com.dailymotion.authentication.GetAccessToken;
import com.dailymotion.authentication.IsLoggedIn;
import com.dailymotion.authentication.Logout;
import com.dailymotion.authentication.PartnerLogin;
import com.dailymotion.partner.application.PartnerApplication;
import com.dailymotion.partner.application.PartnerApplication_MembersInjector;
import com.dailymotion.partner.application.PartnerJobCreator;
import com.dailymotion.partner.authentication.view.AuthenticationActivity;
import com.dailymotion.partner.authentication.view.AuthenticationActivity_MembersInjector;
import com.dailymotion.partner.authentication.view.AuthenticationPresenter;
import com.dailymotion.partner.authentication.view.AuthenticationTracker;
import com.dailymotion.partner.data.PartnerDatabase;
import com.dailymotion.partner.data.account.AccountDao;
import com.dailymotion.partner.data.account.AccountInfoRequester;
import com.dailymotion.partner.data.account.AccountMapper;
import com.dailymotion.partner.data.account.AccountMapper_Factory;
import com.dailymotion.partner.data.account.AccountRepositoryImpl;
import com.dailymotion.partner.data.account.AccountRepositoryImpl_Factory;
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoDao;
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoMapper;
import com.dailymotion.partner.data.dailymotionvideo.DailymotionVideoRepositoryImpl;
import com.dailymotion.partner.data.di.DataModule;
import com.dailymotion.partner.data.di.DataModule_ProvideAccountDaoFactory;
import com.dailymotion.partner.data.di.DataModule_ProvideDailymotionVideoDaoFactory;
import com.dailymotion.partner.data.di.DataModule_ProvideDatabaseFactory;
import com.dailymotion.partner.data.di.DataModule_ProvideGsonFactory;
import com.dailymotion.partner.data.di.DataModule_ProvideLocalUploadInfoDaoFactory;
import com.dailymotion.partner.data.di.DataModule_ProvideLoggingInterceptorFactory;
import com.dailymotion.partner.data.di.DataModule_ProvideOkHttpClientFactory;
import com.dailymotion.partner.data.di.DataModule_ProvideProcessingApiFactory;
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoDao;
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoMapper;
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoMapper_Factory;
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoRepositoryImpl;
import com.dailymotion.partner.data.localuploadinfo.LocalUploadInfoRepositoryImpl_Factory;
import com.dailymotion.partner.data.processing.ProcessingStateRepositoryImpl;
import com.dailymotion.partner.data.processing.network.ProcessingApi;
import com.dailymotion.partner.detail.categories.CategoriesActivity;
import com.dailymotion.partner.detail.categories.CategoriesActivity_MembersInjector;
import com.dailymotion.partner.detail.categories.CategoriesPresenter;
import com.dailymotion.partner.detail.languages.LanguagesActivity;
import com.dailymotion.partner.detail.languages.LanguagesActivity_MembersInjector;
import com.dailymotion.partner.detail.languages.LanguagesPresenter;
import com.dailymotion.partner.detail.model.CategoryHelper;
import com.dailymotion.partner.detail.model.LanguageHelper;
import com.dailymotion.partner.gallery.view.GalleryFragment;
import com.dailymotion.partner.gallery.view.GalleryFragment_MembersInjector;
import com.dailymotion.partner.gallery.view.GalleryPresenter;
import com.dailymotion.partner.gallery.view.GalleryTracker;
import com.dailymotion.partner.mainscreen.view.MainScreenActivity;
import com.dailymotion.partner.mainscreen.view.MainScreenActivity_MembersInjector;
import com.dailymotion.partner.mainscreen.view.MainScreenPresenter;
import com.dailymotion.partner.permissions.PermissionRequestActivity;
import com.dailymotion.partner.permissions.PermissionRequestActivity_MembersInjector;
import com.dailymotion.partner.permissions.PermissionsTracker;
import com.dailymotion.partner.recentuploads.view.RecentUploadsFragment;
import com.dailymotion.partner.recentuploads.view.RecentUploadsFragment_MembersInjector;
import com.dailymotion.partner.recentuploads.view.RecentUploadsPresenter;
import com.dailymotion.partner.recentuploads.view.RecentUploadsTracker;
import com.dailymotion.partner.settings.view.SettingsActivity;
import com.dailymotion.partner.settings.view.SettingsActivity_MembersInjector;
import com.dailymotion.partner.settings.view.SettingsFragment;
import com.dailymotion.partner.settings.view.SettingsFragment_MembersInjector;
import com.dailymotion.partner.settings.view.SettingsPresenter;
import com.dailymotion.partner.settings.view.SettingsTracker;
import com.dailymotion.partner.share.view.ShareActivity;
import com.dailymotion.partner.share.view.ShareActivity_MembersInjector;
import com.dailymotion.partner.share.view.SharePresenter;
import com.dailymotion.partner.ui.AnimationHelper;
import com.dailymotion.partner.upload.jobs.JobHelper;
import com.dailymotion.partner.upload.jobs.JobHelper_Factory;
import com.dailymotion.partner.upload.service.UploadManagerImpl;
import com.dailymotion.partner.upload.service.UploadManagerImpl_Factory;
import com.dailymotion.partner.upload.service.UploadNotificationHelper;
import com.dailymotion.partner.upload.service.UploadService;
import com.dailymotion.partner.upload.service.UploadService_MembersInjector;
import com.dailymotion.partner.upload.service.Uploader;
import com.dailymotion.partner.upload.service.VideoFileHelper;
import com.dailymotion.partner.util.TimberLogger_Factory;
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity;
import com.dailymotion.partner.videodetails.view.VideoDetailsActivity_MembersInjector;
import com.dailymotion.partner.videodetails.view.VideoDetailsPresenter;
import com.dailymotion.partner.videodetails.view.VideoDetailsTracker;
import com.dailymotion.partner_tracking.AmplitudeEventTracker;
import com.dailymotion.partner_tracking.di.TrackingModule;
import com.dailymotion.partner_tracking.di.TrackingModule_ProvideAmplitudeTrackerFactory;
import com.dailymotion.partner_tracking.di.TrackingModule_ProvideCurrentUploadTrackerFactory;
import com.dailymotion.shared.apollo.Apollo;
import com.dailymotion.shared.model.utils.BugTracker;
import com.dailymotion.upload.UploadManager;
import com.dailymotion.upload.tracking.CurrentUploadTracker;
import com.dailymotion.upload.usecases.CancelAllUploads;
import com.dailymotion.upload.usecases.CancelUpload;
import com.dailymotion.upload.usecases.CurrentUploadManager;
import com.dailymotion.upload.usecases.CurrentUploadManager_Factory;
import com.dailymotion.upload.usecases.DeleteFaultyUpload;
import com.dailymotion.upload.usecases.DeleteVideo;
import com.dailymotion.upload.usecases.GetActiveUpload;
import com.dailymotion.upload.usecases.GetCurrentUploadInfo;
import com.dailymotion.upload.usecases.GetLastInitializedUploadInfo;
import com.dailymotion.upload.usecases.GetUploadInfo;
import com.dailymotion.upload.usecases.GetUploadProgress;
import com.dailymotion.upload.usecases.GetVideoDetails;
import com.dailymotion.upload.usecases.IsUploadQueueFull;
import com.dailymotion.upload.usecases.RecoverCrashedUploads;
import com.dailymotion.upload.usecases.SendVideoMetadata;
import com.dailymotion.upload.usecases.UploadVideoFile;
import com.dailymotion.videos.FetchProcessingState;
import com.dailymotion.videos.GetRecentUploads;
import com.dailymotion.videos.RefreshRecentUploads;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * One instance exists per Builder.build call, and the DoubleCheck providers make objects single
 * only within that instance; a second component would hold its own database, Apollo client and
 * upload managers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Copied from the Builder near the end of initialize and read by the per-call helper methods and
   * subcomponents; the factories created earlier in initialize captured builder.appModule
   * directly, so both paths use the same module object.
   */
  private AppModule appModule;

  /**
   * Same module object the database and DAO factories captured; the DAO, Gson, OkHttp and
   * ProcessingApi helpers read it through this field.
   */
  private DataModule dataModule;

  /**
   * Assigned on the very last line of initialize and read only by getCurrentUploadTracker, which
   * runs during UploadService injection, long after construction has finished.
   */
  private TrackingModule trackingModule;

  /**
   * Each builder-provider field returns a brand-new subcomponent builder on every get(), so no two
   * injected screens or services share a subcomponent, and the objects built inside one are held
   * only by the instance they were injected into.
   */
  private Provider<BuildersModule_AuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder> authenticationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_MainScreenActivityInjector.MainScreenActivitySubcomponent.Builder> mainScreenActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_LanguagesActivityInjector.LanguagesActivitySubcomponent.Builder> languagesActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Builder> categoriesActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_PermissionsActivityInjector.PermissionRequestActivitySubcomponent.Builder> permissionRequestActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_VideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Builder> videoDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_DeeplinkActivityInjector.ShareActivitySubcomponent.Builder> shareActivitySubcomponentBuilderProvider;

  /**
   * The only Service builder; it is the single value of the map built by
   * getServiceInjectorFactories.
   */
  private Provider<BuildersModule_UploadServiceInjector.UploadServiceSubcomponent.Builder> uploadServiceSubcomponentBuilderProvider;

  /**
   * Wraps the Application given to the Builder; InstanceFactory hands back that same object on
   * every get().
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached with DoubleCheck, so the module's context method runs at most once and
   * UploadManagerImpl and every UploadNotificationHelper receive the same Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not cached, so each get() asks the module again. The helper methods below do not use this
   * field; they call the module through its proxy method each time a use case is built.
   */
  private AppModule_ProvideBackgroundSchedulerFactory provideBackgroundSchedulerProvider;

  /**
   * Cached; the one Apollo client shared by the account-type requester, every
   * DailymotionVideoRepositoryImpl and UploadService.
   */
  private Provider<Apollo> provideApolloProvider;

  /**
   * This field and the unscoped factories down to localUploadInfoRepositoryImplProvider exist to
   * feed currentUploadManagerProvider, so the account and local-upload repositories they produce
   * are built when that cached manager is first created. Screens build their own repositories
   * through getAccountRepositoryImpl and getLocalUploadInfoRepositoryImpl instead.
   */
  private AppModule_ProvideAccountTypeRequesterFactory provideAccountTypeRequesterProvider;

  /**
   * Cached, so there is one PartnerDatabase per component, and every DAO, whether it comes from a
   * factory field or a helper method, is taken from it.
   */
  private Provider<PartnerDatabase> provideDatabaseProvider;

  private DataModule_ProvideAccountDaoFactory provideAccountDaoProvider;

  private AccountRepositoryImpl_Factory accountRepositoryImplProvider;

  private DataModule_ProvideLocalUploadInfoDaoFactory provideLocalUploadInfoDaoProvider;

  private LocalUploadInfoRepositoryImpl_Factory localUploadInfoRepositoryImplProvider;

  /**
   * Cached; the single CurrentUploadManager handed to upload use cases, UploadManagerImpl and
   * UploadService alike, so whatever state it keeps is seen by every screen and by the service.
   */
  private Provider<CurrentUploadManager> currentUploadManagerProvider;

  /**
   * Cached; the same instance goes to PartnerJobCreator and to every screen's upload, cancel,
   * progress and recovery use cases.
   */
  private Provider<UploadManagerImpl> uploadManagerImplProvider;

  /**
   * Cached; created from the Application the first time PartnerApplication is injected.
   */
  private Provider<BugTracker> provideBugTrackerProvider;

  /**
   * Cached; every screen tracker, and the current-upload tracker, wraps this one Amplitude
   * tracker.
   */
  private Provider<AmplitudeEventTracker> provideAmplitudeTrackerProvider;

  /**
   * Fragment builder providers live on the outer component rather than inside an activity
   * subcomponent, so a fragment subcomponent cannot reach its host activity's seed instance. Both
   * MainScreenActivity and SettingsActivity register all three of them.
   */
  private Provider<BuildersModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Builder> galleryFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_RecentUploadsFragmentInjector.RecentUploadsFragmentSubcomponent.Builder> recentUploadsFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  /**
   * Only Builder.build calls this, after it has checked the Application and supplied default
   * modules, so initialize never reads a null module or application.
   */
  private DaggerAppComponent(Builder builder) {
    this.initialize(builder);
  }

  /**
   * Hands out a fresh Builder per call; builders share nothing.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each of the eight Activity classes to its builder provider, and the size hint 8 matches
   * the eight put calls. The raw Provider casts are needed because Provider is invariant in its
   * type parameter, so a provider of one concrete builder type cannot be assigned to a provider of
   * AndroidInjector.Factory directly. An activity class that is absent here is rejected by
   * dagger.android's dispatching injector.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getActivityInjectorFactories() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(8).put(AuthenticationActivity.class, (Provider) authenticationActivitySubcomponentBuilderProvider).put(MainScreenActivity.class, (Provider) mainScreenActivitySubcomponentBuilderProvider).put(LanguagesActivity.class, (Provider) languagesActivitySubcomponentBuilderProvider).put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(PermissionRequestActivity.class, (Provider) permissionRequestActivitySubcomponentBuilderProvider).put(VideoDetailsActivity.class, (Provider) videoDetailsActivitySubcomponentBuilderProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentBuilderProvider).build();
  }

  /**
   * Builds a new map and a new dispatching injector on each call; its only caller is
   * injectPartnerApplication. For example, when ShareActivity asks to be injected, the injector
   * finds ShareActivity.class, calls shareActivitySubcomponentBuilderProvider.get(), seeds the new
   * builder, builds it and injects.
   */
  private DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getActivityInjectorFactories());
  }

  /**
   * UploadService is the only Service with an injector, so a one-entry singletonMap stands in for
   * MapBuilder; any other Service class finds no entry.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getServiceInjectorFactories() {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(UploadService.class, (Provider) uploadServiceSubcomponentBuilderProvider);
  }

  /**
   * Wraps the one-entry service map the same way getActivityInjector wraps the activity map.
   */
  private DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getServiceInjectorFactories());
  }

  /**
   * Passes the cached UploadManagerImpl. If this is the first request for it, the get() call also
   * creates the cached Context, the cached CurrentUploadManager and, behind that manager, the
   * account and local-upload repositories.
   */
  private PartnerJobCreator getPartnerJobCreator() {
    return new PartnerJobCreator(uploadManagerImplProvider.get());
  }

  /**
   * Calls the module directly with the cached Apollo client instead of going through
   * provideAccountTypeRequesterProvider, so the module method runs on every call while Apollo
   * stays shared.
   */
  private AccountInfoRequester getAccountInfoRequester() {
    return AppModule_ProvideAccountTypeRequesterFactory.proxyProvideAccountTypeRequester(appModule, provideApolloProvider.get());
  }

  /**
   * Each call asks the module for a DAO built over the single cached database; the video and
   * local-upload DAO helpers below follow the same rule.
   */
  private AccountDao getAccountDao() {
    return DataModule_ProvideAccountDaoFactory.proxyProvideAccountDao(dataModule, provideDatabaseProvider.get());
  }

  /**
   * Builds a new repository, requester and mapper, plus a fresh DAO lookup, on every call. Almost
   * every use-case helper calls it, so a single presenter can hold several repositories. For
   * example, the VideoDetails graph reaches it four times: once each from sendVideoMetadata and
   * getVideoDetails, and twice through refreshRecentUploads.
   */
  private AccountRepositoryImpl getAccountRepositoryImpl() {
    return new AccountRepositoryImpl(getAccountInfoRequester(), getAccountDao(), new AccountMapper());
  }

  /**
   * Used only by the dailymotionVideoRepositoryImpl helpers of the VideoDetails, UploadService and
   * RecentUploads subcomponents.
   */
  private DailymotionVideoDao getDailymotionVideoDao() {
    return DataModule_ProvideDailymotionVideoDaoFactory.proxyProvideDailymotionVideoDao(dataModule, provideDatabaseProvider.get());
  }

  private LocalUploadInfoDao getLocalUploadInfoDao() {
    return DataModule_ProvideLocalUploadInfoDaoFactory.proxyProvideLocalUploadInfoDao(dataModule, provideDatabaseProvider.get());
  }

  /**
   * Same pattern as the account repository: a new repository and mapper per call, with the DAO
   * taken from the cached database.
   */
  private LocalUploadInfoRepositoryImpl getLocalUploadInfoRepositoryImpl() {
    return new LocalUploadInfoRepositoryImpl(getLocalUploadInfoDao(), new LocalUploadInfoMapper());
  }

  /**
   * Both the logging interceptor and the client are requested from the module on every call, so
   * each ProcessingApi gets its own client unless the module itself reuses one.
   */
  private OkHttpClient getOkHttpClient() {
    return DataModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(dataModule, DataModule_ProvideLoggingInterceptorFactory.proxyProvideLoggingInterceptor(dataModule));
  }

  /**
   * Reached once per ProcessingStateRepositoryImpl, so once per VideoDetailsActivity or
   * RecentUploadsFragment injection.
   */
  private ProcessingApi getProcessingApi() {
    return DataModule_ProvideProcessingApiFactory.proxyProvideProcessingApi(dataModule, getOkHttpClient());
  }

  /**
   * Reads trackingModule, which initialize assigns last; this method only runs during
   * UploadService injection, after construction has completed.
   */
  private CurrentUploadTracker getCurrentUploadTracker() {
    return TrackingModule_ProvideCurrentUploadTrackerFactory.proxyProvideCurrentUploadTracker(trackingModule, provideAmplitudeTrackerProvider.get());
  }

  /**
   * Order matters only among the provider fields that take other providers. Each create call
   * captures providers built on earlier lines; for example, uploadManagerImplProvider needs
   * provideContextProvider and currentUploadManagerProvider to exist already, or it would capture
   * null. Builder providers and module fields can sit anywhere because they are read only after
   * construction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers that create a new inner builder on every get(); each builder is tied to
    // this component instance through the inner-class reference.
    this.authenticationActivitySubcomponentBuilderProvider = new Provider<BuildersModule_AuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder>() {
      @Override
      public BuildersModule_AuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder get() {
        return new AuthenticationActivitySubcomponentBuilder();
      }
    };
    this.mainScreenActivitySubcomponentBuilderProvider = new Provider<BuildersModule_MainScreenActivityInjector.MainScreenActivitySubcomponent.Builder>() {
      @Override
      public BuildersModule_MainScreenActivityInjector.MainScreenActivitySubcomponent.Builder get() {
        return new MainScreenActivitySubcomponentBuilder();
      }
    };
    this.languagesActivitySubcomponentBuilderProvider = new Provider<BuildersModule_LanguagesActivityInjector.LanguagesActivitySubcomponent.Builder>() {
      @Override
      public BuildersModule_LanguagesActivityInjector.LanguagesActivitySubcomponent.Builder get() {
        return new LanguagesActivitySubcomponentBuilder();
      }
    };
    this.categoriesActivitySubcomponentBuilderProvider = new Provider<BuildersModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Builder>() {
      @Override
      public BuildersModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Builder get() {
        return new CategoriesActivitySubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<BuildersModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder>() {
      @Override
      public BuildersModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.permissionRequestActivitySubcomponentBuilderProvider = new Provider<BuildersModule_PermissionsActivityInjector.PermissionRequestActivitySubcomponent.Builder>() {
      @Override
      public BuildersModule_PermissionsActivityInjector.PermissionRequestActivitySubcomponent.Builder get() {
        return new PermissionRequestActivitySubcomponentBuilder();
      }
    };
    this.videoDetailsActivitySubcomponentBuilderProvider = new Provider<BuildersModule_VideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Builder>() {
      @Override
      public BuildersModule_VideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Builder get() {
        return new VideoDetailsActivitySubcomponentBuilder();
      }
    };
    this.shareActivitySubcomponentBuilderProvider = new Provider<BuildersModule_DeeplinkActivityInjector.ShareActivitySubcomponent.Builder>() {
      @Override
      public BuildersModule_DeeplinkActivityInjector.ShareActivitySubcomponent.Builder get() {
        return new ShareActivitySubcomponentBuilder();
      }
    };
    this.uploadServiceSubcomponentBuilderProvider = new Provider<BuildersModule_UploadServiceInjector.UploadServiceSubcomponent.Builder>() {
      @Override
      public BuildersModule_UploadServiceInjector.UploadServiceSubcomponent.Builder get() {
        return new UploadServiceSubcomponentBuilder();
      }
    };
    // Everything that needs the Application reads it through this provider, and Builder.build has
    // already rejected null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck memoises the first result, so the module's context method runs once even when
    // several threads ask at the same time.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Left uncached, so every get() calls the module's scheduler method again.
    this.provideBackgroundSchedulerProvider = AppModule_ProvideBackgroundSchedulerFactory.create(builder.appModule);
    this.provideApolloProvider = DoubleCheck.provider(AppModule_ProvideApolloFactory.create(builder.appModule));
    // Captures the cached Apollo provider from the line above; swapping these two lines would pass
    // null.
    this.provideAccountTypeRequesterProvider = AppModule_ProvideAccountTypeRequesterFactory.create(builder.appModule, provideApolloProvider);
    // The database is opened from the Application only when it is first asked for, and then reused
    // by every DAO.
    this.provideDatabaseProvider = DoubleCheck.provider(DataModule_ProvideDatabaseFactory.create(builder.dataModule, applicationProvider));
    this.provideAccountDaoProvider = DataModule_ProvideAccountDaoFactory.create(builder.dataModule, provideDatabaseProvider);
    // Whether these factories return new objects on each get() depends on the factories
    // themselves; only the cached CurrentUploadManager below pins one repository for the life of
    // the component.
    this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(provideAccountTypeRequesterProvider, provideAccountDaoProvider, AccountMapper_Factory.create());
    this.provideLocalUploadInfoDaoProvider = DataModule_ProvideLocalUploadInfoDaoFactory.create(builder.dataModule, provideDatabaseProvider);
    this.localUploadInfoRepositoryImplProvider = LocalUploadInfoRepositoryImpl_Factory.create(provideLocalUploadInfoDaoProvider, LocalUploadInfoMapper_Factory.create());
    // The raw casts adapt the factory types to the Provider types the manager factory expects.
    // DoubleCheck makes this the one CurrentUploadManager, and a TimberLogger is supplied from its
    // own factory.
    this.currentUploadManagerProvider = DoubleCheck.provider(CurrentUploadManager_Factory.create((Provider) TimberLogger_Factory.create(), (Provider) accountRepositoryImplProvider, (Provider) localUploadInfoRepositoryImplProvider));
    // The JobHelper given to the manager comes from JobHelper_Factory and is a different object
    // from the JobHelper created with new for each UploadService injection.
    this.uploadManagerImplProvider = DoubleCheck.provider(UploadManagerImpl_Factory.create(provideContextProvider, provideBackgroundSchedulerProvider, JobHelper_Factory.create(), currentUploadManagerProvider));
    this.provideBugTrackerProvider = DoubleCheck.provider(AppModule_ProvideBugTrackerFactory.create(builder.appModule, applicationProvider));
    // Cached; the Amplitude tracker is built with its own TimberLogger, separate from the one
    // given to CurrentUploadManager.
    this.provideAmplitudeTrackerProvider = DoubleCheck.provider(TrackingModule_ProvideAmplitudeTrackerFactory.create(builder.trackingModule, (Provider) TimberLogger_Factory.create()));
    // Copied only now; nothing above reads these fields, since every factory captured
    // builder.appModule and builder.dataModule directly.
    this.appModule = builder.appModule;
    this.dataModule = builder.dataModule;
    // Fragment builder providers are created here but looked up only when MainScreenActivity or
    // SettingsActivity is injected and builds its fragment map.
    this.galleryFragmentSubcomponentBuilderProvider = new Provider<BuildersModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Builder>() {
      @Override
      public BuildersModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Builder get() {
        return new GalleryFragmentSubcomponentBuilder();
      }
    };
    this.recentUploadsFragmentSubcomponentBuilderProvider = new Provider<BuildersModule_RecentUploadsFragmentInjector.RecentUploadsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersModule_RecentUploadsFragmentInjector.RecentUploadsFragmentSubcomponent.Builder get() {
        return new RecentUploadsFragmentSubcomponentBuilder();
      }
    };
    this.settingsFragmentSubcomponentBuilderProvider = new Provider<BuildersModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Builder>() {
      @Override
      public BuildersModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Builder get() {
        return new SettingsFragmentSubcomponentBuilder();
      }
    };
    // Last assignment of construction; getCurrentUploadTracker depends on it being non-null by the
    // time UploadService is injected.
    this.trackingModule = builder.trackingModule;
  }

  @Override
  public void inject(PartnerApplication partnerApplication) {
    injectPartnerApplication(partnerApplication);
  }

  /**
   * Sets six members in this order: activity injector, service injector, job creator, bug tracker,
   * Amplitude tracker and tracking. A second call would rebuild the injectors and the job creator,
   * but would reuse the cached trackers and UploadManagerImpl.
   */
  private PartnerApplication injectPartnerApplication(PartnerApplication instance) {
    PartnerApplication_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    PartnerApplication_MembersInjector.injectServiceInjector(instance, getServiceInjector());
    PartnerApplication_MembersInjector.injectJobCreator(instance, getPartnerJobCreator());
    PartnerApplication_MembersInjector.injectBugTracker(instance, provideBugTrackerProvider.get());
    PartnerApplication_MembersInjector.injectAmplitude(instance, provideAmplitudeTrackerProvider.get());
    // Tracking is not cached; the module is asked again each time the application is injected.
    PartnerApplication_MembersInjector.injectTracking(instance, AppModule_ProvideTrackingFactory.proxyProvideTracking(appModule));
    return instance;
  }

  /**
   * Only application() is settable and the module fields are private, so all three modules are
   * always the defaults constructed in build().
   */
  private static final class Builder implements AppComponent.Builder {
    private DataModule dataModule;

    private AppModule appModule;

    private Application application;

    private TrackingModule trackingModule;

    private Builder() {
    }

    @Override
    public AppComponent build() {
      // The defaults are filled in before the application check, so a missing application still
      // throws after the modules have been created.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      if(dataModule == null) {
        this.dataModule = new DataModule();
      }
      if(trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      // For example, calling builder().build() without application(...) throws
      // IllegalStateException with the message "android.app.Application must be set".
      if(application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once through checkNotNull, before build() is ever called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * dagger.android's builder contract seeds the activity and then calls build(); build() throws
   * IllegalStateException if that seed is still missing.
   */
  private final class AuthenticationActivitySubcomponentBuilder extends BuildersModule_AuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder {
    private AuthenticationActivity seedInstance;

    @Override
    public BuildersModule_AuthenticationActivityInjector.AuthenticationActivitySubcomponent build(
    ) {
      if(seedInstance == null) {
        throw new IllegalStateException(AuthenticationActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the activity so the presenter can receive it as its view; the presenter and tracker are
   * built fresh on every inject.
   */
  private final class AuthenticationActivitySubcomponentImpl implements BuildersModule_AuthenticationActivityInjector.AuthenticationActivitySubcomponent {
    private AuthenticationActivity seedInstance;

    private AuthenticationActivitySubcomponentImpl(AuthenticationActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * The scheduler and authenticator come straight from the module on each call, and the account
     * repository is a new one each time.
     */
    private PartnerLogin partnerLogin() {
      return new PartnerLogin(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl(), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule));
    }

    /**
     * Takes the authenticator before the repository, the reverse of PartnerLogin's argument order.
     */
    private Logout logout() {
      return new Logout(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule), getAccountRepositoryImpl());
    }

    /**
     * PartnerLogin and Logout each build their own AccountRepositoryImpl, so one
     * AuthenticationPresenter's graph holds two of them, both over the same cached database.
     */
    private AuthenticationPresenter authenticationPresenter() {
      return new AuthenticationPresenter(seedInstance, partnerLogin(), logout());
    }

    /**
     * New tracker per injection, wrapping the cached Amplitude tracker.
     */
    private AuthenticationTracker authenticationTracker() {
      return new AuthenticationTracker(provideAmplitudeTrackerProvider.get());
    }

    /**
     * Copies the seed out of the builder so the presenter helper can pass it; the builder itself
     * is not kept.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AuthenticationActivity arg0) {
      injectAuthenticationActivity(arg0);
    }

    /**
     * The presenter is injected before the tracker, and both come from freshly called helpers.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      AuthenticationActivity_MembersInjector.injectPresenter(instance, authenticationPresenter());
      AuthenticationActivity_MembersInjector.injectTracker(instance, authenticationTracker());
      return instance;
    }
  }

  /**
   * Same seeding rule as the other builders: build() throws IllegalStateException until
   * seedInstance has received a non-null MainScreenActivity.
   */
  private final class MainScreenActivitySubcomponentBuilder extends BuildersModule_MainScreenActivityInjector.MainScreenActivitySubcomponent.Builder {
    private MainScreenActivity seedInstance;

    @Override
    public BuildersModule_MainScreenActivityInjector.MainScreenActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(MainScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new MainScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the activity as the presenter's view and supplies the injector its hosted fragments will
   * use.
   */
  private final class MainScreenActivitySubcomponentImpl implements BuildersModule_MainScreenActivityInjector.MainScreenActivitySubcomponent {
    private MainScreenActivity seedInstance;

    private MainScreenActivitySubcomponentImpl(MainScreenActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * Reads the outer component's three fragment builder providers; the size hint 3 matches the
     * three puts. A hosted fragment of any other class finds no entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(GalleryFragment.class, (Provider) galleryFragmentSubcomponentBuilderProvider).put(RecentUploadsFragment.class, (Provider) recentUploadsFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
    }

    /**
     * Built with a new account repository and the module's current scheduler and authenticator.
     */
    private IsLoggedIn isLoggedIn() {
      return new IsLoggedIn(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl(), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule));
    }

    /**
     * The presenter gets the activity and a single IsLoggedIn use case, nothing upload-related.
     */
    private MainScreenPresenter mainScreenPresenter() {
      return new MainScreenPresenter(seedInstance, isLoggedIn());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainScreenActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainScreenActivity arg0) {
      injectMainScreenActivity(arg0);
    }

    /**
     * The fragment injector is set first; AnimationHelper is created with new on each inject, so
     * it is not shared with GalleryFragment's helper.
     */
    private MainScreenActivity injectMainScreenActivity(MainScreenActivity instance) {
      MainScreenActivity_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
      MainScreenActivity_MembersInjector.injectPresenter(instance, mainScreenPresenter());
      MainScreenActivity_MembersInjector.injectAnimationHelper(instance, new AnimationHelper());
      return instance;
    }
  }

  /**
   * Requires a non-null LanguagesActivity before build(), as enforced by the null check.
   */
  private final class LanguagesActivitySubcomponentBuilder extends BuildersModule_LanguagesActivityInjector.LanguagesActivitySubcomponent.Builder {
    private LanguagesActivity seedInstance;

    @Override
    public BuildersModule_LanguagesActivityInjector.LanguagesActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(LanguagesActivity.class.getCanonicalName() + " must be set");
      }
      return new LanguagesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LanguagesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the activity only to pass it to its presenter.
   */
  private final class LanguagesActivitySubcomponentImpl implements BuildersModule_LanguagesActivityInjector.LanguagesActivitySubcomponent {
    private LanguagesActivity seedInstance;

    private LanguagesActivitySubcomponentImpl(LanguagesActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * A new LanguageHelper per presenter; this subcomponent needs no repositories or providers.
     */
    private LanguagesPresenter languagesPresenter() {
      return new LanguagesPresenter(seedInstance, new LanguageHelper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LanguagesActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LanguagesActivity arg0) {
      injectLanguagesActivity(arg0);
    }

    /**
     * The presenter is the only member set.
     */
    private LanguagesActivity injectLanguagesActivity(LanguagesActivity instance) {
      LanguagesActivity_MembersInjector.injectPresenter(instance, languagesPresenter());
      return instance;
    }
  }

  /**
   * Requires a non-null CategoriesActivity before build().
   */
  private final class CategoriesActivitySubcomponentBuilder extends BuildersModule_CategoriesActivityInjector.CategoriesActivitySubcomponent.Builder {
    private CategoriesActivity seedInstance;

    @Override
    public BuildersModule_CategoriesActivityInjector.CategoriesActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(CategoriesActivity.class.getCanonicalName() + " must be set");
      }
      return new CategoriesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CategoriesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Mirrors the languages subcomponent, with CategoryHelper in place of LanguageHelper.
   */
  private final class CategoriesActivitySubcomponentImpl implements BuildersModule_CategoriesActivityInjector.CategoriesActivitySubcomponent {
    private CategoriesActivity seedInstance;

    private CategoriesActivitySubcomponentImpl(CategoriesActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * A new CategoryHelper per presenter, separate from the one VideoDetailsPresenter receives.
     */
    private CategoriesPresenter categoriesPresenter() {
      return new CategoriesPresenter(seedInstance, new CategoryHelper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoriesActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CategoriesActivity arg0) {
      injectCategoriesActivity(arg0);
    }

    /**
     * The presenter is the only member set.
     */
    private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
      CategoriesActivity_MembersInjector.injectPresenter(instance, categoriesPresenter());
      return instance;
    }
  }

  /**
   * The seed is checked here even though the implementation built from it does not read it.
   */
  private final class SettingsActivitySubcomponentBuilder extends BuildersModule_SettingsActivityInjector.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public BuildersModule_SettingsActivityInjector.SettingsActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps no seed instance, since nothing built here needs the activity; the constructor therefore
   * ignores its builder.
   */
  private final class SettingsActivitySubcomponentImpl implements BuildersModule_SettingsActivityInjector.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
    }

    /**
     * Registers the same three fragment builders as the main screen, so all three fragment types
     * can be injected under either activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getFragmentInjectorFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(GalleryFragment.class, (Provider) galleryFragmentSubcomponentBuilderProvider).put(RecentUploadsFragment.class, (Provider) recentUploadsFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getFragmentInjectorFactories());
    }

    /**
     * New SettingsTracker per injection, separate from the one SettingsFragment receives, though
     * both wrap the cached Amplitude tracker.
     */
    private SettingsTracker settingsTracker() {
      return new SettingsTracker(provideAmplitudeTrackerProvider.get());
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    /**
     * The fragment injector is set before the tracker.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectFragmentInjector(instance, getFragmentInjector());
      SettingsActivity_MembersInjector.injectTracker(instance, settingsTracker());
      return instance;
    }
  }

  /**
   * Requires a non-null PermissionRequestActivity before build().
   */
  private final class PermissionRequestActivitySubcomponentBuilder extends BuildersModule_PermissionsActivityInjector.PermissionRequestActivitySubcomponent.Builder {
    private PermissionRequestActivity seedInstance;

    @Override
    public BuildersModule_PermissionsActivityInjector.PermissionRequestActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(PermissionRequestActivity.class.getCanonicalName() + " must be set");
      }
      return new PermissionRequestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PermissionRequestActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Like the settings activity, this implementation ignores its builder because only a tracker is
   * injected.
   */
  private final class PermissionRequestActivitySubcomponentImpl implements BuildersModule_PermissionsActivityInjector.PermissionRequestActivitySubcomponent {
    private PermissionRequestActivitySubcomponentImpl(PermissionRequestActivitySubcomponentBuilder builder) {
    }

    private PermissionsTracker permissionsTracker() {
      return new PermissionsTracker(provideAmplitudeTrackerProvider.get());
    }

    @Override
    public void inject(PermissionRequestActivity arg0) {
      injectPermissionRequestActivity(arg0);
    }

    /**
     * The tracker is the only member set.
     */
    private PermissionRequestActivity injectPermissionRequestActivity(PermissionRequestActivity instance) {
      PermissionRequestActivity_MembersInjector.injectTracker(instance, permissionsTracker());
      return instance;
    }
  }

  /**
   * Requires a non-null VideoDetailsActivity before build().
   */
  private final class VideoDetailsActivitySubcomponentBuilder extends BuildersModule_VideoDetailsActivityInjector.VideoDetailsActivitySubcomponent.Builder {
    private VideoDetailsActivity seedInstance;

    @Override
    public BuildersModule_VideoDetailsActivityInjector.VideoDetailsActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(VideoDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the largest graph of any screen: fourteen presenter arguments drawn from both cached
   * upload managers, several repositories and the processing API.
   */
  private final class VideoDetailsActivitySubcomponentImpl implements BuildersModule_VideoDetailsActivityInjector.VideoDetailsActivitySubcomponent {
    private VideoDetailsActivity seedInstance;

    private VideoDetailsActivitySubcomponentImpl(VideoDetailsActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * Reads from the shared CurrentUploadManager, so it sees uploads started from the gallery or
     * share screens.
     */
    private GetUploadInfo getUploadInfo() {
      return new GetUploadInfo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get());
    }

    /**
     * Progress is read from the cached UploadManagerImpl that the jobs and the other screens also
     * use.
     */
    private GetUploadProgress getUploadProgress() {
      return new GetUploadProgress(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), uploadManagerImplProvider.get());
    }

    /**
     * Gson comes from the data module on each call, so each mapper gets whatever that module call
     * returns.
     */
    private DailymotionVideoMapper dailymotionVideoMapper() {
      return new DailymotionVideoMapper(DataModule_ProvideGsonFactory.proxyProvideGson(dataModule));
    }

    /**
     * Each call builds a new repository with fresh DAO lookups, the cached Apollo client and a new
     * mapper. sendVideoMetadata, getVideoDetails, refreshRecentUploads and deleteVideo each call
     * it, so one presenter holds four separate repositories over the same database.
     */
    private DailymotionVideoRepositoryImpl dailymotionVideoRepositoryImpl() {
      return new DailymotionVideoRepositoryImpl(getDailymotionVideoDao(), getLocalUploadInfoDao(), provideApolloProvider.get(), dailymotionVideoMapper());
    }

    private SendVideoMetadata sendVideoMetadata() {
      return new SendVideoMetadata(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), dailymotionVideoRepositoryImpl(), getAccountRepositoryImpl());
    }

    private GetVideoDetails getVideoDetails() {
      // Combines three repositories: a video repository, a local-upload repository and an account
      // repository, each built fresh for this use case.
      return new GetVideoDetails(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), dailymotionVideoRepositoryImpl(), getLocalUploadInfoRepositoryImpl(), getAccountRepositoryImpl());
    }

    private IsLoggedIn isLoggedIn() {
      return new IsLoggedIn(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl(), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule));
    }

    private RefreshRecentUploads refreshRecentUploads() {
      // Builds its own IsLoggedIn, which brings a second AccountRepositoryImpl in addition to the
      // one passed directly.
      return new RefreshRecentUploads(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), dailymotionVideoRepositoryImpl(), isLoggedIn(), getAccountRepositoryImpl());
    }

    private DeleteVideo deleteVideo() {
      // Pairs a fresh video repository with the shared CurrentUploadManager, so a deletion can act
      // on both remote data and the current upload.
      return new DeleteVideo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), dailymotionVideoRepositoryImpl(), currentUploadManagerProvider.get());
    }

    private CancelUpload cancelUpload() {
      // Cancels through the cached UploadManagerImpl, the same manager the jobs run on.
      return new CancelUpload(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), uploadManagerImplProvider.get());
    }

    private ProcessingStateRepositoryImpl processingStateRepositoryImpl() {
      // The repository reaches the processing API through a client chain built by getOkHttpClient
      // on this call.
      return new ProcessingStateRepositoryImpl(getProcessingApi());
    }

    private FetchProcessingState fetchProcessingState() {
      // Combines the shared CurrentUploadManager with a new processing-state repository.
      return new FetchProcessingState(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get(), processingStateRepositoryImpl());
    }

    private GetAccessToken getAccessToken() {
      // Needs only the scheduler and authenticator; it takes no repository.
      return new GetAccessToken(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule));
    }

    private VideoDetailsTracker videoDetailsTracker() {
      return new VideoDetailsTracker(provideAmplitudeTrackerProvider.get());
    }

    /**
     * The tracker passed here is a different VideoDetailsTracker object from the one injected into
     * the activity below, though both wrap the same cached Amplitude tracker. The cookie manager
     * comes from the module on each call.
     */
    private VideoDetailsPresenter videoDetailsPresenter() {
      return new VideoDetailsPresenter(seedInstance, getUploadInfo(), getUploadProgress(), sendVideoMetadata(), getVideoDetails(), refreshRecentUploads(), deleteVideo(), cancelUpload(), fetchProcessingState(), getAccessToken(), new CategoryHelper(), new LanguageHelper(), AppModule_ProvideCookieManagerFactory.proxyProvideCookieManager(appModule), videoDetailsTracker());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoDetailsActivitySubcomponentBuilder builder) {
      // Copies the seed so videoDetailsPresenter can pass the activity as its first argument.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(VideoDetailsActivity arg0) {
      injectVideoDetailsActivity(arg0);
    }

    /**
     * Calling videoDetailsTracker() twice is why the presenter and the activity hold separate
     * tracker objects.
     */
    private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
      VideoDetailsActivity_MembersInjector.injectPresenter(instance, videoDetailsPresenter());
      VideoDetailsActivity_MembersInjector.injectTracker(instance, videoDetailsTracker());
      return instance;
    }
  }

  /**
   * Registered under BuildersModule_DeeplinkActivityInjector while building a ShareActivity
   * subcomponent; build() still requires a non-null ShareActivity seed.
   */
  private final class ShareActivitySubcomponentBuilder extends BuildersModule_DeeplinkActivityInjector.ShareActivitySubcomponent.Builder {
    private ShareActivity seedInstance;

    @Override
    public BuildersModule_DeeplinkActivityInjector.ShareActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(ShareActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the activity for SharePresenter, whose graph checks login and queue state before
   * starting an upload.
   */
  private final class ShareActivitySubcomponentImpl implements BuildersModule_DeeplinkActivityInjector.ShareActivitySubcomponent {
    private ShareActivity seedInstance;

    private ShareActivitySubcomponentImpl(ShareActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private IsLoggedIn isLoggedIn() {
      return new IsLoggedIn(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl(), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule));
    }

    /**
     * Checks the queue against a new local-upload repository and a new account repository.
     */
    private IsUploadQueueFull isUploadQueueFull() {
      return new IsUploadQueueFull(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getLocalUploadInfoRepositoryImpl(), getAccountRepositoryImpl());
    }

    private DeleteFaultyUpload deleteFaultyUpload() {
      return new DeleteFaultyUpload(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getLocalUploadInfoRepositoryImpl());
    }

    /**
     * Both this and getCurrentUploadInfo below read the same cached CurrentUploadManager.
     */
    private GetLastInitializedUploadInfo getLastInitializedUploadInfo() {
      return new GetLastInitializedUploadInfo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get());
    }

    private GetCurrentUploadInfo getCurrentUploadInfo() {
      return new GetCurrentUploadInfo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get());
    }

    private UploadVideoFile uploadVideoFile() {
      // Builds its own IsLoggedIn, separate from the one sharePresenter passes directly, and
      // starts uploads through the cached UploadManagerImpl.
      return new UploadVideoFile(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl(), isLoggedIn(), uploadManagerImplProvider.get());
    }

    private SharePresenter sharePresenter() {
      // One presenter's graph holds two IsLoggedIn objects and four account repositories: one from
      // the direct isLoggedIn, one from isUploadQueueFull, and two inside uploadVideoFile. It also
      // holds two local-upload repositories, from isUploadQueueFull and deleteFaultyUpload.
      return new SharePresenter(seedInstance, isLoggedIn(), isUploadQueueFull(), deleteFaultyUpload(), getLastInitializedUploadInfo(), getCurrentUploadInfo(), new VideoFileHelper(), uploadVideoFile());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ShareActivity arg0) {
      injectShareActivity(arg0);
    }

    /**
     * The presenter is the only member set.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
      ShareActivity_MembersInjector.injectPresenter(instance, sharePresenter());
      return instance;
    }
  }

  /**
   * Requires a non-null UploadService before build(), enforced the same way as for the activities.
   */
  private final class UploadServiceSubcomponentBuilder extends BuildersModule_UploadServiceInjector.UploadServiceSubcomponent.Builder {
    private UploadService seedInstance;

    @Override
    public BuildersModule_UploadServiceInjector.UploadServiceSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(UploadService.class.getCanonicalName() + " must be set");
      }
      return new UploadServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps no seed, since nothing built here needs the service instance.
   */
  private final class UploadServiceSubcomponentImpl implements BuildersModule_UploadServiceInjector.UploadServiceSubcomponent {
    private UploadServiceSubcomponentImpl(UploadServiceSubcomponentBuilder builder) {
    }

    private UploadNotificationHelper uploadNotificationHelper() {
      // Uses the cached Context, the same one UploadManagerImpl received.
      return new UploadNotificationHelper(provideContextProvider.get());
    }

    private DailymotionVideoMapper dailymotionVideoMapper() {
      return new DailymotionVideoMapper(DataModule_ProvideGsonFactory.proxyProvideGson(dataModule));
    }

    private DailymotionVideoRepositoryImpl dailymotionVideoRepositoryImpl() {
      // One repository per service injection, over the cached database and Apollo client.
      return new DailymotionVideoRepositoryImpl(getDailymotionVideoDao(), getLocalUploadInfoDao(), provideApolloProvider.get(), dailymotionVideoMapper());
    }

    @Override
    public void inject(UploadService arg0) {
      injectUploadService(arg0);
    }

    /**
     * Apollo, CurrentUploadManager and the Amplitude tracker behind the upload tracker are shared
     * with the rest of the app. Uploader, JobHelper, VideoFileHelper, the notification helper and
     * the video repository are new for each injection.
     */
    private UploadService injectUploadService(UploadService instance) {
      UploadService_MembersInjector.injectApollo(instance, provideApolloProvider.get());
      UploadService_MembersInjector.injectUploader(instance, new Uploader());
      UploadService_MembersInjector.injectNotificationHelper(instance, uploadNotificationHelper());
      UploadService_MembersInjector.injectJobHelper(instance, new JobHelper());
      UploadService_MembersInjector.injectVideoFileHelper(instance, new VideoFileHelper());
      UploadService_MembersInjector.injectDailymotionVideoRepository(instance, dailymotionVideoRepositoryImpl());
      UploadService_MembersInjector.injectCurrentUploadManager(instance, currentUploadManagerProvider.get());
      // The tracker chain reads trackingModule, which is set by the time any service is injected.
      UploadService_MembersInjector.injectTracker(instance, getCurrentUploadTracker());
      return instance;
    }
  }

  /**
   * Requires a non-null GalleryFragment before build().
   */
  private final class GalleryFragmentSubcomponentBuilder extends BuildersModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Builder {
    private GalleryFragment seedInstance;

    @Override
    public BuildersModule_GalleryFragmentInjector.GalleryFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(GalleryFragment.class.getCanonicalName() + " must be set");
      }
      return new GalleryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GalleryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Requires a non-null RecentUploadsFragment before build().
   */
  private final class RecentUploadsFragmentSubcomponentBuilder extends BuildersModule_RecentUploadsFragmentInjector.RecentUploadsFragmentSubcomponent.Builder {
    private RecentUploadsFragment seedInstance;

    @Override
    public BuildersModule_RecentUploadsFragmentInjector.RecentUploadsFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(RecentUploadsFragment.class.getCanonicalName() + " must be set");
      }
      return new RecentUploadsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecentUploadsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the fragment as the presenter's view; the presenter mixes video-list use cases with
   * upload control through both cached managers.
   */
  private final class RecentUploadsFragmentSubcomponentImpl implements BuildersModule_RecentUploadsFragmentInjector.RecentUploadsFragmentSubcomponent {
    private RecentUploadsFragment seedInstance;

    private RecentUploadsFragmentSubcomponentImpl(RecentUploadsFragmentSubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private DailymotionVideoMapper dailymotionVideoMapper() {
      return new DailymotionVideoMapper(DataModule_ProvideGsonFactory.proxyProvideGson(dataModule));
    }

    private DailymotionVideoRepositoryImpl dailymotionVideoRepositoryImpl() {
      // Called by getRecentUploads, getRefreshRecentUploads and deleteVideo, so one presenter
      // holds three separate video repositories.
      return new DailymotionVideoRepositoryImpl(getDailymotionVideoDao(), getLocalUploadInfoDao(), provideApolloProvider.get(), dailymotionVideoMapper());
    }

    private GetRecentUploads getRecentUploads() {
      // Reads through a new video repository, a new local-upload repository and a new account
      // repository.
      return new GetRecentUploads(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), dailymotionVideoRepositoryImpl(), getLocalUploadInfoRepositoryImpl(), getAccountRepositoryImpl());
    }

    private IsLoggedIn isLoggedIn() {
      return new IsLoggedIn(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl(), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule));
    }

    private RefreshRecentUploads getRefreshRecentUploads() {
      // Like the VideoDetails version, builds an IsLoggedIn that brings its own account
      // repository.
      return new RefreshRecentUploads(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), dailymotionVideoRepositoryImpl(), isLoggedIn(), getAccountRepositoryImpl());
    }

    private DeleteVideo deleteVideo() {
      return new DeleteVideo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), dailymotionVideoRepositoryImpl(), currentUploadManagerProvider.get());
    }

    private CancelUpload cancelUpload() {
      return new CancelUpload(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), uploadManagerImplProvider.get());
    }

    private GetUploadProgress getUploadProgress() {
      return new GetUploadProgress(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), uploadManagerImplProvider.get());
    }

    private RecentUploadsTracker recentUploadsTracker() {
      return new RecentUploadsTracker(provideAmplitudeTrackerProvider.get());
    }

    private GetUploadInfo getUploadInfo() {
      return new GetUploadInfo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get());
    }

    private ProcessingStateRepositoryImpl processingStateRepositoryImpl() {
      // Builds a ProcessingApi on a client chain requested from the module for this call alone.
      return new ProcessingStateRepositoryImpl(getProcessingApi());
    }

    private FetchProcessingState fetchProcessingState() {
      return new FetchProcessingState(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get(), processingStateRepositoryImpl());
    }

    private RecentUploadsPresenter recentUploadsPresenter() {
      // The tracker passed here is a separate RecentUploadsTracker object from the one injected
      // into the fragment below; both wrap the cached Amplitude tracker.
      return new RecentUploadsPresenter(seedInstance, getRecentUploads(), getRefreshRecentUploads(), deleteVideo(), cancelUpload(), getUploadProgress(), recentUploadsTracker(), getUploadInfo(), fetchProcessingState());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecentUploadsFragmentSubcomponentBuilder builder) {
      // Copies the seed so the presenter helper can pass the fragment.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RecentUploadsFragment arg0) {
      injectRecentUploadsFragment(arg0);
    }

    private RecentUploadsFragment injectRecentUploadsFragment(RecentUploadsFragment instance) {
      // The presenter is injected before the tracker; recentUploadsTracker() runs twice across the
      // two steps.
      RecentUploadsFragment_MembersInjector.injectPresenter(instance, recentUploadsPresenter());
      RecentUploadsFragment_MembersInjector.injectTracker(instance, recentUploadsTracker());
      return instance;
    }
  }

  /**
   * Keeps the fragment for GalleryPresenter, which handles crash recovery, faulty-upload cleanup,
   * queue checks and starting uploads.
   */
  private final class GalleryFragmentSubcomponentImpl implements BuildersModule_GalleryFragmentInjector.GalleryFragmentSubcomponent {
    private GalleryFragment seedInstance;

    private GalleryFragmentSubcomponentImpl(GalleryFragmentSubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private RecoverCrashedUploads recoverCrashedUploads() {
      // Recovery goes through the cached UploadManagerImpl, the same manager PartnerJobCreator
      // holds.
      return new RecoverCrashedUploads(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), uploadManagerImplProvider.get());
    }

    private GetCurrentUploadInfo getCurrentUploadInfo() {
      return new GetCurrentUploadInfo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get());
    }

    private DeleteFaultyUpload deleteFaultyUpload() {
      return new DeleteFaultyUpload(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getLocalUploadInfoRepositoryImpl());
    }

    private GetLastInitializedUploadInfo getLastInitializedUploadInfo() {
      return new GetLastInitializedUploadInfo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get());
    }

    private IsUploadQueueFull isUploadQueueFull() {
      return new IsUploadQueueFull(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getLocalUploadInfoRepositoryImpl(), getAccountRepositoryImpl());
    }

    private IsLoggedIn isLoggedIn() {
      return new IsLoggedIn(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl(), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule));
    }

    private UploadVideoFile uploadVideoFile() {
      // Brings its own IsLoggedIn, and with it a second account repository.
      return new UploadVideoFile(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl(), isLoggedIn(), uploadManagerImplProvider.get());
    }

    private GalleryPresenter galleryPresenter() {
      // Three account repositories end up in this graph: one from isUploadQueueFull and two inside
      // uploadVideoFile. The local-upload repositories are separate objects for deleteFaultyUpload
      // and isUploadQueueFull.
      return new GalleryPresenter(seedInstance, recoverCrashedUploads(), getCurrentUploadInfo(), deleteFaultyUpload(), getLastInitializedUploadInfo(), isUploadQueueFull(), uploadVideoFile());
    }

    private GalleryTracker galleryTracker() {
      return new GalleryTracker(provideAmplitudeTrackerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GalleryFragmentSubcomponentBuilder builder) {
      // Copies the seed so galleryPresenter can pass the fragment.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(GalleryFragment arg0) {
      injectGalleryFragment(arg0);
    }

    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      // Members are set in order presenter, AnimationHelper, tracker; the AnimationHelper is a new
      // object per injection.
      GalleryFragment_MembersInjector.injectPresenter(instance, galleryPresenter());
      GalleryFragment_MembersInjector.injectAnimationHelper(instance, new AnimationHelper());
      GalleryFragment_MembersInjector.injectTracker(instance, galleryTracker());
      return instance;
    }
  }

  /**
   * Requires a non-null SettingsFragment before build().
   */
  private final class SettingsFragmentSubcomponentBuilder extends BuildersModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Builder {
    private SettingsFragment seedInstance;

    @Override
    public BuildersModule_SettingsFragmentInjector.SettingsFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the fragment as the presenter's view; this is the settings subcomponent that does hold
   * its seed, unlike SettingsActivity's.
   */
  private final class SettingsFragmentSubcomponentImpl implements BuildersModule_SettingsFragmentInjector.SettingsFragmentSubcomponent {
    private SettingsFragment seedInstance;

    private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private GetUserAccountInfo getUserAccountInfo() {
      // Reads account info through a new account repository.
      return new GetUserAccountInfo(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), getAccountRepositoryImpl());
    }

    private GetActiveUpload getActiveUpload() {
      // Reads the active upload from the shared CurrentUploadManager.
      return new GetActiveUpload(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), currentUploadManagerProvider.get());
    }

    private CancelAllUploads cancelAllUploads() {
      // Cancels every upload through the cached UploadManagerImpl that jobs and other screens also
      // use.
      return new CancelAllUploads(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), uploadManagerImplProvider.get());
    }

    private Logout logout() {
      // Same argument order as the authentication screen's logout: scheduler, authenticator, then
      // repository.
      return new Logout(AppModule_ProvideBackgroundSchedulerFactory.proxyProvideBackgroundScheduler(appModule), AppModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(appModule), getAccountRepositoryImpl());
    }

    private SettingsPresenter settingsPresenter() {
      // Logout and account info each get their own account repository, so this presenter's graph
      // holds two.
      return new SettingsPresenter(seedInstance, getUserAccountInfo(), getActiveUpload(), cancelAllUploads(), logout());
    }

    private SettingsTracker settingsTracker() {
      return new SettingsTracker(provideAmplitudeTrackerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
      // Copies the seed so settingsPresenter can pass the fragment.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Presenter first, then a tracker distinct from the one SettingsActivity receives.
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectSettingsTracker(instance, settingsTracker());
      return instance;
    }
  }
}
