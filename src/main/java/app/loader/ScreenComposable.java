/*
 * Captures the arguments of one of three screen calls and replays that call when invoked with a
 * Composer: a translated item, the main navigation content, or the home screen. Each constructor
 * fixes classId and stores its arguments in shared Object fields whose names do not match their
 * contents, and invoke casts them back by classId. The stored flags get their lowest bit set and
 * go through updateChangedFlags before each replay.
 */
package app.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavHostController;

import app.auth.login.AuthManager;
import app.prefs.SettingsRepository;
import app.translate.ConversationSearchViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui7.MainNavHost;
import app.translate.ui7.SettingsRowsKt;
import app.translate.ui7.TranslatedConversationItems;

import com.zoho.translate.database.models.ConversationDetails;
import com.zoho.translate.database.models.TranslatedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ScreenComposable implements Function2 {
   // Selects which screen this instance renders.
   public final int classId;
   /**
    * Flags given at construction; invoke never reads the second argument it receives.
    */
   public final int changed;
   /**
    * Holds the text String for classId 0, the NavHostController for 1 and the AuthManager for 2.
    */
   public final Object callback;
   /**
    * Holds the item listener for 0, the TranslateScreenViewModel for 1 and the screen listener for
    * 2.
    */
   public final Object listener;
   /**
    * Holds a Function0 for 0 and 1 but the SettingsRepository for 2.
    */
   public final Object secondAction;
   public final Function0<Unit> action;
   /**
    * Holds the ConversationDetails for 0, the UserSessionViewModel for 1 and a Function1 for 2.
    */
   public final Object state;
   /**
    * Holds the TranslatedData for 0, the SettingsRepository for 1 and the UserSessionViewModel for
    * 2.
    */
   public final Object uiState;
   /**
    * Holds the ConversationSearchViewModel for 0, the FragmentActivity for 1 and the
    * TranslateScreenViewModel for 2.
    */
   public final Object viewModel;

   public ScreenComposable(ConversationSearchViewModel viewModel, TranslatedData data, ConversationDetails details, Function0<Unit> action, Function0<Unit> secondAction, Function1 listener, String text, int changed) {
      this.classId = 0;
      this.viewModel = viewModel;
      this.uiState = data;
      this.state = details;
      this.action = action;
      this.secondAction = secondAction;
      this.listener = listener;
      this.callback = text;
      this.changed = changed;
   }

   public ScreenComposable(FragmentActivity activity, SettingsRepository settings, Function0<Unit> action, UserSessionViewModel sessionViewModel, TranslateScreenViewModel translateViewModel, NavHostController navController, Function0<Unit> secondAction, int changed) {
      this.classId = 1;
      this.viewModel = activity;
      this.uiState = settings;
      this.action = action;
      this.state = sessionViewModel;
      this.listener = translateViewModel;
      this.callback = navController;
      this.secondAction = secondAction;
      this.changed = changed;
   }

   public ScreenComposable(Function1 listener, Function0<Unit> action, TranslateScreenViewModel translateViewModel, UserSessionViewModel sessionViewModel, Function1 stateListener, SettingsRepository settings, AuthManager authManager, int changed) {
      this.classId = 2;
      this.listener = listener;
      this.action = action;
      this.viewModel = translateViewModel;
      this.uiState = sessionViewModel;
      this.state = stateListener;
      this.secondAction = settings;
      this.callback = authManager;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each cast below must match what the constructor for that classId stored; moving an
      // argument to another field without changing the cast fails with a ClassCastException.
      switch (this.classId) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            TranslatedConversationItems.renderTranslatedItem((ConversationSearchViewModel)this.viewModel, (TranslatedData)this.uiState, (ConversationDetails)this.state, this.action, (Function0)this.secondAction, (Function1)this.listener, (String)this.callback, composer, updatedChanged);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            NavHostController navController = (NavHostController)this.callback;
            Function0 onFinish = (Function0)this.secondAction;
            MainNavHost.MainContent((FragmentActivity)this.viewModel, (SettingsRepository)this.uiState, this.action, (UserSessionViewModel)this.state, (TranslateScreenViewModel)this.listener, navController, onFinish, composer, updatedChanged);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            SettingsRepository settings = (SettingsRepository)this.secondAction;
            AuthManager authManager = (AuthManager)this.callback;
            SettingsRowsKt.HomeScreen((Function1)this.listener, this.action, (TranslateScreenViewModel)this.viewModel, (UserSessionViewModel)this.uiState, (Function1)this.state, settings, authManager, composer, updatedChanged);
            return Unit.INSTANCE;
         }
      }
   }
}
