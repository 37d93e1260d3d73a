package app.camera3;

import app.model.EditedResultEvent;
import app.model.FavoriteItemEvent;
import app.prefs.SettingsRepository;

import com.zoho.translate.database.models.TranslatedData;

import h3.U_2;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;

import app.translate.ui2.TranslationActions;

import app.translate.ui7.HomeScreenKt;

import x0.O_2;

/**
 * Body of the translated-item destination; it takes results left by other screens in saved state,
 * turns them into view model events, then draws the home screen.
 */
public final class TranslatedItemScreenContent implements m9.g_2 {

    public final app.support.E_2                                                               navigator;
    public final boolean                                                              isSwipeEnabled;
    public final TranslateScreenViewModel                                             viewModel;
    public final TranslationHomeViewModel                                             historyRepository;
    public final m9.c_2                                                               onCloseCallback;
    public final SettingsRepository                                                   translationRepository;
    public final m9.c_2                                                               onBackCallback;

    public TranslatedItemScreenContent(
            app.support.E_2 navigationController,
            TranslateScreenViewModel viewModel,
            SettingsRepository translationRepository,
            TranslationHomeViewModel historyViewModel,
            boolean isSwipeEnabled,
            m9.c_2 onBackCallback,
            m9.c_2 onCloseCallback) {
        
        this.navigator = navigationController;
        this.viewModel = viewModel;
        this.translationRepository = translationRepository;
        this.historyRepository = historyViewModel;
        this.isSwipeEnabled = isSwipeEnabled;
        this.onBackCallback = onBackCallback;
        this.onCloseCallback = onCloseCallback;
    }

