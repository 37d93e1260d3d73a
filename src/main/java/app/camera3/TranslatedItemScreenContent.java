/*
 * Composes the home translation screen after first applying results that other screens left in the
 * current back stack entry's saved state. A favorite item under "FavoriteClickedItem" and an
 * edited text under "EditedTranslatedResult" are each turned into a page on the view model and
 * then removed, so the next recomposition does not apply them again. It then remembers eight
 * callbacks, each rebuilt only when a key it depends on changes. These callbacks, the stored
 * repositories and the two constructor callbacks are all passed to HomeScreen.
 */
package app.camera3;

import app.translate.helpers.EditedTranslation;
import app.translate.helpers.FavoriteClickedItem;
import app.prefs.SettingsRepository;

import com.zoho.translate.database.models.TranslatedData;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;

import app.translate.ui2.TranslationActions;

import app.translate.ui7.HomeScreenKt;


public final class TranslatedItemScreenContent implements Function4 {

    public final NavHostController                                                               navigator;
    /**
     * Also a key of the settings callback, so changing it builds a new callback.
     */
    public final boolean                                                              isSwipeEnabled;
    public final TranslateScreenViewModel                                             viewModel;
    public final TranslationHomeViewModel                                             historyRepository;
    /**
     * This and onBackCallback go straight to HomeScreen without being remembered, because they do
     * not change after construction.
     */
    public final Function1                                                               onCloseCallback;
    public final SettingsRepository                                                   translationRepository;
    public final Function1                                                               onBackCallback;

    public TranslatedItemScreenContent(
            NavHostController navigationController,
            TranslateScreenViewModel viewModel,
            SettingsRepository translationRepository,
            TranslationHomeViewModel historyViewModel,
            boolean isSwipeEnabled,
            Function1 onBackCallback,
            Function1 onCloseCallback) {
        
        this.navigator = navigationController;
        this.viewModel = viewModel;
        this.translationRepository = translationRepository;
        this.historyRepository = historyViewModel;
        this.isSwipeEnabled = isSwipeEnabled;
        this.onBackCallback = onBackCallback;
        this.onCloseCallback = onCloseCallback;
    }

