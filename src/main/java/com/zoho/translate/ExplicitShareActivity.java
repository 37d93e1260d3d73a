/*
 * Receives content that other apps share into this app, sorts it into a ContentType, logs an open
 * event for text and image, and shows ExplicitShareScreen with that type. For a shared image it
 * first tries to keep read access to the stream URI. Injection goes through an
 * ActivityComponentManager that is built on first use. initialize has to run inside onCreate,
 * because it calls super.onCreate and sets up the SavedStateHandleHolder that onDestroy clears.
 * Two view models are declared as ViewModelLazy instances, and each is built only when first read.
 */
package com.zoho.translate;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelLazy;
import kotlin.text.StringsKt;


import dagger.hilt.internal.GeneratedComponentManager;

import app.translate.ui.ActivityViewModelSource;
import app.translate.ui.ExplicitShareInjectListener;
import app.translate.ui.ContentType;
import app.translate.ui.ExplicitShareScreen;

import com.zoho.translate.zennonix.Analytics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import androidx.activity.compose.ComponentActivityKt;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.translate.TextTranslateViewModel;
import app.translate.ImageTranslateViewModel;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public final class ExplicitShareActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile so that the double-checked locking in getComponentManager sees a fully built manager
    * from any thread. It stays null until first requested.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object lock = new Object();
   public boolean injected = false;
   public final ViewModelLazy shareViewModel;
   public final ViewModelLazy translateViewModel;
   /**
    * Set by initialize only when the Application implements GeneratedComponentManager, and null
    * otherwise, which is why onDestroy checks it.
    */
   public SavedStateHandleHolder viewModel;

   public ExplicitShareActivity() {
      // Registered in the constructor, so the listener runs when the activity's context becomes
      // available, before the code after super.onCreate in onCreate.
      this.addOnContextAvailableListener(new ExplicitShareInjectListener(this));
      ActivityViewModelSource producer = new ActivityViewModelSource(this, 0);
      ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, 1);
      ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, 2);
      // ViewModelLazy takes the store, factory and extras producers in that order, so index 1
      // supplies the store, 0 the factory and 2 the extras. Nothing is built until the value is
      // first read.
      this.shareViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TextTranslateViewModel.class), storeProducer, producer, extrasProducer);
      producer = new ActivityViewModelSource(this, 3);
      storeProducer = new ActivityViewModelSource(this, 4);
      extrasProducer = new ActivityViewModelSource(this, 5);
      // Same layout for the second view model, with indices 4, 3 and 5 in the store, factory and
      // extras slots.
      this.translateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImageTranslateViewModel.class), storeProducer, producer, extrasProducer);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the platform default factory in Hilt's activity factory, so view models obtained
      // through the default factory can take injected dependencies.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      EdgeToEdge.enable(this);
      // initialize calls super.onCreate, so the base activity and its context-available listeners
      // are set up before the intent is read.
      this.initialize(savedInstanceState);
      Intent secondIntent = this.getIntent();
      // Only SEND intents whose MIME type starts with lowercase image/ get here. The check is
      // case-sensitive, so image/png passes and Image/png does not.
      if (secondIntent != null && Intrinsics.areEqual(secondIntent.getAction(), "android.intent.action.SEND")) {
         String type = secondIntent.getType();
         if (type != null && StringsKt.startsWith(type, "image/", false)) {
            Uri imageUri = (Uri)secondIntent.getParcelableExtra("android.intent.extra.STREAM");
            if (imageUri != null) {
               try {
                  // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. A persistable grant fails when the
                  // sender did not offer one, so the catch falls back to a plain grant to this
                  // app's own package. If that also fails, the error is swallowed and the screen
                  // still opens.
                  this.getContentResolver().takePersistableUriPermission(imageUri, 1);
               } catch (Exception persistError) {
                  try {
                     this.grantUriPermission(this.getPackageName(), imageUri, 1);
                  } catch (Exception grantError) {
                  }
               }
            }
         }
      }

      Intent intent = this.getIntent();
      ContentType shareContentType = ContentType.UNKNOWN;
      if (intent != null) {
         String action = intent.getAction();
         if (action != null) {
            // The hash code picks a candidate case and equals confirms it, so an action that only
            // shares the hash stays UNKNOWN. For example, SEND with text/plain gives TEXT and SEND
            // with image/jpeg gives IMAGE, while SEND with application/pdf, or any other action,
            // gives UNKNOWN.
            switch (action.hashCode()) {
               case 1703997026:
                  if (action.equals("android.intent.action.PROCESS_TEXT")) {
                     shareContentType = ContentType.TEXT;
                  }
                  break;
               case -1173264947:
                  if (action.equals("android.intent.action.SEND")) {
                     String type = intent.getType();
                     if (type != null && StringsKt.startsWith(type, "text/", false)) {
                        shareContentType = ContentType.TEXT;
                     } else {
                        String imageType = intent.getType();
                        if (imageType != null && StringsKt.startsWith(imageType, "image/", false)) {
                           shareContentType = ContentType.IMAGE;
                        }
                     }
                  }
                  break;
               default:
                  break;
            }
         }
      }

      // Ordinal 0 logs the text-open event, 1 logs the image-open event and 2 logs nothing. Any
      // other ordinal throws NoWhenBranchMatchedException.
      switch (shareContentType.ordinal()) {
         case 0:
            Analytics.logEvent("OPEN_TEXT-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
            break;
         case 1:
            Analytics.logEvent("OPEN_IMAGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
            break;
         case 2:
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // The chosen type is passed into the composed ExplicitShareScreen, so the UI receives the
      // same classification that was logged.
      ComponentActivityKt.setContent(
         this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1076700549, true, new ExplicitShareScreen(shareContentType, this, 1))
      );
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // super.onDestroy runs first, and the holder is then cleared only if initialize created it.
      SavedStateHandleHolder holder = this.viewModel;
      if (holder != null) {
         holder.clear();
      }
   }

   /**
    * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    * second read inside the lock stops two threads from each creating one.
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

   public final void initialize(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is fetched only when the Application is a GeneratedComponentManager. When it
      // reports invalid, it receives this activity's default view-model creation extras.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
         this.viewModel = holder;
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }
}
