/*
 * Shows the consent and logging settings from the zennonix_activity_settings layout, under a
 * context wrapped by LocaleContextWrapper. onCreate sets the theme, inflates the layout and gets a
 * SettingViewModel through a factory built around this activity's SettingActionImpl. It then
 * applies system-bar insets, connects each LiveData of the view model to a SettingsViewUpdater,
 * and connects the checkbox and three switches to CheckedChangeListeners. Views are resolved
 * lazily, so they are read only after setContentView.
 */
package com.zoho.zennonix.ui;

import com.zoho.zennonix.core.R;
import settings.CheckedChangeListener;
import settings.LiveDataObserver;
import settings.NavigationClickListener;
import settings.SettingActionFactory;
import settings.SettingsViewUpdater;
import settings.ViewFinder;

import androidx.lifecycle.ViewModelProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.activity.EdgeToEdge;

import androidx.core.view.WindowInsetsControllerCompat;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.zoho.zennonix.core.LocaleContextWrapper;

import com.zoho.zennonix.core.ZennonixModule;

import androidx.appcompat.app.ActionBar;

/**
 * Settings screen for Zennonix consent and logging. It binds the switches to a SettingViewModel
 * that reads and writes through SettingActionImpl.
 */
public final class ZennonixAnalyticsSettingsActivity extends AppCompatActivity {
   public static final int $stable = 0;
   /**
    * Each Lazy runs its ViewFinder, built with this activity and an index, once on the first
    * getValue and caches the result.
    */
   public final Lazy loggingCheckBox$delegate = LazyKt.lazy(new ViewFinder(this, 5));
   public final Lazy usageSwitch$delegate = LazyKt.lazy(new ViewFinder(this, 0));
   public final Lazy crashSwitch$delegate = LazyKt.lazy(new ViewFinder(this, 4));
   public final Lazy piiSwitch$delegate = LazyKt.lazy(new ViewFinder(this, 1));
   public final Lazy logsSwitch$delegate = LazyKt.lazy(new ViewFinder(this, 6));
   public final Lazy trackingSwitch$delegate = LazyKt.lazy(new ViewFinder(this, 2));
   public final Lazy resetView$delegate = LazyKt.lazy(new ViewFinder(this, 3));
   /**
    * Created with the activity and handed to the factory in onCreate.
    */
   public final SettingActionImpl settingAction = new SettingActionImpl();
   /**
    * Assigned in onCreate and read through getViewModel.
    */
   public SettingViewModel viewModel;

