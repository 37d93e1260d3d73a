/*
 * Declares the dependency-injection component tree for the application: a singleton root holding
 * app-wide modules, with nested subcomponents for activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service lifetimes. A parent reaches each child only through a
 * small module that lists the child as a subcomponent and binds its Builder to the matching Hilt
 * builder interface. The framework's component managers fetch those builders through the
 * entry-point interfaces each component implements. A child can therefore only be built from an
 * existing parent instance, and its bindings may use anything the parent provides.
 */
package com.zoho.translate;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel_HiltModules;
import com.zoho.translate.modules.AppModule;
import com.zoho.translate.modules.DaoModule;
import com.zoho.translate.viewmodels.AppFeedbackViewModel_HiltModules;
import com.zoho.translate.viewmodels.CameraViewModel_HiltModules;
import com.zoho.translate.viewmodels.ChatViewModel_HiltModules;
import com.zoho.translate.viewmodels.CropViewModel_HiltModules;
import com.zoho.translate.viewmodels.HistoryViewModel_HiltModules;
import com.zoho.translate.viewmodels.LanguageSelectionViewModel_HiltModules;
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel_HiltModules;
import com.zoho.translate.viewmodels.OnBoardingViewModel_HiltModules;
import com.zoho.translate.viewmodels.PrivacySecurityViewModel_HiltModules;
import com.zoho.translate.viewmodels.SettingsViewModel_HiltModules;
import com.zoho.translate.viewmodels.ThirdPartyLibsViewModel_HiltModules;
import com.zoho.translate.viewmodels.TranslateFeedbackViewModel_HiltModules;
import com.zoho.translate.viewmodels.TranslatedViewModel_HiltModules;
import com.zoho.translate.viewmodels.TranslationViewModel_HiltModules;
import com.zoho.translate.viewmodels.TranslatorHomeViewModel_HiltModules;
import com.zoho.translate.widgets.receiver.TranslateFavoriteReceiver_GeneratedInjector;
import com.zoho.translate.widgets.receiver.TranslateOptionsReceiver_GeneratedInjector;
import com.zoho.translate.widgets.workers.TranslateFavoriteWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The builder modules fix the tree: SingletonC owns ActivityRetainedC and ServiceC,
 * ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and
 * FragmentC owns ViewWithFragmentC.
 */
public final class TranslateApplication_HiltComponents {

    /**
     * ActivityRetainedScoped bindings are cached once per retained component and shared by the
     * ActivityC and ViewModelC children built from it. Each view model's KeyModule here has a
     * BindsModule partner in ViewModelC, so adding or removing a view model means editing both
     * lists together.
     */
    @ActivityRetainedScoped
    @Subcomponent(modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, AppFeedbackViewModel_HiltModules.KeyModule.class, CameraViewModel_HiltModules.KeyModule.class, ChatViewModel_HiltModules.KeyModule.class, CropViewModel_HiltModules.KeyModule.class, HistoryViewModel_HiltModules.KeyModule.class, ImagePreviewViewModel_HiltModules.KeyModule.class, LanguageSelectionViewModel_HiltModules.KeyModule.class, OcrLanguageSelectionViewModel_HiltModules.KeyModule.class, OnBoardingViewModel_HiltModules.KeyModule.class, PrivacySecurityViewModel_HiltModules.KeyModule.class, SettingsViewModel_HiltModules.KeyModule.class, ThirdPartyLibsViewModel_HiltModules.KeyModule.class, TranslateFeedbackViewModel_HiltModules.KeyModule.class, TranslatedViewModel_HiltModules.KeyModule.class, TranslationViewModel_HiltModules.KeyModule.class, TranslatorHomeViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // ActivityRetainedCBuilderModule binds this to ActivityRetainedComponentBuilder, which is
        // how the singleton component creates new retained components.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Built from the retained component for each activity. Because it implements
     * LaunchActivity_GeneratedInjector, LaunchActivity is the only activity this component
     * injects, and the factory entry points let it supply view model factories.
     */
    @ActivityScoped
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class})
    public static abstract class ActivityC implements LaunchActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * As a child of ActivityC, fragment bindings can use activity-scoped objects. It also holds
     * the builder for ViewWithFragmentC, so views inside a fragment can see fragment bindings.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    @FragmentScoped
    public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Views reached through ActivityC land here, with activity bindings but no fragment ones; it
     * installs no modules of its own.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Sits under FragmentC rather than ActivityC, so its views see fragment bindings as well as
     * activity ones; like ViewC, it installs no modules.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Built for each view model from ActivityRetainedC. Its BindsModule list pairs one to one with
     * the KeyModule list there, and HiltViewModelFactory reaches the resulting bindings through
     * ViewModelFactoriesEntryPoint.
     */
    @Subcomponent(modules = {AppFeedbackViewModel_HiltModules.BindsModule.class, CameraViewModel_HiltModules.BindsModule.class, ChatViewModel_HiltModules.BindsModule.class, CropViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HistoryViewModel_HiltModules.BindsModule.class, ImagePreviewViewModel_HiltModules.BindsModule.class, LanguageSelectionViewModel_HiltModules.BindsModule.class, OcrLanguageSelectionViewModel_HiltModules.BindsModule.class, OnBoardingViewModel_HiltModules.BindsModule.class, PrivacySecurityViewModel_HiltModules.BindsModule.class, SettingsViewModel_HiltModules.BindsModule.class, ThirdPartyLibsViewModel_HiltModules.BindsModule.class, TranslateFeedbackViewModel_HiltModules.BindsModule.class, TranslatedViewModel_HiltModules.BindsModule.class, TranslationViewModel_HiltModules.BindsModule.class, TranslatorHomeViewModel_HiltModules.BindsModule.class})
    @ViewModelScoped
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * A per-service component with no modules or injectors, created through the builder entry
     * point that SingletonC exposes to ServiceComponentManager.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {

        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * The only Component here rather than a Subcomponent, so Singleton bindings from AppModule and
     * DaoModule live once per application. The application and both receivers are injected
     * straight from this graph, and the worker modules supply the HiltWorkerFactory the
     * application receives.
     */
    @Component(modules = {AppModule.class, ApplicationContextModule.class, DaoModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, HiltWrapper_WorkerFactoryModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, TranslateFavoriteWorker_HiltModule.class})
    @Singleton
    public static abstract class SingletonC implements TranslateApplication_GeneratedInjector, TranslateFavoriteReceiver_GeneratedInjector, TranslateOptionsReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Makes ActivityRetainedC a child of the component that installs this module, here SingletonC;
     * DisableInstallInCheck lets the module work without an InstallIn annotation.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {

        /**
         * Binds needs no body: it only aliases the concrete Builder to the generic interface the
         * managers request.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * ActivityRetainedC installs this, so activity components are always created from a retained
     * component.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {

        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * ActivityRetainedC also installs this, so each view model component is created from a
     * retained component.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {

        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * SingletonC installs this, so services bypass the activity branch.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {

        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * FragmentC installs this, giving views inside fragments their own child component.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {

        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * ActivityC installs this, making each fragment component a child of an activity component.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {

        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * ActivityC installs this alongside the fragment builder, for views attached directly to an
     * activity.
     */
    @dagger.Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    public interface ViewCBuilderModule {

        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }
}
