/*
 * Hosts the composed UI built by ToolbarLambda and a TranslateScreenViewModel that is created
 * lazily. onCreate gives the view model an OcrTextDetector built on an ML Kit text recogniser.
 * That detector is reset and closed the same way on pause and on destroy. A shared flag in
 * BackgroundExecutor lets onStart queue the preferences task at most once between a start and the
 * next stop. Injection goes through an ActivityComponentManager built on first use, and initialize
 * sets up the SavedStateHandleHolder that releaseViewModel clears.
 */
package com.zoho.translate;

import app.camera.PrefsTask;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.auth.login.AuthManager;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import app.translate.ui.ActivityStoreLambda;
import app.translate.ui.AppServices;
import app.translate.ui.ComponentInjectListener;
import app.translate.ui.MultiDispatchFunction;
import app.translate.ui.SuspendLaunchTask;
import app.translate.ui.ToolbarLambda;

import app.options.TranslationOptions;

import kotlin.Unit;

import app.prefs.SettingsRepository;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import androidx.activity.compose.ComponentActivityKt;

import app.textoverlay.OcrTextDetector;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.translate.TranslateScreenViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.background.BackgroundExecutor;

public final class LaunchActivity extends AppCompatActivity implements GeneratedComponentManager {
   /** The Compose compiler's stability marker of this class; restart lambdas read it. */
   public static int stability;
   /**
    * Volatile so that the double-checked locking in getComponentManager never hands out a partly
    * built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   /**
    * Null unless initialize found a GeneratedComponentManager Application.
    */
   public SavedStateHandleHolder viewModel;
   /**
    * Built on the first getHomeViewModel call. ActivityStoreLambda index 1 fills the store slot, 0
    * the factory slot and 2 the extras slot.
    */
   public final ViewModelLazy homeViewModel$delegate;
   public AuthManager loginHelper;
   public TranslationOptions translationOptions;
   public static final int $stable = 0;

