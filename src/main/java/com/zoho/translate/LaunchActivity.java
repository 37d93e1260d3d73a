package com.zoho.translate;

import common.PrefsTask;
import app.camera.ErrorMapper;

import app.auth.login.AuthManager;

import lazyload.LazyViewModel;

import composables.ComposableBlock;

import components.ComponentOwner;

import app.translate.ui.ActivityStoreLambda;
import app.translate.ui.AppServices;
import app.translate.ui.ComponentInjectListener;
import app.translate.ui.MultiDispatchFunction;
import app.translate.ui.SuspendLaunchTask;
import app.translate.ui.ToolbarLambda;

import options.TranslationOptions;

import kotlin.Unit;

import app.prefs.SettingsRepository;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import content.ContentSetter;

import app.textoverlay.OcrTextDetector;

import base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

import imaging.ProcessorConfig;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.translate.TranslateScreenViewModel;

import support.DefaultFactories;

import composition.ComposableHelper;
import composition.ComposerEmpty;
import composition.GroupComposer;
import composition.ScopeUpdate;

import managers.ActivityComponentHolder;

import sync.SyncHelper;

/**
 * Main entry screen. It composes the home UI, owns the OCR image helper's shutdown and starts the
 * preference sync task.
 */
public final class LaunchActivity extends BaseActivity implements ComponentOwner {
   public volatile ActivityComponentHolder componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   public ErrorMapper viewModel;
   public final LazyViewModel homeViewModel$delegate;
   public AuthManager loginHelper;
   public TranslationOptions translationOptions;
   public static final int $stable = 0;

   public LaunchActivity() {
      // Injection runs once a context is available, before onCreate. The home view model is
      // created on first getHomeViewModel call.
      this.addOnContextAvailableListener(new ComponentInjectListener(this, 1));
      ActivityStoreLambda producer = new ActivityStoreLambda(this, 0);
      ActivityStoreLambda storeProducer = new ActivityStoreLambda(this, 1);
      ActivityStoreLambda extrasProducer = new ActivityStoreLambda(this, 2);
      this.homeViewModel$delegate = new LazyViewModel(Reflection.getOrCreateKotlinClass(TranslateScreenViewModel.class), storeProducer, producer, extrasProducer);
   }

   public final TranslateScreenViewModel getHomeViewModel() {
      return (TranslateScreenViewModel)this.homeViewModel$delegate.getValue();
   }

   public final AuthManager getLoginHelper() {
      AuthManager helper = this.loginHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("zLoginHelper");
         throw null;
      }

      return helper;
   }

   public final void initialize(Bundle bundle) {
      super.onCreate(bundle);
      if (this.getApplication() instanceof ComponentOwner) {
         ErrorMapper holder = this.getComponentManager().getSavedStateHolder();
         this.viewModel = holder;
         if (holder.creationExtras == null) {
            holder.creationExtras = (MutableCreationExtras) this.getDefaultViewModelCreationExtras();
         }
      }
   }

   /**
    * Also calls super.onDestroy, so onDestroy must call this exactly once and not call super
    * itself.
    */
   public final void releaseViewModel() {
      super.onDestroy();
      ErrorMapper holder = this.viewModel;
      if (holder != null) {
         holder.creationExtras = null;
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      Intrinsics.checkNotNullParameter(newConfig, "newConfig");
      super.onConfigurationChanged(newConfig);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      EdgeToEdge.enable(this);
      this.initialize(savedInstanceState);

      // If the image processor cannot be created, a long toast is shown and imageHelper stays
      // unset. onPause and onDestroy therefore check it for null.
      try {
         this.getHomeViewModel().imageHelper = new OcrTextDetector(this, new ProcessorConfig());
      } catch (Exception e) {
         String message = String.valueOf(e.getMessage());
         Toast.makeText(this.getApplicationContext(), "Can not create image processor: " + message, 1).show();
      }

      ToolbarLambda content = new ToolbarLambda(0, this);
      ContentSetter.setContent(this, new ComposableBlock(742779609, content, true));
   }

   @Override
   public final void onDestroy() {
      this.releaseViewModel();
      // The same shutdown as in onPause. Minimum times restart at Long.MAX_VALUE so that any first
      // sample is lower. The timer is cancelled before the detector is closed.
      OcrTextDetector helper = this.getHomeViewModel().imageHelper;
      if (helper != null) {
         helper.cacheState.flag.set(true);
         helper.frameCount = 0;
         helper.lastFrameTimeMs = 0L;
         helper.minFrameTimeMs = Long.MAX_VALUE;
         helper.lastMemoryCheckMs = 0L;
         helper.minMemoryCheckMs = Long.MAX_VALUE;
         helper.timer.cancel();
         helper.detector.close();
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Runs on every pause. It sets the cache flag, resets the counters, cancels the timer and
      // closes the detector.
      OcrTextDetector helper = this.getHomeViewModel().imageHelper;
      if (helper != null) {
         helper.cacheState.flag.set(true);
         helper.frameCount = 0;
         helper.lastFrameTimeMs = 0L;
         helper.minFrameTimeMs = Long.MAX_VALUE;
         helper.lastMemoryCheckMs = 0L;
         helper.minMemoryCheckMs = Long.MAX_VALUE;
         helper.timer.cancel();
         helper.detector.close();
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Reading a static field makes sure SyncHelper is initialised before running is checked.
      ExecutorService executor = SyncHelper.executor;
      AppServices services = TranslateApplication.contextHolder;
      SettingsRepository prefs = AppServices.getSettings();
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      // the sync task is started once until the activity stops
      if (!SyncHelper.running) {
         SyncHelper.running = true;
         SyncHelper.executor.execute(new PrefsTask(20, prefs));
      }
   }

   @Override
   public final void onStop() {
      ExecutorService executor = SyncHelper.executor;
      // Clearing running here allows the next onStart to schedule the task again.
      SyncHelper.running = false;
      super.onStop();
   }

   /**
    * Bits masked by 6 track activity and bits masked by 48 track homeViewModel. 4 or 32 mean
    * changed, 2 or 16 mean unchanged. For example, changed 0 with both unchanged gives dirty 18,
    * and 18 & 19 is 18, so the body is skipped when the composer is skipping.
    */
   public final void HomeScreen(ComponentActivity activity, TranslateScreenViewModel homeViewModel, GroupComposer composer, int changed) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
      composer.startRestartGroup(-579928876);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(activity) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(homeViewModel) ? 32 : 16;
      }

      if ((dirty & 19) != 18 || !composer.getSkipping()) {
         Unit unit = Unit.INSTANCE;
         composer.startReplaceableGroup(96001731);
         boolean invalid = composer.changed(activity) | composer.changed(homeViewModel);
         Object remembered = composer.rememberedValue();
         // The launch task is rebuilt only when an argument changed or nothing has been remembered
         // yet.
         if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new SuspendLaunchTask(activity, homeViewModel, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup(false);
         ComposableHelper.LaunchedEffect(unit, (Function2)remembered, composer);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new MultiDispatchFunction(this, activity, homeViewModel, changed, 0);
      }
   }

   /**
    * Double-checked creation. The second null check inside the lock stops two threads from each
    * creating a holder.
    */
   public final ActivityComponentHolder getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentHolder(this);
            }
         }
      }

      return this.componentManager;
   }
}