    @Override
    public final Object invoke ( Object scope, Object entry, Object composerArg, Object changed ) {

        AnimatedContentScope composable = ( AnimatedContentScope ) scope;
        NavBackStackEntry it = ( NavBackStackEntry ) entry;
        Composer composer = (Composer) composerArg;

        ( ( Number ) changed ).intValue();
        Intrinsics.checkNotNullParameter ( composable, "$this$noAnimation" );
        Intrinsics.checkNotNullParameter ( it, "it" );

        NavHostController navigationController = this.navigator;

        // The current entry is read here. FavoriteItemClickHandler writes the favorite onto the
        // entry beneath it and then pops, which makes that entry current; when the entry belongs
        // to this screen, the item is picked up here.
        NavBackStackEntry backStackEntry = navigationController.getCurrentBackStackEntry();

        String editedResult = null;
        SavedStateHandle savedState;
        TranslatedData favItem;

        if (backStackEntry != null && (savedState = backStackEntry.getSavedStateHandle()) != null) {

            favItem = (TranslatedData) savedState.get("FavoriteClickedItem");
        } else {
            favItem = null;
        }

        NavBackStackEntry backStackEntry2 = navigationController.getCurrentBackStackEntry();
        if (backStackEntry2 != null) {

            SavedStateHandle savedState2 = backStackEntry2.getSavedStateHandle();
            if (savedState2 != null) {

                // Read from the current entry even when the favorite lookup found nothing. A
                // missing entry or key leaves editedResult null.
                editedResult = (String) savedState2.get("EditedTranslatedResult");
            }
        }

        TranslateScreenViewModel viewModel = this.viewModel;

        // The favorite key is removed before its page is set, while the edited result is removed
        // after its page is set. When both are present in the same composition, the edited page is
        // set second.
        if ( favItem != null ) {

            NavBackStackEntry backStackEntry3 = navigationController.getCurrentBackStackEntry();
            if (backStackEntry3 != null) {

                SavedStateHandle savedState3 = backStackEntry3.getSavedStateHandle();
                if (savedState3 != null) {

                    savedState3.remove("FavoriteClickedItem");
                }
            }
            viewModel.setCurrentPage(new FavoriteClickedItem(favItem));
        }
        if ( editedResult != null ) {

            viewModel.setCurrentPage(new EditedTranslation(editedResult));
            
            NavBackStackEntry backStackEntry4 = navigationController.getCurrentBackStackEntry();
            if (backStackEntry4 != null) {

                SavedStateHandle savedState4 = backStackEntry4.getSavedStateHandle();
                if (savedState4 != null) {

                    savedState4.remove("EditedTranslatedResult");
                }
            }
        }

        // Each callback sits in its own replace group with a fixed key, so its remembered slot
        // stays in the same place on every recomposition.
        composer.startReplaceGroup(-17272098);
        // The non-short-circuit OR makes sure both keys are recorded on every pass.
        boolean changedInstance = composer.changedInstance(viewModel) | composer.changedInstance(navigationController);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new LanguageSelectionCallback(navigationController, viewModel);
            composer.updateRememberedValue(rememberedValue);
        }
        Function3 onItemActionCallback = (Function3) rememberedValue;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17251816);
        boolean changedInstance2 = composer.changedInstance(navigationController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == empty) {
            rememberedValue2 = new ErrorHandlerContinuation(navigationController, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onClose = (Function0) rememberedValue2;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17245814);
        boolean changedNavigator = composer.changedInstance(navigationController);
        boolean isSwipeEnabled = this.isSwipeEnabled;
        // The swipe flag is compared with changed. Flipping it builds a new ScreenActionCallback,
        // whose action 1 opens "TabSettings" when the flag is true and "Settings" when it is
        // false.
        boolean changedInstance3 = changedNavigator | composer.changed(isSwipeEnabled);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == empty) {
            rememberedValue3 = new ScreenActionCallback(1, navigationController, isSwipeEnabled);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 onSettingsCallback = (Function0) rememberedValue3;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17238377);
        boolean changedInstance4 = composer.changedInstance(navigationController);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == empty) {
            rememberedValue4 = new ErrorHandlerContinuation(navigationController, 1);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function0 onRetryCallback = (Function0) rememberedValue4;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17233173);
        // The three TranslationActions share the same keys and differ only in the selector
        // argument passed to each.
        boolean changedInstance5 = composer.changedInstance(viewModel) | composer.changedInstance(navigationController);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue5 == empty) {
            rememberedValue5 = new TranslationActions(viewModel, navigationController, 4);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function0 onSpeakCallback = (Function0) rememberedValue5;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17230043);
        boolean changedInstance6 = composer.changedInstance(viewModel) | composer.changedInstance(navigationController);
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance6 || rememberedValue6 == empty) {
            rememberedValue6 = new TranslationActions(viewModel, navigationController, 5);
            composer.updateRememberedValue(rememberedValue6);
        }
        Function0 onCopyCallback = (Function0) rememberedValue6;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17227438);
        boolean changedInstance7 = composer.changedInstance(viewModel) | composer.changedInstance(navigationController);
        Object rememberedValue7 = composer.rememberedValue();
        if (changedInstance7 || rememberedValue7 == empty) {
            rememberedValue7 = new TranslationActions(viewModel, navigationController, 6);
            composer.updateRememberedValue(rememberedValue7);
        }
        Function0 onShareCallback = (Function0) rememberedValue7;
        composer.endReplaceGroup();

        composer.startReplaceGroup(-17224918);
        boolean changedInstance8 = composer.changedInstance(navigationController) | composer.changedInstance(viewModel);
        Object rememberedValue8 = composer.rememberedValue();
        if (changedInstance8 || rememberedValue8 == empty) {
            // FeedbackHandler here takes the navigator first and the view model second, the
            // reverse of the order used in NavigationScreenContent.
            rememberedValue8 = new FeedbackHandler(navigationController, viewModel, 1);
            composer.updateRememberedValue(rememberedValue8);
        }
        Function1 onFeedBackCallback = (Function1) rememberedValue8;
        composer.endReplaceGroup();

        // The null arguments and trailing integers are passed through unchanged. The view model is
        // passed both inside the remembered callbacks and on its own.
        HomeScreenKt.HomeScreen(viewModel, this.translationRepository, onItemActionCallback, null, this.historyRepository, null, null, onClose, onSettingsCallback, onRetryCallback, onSpeakCallback, onCopyCallback, onShareCallback, onFeedBackCallback, this.onBackCallback, this.onCloseCallback, composer, 0, 0, 104);
        return Unit.INSTANCE;
    }
}