    @Override
    public final Object i ( Object scope, Object entry, Object composerArg, Object changed ) {

        W.j composable = ( W.j ) scope;
        o3.l_2 it = ( o3.l_2 ) entry;
        x0.o_2 composer = (x0.o_2) composerArg;

        ( ( Number ) changed ).intValue();
        n9.k_2.f ( composable, "$this$noAnimation" );
        n9.k_2.f ( it, "it" );

        app.support.E_2 navigationController = this.navigator;

        // Results are read from the entry returned by f(), not k() as in the other screens.
        o3.l_2 backStackEntry = navigationController.f();

        String editedResult = null;
        U_2 savedState;
        TranslatedData favItem;

        if (backStackEntry != null && (savedState = backStackEntry.c()) != null) {

            favItem = (TranslatedData) savedState.b("FavoriteClickedItem");
        } else {
            favItem = null;
        }

        o3.l_2 backStackEntry2 = navigationController.f();
        if (backStackEntry2 != null) {

            U_2 savedState2 = backStackEntry2.c();
            if (savedState2 != null) {

                editedResult = (String) savedState2.b("EditedTranslatedResult");
            }
        }

        TranslateScreenViewModel viewModel = this.viewModel;

        // The favorite key is removed before the event is sent, so a later recomposition does not
        // deliver the same item again.
        if ( favItem != null ) {

            o3.l_2 backStackEntry3 = navigationController.f();
            if (backStackEntry3 != null) {

                U_2 savedState3 = backStackEntry3.c();
                if (savedState3 != null) {

                    savedState3.d("FavoriteClickedItem");
                }
            }
            viewModel.onEvent(new FavoriteItemEvent(favItem));
        }
        // Here the event is sent before the key is removed; either order still clears the value,
        // so it is handled once per arrival.
        if ( editedResult != null ) {

            viewModel.onEvent(new EditedResultEvent(editedResult));
            
            o3.l_2 backStackEntry4 = navigationController.f();
            if (backStackEntry4 != null) {

                U_2 savedState4 = backStackEntry4.c();
                if (savedState4 != null) {

                    savedState4.d("EditedTranslatedResult");
                }
            }
        }

        composer.Y(-17272098);
        boolean changedInstance = composer.h(viewModel) | composer.h(navigationController);
        Object rememberedValue = composer.N();
        // Sentinel the composer returns when nothing has been remembered at this slot yet.
        O_2 empty = x0.l_2.a;
        if (changedInstance || rememberedValue == empty) {
            rememberedValue = new LanguageSelectionCallback(navigationController, viewModel);
            composer.i0(rememberedValue);
        }
        m9.f_2 onItemActionCallback = (m9.f_2) rememberedValue;
        composer.p(false);

        composer.Y(-17251816);
        boolean changedInstance2 = composer.h(navigationController);
        Object rememberedValue2 = composer.N();
        if (changedInstance2 || rememberedValue2 == empty) {
            rememberedValue2 = new ErrorHandlerContinuation(navigationController, 0);
            composer.i0(rememberedValue2);
        }
        m9.a_2 onClose = (m9.a_2) rememberedValue2;
        composer.p(false);

        composer.Y(-17245814);
        boolean changedNavigator = composer.h(navigationController);
        boolean isSwipeEnabled = this.isSwipeEnabled;
        // The swipe flag is part of the key, so the settings callback is rebuilt when it changes
        // and never keeps an old value.
        boolean changedInstance3 = changedNavigator | composer.g(isSwipeEnabled);
        Object rememberedValue3 = composer.N();
        if (changedInstance3 || rememberedValue3 == empty) {
            rememberedValue3 = new ScreenActionCallback(1, navigationController, isSwipeEnabled);
            composer.i0(rememberedValue3);
        }
        m9.a_2 onSettingsCallback = (m9.a_2) rememberedValue3;
        composer.p(false);

        composer.Y(-17238377);
        boolean changedInstance4 = composer.h(navigationController);
        Object rememberedValue4 = composer.N();
        if (changedInstance4 || rememberedValue4 == empty) {
            rememberedValue4 = new ErrorHandlerContinuation(navigationController, 1);
            composer.i0(rememberedValue4);
        }
        m9.a_2 onRetryCallback = (m9.a_2) rememberedValue4;
        composer.p(false);

        composer.Y(-17233173);
        boolean changedInstance5 = composer.h(viewModel) | composer.h(navigationController);
        Object rememberedValue5 = composer.N();
        if (changedInstance5 || rememberedValue5 == empty) {
            rememberedValue5 = new TranslationActions(viewModel, navigationController, 4);
            composer.i0(rememberedValue5);
        }
        m9.a_2 onSpeakCallback = (m9.a_2) rememberedValue5;
        composer.p(false);

        composer.Y(-17230043);
        boolean changedInstance6 = composer.h(viewModel) | composer.h(navigationController);
        Object rememberedValue6 = composer.N();
        if (changedInstance6 || rememberedValue6 == empty) {
            rememberedValue6 = new TranslationActions(viewModel, navigationController, 5);
            composer.i0(rememberedValue6);
        }
        m9.a_2 onCopyCallback = (m9.a_2) rememberedValue6;
        composer.p(false);

        composer.Y(-17227438);
        boolean changedInstance7 = composer.h(viewModel) | composer.h(navigationController);
        Object rememberedValue7 = composer.N();
        if (changedInstance7 || rememberedValue7 == empty) {
            rememberedValue7 = new TranslationActions(viewModel, navigationController, 6);
            composer.i0(rememberedValue7);
        }
        m9.a_2 onShareCallback = (m9.a_2) rememberedValue7;
        composer.p(false);

        composer.Y(-17224918);
        boolean changedInstance8 = composer.h(navigationController) | composer.h(viewModel);
        Object rememberedValue8 = composer.N();
        if (changedInstance8 || rememberedValue8 == empty) {
            rememberedValue8 = new FeedbackHandler(navigationController, viewModel, 1);
            composer.i0(rememberedValue8);
        }
        m9.c_2 onFeedBackCallback = (m9.c_2) rememberedValue8;
        composer.p(false);

        // The trailing 0, 0, 104 are composer change and default flags; 104 marks the parameters
        // passed as null here as defaulted.
        HomeScreenKt.HomeScreen(viewModel, this.translationRepository, onItemActionCallback, null, this.historyRepository, null, null, onClose, onSettingsCallback, onRetryCallback, onSpeakCallback, onCopyCallback, onShareCallback, onFeedBackCallback, this.onBackCallback, this.onCloseCallback, composer, 0, 0, 104);
        return Z8.p_2.a;
    }
}
