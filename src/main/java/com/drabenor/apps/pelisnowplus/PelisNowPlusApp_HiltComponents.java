/*
 * Declares the application's Dagger component tree as nested types: one root @Component and seven
 * subcomponents, each carrying its own scope annotation. Parent links come from builder modules. A
 * component lists a module whose subcomponents attribute names a child, and that module's @Binds
 * method aliases the child's Builder to the matching Hilt builder interface. Hilt's runtime
 * managers reach those builders through entry-point interfaces that the parents implement. A
 * component is therefore created only by walking down from the root: singleton, then
 * activity-retained or service, then activity or ViewModel, then fragment or view, then
 * view-with-fragment. Members injection works by casting a component to one of the injector
 * interfaces it implements.
 */
package com.drabenor.apps.pelisnowplus;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import com.drabenor.apps.coreapps.di.AppModule;
import com.drabenor.apps.coreapps.di.DefaultModule;
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsFragmentInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.ActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.BottomSheetInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingUpAppActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.IntroActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NewAppActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SplashAppActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TopLevelInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NewVersionActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingsActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.ExtraFragmentInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.ContentFragmentInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.ContentActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.BottomSheetFragmentInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingsFragmentInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.FavoritesContentActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RepairOneContentActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.LegalWarningActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MoreOptionsActivityInjector;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivityComponent;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerNovDetailActivityComponent;
import com.drabenor.apps.pelisnowplus.presentation.view.ui.WatchMovieDirectlyActivityComponent;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllMoviesFragmentViewModel_HiltModules;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllSeriesFragmentViewModel_HiltModules;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AnimesFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastDetailsViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastsFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.ComingSoonFragmentViewModel_HiltModules;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SettingUpAppActivityViewModel_HiltModules;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeFragmentViewModel_HiltModules;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.KeepWatchingChapterFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelasFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SagaDetailActivityViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.DoramasFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SerieDetailActivityViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.FilterProducersFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelaDetailActivityViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.FavoritesFragmentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentViewModelModule;
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchRecommendationsViewModelModule;
import com.drabenor.apps.pelisnowplus.services.FirebaseMessagingInjector;
import com.drabenor.apps.coreapps.viewmodels.ExtractVideoInfoFragmentViewModelModule;
import com.drabenor.apps.coreapps.viewmodels.VideoPlayerSerieActivityViewModelModule;
import com.drabenor.apps.coreapps.viewmodels.WatchMovieDirectlyViewModelModule;
import com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModelModule;
import com.drabenor.apps.coreapps.players.VideoPlayerMovieViewModelHiltModule;
import com.drabenor.apps.pelisnowplus.workers.DownloadVideosWorkerModule;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import javax.inject.Singleton;

/**
 * Dagger component hierarchy of the application and the modules that bind
 * each subcomponent's builder into its parent.
 */