   @Override
   public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
      Intrinsics.checkNotNullParameter(overrideConfiguration, "overrideConfiguration");
      // touches the Zennonix core so that it is initialised
      boolean initialized = ZennonixModule.isInitialized.get();
      super.applyOverrideConfiguration(overrideConfiguration);
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      Intrinsics.checkNotNullParameter(newBase, "newBase");
      boolean initialized = ZennonixModule.isInitialized.get();
      // Wrapping here sends every resource and service lookup of this activity through
      // ZennonixContextWrapper.
      super.attachBaseContext(LocaleContextWrapper.Companion.wrap(newBase));
   }

   public final SettingViewModel getViewModel() {
      SettingViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         // Throws UninitializedPropertyAccessException when read before onCreate has assigned the
         // view model.
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      return viewModel;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      boolean initialized = ZennonixModule.isInitialized.get();
      // The theme is set before super.onCreate and before the layout is inflated, so the views are
      // created with it.
      this.setTheme(R.style.ZennonixSettingsTheme);
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      this.setContentView(R.layout.zennonix_activity_settings);
      // The factory is used only when the store holds no SettingViewModel under the key below.
      // After a configuration change, the stored instance is reused together with the
      // SettingActionImpl it was built with.
      SettingActionFactory factory = new SettingActionFactory(this.settingAction);
      ViewModelStore viewModelStore = this.getViewModelStore();
      CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
      ViewModelProvider loader = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(SettingViewModel.class);
      String qualifiedName = modelClass.getQualifiedName();
      if (qualifiedName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // The key is the default-key prefix plus the class's qualified name, the same key that
      // ViewModelProvider.get(Class) uses, so a default lookup returns this same instance.
      this.viewModel = (SettingViewModel) loader.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
      Toolbar toolbar = (Toolbar) this.findViewById(R.id.zennonix_settings_toolbar);
      ImageView backButton = (ImageView) this.findViewById(R.id.zennonix_settings_back);
      View root = this.findViewById(R.id.zennonix_settings_root);
      Window window = this.getWindow();
      WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, root);
      // Passing false to both calls asks for light icons on the status and navigation bars.
      insetsController.setAppearanceLightStatusBars(false);
      insetsController.setAppearanceLightNavigationBars(false);

      // Contrast enforcement of the navigation bar is switched off only on API 29 and above.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         this.getWindow().setNavigationBarContrastEnforced(false);
      }

      // The root takes the bottom and side insets as padding, the toolbar the top inset.
      ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
         Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
         // The top padding is 0 here because the toolbar takes the top inset.
         view.setPadding(bars.left, 0, bars.right, bars.bottom);
         // The insets are returned unconsumed, so the toolbar's listener and other children still
         // receive them.
         return insets;
      });
      ViewCompat.setOnApplyWindowInsetsListener(toolbar, (view, insets) -> {
         Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
         // Only the top padding changes, and the toolbar's own left, right and bottom padding are
         // kept.
         view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
         return insets;
      });
      backButton.setOnClickListener(new NavigationClickListener(0, this));
      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      // Non-null after setSupportActionBar, and the title is then hidden so that only the layout's
      // own views show.
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayShowTitleEnabled(false);
      LiveData logsVisibility = this.getViewModel().logsVisibility;
      SettingsViewUpdater logsVisibilityUpdater = new SettingsViewUpdater(this, 1);
      // Each observer uses this activity as its lifecycle owner, so values arrive only while the
      // activity is started and the observers are removed on destroy. A LiveData that already
      // holds a value delivers it when the activity first starts.
      logsVisibility.observe(this, new LiveDataObserver(logsVisibilityUpdater));
      LiveData trackingStateVisibility = this.getViewModel().trackingStateVisibility;
      SettingsViewUpdater trackingStateVisibilityUpdater = new SettingsViewUpdater(this, 2);
      trackingStateVisibility.observe(this, new LiveDataObserver(trackingStateVisibilityUpdater));
      LiveData loggerSectionVisibility = this.getViewModel().loggerSectionVisibility;
      SettingsViewUpdater loggerSectionUpdater = new SettingsViewUpdater(this, 3);
      loggerSectionVisibility.observe(this, new LiveDataObserver(loggerSectionUpdater));
      LiveData piiAllowed = this.getViewModel().piiAllowed;
      SettingsViewUpdater piiAllowedUpdater = new SettingsViewUpdater(this, 4);
      piiAllowed.observe(this, new LiveDataObserver(piiAllowedUpdater));
      LiveData trackingEnabled = this.getViewModel().trackingEnabled;
      SettingsViewUpdater trackingEnabledUpdater = new SettingsViewUpdater(this, 5);
      trackingEnabled.observe(this, new LiveDataObserver(trackingEnabledUpdater));
      LiveData usageTrackingEnabled = this.getViewModel().usageTrackingEnabled;
      SettingsViewUpdater usageTrackingUpdater = new SettingsViewUpdater(this, 6);
      usageTrackingEnabled.observe(this, new LiveDataObserver(usageTrackingUpdater));
      // The listeners on the checkbox and switches are attached after all observers, and those
      // lazies are first read at that point, after setContentView.
      LiveData logsEnabled = this.getViewModel().logsEnabled;
      SettingsViewUpdater logsEnabledUpdater = new SettingsViewUpdater(this, 0);
      logsEnabled.observe(this, new LiveDataObserver(logsEnabledUpdater));
      ((AppCompatCheckBox)this.loggingCheckBox$delegate.getValue()).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
      ((SwitchCompat)this.usageSwitch$delegate.getValue()).setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
      ((SwitchCompat)this.crashSwitch$delegate.getValue()).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
      ((SwitchCompat)this.trackingSwitch$delegate.getValue()).setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
   }
}