   public LaunchActivity() {
      // Registered in the constructor so that it runs as soon as a context is available, before
      // onCreate's own code after super.onCreate.
      this.addOnContextAvailableListener(new ComponentInjectListener(this, 1));
      ActivityStoreLambda producer = new ActivityStoreLambda(this, 0);
      ActivityStoreLambda storeProducer = new ActivityStoreLambda(this, 1);
      ActivityStoreLambda extrasProducer = new ActivityStoreLambda(this, 2);
      this.homeViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TranslateScreenViewModel.class), storeProducer, producer, extrasProducer);
   }

   public final TranslateScreenViewModel getHomeViewModel() {
      // The first call builds the view model, and later calls return the instance ViewModelLazy
      // has cached.
      return (TranslateScreenViewModel)this.homeViewModel$delegate.getValue();
   }

   public final AuthManager getLoginHelper() {
      AuthManager helper = this.loginHelper;
      // If nothing has assigned loginHelper, this throws UninitializedPropertyAccessException
      // naming zLoginHelper.
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("zLoginHelper");
         throw null;
      }

      return helper;
   }

   public final void initialize(Bundle bundle) {
      // This is where super.onCreate runs, so onCreate must call this method and not call super
      // itself as well.
      super.onCreate(bundle);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
         this.viewModel = holder;
         // An invalid holder is given this activity's default view-model creation extras.
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public final void releaseViewModel() {
      // Runs the base onDestroy first, then clears the holder if one was created. onDestroy calls
      // this before it touches the detector.
      super.onDestroy();
      SavedStateHandleHolder holder = this.viewModel;
      if (holder != null) {
         holder.clear();
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      Intrinsics.checkNotNullParameter(newConfig, "newConfig");
      // Only checks the argument and delegates, since no state here depends on the configuration.
      super.onConfigurationChanged(newConfig);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      EdgeToEdge.enable(this);
      this.initialize(savedInstanceState);

      try {
         // This is the first getHomeViewModel call, so it creates the view model. The recogniser
         // uses default Latin options. If building it throws, imageProcessor is left unassigned
         // and a long toast shows the message, which reads null when the exception carries none.
         this.getHomeViewModel().imageProcessor = new OcrTextDetector(this, new TextRecognizerOptions.Builder().build());
      } catch (Exception e) {
         String message = String.valueOf(e.getMessage());
         Toast.makeText(this.getApplicationContext(), "Can not create image processor: " + message, Toast.LENGTH_LONG).show();
      }

      ToolbarLambda content = new ToolbarLambda(0, this);
      // The composed content is set only after the detector has been attempted, so the UI starts
      // with whatever imageProcessor holds.
      ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(742779609, true, content));
   }

   @Override
   public final void onDestroy() {
      // Base teardown and holder clearing come first, and the detector cleanup that follows is the
      // same as in onPause.
      this.releaseViewModel();
      OcrTextDetector helper = this.getHomeViewModel().imageProcessor;
      if (helper != null) {
         // Marks the detector's cache state as executed, then resets its statistics. Counts go to
         // zero, maximum latencies to 0 and minimum latencies to Long.MAX_VALUE, so the first new
         // sample replaces both. The timer is then cancelled and the detector closed.
         helper.cacheState.executed.set(true);
         helper.runCount = 0;
         helper.maxFrameLatency = 0L;
         helper.minFrameLatency = Long.MAX_VALUE;
         helper.maxDetectorLatency = 0L;
         helper.minDetectorLatency = Long.MAX_VALUE;
         helper.timer.cancel();
         helper.detector.close();
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      OcrTextDetector helper = this.getHomeViewModel().imageProcessor;
      // Identical to the cleanup in onDestroy, so the detector is closed at every pause.
      if (helper != null) {
         helper.cacheState.executed.set(true);
         helper.runCount = 0;
         helper.maxFrameLatency = 0L;
         helper.minFrameLatency = Long.MAX_VALUE;
         helper.maxDetectorLatency = 0L;
         helper.minDetectorLatency = Long.MAX_VALUE;
         helper.timer.cancel();
         helper.detector.close();
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      ExecutorService executor = BackgroundExecutor.executor;
      AppServices services = TranslateApplication.contextHolder;
      // Settings come from the static AppServices accessor, and checkNotNullParameter throws if
      // that returned null.
      SettingsRepository prefs = AppServices.getSettings();
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      // the sync task is started once until the activity stops
      if (!BackgroundExecutor.backgroundJobActive) {
         BackgroundExecutor.backgroundJobActive = true;
         BackgroundExecutor.executor.execute(new PrefsTask(20, prefs));
      }
   }

   @Override
   public final void onStop() {
      ExecutorService executor = BackgroundExecutor.executor;
      // Clearing the flag lets the next onStart queue the preferences task again. A task that is
      // already queued is not cancelled.
      BackgroundExecutor.backgroundJobActive = false;
      super.onStop();
   }

   public final void HomeScreen(ComponentActivity activity, TranslateScreenViewModel homeViewModel, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
      composer.startRestartGroup(-579928876);
      int dirty = changed;
      // Bits 4 and 2 record whether activity changed, and bits 32 and 16 whether homeViewModel
      // changed. They are computed only when the caller left those bits at zero.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(activity) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(homeViewModel) ? 32 : 16;
      }

      // Example: changed is 0 and both arguments are unchanged, so dirty is 2|16 = 18 and 18 & 19
      // is 18, and the body is skipped when the composer allows skipping. A changed argument, or
      // bit 0 set in changed, makes it run.
      if ((dirty & 19) != 18 || !composer.getSkipping()) {
         Unit unit = Unit.INSTANCE;
         composer.startReplaceableGroup(96001731);
         boolean invalid = composer.changed(activity) | composer.changed(homeViewModel);
         Object remembered = composer.rememberedValue();
         // The launch task is rebuilt when either argument has changed or nothing is remembered
         // yet.
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new SuspendLaunchTask(activity, homeViewModel, null);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         // Keyed on Unit, the effect starts once when HomeScreen enters composition and is not
         // restarted when a new task is remembered later.
         EffectsKt.LaunchedEffect(unit, (Function2)remembered, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart scope gets the same activity, view model and original changed flags, so the
         // function can be rerun on its own when invalidated.
         scope.updateScope(new MultiDispatchFunction(this, activity, homeViewModel, changed, 0));
      }
   }

   /**
    * Same double-checked creation as in the other activities: one manager per activity instance,
    * and the lock is taken only while it is still null.
    */
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}