public final class PelisNowPlusApp_HiltComponents {
    /**
     * Holds the nested component and module types only; it is never instantiated.
     */
    private PelisNowPlusApp_HiltComponents() {}

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentComponent
        implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
        /**
         * ViewWithFragmentBuilderModule exposes this builder as ViewWithFragmentComponentBuilder, and
         * FragmentComponent's ViewWithFragmentComponentBuilderEntryPoint hands it out.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder { }
    }

    @Subcomponent(
        modules = {
            PelisNowPlusApp_HiltComponents.ViewWithFragmentBuilderModule.class
        }
    )
    @FragmentScoped
    public abstract static class FragmentComponent
        implements com.drabenor.apps.coreapps.players.PlayerFragmentInjector,
            com.drabenor.apps.coreapps.players.VideoOptionsFragmentInjector,
            com.drabenor.apps.coreapps.players.WebPlayerFragmentInjector,
            com.drabenor.apps.coreapps.ui.ActivityInjector,
            com.drabenor.apps.coreapps.ui.BottomSheetInjector,
            com.drabenor.apps.coreapps.ui.FragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.home.FragmentInjectorF,
            com.drabenor.apps.pelisnowplus.presentation.view.home.FragmentInjectorG,
            com.drabenor.apps.pelisnowplus.presentation.view.home.FragmentInjectorH,
            com.drabenor.apps.pelisnowplus.presentation.view.home.FragmentInjectorI,
            com.drabenor.apps.pelisnowplus.presentation.view.home.FragmentInjectorJ,
            com.drabenor.apps.pelisnowplus.presentation.view.home.FragmentInjectorK,
            com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentFragmentInjector,
            SearchRecommendationsFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.AllMoviesFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSagasFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSeriesFragmentInjector,
            ActivityInjector, TopLevelInjector,
            ExtraFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.FavoritesListFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.FilterProducersFragmentInjector,
            ContentActivityInjector,
            BottomSheetFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.RepairNoticeFragmentInjector,
            SettingsFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.LegalWarningFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.PrivacyPolicyDialogFragment_GeneratedInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.ResumeContentFragmentInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.ShowRateAppDialogFragment_GeneratedInjector,
            BottomSheetInjector,
            ContentFragmentInjector,
            dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        // FragmentBuilderModule exposes this builder as FragmentComponentBuilder.
        // FragmentComponentManager reaches it through the entry point on ActivityComponent.
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder { }
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewComponent
        implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
        /**
         * ViewBuilderModule exposes this builder as ViewComponentBuilder.
         * ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityComponent returns that
         * type.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder { }
    }

    /**
     * Holds the binds half of each ViewModel module; the matching key halves are installed in
     * ActivityRetainedComponent. A ViewModel added or removed in one list must change in the other
     * as well, or the two sets fall out of step. This is a child of ActivityRetainedComponent, so
     * ViewModels can use retained-scoped and singleton bindings. They cannot use anything scoped
     * to ActivityComponent or the components below it.
     */
    @Subcomponent(
        modules = {
            AllMoviesFragmentViewModel_HiltModules.BindsModule.class,
            AllSeriesFragmentViewModel_HiltModules.BindsModule.class,
            AnimesFragmentViewModelModule.AnimesFragmentViewModelBinds.class,
            CastDetailsViewModelModule.BindingModule.class,
            CastsFragmentViewModelModule.BindingModule.class,
            ComingSoonFragmentViewModel_HiltModules.BindsModule.class,
            DoramasFragmentViewModelModule.DoramasFragmentViewModelBinds.class,
            ExtractVideoInfoFragmentViewModelModule.ExtractVideoInfoFragmentViewModelBindsModule.class,
            FavoritesFragmentViewModelModule.FavoritesFragmentViewModelBinds.class,
            FilterProducersFragmentViewModelModule.BindingModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            HomeActivityViewModelModule.BindingModule.class,
            HomeFragmentViewModel_HiltModules.BindsModule.class,
            KeepWatchingChapterFragmentViewModelModule.KeepWatchingChapterFragmentViewModelBinds.class,
            MovieDetailActivityViewModelModule.MovieDetailActivityViewModelBinds.class,
            MoviesFragmentViewModelModule.BindingModule.class,
            NovelaDetailActivityViewModelModule.BindingModule.class,
            NovelasFragmentViewModelModule.NovelasFragmentViewModelBinds.class,
            SagaDetailActivityViewModelModule.SagaDetailActivityViewModelBinds.class,
            SearchContentViewModelModule.SearchContentViewModelBinds.class,
            SearchRecommendationsViewModelModule.SearchRecommendationsViewModelBinds.class,
            SerieDetailActivityViewModelModule.SerieDetailActivityViewModelBinds.class,
            SeriesFragmentViewModelModule.BindingModule.class,
            SettingUpAppActivityViewModel_HiltModules.BindsModule.class,
            VideoPlayerMovieViewModelHiltModule.ViewModelBindingModule.class,
            VideoPlayerSerieActivityViewModelModule.VideoPlayerSerieActivityViewModelBindsModule.class,
            WatchMovieDirectlyViewModelModule.WatchMovieDirectlyViewModelBindsModule.class,
            WebPlayerMovieViewModelModule.WebPlayerMovieViewModelBindsModule.class
        }
    )
    @ViewModelScoped
    public abstract static class ViewModelComponent
        implements dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // ViewModelBuilderModule exposes this builder as ViewModelComponentBuilder.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder { }
    }

    @Subcomponent(
        modules = {
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            PelisNowPlusApp_HiltComponents.FragmentBuilderModule.class,
            PelisNowPlusApp_HiltComponents.ViewBuilderModule.class
        }
    )
    @ActivityScoped
    public abstract static class ActivityComponent
        implements com.drabenor.apps.coreapps.players.MovieActivityInjector, 
            com.drabenor.apps.coreapps.players.SerieActivityInjector,
            com.drabenor.apps.coreapps.players.WebMovieActivityInjector,
            com.drabenor.apps.coreapps.players.WebSerieActivityInjector,
            HomeActivityInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentActivityInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.AppInMaintenanceActivityInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.BackupActivityInjector,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.CastDetailsActivityComponent,
            com.drabenor.apps.pelisnowplus.presentation.view.ui.DownloadNewContentActivityInjector, 
            FavoritesContentActivityInjector,
            IntroActivityInjector, LegalWarningActivityInjector,
            MoreOptionsActivityInjector, 
            MovieDetailActivityInjector, NewAppActivityInjector,
            NewVersionActivityInjector, RepairOneContentActivityInjector,
            SagaDetailActivityComponent,
            SettingUpAppActivityInjector, SettingsActivityInjector,
            SplashAppActivityInjector, TrailerNovDetailActivityComponent, TrailerSeDetailActivityInjector,
            WatchMovieDirectlyActivityComponent, 
            dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // ActivityBuilderModule exposes this builder as ActivityComponentBuilder.
        // ActivityComponentBuilderEntryPoint on ActivityRetainedComponent depends on that binding.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder { }
    }

    /**
     * A child of SingletonComponent that outlives a single activity instance. It installs both
     * ActivityBuilderModule and ViewModelBuilderModule, making it the common parent of the
     * per-activity graph and of every ViewModel graph. Its key modules pair one-to-one with the
     * binds modules in ViewModelComponent; keep both lists in step.
     */
    @Subcomponent(
        modules = {
            AllMoviesFragmentViewModel_HiltModules.KeyModule.class,
            AllSeriesFragmentViewModel_HiltModules.KeyModule.class,
            AnimesFragmentViewModelModule.AnimesFragmentViewModelKey.class,
            CastDetailsViewModelModule.KeyModule.class,
            CastsFragmentViewModelModule.KeyModule.class,
            ComingSoonFragmentViewModel_HiltModules.KeyModule.class,
            DoramasFragmentViewModelModule.DoramasFragmentViewModelKey.class,
            ExtractVideoInfoFragmentViewModelModule.ExtractVideoInfoFragmentViewModelKeyModule.class,
            FavoritesFragmentViewModelModule.FavoritesFragmentViewModelKey.class,
            FilterProducersFragmentViewModelModule.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HomeActivityViewModelModule.KeyModule.class,
            HomeFragmentViewModel_HiltModules.KeyModule.class,
            KeepWatchingChapterFragmentViewModelModule.KeepWatchingChapterFragmentViewModelKey.class,
            MovieDetailActivityViewModelModule.MovieDetailActivityViewModelKey.class,
            MoviesFragmentViewModelModule.KeyModule.class,
            NovelaDetailActivityViewModelModule.KeyModule.class,
            NovelasFragmentViewModelModule.NovelasFragmentViewModelKey.class,
            PelisNowPlusApp_HiltComponents.ActivityBuilderModule.class,
            PelisNowPlusApp_HiltComponents.ViewModelBuilderModule.class,
            SagaDetailActivityViewModelModule.SagaDetailActivityViewModelKey.class,
            SearchContentViewModelModule.SearchContentViewModelKey.class,
            SearchRecommendationsViewModelModule.SearchRecommendationsViewModelKey.class,
            SerieDetailActivityViewModelModule.SerieDetailActivityViewModelKey.class,
            SeriesFragmentViewModelModule.KeyModule.class,
            SettingUpAppActivityViewModel_HiltModules.KeyModule.class,
            VideoPlayerMovieViewModelHiltModule.ViewModelKeyModule.class,
            VideoPlayerSerieActivityViewModelModule.VideoPlayerSerieActivityViewModelKeyModule.class,
            WatchMovieDirectlyViewModelModule.WatchMovieDirectlyViewModelKeyModule.class,
            WebPlayerMovieViewModelModule.WebPlayerMovieViewModelKeyModule.class
        }
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedComponent
        implements dagger.hilt.android.components.ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // ActivityRetainedBuilderModule on the root exposes this builder as
        // ActivityRetainedComponentBuilder.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder { }
    }

    /**
     * A direct child of SingletonComponent, attached through ServiceBuilderModule. Service
     * injection therefore sees singleton bindings only, and none from the activity, retained or
     * ViewModel scopes.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceComponent
        implements FirebaseMessagingInjector, dagger.hilt.android.components.ServiceComponent,
            GeneratedComponent {
        /**
         * ServiceBuilderModule exposes this builder as ServiceComponentBuilder.
         * ServiceComponentManager reads it through the root's ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder { }
    }

    @Component(
        modules = {
            AppModule.class,
            ApplicationContextModule.class,
            DownloadVideosWorkerModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            HiltWrapper_WorkerFactoryModule.class,
            DefaultModule.class,
            PelisNowPlusApp_HiltComponents.ActivityRetainedBuilderModule.class,
            PelisNowPlusApp_HiltComponents.ServiceBuilderModule.class
        }
    )
    @Singleton
    public abstract static class SingletonComponent
        implements PelisNowPlusApp_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            GeneratedComponent {
    }

    @Module(
        subcomponents = PelisNowPlusApp_HiltComponents.ViewWithFragmentComponent.class
    )
    @DisableInstallInCheck
    public interface ViewWithFragmentBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bindBuilder(PelisNowPlusApp_HiltComponents.ViewWithFragmentComponent.Builder builder);
    }

    /**
     * Makes FragmentComponent a subcomponent of ActivityComponent, the component that lists this
     * module.
     */
    @Module(
        subcomponents = PelisNowPlusApp_HiltComponents.FragmentComponent.class
    )
    @DisableInstallInCheck
    public interface FragmentBuilderModule {
        /**
         * ActivityComponent's FragmentComponentBuilderEntryPoint is satisfied by this alias.
         */
        @Binds
        FragmentComponentBuilder bindBuilder(PelisNowPlusApp_HiltComponents.FragmentComponent.Builder builder);
    }

    /**
     * Makes ViewComponent a subcomponent of ActivityComponent.
     */
    @Module(
        subcomponents = PelisNowPlusApp_HiltComponents.ViewComponent.class
    )
    @DisableInstallInCheck
    public interface ViewBuilderModule {
        /**
         * ActivityComponent's ViewComponentBuilderEntryPoint is satisfied by this alias.
         */
        @Binds
        ViewComponentBuilder bindBuilder(PelisNowPlusApp_HiltComponents.ViewComponent.Builder builder);
    }

    /**
     * Makes ViewModelComponent a subcomponent of ActivityRetainedComponent.
     */
    @Module(
        subcomponents = PelisNowPlusApp_HiltComponents.ViewModelComponent.class
    )
    @DisableInstallInCheck
    public interface ViewModelBuilderModule {
        /**
         * HiltViewModelFactory obtains ViewModelComponent through this ViewModelComponentBuilder
         * alias.
         */
        @Binds
        ViewModelComponentBuilder bindBuilder(PelisNowPlusApp_HiltComponents.ViewModelComponent.Builder builder);
    }

    /**
     * Makes ActivityComponent a subcomponent of ActivityRetainedComponent.
     */
    @Module(
        subcomponents = PelisNowPlusApp_HiltComponents.ActivityComponent.class
    )
    @DisableInstallInCheck
    public interface ActivityBuilderModule {
        /**
         * ActivityRetainedComponent's ActivityComponentBuilderEntryPoint is satisfied by this
         * alias.
         */
        @Binds
        ActivityComponentBuilder bindBuilder(PelisNowPlusApp_HiltComponents.ActivityComponent.Builder builder);
    }

    /**
     * Makes ActivityRetainedComponent a subcomponent of the root.
     */
    @Module(
        subcomponents = PelisNowPlusApp_HiltComponents.ActivityRetainedComponent.class
    )
    @DisableInstallInCheck
    public interface ActivityRetainedBuilderModule {
        /**
         * The root's ActivityRetainedComponentBuilderEntryPoint is satisfied by this alias.
         */
        @Binds
        ActivityRetainedComponentBuilder bindBuilder(PelisNowPlusApp_HiltComponents.ActivityRetainedComponent.Builder builder);
    }

    /**
     * Makes ServiceComponent a subcomponent of the root.
     */
    @Module(
        subcomponents = PelisNowPlusApp_HiltComponents.ServiceComponent.class
    )
    @DisableInstallInCheck
    public interface ServiceBuilderModule {
        /**
         * The root's ServiceComponentBuilderEntryPoint is satisfied by this alias.
         */
        @Binds
        ServiceComponentBuilder bindBuilder(PelisNowPlusApp_HiltComponents.ServiceComponent.Builder builder);
    }
}
