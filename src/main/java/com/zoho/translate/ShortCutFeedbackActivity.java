/*
 * An activity that shows a Compose screen backed by a TranslateScreenViewModel, with its
 * dependencies wired through a Hilt activity component. The constructor registers an injection
 * listener and sets up a lazily created view model. onCreate enables edge-to-edge drawing, then
 * calls inject, which runs super.onCreate and attaches the component's saved state holder, then
 * sets the themed content. The component manager is built at most once under a lock and is shared
 * by generatedComponent and inject. onDestroy clears the saved state holder that inject stored.
 */
package com.zoho.translate;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import androidx.activity.compose.ComponentActivityKt;

import androidx.appcompat.app.AppCompatActivity;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.translate.TranslateScreenViewModel;

import app.translate.ui.ShortCutFeedbackInjectListener;
import app.translate.ui.ThemedContentLambda;
import app.translate.ui.ViewModelOwnerLambda;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class ShortCutFeedbackActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentCache;
    /**
     * The component's saved state holder set by inject; it stays null when the application is not
     * a GeneratedComponentManager, which is why onDestroy checks for null.
     */
    public SavedStateHandleHolder viewModel;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final ViewModelLazy viewModelDelegate;

    public ShortCutFeedbackActivity() {
        super();
        // Registered in the constructor so the listener is in place before onCreate, when the
        // activity's context becomes available during super.onCreate in inject.
        this.addOnContextAvailableListener(
                new ShortCutFeedbackInjectListener(this)
        );

        // The lambdas are created in the order factory, store, extras, but ViewModelLazy takes the
        // store producer before the factory producer, so the two are passed swapped relative to
        // their creation.
        final Function0 factoryProducer = new ViewModelOwnerLambda(this, 0);
        final Function0 storeProducer = new ViewModelOwnerLambda(this, 1);
        // The view model is not created here; ViewModelLazy builds it on first access and reuses
        // it after that.
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(TranslateScreenViewModel.class),
                storeProducer,
                factoryProducer,
                new ViewModelOwnerLambda(this, 2)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before any content is set, so the Compose layout is drawn behind
        // the system bars from the first frame.
        EdgeToEdge.enable(this);

        // inject must run before setContent because it performs super.onCreate and attaches the
        // saved state extras the view model factory relies on.
        inject(savedInstanceState);

        ThemedContentLambda content = new ThemedContentLambda(this, 1);

        // A null parent composition means the content gets no parent composition context; the
        // lambda is marked as tracked.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1767825767, true, content));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Releases the saved state holder tied to this activity's component.
            viewModel.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only the first caller, or callers that race it, take the lock,
        // and the second check stops a second manager from being built.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Runs super.onCreate and hands the default creation extras to the saved state holder.
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved state holder is only wired when the application hosts a generated component;
        // otherwise viewModel stays null.
        if (getApplication() instanceof GeneratedComponentManager) {

            SavedStateHandleHolder componentViewModel = componentManager().getSavedStateHandleHolder();
            this.viewModel = componentViewModel;
            // Extras are written only while the holder reports itself invalid, so a holder that is
            // already valid keeps the extras it has.
            if (componentViewModel.isInvalid()) {
                componentViewModel.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models known to the component are built through it
        // and others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
