/*
 * Builds the app's dependency graph as a tree of Hilt components. A singleton root is created from
 * the application context module, with an activity-retained child under it, activity, fragment,
 * view and view-model components below that, and a service component beside them; each child
 * stores references to its ancestors. The singleton root owns the database and one provider per
 * DAO, and each of those providers creates its object once and then caches it. Repositories, in
 * contrast, are constructed fresh on every request from those shared DAOs plus the application
 * context. View models come from an integer-keyed switch and reach Hilt through maps keyed by
 * class-name strings, while a worker factory is handed to the application so background workers
 * get their fields set.
 */
package com.drabenor.apps.pelisnowplus;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.drabenor.apps.coreapps.di.AppModule;
import com.drabenor.apps.coreapps.di.DatabaseProvider;
import com.drabenor.apps.coreapps.di.DefaultModule;
import com.drabenor.apps.coreapps.di.ProvideChapterDaoFactory;
import com.drabenor.apps.coreapps.di.ProvideComingSoonDaoFactory;
import com.drabenor.apps.coreapps.di.ProvideFavoriteDaoFactory;
import com.drabenor.apps.coreapps.di.ProvideMovieDaoFactory;
import com.drabenor.apps.coreapps.di.ProvideMovieUtilityDaoFactory;
import com.drabenor.apps.coreapps.di.ProvideNewContentDaoFactory;
import com.drabenor.apps.coreapps.di.ProvideSagaDaoFactory;
import com.drabenor.apps.coreapps.di.ProvideSerieDaoFactory;
import com.drabenor.apps.coreapps.di.ProvideSerieUtilityDaoFactory;
import com.drabenor.apps.coreapps.playeractual.MoviesDatabase;
import com.drabenor.apps.coreapps.playeractual.dao.ChapterDao;
import com.drabenor.apps.coreapps.playeractual.dao.ComingSoonDao;
import com.drabenor.apps.coreapps.playeractual.dao.FavoriteDao;
import com.drabenor.apps.coreapps.playeractual.dao.MovieDao;
import com.drabenor.apps.coreapps.playeractual.dao.MovieUtilityDao;
import com.drabenor.apps.coreapps.playeractual.dao.NewContentDao;
import com.drabenor.apps.coreapps.playeractual.dao.SagaDao;
import com.drabenor.apps.coreapps.playeractual.dao.SerieDao;
import com.drabenor.apps.coreapps.playeractual.dao.SerieUtilityDao;
import com.drabenor.apps.coreapps.players.VideoPlayerForMovieActivity;
import com.drabenor.apps.coreapps.players.VideoPlayerForSerieActivity;
import com.drabenor.apps.coreapps.players.VideoPlayerMovieActivityViewModel;
import com.drabenor.apps.coreapps.players.ViewModelKeySetFactory;
import com.drabenor.apps.coreapps.players.WebPlayerMovieActivity;
import com.drabenor.apps.coreapps.players.WebPlayerSerieActivity;
import com.drabenor.apps.coreapps.players.WebPlayerFragment;
import com.drabenor.apps.coreapps.players.PlayerScreenFragment;
import com.drabenor.apps.coreapps.repositories.MoviesRepository;
import com.drabenor.apps.coreapps.repositories.CastRepository;
import com.drabenor.apps.coreapps.repositories.ComingSoonRepository;
import com.drabenor.apps.coreapps.repositories.ComingSoonRequester;
import com.drabenor.apps.coreapps.repositories.FavoritesRepository;
import com.drabenor.apps.coreapps.repositories.RepairContentRepository;
import com.drabenor.apps.coreapps.repositories.SagasRepository;
import com.drabenor.apps.coreapps.repositories.VideoSourceRepository;
import com.drabenor.apps.coreapps.repositories.SeriesRepository;
import com.drabenor.apps.coreapps.ui.BottomSheetInfoDialogFragment;
import com.drabenor.apps.coreapps.ui.ContentSyncFragment;
import com.drabenor.apps.coreapps.ui.ExtractVideoInfoFragment;
import com.drabenor.apps.coreapps.viewmodels.ExtractVideoInfoFragmentViewModel;
import com.drabenor.apps.coreapps.viewmodels.ExtractVideoInfoFragmentViewModelKeySetFactory;
import com.drabenor.apps.coreapps.viewmodels.VideoPlayerSerieActivityViewModel;
import com.drabenor.apps.coreapps.viewmodels.VideoPlayerSerieActivityViewModelKeySetFactory;
import com.drabenor.apps.coreapps.viewmodels.WatchMovieDirectlyViewModel;
import com.drabenor.apps.coreapps.viewmodels.WatchMovieDirectlyViewModelKeySetFactory;
import com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModel;
import com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModelKeySetFactory;
import com.drabenor.apps.pelisnowplus.presentation.view.home.AnimesFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.home.DoramasFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity_MembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.home.SeriesFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.home.MoviesFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.home.MoviesFragment_MembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.home.NovelasFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentViewModelKeySetProvider;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsViewModelKeySetProvider;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllMoviesFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSagasFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSagasFragmentMembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSeriesFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSeriesFragmentMembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AppInMaintenanceActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.BackupActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.BackupActivityMembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.CastDetailsActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.ComingSoonFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.DownloadNewContentActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.FavoritesContentActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.FilterProducersFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.IntroActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.LegalWarningActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MoreOptionsActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NewAppActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NewVersionActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RepairOneContentActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingUpAppActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingsActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingsFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SplashAppActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerNovDetailActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.WatchMovieDirectlyActivity;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.WhatsNewFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingUpAppActivityMembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SplashAppActivityMembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.YoutubeWebFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.CommunityFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.KeepWatchingChapterFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RemoveContentFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.DownloadNewContentActivityMembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.LegalWarningFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.FavoritesListFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RepairOneContentActivityMembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RepairNoticeFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.ResumeContentFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.ShowRateAppDialogFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.PrivacyPolicyDialogFragment;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivityMembersInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.CastsFragment;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllMoviesFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllMoviesKeySet_Factory;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllSeriesFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllSeriesKeySet_Factory;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AnimesFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AnimesFragmentViewModelKeyProvider;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastDetailsViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastDetailsViewModelKeyProvider;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastsFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.ViewModelKeySet;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.ComingSoonFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.DoramasFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.DoramasFragmentViewModelKeySet;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.FavoritesFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.FilterProducersFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeFragmentKeySet_Factory;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.KeepWachingChapterFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.KeepWatchingChapterFragmentViewModelKeySet;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModelKeySet;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelaDetailActivityViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelasFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SagaDetailActivityViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SerieDetailActivityViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SettingUpAppActivityViewModel;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.ComingSoonKeySet_Factory;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SettingUpAppKeySet_Factory;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelasFragmentViewModelKeySet;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SagaDetailActivityViewModelKeySet;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.FavoritesFragmentViewModelKeySet;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SerieDetailActivityViewModelKeySet;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.FilterProducersFragmentViewModelKeyProvider;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModelKeyProvider;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModelKeyProvider;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelaDetailActivityViewModelKeyProvider;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModelKeyProvider;
import com.drabenor.apps.pelisnowplus.services.PelisNowPlusFirebaseMessaging;
import com.drabenor.apps.pelisnowplus.services.PelisNowPlusFirebaseMessaging_MembersInjector;
import com.drabenor.apps.pelisnowplus.utilities.Backup;
import com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorker;
import com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorkerCreator;
import com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorkerFactory;
import com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorker_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import app.video.VideoContentLoader;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds only static nested builders and component implementations; nothing here is instance state
 * of the outer class, so every component shares data only through the references passed down its
 * builders.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // Private with no body, so the outer class is never instantiated and builder() is the only entry
  // point.
  private DaggerAppComponent() {
  }

  // Each call returns an independent Builder, and each build() on it produces a separate singleton
  // graph with its own database provider and DAO caches.
  public static Builder builder() {
    return new Builder();
  }

  // Root builder: of its setters only applicationContextModule keeps its argument, and build()
  // refuses to run without it.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks it, and after that
     * the component keeps it for the whole graph.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Kept for API compatibility: the module argument is rejected if null and otherwise dropped,
     * so calling it changes nothing in the built graph.
     */
    @Deprecated
    public Builder fragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder workerFactoryModule(HiltWrapper_WorkerFactoryModule workerFactoryModule) {
      // A null argument throws NullPointerException here even though the value is never stored; a
      // non-null one is ignored.
      Preconditions.checkNotNull(workerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Same discard pattern; the graph never reads any AppModule instance, so passing one has no
      // effect beyond the null check.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only module the component retains; every Context handed to repositories, view models and
     * the database comes from this object through ApplicationContextModule_ProvideContextFactory.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(DefaultModule networkModule) {
      // Accepts a DefaultModule under the name networkModule, null-checks it and discards it,
      // matching the other deprecated setters.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public PelisNowPlusApp_HiltComponents.SingletonComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called, so a missing context fails at build time rather than at first injection.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Construction only wires provider wrappers; no database, DAO or repository is created until
      // something calls get() on a provider.
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  // Creates retained components for a given singleton; the builder carries nothing else between
  // calls.
  public static final class ActivityRetainedCBuilder implements PelisNowPlusApp_HiltComponents.ActivityRetainedComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // The holder is null-checked but neither stored nor passed to the component, so build()
      // works the same whatever holder was supplied.
      Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public PelisNowPlusApp_HiltComponents.ActivityRetainedComponent build() {
      // Each build yields a new retained component with its own lazily created
      // ActivityRetainedLifecycle.
      return new ActivityRetainedComponentImpl(singletonCImpl);
    }
  }

  // Collects the Activity needed before an activity component can be built, and passes the
  // singleton and retained parents through unchanged.
  public static final class ActivityCBuilder implements PelisNowPlusApp_HiltComponents.ActivityComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Required input; null until activity(...) is called, and a null argument is rejected at once.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PelisNowPlusApp_HiltComponents.ActivityComponent build() {
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity reaches the constructor, but ActivityComponentImpl does not keep it; only the
      // two parent references are stored.
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Chains a fragment component under one activity component, carrying all three ancestors so
  // fragment injection can reach activity-level repository factories.
  public static final class FragmentCBuilder implements PelisNowPlusApp_HiltComponents.FragmentComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    /**
     * Required input, null until fragment(...) is called; the fragment is checked here but not
     * retained by the component built from it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PelisNowPlusApp_HiltComponents.FragmentComponent build() {
      // Fails with IllegalStateException when no fragment was supplied.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new fragment component per build, so nothing created during one fragment's injection is
      // shared with another fragment.
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the view component that sits under a fragment, carrying four ancestor references.
  public static final class ViewWithFragmentCBuilder implements PelisNowPlusApp_HiltComponents.ViewWithFragmentComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    /**
     * Required before build; the view is checked for null but the component does not keep it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PelisNowPlusApp_HiltComponents.ViewWithFragmentComponent build() {
      // Throws IllegalStateException when view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component directly under an activity, without a fragment parent.
  public static final class ViewCBuilder implements PelisNowPlusApp_HiltComponents.ViewComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PelisNowPlusApp_HiltComponents.ViewComponent build() {
      // Same requirement check as for views under fragments: build() without view(...) throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one view-model component per view model created; Hilt supplies the SavedStateHandle and
  // lifecycle before build().
  public static final class ViewModelCBuilder implements PelisNowPlusApp_HiltComponents.ViewModelComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Required; null until savedStateHandle(...) runs, and build() refuses to continue while it is
     * still null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is stored and passed on, though the component's initialize step takes it
      // without using it in any provider.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is null-checked and then dropped; no view model here is built with it.
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PelisNowPlusApp_HiltComponents.ViewModelComponent build() {
      // Throws IllegalStateException when no SavedStateHandle was supplied.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A fresh component, and with it a fresh set of 27 view-model providers, for each build.
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builds a service component bound only to the singleton root; services have no activity
  // ancestors.
  public static final class ServiceCBuilder implements PelisNowPlusApp_HiltComponents.ServiceComponent.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // The service is required and null-checked, but ServiceComponentImpl does not retain it.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PelisNowPlusApp_HiltComponents.ServiceComponent build() {
      // Throws IllegalStateException when service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }
  }

  // Has no bindings or inject methods of its own; it only keeps its four ancestors, and the view
  // passed in is not stored.
  public static final class ViewWithFragmentComponentImpl extends PelisNowPlusApp_HiltComponents.ViewWithFragmentComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    /**
     * Self reference under the same naming scheme as the ancestor fields, so builders and
     * providers can receive this component the same way they receive parents.
     */
    private final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Serves fragment injection: most inject methods leave the fragment untouched, and the few that
  // set fields build new repositories on each call.
  public static final class FragmentComponentImpl extends PelisNowPlusApp_HiltComponents.FragmentComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    /**
     * Self reference passed to child builders so a view-with-fragment component can reach this
     * fragment component.
     */
    private final FragmentComponentImpl fragmentCImpl = this;

    private FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        Fragment fragmentParam) {
      // The fragment argument is not stored; injection methods receive the fragment directly, so
      // the component does not need to keep it.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models are resolved against the
      // same key set and the same kind of ViewModelCBuilder as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, preloaded with this fragment component and its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void inject(AnimesFragment animesFragment) {
    }

    @Override
    public void inject(DoramasFragment doramasFragment) {
    }

    /**
     * Also empty; the method name differs from inject(...), so it is a separate override of the
     * parent's declaration and must stay even with no body.
     */
    @Override
    public void injectBottomSheetFragment(RemoveContentFragment removeContentFragment) {
    }

    @Override
    public void inject(ComingSoonFragment comingSoonFragment) {
    }

    @Override
    public void inject(FilterProducersFragment filterProducersFragment) {
    }

    @Override
    public void inject(RepairNoticeFragment repairOneContentFragment) {
    }

    @Override
    public void inject(ContentSyncFragment downloadNewContentFragment) {
    }

    @Override
    public void injectExtraFragment(CommunityFragment communityFragment) {
    }

    @Override
    public void injectBottomSheetTarget(
        PrivacyPolicyDialogFragment showSMSPrivacyPolicyFragment) {
    }

    @Override
    public void inject(HomeFragment homeFragment) {
    }

    @Override
    public void inject(LegalWarningFragment showLegalWarningFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectContentActivity(
        KeepWatchingChapterFragment keepWatchingChapterFragment) {
    }

    @Override
    public void inject(FavoritesListFragment favoritesListFragment) {
    }

    @Override
    public void inject(SeriesFragment seriesFragment) {
    }

    @Override
    public void inject(NovelasFragment novelasFragment) {
    }

    @Override
    public void inject(WhatsNewFragment whatsNewContentFragment) {
    }

    @Override
    public void inject(ResumeContentFragment showNewContentFragment) {
    }

    @Override
    public void inject(
        BottomSheetInfoDialogFragment showGenericInfoNewStyleFragment) {
    }

    @Override
    public void inject(ExtractVideoInfoFragment extractVideoInfoFragment) {
    }

    @Override
    public void inject(
        PlayerScreenFragment showSelectVideoOptionInfoFragment) {
    }

    @Override
    public void injectBottomSheet(ShowRateAppDialogFragment showRateAppFragment) {
    }

    @Override
    public void injectContentFragment(YoutubeWebFragment youTubePreviewFragment) {
    }

    @Override
    public void inject(MoviesFragment moviesFragment) {
      // Each injection builds a new MoviesRepository through getVideoDownloader; two
      // MoviesFragment instances never share one, though both share the singleton DAOs inside it.
      MoviesFragment_MembersInjector.injectMoviesRepository(moviesFragment, SingletonComponentImpl.getVideoDownloader(singletonCImpl));
    }

    @Override
    public void inject(WebPlayerFragment webPlayerMovieFragment) {
    }

    @Override
    public void inject(SearchContentFragment searchContentFragment) {
    }

    @Override
    public void inject(CastsFragment castsFragment) {
    }

    @Override
    public void inject(
        SearchRecommendationsFragment searchRecommendationsFragment) {
    }

    @Override
    public void inject(AllSagasFragment allSagasFragment) {
      // The SagasRepository comes from the activity component's private factory through its static
      // accessor, and a new one is built for every fragment injected.
      AllSagasFragmentMembersInjector.injectSagasRepository(allSagasFragment, ActivityComponentImpl.getSagaRepository(activityCImpl));
    }

    @Override
    public void inject(AllMoviesFragment allMoviesFragment) {
    }

    @Override
    public void injectAllSeriesFragment(AllSeriesFragment allSeriesFragment) {
      // getDownloadRepository builds a new SeriesRepository from the four series-related DAOs; the
      // fragment's field is its only holder.
      AllSeriesFragmentMembersInjector.injectSeriesRepository(allSeriesFragment, ActivityComponentImpl.getDownloadRepository(activityCImpl));
    }
  }

  // Handles activity injection and creates the view-model factory plumbing; it holds no cached
  // objects, so every repository it hands out is freshly constructed.
  public static final class ActivityComponentImpl extends PelisNowPlusApp_HiltComponents.ActivityComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Self reference passed to fragment and view builders as their activity ancestor.
     */
    private final ActivityComponentImpl activityCImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
      // The activity itself is discarded; only the two ancestor components are kept.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // This builds a new factory holder on every call from the key set and a new
      // ViewModelCBuilder. Each view model creation then builds its own ViewModelComponentImpl
      // from that builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds the set of class-name keys Hilt checks before creating a view model: 27 key
      // providers go into an ImmutableSet, which drops duplicates, and Maps.asMap turns it into a
      // view mapping every key to true. LazyClassKeyMap then answers lookups by Class through the
      // class name. A view model whose key is missing here is not treated as one this component
      // builds, even if getHiltViewModelMap has a provider for it.
      return LazyClassKeyMap.of(Maps.asMap(ImmutableSet.of(AllMoviesKeySet_Factory.provideKeySet(), AllSeriesKeySet_Factory.provideKeySet(), AnimesFragmentViewModelKeyProvider.provideKey(), CastDetailsViewModelKeyProvider.provideKey(), ViewModelKeySet.provideKeySet(), ComingSoonKeySet_Factory.provideKeySet(), DoramasFragmentViewModelKeySet.keySet(), ExtractVideoInfoFragmentViewModelKeySetFactory.provideKeySet(), FavoritesFragmentViewModelKeySet.keySet(), FilterProducersFragmentViewModelKeyProvider.provideKey(), HomeActivityViewModelKeyProvider.provideKey(), HomeFragmentKeySet_Factory.provideKeySet(), KeepWatchingChapterFragmentViewModelKeySet.keySet(), MovieDetailActivityViewModelKeySet.keySet(), MoviesFragmentViewModelKeyProvider.provideKey(), NovelaDetailActivityViewModelKeyProvider.provideKey(), NovelasFragmentViewModelKeySet.keySet(), SagaDetailActivityViewModelKeySet.keySet(), SearchContentViewModelKeySetProvider.keySet(), SearchRecommendationsViewModelKeySetProvider.keySet(), SerieDetailActivityViewModelKeySet.keySet(), SeriesFragmentViewModelKeyProvider.provideKey(), SettingUpAppKeySet_Factory.provideKeySet(), ViewModelKeySetFactory.provideKeySet(), VideoPlayerSerieActivityViewModelKeySetFactory.provideKeySet(), WatchMovieDirectlyViewModelKeySetFactory.provideKeySet(), WebPlayerMovieViewModelKeySetFactory.provideKeySet()), key -> true));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call; nothing is shared between the view-model components it builds
      // beyond the two ancestors.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder chained to this activity component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components built from here skip the fragment level and reference this activity
      // directly.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectDownloadNewContentActivity(DownloadNewContentActivity downloadNewContentActivity) {
      // Sets the activity's field to a newly built MoviesRepository; the repository's DAOs are the
      // singleton-cached ones.
      DownloadNewContentActivityMembersInjector.injectMoviesRepository(downloadNewContentActivity, SingletonComponentImpl.getVideoDownloader(singletonCImpl));
    }

    @Override
    public void inject(
        VideoPlayerForMovieActivity videoPlayerForMovieActivity) {
    }

    @Override
    public void inject(WebPlayerMovieActivity webPlayerMovieActivity) {
    }

    @Override
    public void injectAppInMaintenanceActivity(AppInMaintenanceActivity appInMaintenanceActivity) {
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      // RepairContentRepository and Backup are built independently, so the repositories inside
      // Backup are different objects from the one injected here even where they wrap the same
      // DAOs.
      HomeActivity_MembersInjector.injectRepairContentRepository(homeActivity, createHomeRepository());
      // Backup construction itself builds a MoviesRepository, a SeriesRepository and a
      // FavoritesRepository, so this one call creates three more repository objects.
      HomeActivity_MembersInjector.injectBackup(homeActivity, createPreferencesHelper());
    }

    @Override
    public void inject(NewAppActivity newAppActivity) {
    }

    @Override
    public void injectTrailerSeDetailActivity(TrailerSeDetailActivity trailerSeDetailActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectMoreOptionsActivity(MoreOptionsActivity moreOptionsActivity) {
    }

    @Override
    public void injectBackupActivity(BackupActivity backupActivity) {
      // A new Backup per injection; BackupActivity and HomeActivity never share one.
      BackupActivityMembersInjector.injectBackup(backupActivity, createPreferencesHelper());
    }

    @Override
    public void injectSagaDetail(SagaDetailActivity sagaDetailActivity) {
      // Uses the activity component's own SagasRepository factory, which takes its DAOs in the
      // order SagaDao, NewContentDao, MovieDao.
      SagaDetailActivityMembersInjector.injectSagasRepository(sagaDetailActivity, createSagaRepository());
    }

    @Override
    public void injectTrailerNovDetail(TrailerNovDetailActivity trailerNovDetailActivity) {
    }

    @Override
    public void injectNewVersionActivity(NewVersionActivity newVersionActivity) {
    }

    @Override
    public void injectRepairOneContentActivity(RepairOneContentActivity repairOneContentActivity) {
      // Another fresh MoviesRepository; every injection through getVideoDownloader constructs one.
      RepairOneContentActivityMembersInjector.injectMoviesRepository(repairOneContentActivity, SingletonComponentImpl.getVideoDownloader(singletonCImpl));
    }

    @Override
    public void inject(MovieDetailActivity movieDetailActivity) {
    }

    @Override
    public void inject(SearchContentActivity searchContentActivity) {
    }

    @Override
    public void inject(WebPlayerSerieActivity webPlayerSerieActivity) {
    }

    @Override
    public void injectCastDetails(CastDetailsActivity castDetailsActivity) {
    }

    @Override
    public void inject(IntroActivity introActivity) {
    }

    @Override
    public void injectLegalWarningActivity(LegalWarningActivity legalWarningActivity) {
    }

    @Override
    public void inject(SettingUpAppActivity settingUpAppActivity) {
      // The order of these two calls does not matter: each builds its repository independently and
      // sets a separate field.
      SettingUpAppActivityMembersInjector.injectMoviesRepository(settingUpAppActivity, SingletonComponentImpl.getVideoDownloader(singletonCImpl));
      SettingUpAppActivityMembersInjector.injectRepairContentRepository(settingUpAppActivity, createHomeRepository());
    }

    @Override
    public void inject(
        VideoPlayerForSerieActivity videoPlayerForSerieActivity) {
    }

    @Override
    public void inject(SplashAppActivity splashAppActivity) {
      // Same fresh MoviesRepository pattern; the first such call anywhere in the graph is what
      // opens the database through the singleton providers.
      SplashAppActivityMembersInjector.injectMoviesRepository(splashAppActivity, SingletonComponentImpl.getVideoDownloader(singletonCImpl));
    }

    @Override
    public void injectWatchMovieDirectly(WatchMovieDirectlyActivity watchMovieDirectlyActivity) {
    }

    @Override
    public void injectFavoritesContentActivity(FavoritesContentActivity favoritesContentActivity) {
    }

    /**
     * Backup takes its three repositories in the order MoviesRepository, SeriesRepository,
     * FavoritesRepository; all three are constructed on the spot.
     */
    private Backup createPreferencesHelper() {
      return new Backup(SingletonComponentImpl.getVideoDownloader(singletonCImpl), createDownloadRepository(), createWatchRepository());
    }

    private FavoritesRepository createWatchRepository() {
      // getEpisodeDao returns the FavoriteDao provider as a raw Provider, so the cast is required;
      // the DoubleCheck behind it returns the same DAO object every time.
      return new FavoritesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (FavoriteDao) SingletonComponentImpl.getEpisodeDao(singletonCImpl).get());
    }

    private SeriesRepository createDownloadRepository() {
      // Argument order follows the SeriesRepository constructor: NewContentDao (getHistoryDao),
      // SerieUtilityDao (getSubtitleDao), SerieDao (getProgressDao), ChapterDao (getBookmarkDao);
      // swapping two accessors would only fail at the cast when the method runs.
      return new SeriesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NewContentDao) SingletonComponentImpl.getHistoryDao(singletonCImpl).get(), (SerieUtilityDao) SingletonComponentImpl.getSubtitleDao(singletonCImpl).get(), (SerieDao) SingletonComponentImpl.getProgressDao(singletonCImpl).get(), (ChapterDao) SingletonComponentImpl.getBookmarkDao(singletonCImpl).get());
    }

    private RepairContentRepository createHomeRepository() {
      // Takes MovieDao (getDownloadDao), SagaDao (getCatalogDao), SerieDao (getProgressDao) and
      // ChapterDao (getBookmarkDao), each cast from a raw provider.
      return new RepairContentRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (MovieDao) SingletonComponentImpl.getDownloadDao(singletonCImpl).get(), (SagaDao) SingletonComponentImpl.getCatalogDao(singletonCImpl).get(), (SerieDao) SingletonComponentImpl.getProgressDao(singletonCImpl).get(), (ChapterDao) SingletonComponentImpl.getBookmarkDao(singletonCImpl).get());
    }

    private SagasRepository createSagaRepository() {
      // Takes SagaDao, NewContentDao and MovieDao in that order, read through getCatalogDao,
      // getHistoryDao and getDownloadDao.
      return new SagasRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (SagaDao) SingletonComponentImpl.getCatalogDao(singletonCImpl).get(), (NewContentDao) SingletonComponentImpl.getHistoryDao(singletonCImpl).get(), (MovieDao) SingletonComponentImpl.getDownloadDao(singletonCImpl).get());
    }

    /**
     * Static so the fragment component can call the private factory; each call returns a new
     * SagasRepository.
     */
    public static SagasRepository getSagaRepository(ActivityComponentImpl instance) {
      return instance.createSagaRepository();
    }

    /**
     * Despite the name, returns a newly built SeriesRepository; the fragment component reaches it
     * through this accessor.
     */
    public static SeriesRepository getDownloadRepository(ActivityComponentImpl instance) {
      return instance.createDownloadRepository();
    }
  }

  // Created once per view model request: its 27 providers are built in initialize and exposed
  // through getHiltViewModelMap, and each view model's repositories come from this component's
  // private factories.
  public static final class ViewModelComponentImpl extends PelisNowPlusApp_HiltComponents.ViewModelComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Passed to every SwitchingProvider so that the switch can call this component's repository
     * factories.
     */
    private final ViewModelComponentImpl viewModelCImpl = this;

    /**
     * Unscoped provider: each get() constructs a new view model, so caching is left to the
     * ViewModelStore that holds the result.
     */
    private Provider<AllMoviesFragmentViewModel> allMoviesFragmentViewModelProvider;

    private Provider<AllSeriesFragmentViewModel> allSeriesFragmentViewModelProvider;

    private Provider<AnimesFragmentViewModel> animesFragmentViewModelProvider;

    private Provider<CastDetailsViewModel> castDetailsViewModelProvider;

    private Provider<CastsFragmentViewModel> castsFragmentViewModelProvider;

    private Provider<ComingSoonFragmentViewModel> comingSoonFragmentViewModelProvider;

    private Provider<DoramasFragmentViewModel> doramasFragmentViewModelProvider;

    private Provider<ExtractVideoInfoFragmentViewModel> extractVideoInfoFragmentViewModelProvider;

    private Provider<FavoritesFragmentViewModel> favoritesFragmentViewModelProvider;

    private Provider<FilterProducersFragmentViewModel> filterProducersFragmentViewModelProvider;

    private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

    private Provider<KeepWachingChapterFragmentViewModel> keepWachingChapterFragmentViewModelProvider;

    private Provider<MovieDetailActivityViewModel> movieDetailActivityViewModelProvider;

    private Provider<MoviesFragmentViewModel> moviesFragmentViewModelProvider;

    private Provider<NovelaDetailActivityViewModel> novelaDetailActivityViewModelProvider;

    private Provider<NovelasFragmentViewModel> novelasFragmentViewModelProvider;

    private Provider<SagaDetailActivityViewModel> sagaDetailActivityViewModelProvider;

    private Provider<SearchContentFragmentViewModel> searchContentFragmentViewModelProvider;

    private Provider<SearchRecommendationsFragmentViewModel> searchRecommendationsFragmentViewModelProvider;

    private Provider<SerieDetailActivityViewModel> serieDetailActivityViewModelProvider;

    private Provider<SeriesFragmentViewModel> seriesFragmentViewModelProvider;

    private Provider<SettingUpAppActivityViewModel> settingUpAppActivityViewModelProvider;

    private Provider<VideoPlayerMovieActivityViewModel> videoPlayerMovieActivityViewModelProvider;

    private Provider<VideoPlayerSerieActivityViewModel> videoPlayerSerieActivityViewModelProvider;

    private Provider<WatchMovieDirectlyViewModel> watchMovieDirectlyViewModelProvider;

    private Provider<WebPlayerMovieViewModel> webPlayerMovieViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run before getHiltViewModelMap is used, since every provider field is null until
      // initialize assigns it.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each id must equal the case label that builds this field's type; id 0 here reaches the
      // AllMoviesFragmentViewModel case, and a mismatched id would yield a wrong type that only
      // fails when the result is cast.
      this.allMoviesFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allSeriesFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.animesFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.castDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.castsFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.comingSoonFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.doramasFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.extractVideoInfoFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.favoritesFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.filterProducersFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.keepWachingChapterFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.movieDetailActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.moviesFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.novelaDetailActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.novelasFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.sagaDetailActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.searchContentFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.searchRecommendationsFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.serieDetailActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.seriesFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.settingUpAppActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.videoPlayerMovieActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.videoPlayerSerieActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.watchMovieDirectlyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      // The highest id, 26; the switch's default throws AssertionError for any number outside 0 to
      // 26.
      this.webPlayerMovieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    }

    private ComingSoonRepository createPlayerRepository() {
      // getSettingsDao returns the ComingSoonDao provider, cast here because the accessor's
      // Provider is raw.
      return new ComingSoonRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (ComingSoonDao) SingletonComponentImpl.getSettingsDao(singletonCImpl).get());
    }

    private FavoritesRepository createWatchRepository() {
      // Same construction as the activity component's FavoritesRepository factory, but a separate
      // method, so objects from the two are never shared.
      return new FavoritesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (FavoriteDao) SingletonComponentImpl.getEpisodeDao(singletonCImpl).get());
    }

    private SagasRepository createNotificationRepository() {
      // Builds a SagasRepository from SagaDao, NewContentDao and MovieDao; the name does not
      // change what it builds.
      return new SagasRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (SagaDao) SingletonComponentImpl.getCatalogDao(singletonCImpl).get(), (NewContentDao) SingletonComponentImpl.getHistoryDao(singletonCImpl).get(), (MovieDao) SingletonComponentImpl.getDownloadDao(singletonCImpl).get());
    }

    private SeriesRepository createDownloadSyncRepository() {
      // Same four DAOs, in the same order, as the other SeriesRepository factories in this file.
      return new SeriesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NewContentDao) SingletonComponentImpl.getHistoryDao(singletonCImpl).get(), (SerieUtilityDao) SingletonComponentImpl.getSubtitleDao(singletonCImpl).get(), (SerieDao) SingletonComponentImpl.getProgressDao(singletonCImpl).get(), (ChapterDao) SingletonComponentImpl.getBookmarkDao(singletonCImpl).get());
    }

    private CastRepository createUserRepository() {
      // The only repository here built from the context alone, with no DAO.
      return new CastRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)));
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's class-name string to its provider; LazyClassKeyMap resolves Class
      // lookups through these names, so each string must match the class's binary name exactly,
      // including the coreapps and search packages. The raw casts let typed providers go into a
      // Provider<ViewModel> map. ImmutableMap's build() throws on a repeated key, and although a
      // new map is built on every call, the providers in it are this component's fields.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(27).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllMoviesFragmentViewModel", ((Provider) allMoviesFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllSeriesFragmentViewModel", ((Provider) allSeriesFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.AnimesFragmentViewModel", ((Provider) animesFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastDetailsViewModel", ((Provider) castDetailsViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastsFragmentViewModel", ((Provider) castsFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.ComingSoonFragmentViewModel", ((Provider) comingSoonFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.DoramasFragmentViewModel", ((Provider) doramasFragmentViewModelProvider)).put("com.drabenor.apps.coreapps.viewmodels.ExtractVideoInfoFragmentViewModel", ((Provider) extractVideoInfoFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.FavoritesFragmentViewModel", ((Provider) favoritesFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.FilterProducersFragmentViewModel", ((Provider) filterProducersFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModel", ((Provider) homeActivityViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeFragmentViewModel", ((Provider) homeFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.KeepWachingChapterFragmentViewModel", ((Provider) keepWachingChapterFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModel", ((Provider) movieDetailActivityViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModel", ((Provider) moviesFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelaDetailActivityViewModel", ((Provider) novelaDetailActivityViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelasFragmentViewModel", ((Provider) novelasFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.SagaDetailActivityViewModel", ((Provider) sagaDetailActivityViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentFragmentViewModel", ((Provider) searchContentFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsFragmentViewModel", ((Provider) searchRecommendationsFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.SerieDetailActivityViewModel", ((Provider) serieDetailActivityViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModel", ((Provider) seriesFragmentViewModelProvider)).put("com.drabenor.apps.pelisnowplus.presentation.viewmodel.SettingUpAppActivityViewModel", ((Provider) settingUpAppActivityViewModelProvider)).put("com.drabenor.apps.coreapps.players.VideoPlayerMovieActivityViewModel", ((Provider) videoPlayerMovieActivityViewModelProvider)).put("com.drabenor.apps.coreapps.viewmodels.VideoPlayerSerieActivityViewModel", ((Provider) videoPlayerSerieActivityViewModelProvider)).put("com.drabenor.apps.coreapps.viewmodels.WatchMovieDirectlyViewModel", ((Provider) watchMovieDirectlyViewModelProvider)).put("com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModel", ((Provider) webPlayerMovieViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so the assisted map is empty.
      return ImmutableMap.of();
    }

    /**
     * Static bridge used by the switch; each call builds a new ComingSoonRepository.
     */
    public static ComingSoonRepository getPlayerRepository(ViewModelComponentImpl instance) {
      return instance.createPlayerRepository();
    }

    /**
     * Each call yields a new FavoritesRepository over the shared FavoriteDao.
     */
    public static FavoritesRepository getWatchRepository(ViewModelComponentImpl instance) {
      return instance.createWatchRepository();
    }

    /**
     * The switch uses this for every view model that takes a SagasRepository.
     */
    public static SagasRepository getNotificationRepository(ViewModelComponentImpl instance) {
      return instance.createNotificationRepository();
    }

    /**
     * A view model that asks for this more than once would get separate SeriesRepository objects;
     * each call builds one.
     */
    public static SeriesRepository getDownloadSyncRepository(ViewModelComponentImpl instance) {
      return instance.createDownloadSyncRepository();
    }

    /**
     * Returns a fresh CastRepository; view models such as MovieDetailActivityViewModel receive
     * their own copy.
     */
    public static CastRepository getUserRepository(ViewModelComponentImpl instance) {
      return instance.createUserRepository();
    }

    /**
     * One provider class serves all 27 view models: the id picks the constructor call in get(),
     * avoiding one provider class per type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ViewModelComponentImpl viewModelCImpl;

      /**
       * Fixed at construction; selects the case in get() and never changes.
       */
      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl,
          ViewModelComponentImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds new objects: for id 11, HomeFragmentViewModel receives a new
        // MoviesRepository, a new SeriesRepository and a new SagasRepository, while only the DAOs
        // inside them are shared singletons.
        switch (id) {
          case 0: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllMoviesFragmentViewModel
          // The only argument is a new MoviesRepository; no per-view-model repository factory is
          // involved.
          return (T) new AllMoviesFragmentViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl));

          case 1: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllSeriesFragmentViewModel
          return (T) new AllSeriesFragmentViewModel(ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 2: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.AnimesFragmentViewModel
          return (T) new AnimesFragmentViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl), ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 3: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastDetailsViewModel
          // Three dependencies: a CastRepository, a MoviesRepository and a SeriesRepository, each
          // built for this view model alone.
          return (T) new CastDetailsViewModel(ViewModelComponentImpl.getUserRepository(viewModelCImpl), SingletonComponentImpl.getVideoDownloader(singletonCImpl), ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 4: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastsFragmentViewModel
          return (T) new CastsFragmentViewModel(ViewModelComponentImpl.getUserRepository(viewModelCImpl));

          case 5: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.ComingSoonFragmentViewModel
          return (T) new ComingSoonFragmentViewModel(ViewModelComponentImpl.getPlayerRepository(viewModelCImpl));

          case 6: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.DoramasFragmentViewModel
          return (T) new DoramasFragmentViewModel(ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 7: // com.drabenor.apps.coreapps.viewmodels.ExtractVideoInfoFragmentViewModel
          // VideoSourceRepository is constructed directly with no arguments, so this view model
          // depends on nothing in the graph.
          return (T) new ExtractVideoInfoFragmentViewModel(new VideoSourceRepository());

          case 8: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.FavoritesFragmentViewModel
          return (T) new FavoritesFragmentViewModel(ViewModelComponentImpl.getWatchRepository(viewModelCImpl));

          case 9: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.FilterProducersFragmentViewModel
          return (T) new FilterProducersFragmentViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl), ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 10: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModel
          // The application context reaches this view model directly, alongside a new
          // MoviesRepository.
          return (T) new HomeActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), SingletonComponentImpl.getVideoDownloader(singletonCImpl));

          case 11: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeFragmentViewModel
          return (T) new HomeFragmentViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl), ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl), ViewModelComponentImpl.getNotificationRepository(viewModelCImpl));

          case 12: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.KeepWachingChapterFragmentViewModel
          return (T) new KeepWachingChapterFragmentViewModel(ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 13: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModel
          // Argument order is MoviesRepository, FavoritesRepository, CastRepository, matching this
          // constructor; other detail view models take a different order.
          return (T) new MovieDetailActivityViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl), ViewModelComponentImpl.getWatchRepository(viewModelCImpl), ViewModelComponentImpl.getUserRepository(viewModelCImpl));

          case 14: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModel
          return (T) new MoviesFragmentViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl), ViewModelComponentImpl.getNotificationRepository(viewModelCImpl));

          case 15: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelaDetailActivityViewModel
          // Shares no repository object with MovieDetailActivityViewModel; both build their own
          // FavoritesRepository and CastRepository.
          return (T) new NovelaDetailActivityViewModel(ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl), ViewModelComponentImpl.getWatchRepository(viewModelCImpl), ViewModelComponentImpl.getUserRepository(viewModelCImpl));

          case 16: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelasFragmentViewModel
          return (T) new NovelasFragmentViewModel(ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 17: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.SagaDetailActivityViewModel
          return (T) new SagaDetailActivityViewModel(ViewModelComponentImpl.getNotificationRepository(viewModelCImpl), ViewModelComponentImpl.getWatchRepository(viewModelCImpl));

          case 18: // com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentFragmentViewModel
          // Same three repository types as HomeFragmentViewModel, in the same order, each built
          // new.
          return (T) new SearchContentFragmentViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl), ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl), ViewModelComponentImpl.getNotificationRepository(viewModelCImpl));

          case 19: // com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsFragmentViewModel
          return (T) new SearchRecommendationsFragmentViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl));

          case 20: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.SerieDetailActivityViewModel
          // Order here is CastRepository, FavoritesRepository, SeriesRepository, the reverse
          // pattern of the novela detail case.
          return (T) new SerieDetailActivityViewModel(ViewModelComponentImpl.getUserRepository(viewModelCImpl), ViewModelComponentImpl.getWatchRepository(viewModelCImpl), ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 21: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModel
          return (T) new SeriesFragmentViewModel(ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          case 22: // com.drabenor.apps.pelisnowplus.presentation.viewmodel.SettingUpAppActivityViewModel
          return (T) new SettingUpAppActivityViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl));

          case 23: // com.drabenor.apps.coreapps.players.VideoPlayerMovieActivityViewModel
          // ComingSoonRequester is constructed directly with no arguments, next to the context and
          // a new MoviesRepository.
          return (T) new VideoPlayerMovieActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), SingletonComponentImpl.getVideoDownloader(singletonCImpl), new ComingSoonRequester());

          case 24: // com.drabenor.apps.coreapps.viewmodels.VideoPlayerSerieActivityViewModel
          // Like the movie player case, but takes a SeriesRepository instead of a
          // MoviesRepository.
          return (T) new VideoPlayerSerieActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl), new ComingSoonRequester());

          case 25: // com.drabenor.apps.coreapps.viewmodels.WatchMovieDirectlyViewModel
          // Built only from a new VideoSourceRepository, the same dependency as case 7.
          return (T) new WatchMovieDirectlyViewModel(new VideoSourceRepository());

          case 26: // com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModel
          return (T) new WebPlayerMovieViewModel(SingletonComponentImpl.getVideoDownloader(singletonCImpl), ViewModelComponentImpl.getDownloadSyncRepository(viewModelCImpl));

          // Reached only if an id outside 0 to 26 was passed when building a provider; the
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only its three ancestors; it has no bindings and does not keep the view.
  public static final class ViewComponentImpl extends PelisNowPlusApp_HiltComponents.ViewComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final ViewComponentImpl viewCImpl = this;

    private ViewComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Owns a single lazily created ActivityRetainedLifecycle and builds activity components under
  // itself.
  public static final class ActivityRetainedComponentImpl extends PelisNowPlusApp_HiltComponents.ActivityRetainedComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    /**
     * Cached per retained component, so all activity components built from one retained component
     * see the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs before any accessor can be called, so lifecycleProvider is never null when
      // getActivityRetainedLifecycle reads it.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck creates the lifecycle on the first get() with locking and returns that same
      // instance on every later call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call triggers creation through the switch; later calls return the cached object.
      return lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Dispatches by id like the other switching providers, but has a single case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Delegates to Hilt's lifecycle module factory, which creates the
          // ActivityRetainedLifecycle; it is wrapped in DoubleCheck, so this runs once per
          // retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is valid here; any other value throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Injects the messaging service's fields from repositories it builds itself, using only the
  // singleton root.
  public static final class ServiceComponentImpl extends PelisNowPlusApp_HiltComponents.ServiceComponent {
    private final SingletonComponentImpl singletonCImpl;

    private final ServiceComponentImpl serviceCImpl = this;

    private ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      // The service argument is not stored; injection receives the instance directly.
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMembers(PelisNowPlusFirebaseMessaging pelisNowPlusFirebaseMessaging) {
      // Three fields are set, each with a newly constructed repository; nothing injected here is
      // shared with activities or view models except the DAOs.
      PelisNowPlusFirebaseMessaging_MembersInjector.injectMoviesRepository(pelisNowPlusFirebaseMessaging, SingletonComponentImpl.getVideoDownloader(singletonCImpl));
      PelisNowPlusFirebaseMessaging_MembersInjector.injectSeriesRepository(pelisNowPlusFirebaseMessaging, createSyncRepository());
      PelisNowPlusFirebaseMessaging_MembersInjector.injectSagasRepository(pelisNowPlusFirebaseMessaging, createNotificationRepository());
    }

    /**
     * The same SeriesRepository construction as elsewhere, kept as a private copy for this
     * component.
     */
    private SeriesRepository createSyncRepository() {
      return new SeriesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (NewContentDao) SingletonComponentImpl.getHistoryDao(singletonCImpl).get(), (SerieUtilityDao) SingletonComponentImpl.getSubtitleDao(singletonCImpl).get(), (SerieDao) SingletonComponentImpl.getProgressDao(singletonCImpl).get(), (ChapterDao) SingletonComponentImpl.getBookmarkDao(singletonCImpl).get());
    }

    /**
     * SagasRepository from SagaDao, NewContentDao and MovieDao, built new per call.
     */
    private SagasRepository createNotificationRepository() {
      return new SagasRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl)), (SagaDao) SingletonComponentImpl.getCatalogDao(singletonCImpl).get(), (NewContentDao) SingletonComponentImpl.getHistoryDao(singletonCImpl).get(), (MovieDao) SingletonComponentImpl.getDownloadDao(singletonCImpl).get());
    }
  }

  // Root of the graph: holds the context module, the database provider, one cached provider per
  // DAO and the worker factory provider, and exposes them through static accessors to the other
  // components.
  public static final class SingletonComponentImpl extends PelisNowPlusApp_HiltComponents.SingletonComponent {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonComponentImpl singletonCImpl = this;

    /**
     * Every DAO case in the switch calls get() on this, so the database is opened on the first DAO
     * or MoviesRepository request and shared after that.
     */
    private Provider<MoviesDatabase> moviesDatabaseProvider;

    private Provider<NewContentDao> newContentDaoProvider;

    private Provider<MovieDao> movieDaoProvider;

    private Provider<MovieUtilityDao> movieUtilityDaoProvider;

    private Provider<SagaDao> sagaDaoProvider;

    private Provider<SerieDao> serieDaoProvider;

    private Provider<ChapterDao> chapterDaoProvider;

    /**
     * Wrapped in SingleCheck rather than DoubleCheck, so it is cached without locking.
     */
    private Provider<DownloadVideosWorkerFactory> downloadVideosWorkerFactoryProvider;

    private Provider<SerieUtilityDao> serieUtilityDaoProvider;

    private Provider<FavoriteDao> favoriteDaoProvider;

    private Provider<ComingSoonDao> comingSoonDaoProvider;

    private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Assigns every provider field before the constructor returns; anything that calls get()
      // later finds them set.
      initialize(applicationContextModuleParam);

    }

    private HiltWorkerFactory createWorkerFactory() {
      // Builds a new HiltWorkerFactory from the worker map on each call; its only caller is the
      // application injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerProviderMap());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerProviderMap() {
      // One entry, keyed by the worker's fully qualified class name; WorkManager passes that name
      // when it asks the factory for a worker, so the string must match the class exactly.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorker", ((Provider) downloadVideosWorkerFactoryProvider));
    }

    private VideoContentLoader createNetworkClient() {
      // A new VideoContentLoader with its own new VideoSourceRepository on every call; nothing
      // here is cached.
      return new VideoContentLoader(new VideoSourceRepository());
    }

    private MoviesRepository createVideoDownloader() {
      // Constructs a new MoviesRepository per call from the context, a new content loader, the
      // database and seven DAOs; all except the loader are singleton-cached, so repositories
      // differ but the data objects they wrap do not.
      return new MoviesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createNetworkClient(), moviesDatabaseProvider.get(), newContentDaoProvider.get(), movieDaoProvider.get(), movieUtilityDaoProvider.get(), sagaDaoProvider.get(), serieDaoProvider.get(), chapterDaoProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Only wraps providers here; nothing is created yet. The database field must be set before
      // any DAO provider's get() runs, since each DAO case reads it at that moment.
      this.moviesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MoviesDatabase>(singletonCImpl, 1));
      this.newContentDaoProvider = DoubleCheck.provider(new SwitchingProvider<NewContentDao>(singletonCImpl, 2));
      this.movieDaoProvider = DoubleCheck.provider(new SwitchingProvider<MovieDao>(singletonCImpl, 3));
      this.movieUtilityDaoProvider = DoubleCheck.provider(new SwitchingProvider<MovieUtilityDao>(singletonCImpl, 4));
      this.sagaDaoProvider = DoubleCheck.provider(new SwitchingProvider<SagaDao>(singletonCImpl, 5));
      this.serieDaoProvider = DoubleCheck.provider(new SwitchingProvider<SerieDao>(singletonCImpl, 6));
      this.chapterDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChapterDao>(singletonCImpl, 7));
      // SingleCheck caches the first result without synchronization, so concurrent first calls
      // could each build a factory; the factory holds only the component reference.
      this.downloadVideosWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadVideosWorkerFactory>(singletonCImpl, 0));
      this.serieUtilityDaoProvider = DoubleCheck.provider(new SwitchingProvider<SerieUtilityDao>(singletonCImpl, 8));
      this.favoriteDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteDao>(singletonCImpl, 9));
      this.comingSoonDaoProvider = DoubleCheck.provider(new SwitchingProvider<ComingSoonDao>(singletonCImpl, 10));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Nothing contributes to this set, so it is empty and Hilt keeps its default for this flag.
      return ImmutableSet.of();
    }

    @Override
    public void injectPelisNowPlusApp(PelisNowPlusApp pelisNowPlusApp) {
      // Forwards to the private helper whose return value is ignored.
      injectPelisNowPlusApp2(pelisNowPlusApp);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call, bound to this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get their own builder straight from the root, bypassing the activity chain.
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private PelisNowPlusApp injectPelisNowPlusApp2(PelisNowPlusApp instance) {
      // Hands the application a new HiltWorkerFactory wrapping the worker map;
      // DownloadVideosWorker instances are created only through this factory.
      WorkerFactoryInjector.injectWorkerFactory(instance, createWorkerFactory());
      return instance;
    }

    public static ApplicationContextModule getApplicationContextModule(SingletonComponentImpl instance) {
      // Static access to the module so nested components can obtain the application context
      // without holding the module themselves.
      return instance.applicationContextModule;
    }

    public static Provider getDownloadDao(SingletonComponentImpl instance) {
      // Despite the name, returns the MovieDao provider; the raw type leaves callers to cast its
      // result to MovieDao.
      return instance.movieDaoProvider;
    }

    public static Provider getEpisodeDao(SingletonComponentImpl instance) {
      // Returns the FavoriteDao provider, not anything episode-related; callers cast the result to
      // FavoriteDao.
      return instance.favoriteDaoProvider;
    }

    public static Provider getSubtitleDao(SingletonComponentImpl instance) {
      // Returns the SerieUtilityDao provider; callers cast its result.
      return instance.serieUtilityDaoProvider;
    }

    public static Provider getSettingsDao(SingletonComponentImpl instance) {
      // Returns the ComingSoonDao provider, used only by ComingSoonRepository construction.
      return instance.comingSoonDaoProvider;
    }

    public static Provider getBookmarkDao(SingletonComponentImpl instance) {
      // Returns the ChapterDao provider, used by SeriesRepository and RepairContentRepository.
      return instance.chapterDaoProvider;
    }

    public static Provider getProgressDao(SingletonComponentImpl instance) {
      // Returns the SerieDao provider.
      return instance.serieDaoProvider;
    }

    public static MoviesRepository getVideoDownloader(SingletonComponentImpl instance) {
      // Builds a new MoviesRepository on every call; it does not return a cached instance.
      return instance.createVideoDownloader();
    }

    public static Provider getHistoryDao(SingletonComponentImpl instance) {
      // Returns the NewContentDao provider, read by SeriesRepository and SagasRepository
      // construction.
      return instance.newContentDaoProvider;
    }

    @SuppressWarnings("unchecked")
    @CanIgnoreReturnValue
    public static DownloadVideosWorker injectDownloadVideosWorker(SingletonComponentImpl instance,
        DownloadVideosWorker downloadVideosWorker) {
      // Sets the worker's fields in place and returns the same worker object, so the factory can
      // return the call's result directly.
      instance.injectDownloadVideosWorker2(downloadVideosWorker);
      return downloadVideosWorker;
    }

    @CanIgnoreReturnValue
    private DownloadVideosWorker injectDownloadVideosWorker2(DownloadVideosWorker instance) {
      // Each worker gets its own MoviesRepository, built here after the worker object already
      // exists.
      DownloadVideosWorker_MembersInjector.injectMoviesRepository(instance, createVideoDownloader());
      // Also a new VideoContentLoader, separate from the one inside the MoviesRepository just
      // injected.
      DownloadVideosWorker_MembersInjector.injectDownloadJsonDataSource(instance, createNetworkClient());
      return instance;
    }

    public static Provider getMoviesDatabase(SingletonComponentImpl instance) {
      // Gives raw access to the cached database provider.
      return instance.moviesDatabaseProvider;
    }

    public static Provider getCatalogDao(SingletonComponentImpl instance) {
      // Returns the SagaDao provider.
      return instance.sagaDaoProvider;
    }

    /**
     * Creates the singleton-level objects by id; every result except the worker factory is wrapped
     * in DoubleCheck in initialize, so those cases run at most once each.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorkerFactory
          // Returns an anonymous DownloadVideosWorkerFactory that captures this component.
          return (T) new DownloadVideosWorkerFactory() {
            @Override
            public DownloadVideosWorker create(Context context, WorkerParameters params) {
              // The worker is first constructed by DownloadVideosWorkerCreator and only then has
              // its fields set, so its constructor cannot use the injected repository or loader.
              return injectDownloadVideosWorker(singletonCImpl, DownloadVideosWorkerCreator.createWorker(context, params));
            }
          };

          case 1: // com.drabenor.apps.coreapps.playeractual.MoviesDatabase
          // Opens the database from the application context; DoubleCheck ensures this case runs
          // once per graph.
          return (T) DatabaseProvider.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.drabenor.apps.coreapps.playeractual.dao.NewContentDao
          // Each DAO case reads the cached database through its provider, so requesting, say,
          // MovieDao (id 3) before anything else first opens the database via id 1 and then takes
          // the DAO from it.
          return (T) ProvideNewContentDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          case 3: // com.drabenor.apps.coreapps.playeractual.dao.MovieDao
          return (T) ProvideMovieDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          case 4: // com.drabenor.apps.coreapps.playeractual.dao.MovieUtilityDao
          return (T) ProvideMovieUtilityDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          case 5: // com.drabenor.apps.coreapps.playeractual.dao.SagaDao
          return (T) ProvideSagaDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          case 6: // com.drabenor.apps.coreapps.playeractual.dao.SerieDao
          return (T) ProvideSerieDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          case 7: // com.drabenor.apps.coreapps.playeractual.dao.ChapterDao
          return (T) ProvideChapterDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          case 8: // com.drabenor.apps.coreapps.playeractual.dao.SerieUtilityDao
          return (T) ProvideSerieUtilityDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          case 9: // com.drabenor.apps.coreapps.playeractual.dao.FavoriteDao
          return (T) ProvideFavoriteDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          case 10: // com.drabenor.apps.coreapps.playeractual.dao.ComingSoonDao
          return (T) ProvideComingSoonDaoFactory.provideDao(singletonCImpl.moviesDatabaseProvider.get());

          // Only ids 0 to 10 are assigned in initialize; any other value throws AssertionError
          // carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
