/*
 * Builds three composable lambda bodies, chosen by the kind that each constructor fixes and
 * dispatched in invoke. Kind 1 draws a top bar through TopAppBars.TopBar and passes a new kind 0
 * instance, built from the same captured values, as that bar's composable content. Kind 0 draws
 * one of two TextButtons depending on a Boolean state. Kind 2 calls
 * CaptionComposables.SaveClearBar with two flags and four click actions derived from the live
 * translation state. Every branch caches its click handlers in the composer's slot table and
 * rebuilds them only when a keyed input reports a change or the slot is still empty.
 */
package app.feedback;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.lifecycle.ViewModel;
import app.compose.bridge.LambdaBridge;

import app.translate.ui4.ActionFlagSetter;

import app.firstrun2.ConversationSelectAction;

import app.theme.AppTheme;

import app.translate.TranslationViewModel;
import app.translate.LiveTranslateUiState;
import app.translate.UserSessionViewModel;
import app.translate.TranslateScreenViewModel;

import app.translate.ui7.CaptionComposables;
import app.translate.ui7.TopAppBars;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;





/**
 * The instance serves as a Compose lambda body: invoke receives the Composer and the changed-bits
 * int. The meaning of the shared fields depends on kind, so each branch casts the Object and
 * Function fields back to the types its constructor stored.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke treats any value other than 0 and 1 like 2.
     */
    public final int kind;
    /**
     * In kind 0 this holds a Boolean that selects the button. Kind 1 hands it to the select
     * action, and kind 2 uses it only as a key and as an input to the runner.
     */
    public final MutableState flagState;
    public final ViewModel host;
    public final Context androidContext;
    /**
     * A Function0 in kinds 0 and 1. In kind 2 it is a Function2 that is never called, only tested
     * for null.
     */
    public final Function contentBuilder;
    public final TranslateScreenViewModel dataSource;
    /**
     * A Function1 in kinds 0 and 1, and a ClipboardManager in kind 2.
     */
    public final Object handler;
    /**
     * A Function1 in kinds 0 and 1, and a String in kind 2.
     */
    public final Object label;
    /**
     * An AccountSettingsActions in kinds 0 and 1. In kind 2 it is a MutableState that
     * ActionFlagSetter receives.
     */
    public final Object extra;
    /**
     * In kind 2 this holds a LiveTranslateUiState, whose entries decide the bar's first flag.
     */
    public final MutableState uiState;
    public final MutableState selectionState;
    public final MutableState resultState;

    /**
     * Kind 0 constructor. The UserSessionViewModel becomes host, and the four MutableStates fill
     * flagState, uiState, selectionState and resultState in that order.
     */
    public ScreenContentLambda(UserSessionViewModel translateScreenViewModel, Context context, Function0 function0, TranslateScreenViewModel translateScreenViewModel2, Function1 function1, Function1 function12, AccountSettingsActions accountSettingsActions, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 0;
        this.host = translateScreenViewModel;
        this.androidContext = context;
        this.contentBuilder = function0;
        this.dataSource = translateScreenViewModel2;
        this.handler = function1;
        this.label = function12;
        this.extra = accountSettingsActions;
        this.flagState = mutableState;
        this.uiState = mutableState2;
        this.selectionState = mutableState3;
        this.resultState = mutableState4;
    }

    /**
     * Kind 1 constructor. It takes the same values as kind 0 but puts the handler Function1 first,
     * so case 1 can forward everything to a kind 0 instance.
     */
    public ScreenContentLambda(Function1 function1, MutableState mutableState, UserSessionViewModel personalVocabularyViewModel, Context context, Function0 function0, TranslateScreenViewModel translateScreenViewModel, Function1 function12, AccountSettingsActions accountSettingsActions, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.handler = function1;
        this.flagState = mutableState;
        this.host = personalVocabularyViewModel;
        this.androidContext = context;
        this.contentBuilder = function0;
        this.dataSource = translateScreenViewModel;
        this.label = function12;
        this.extra = accountSettingsActions;
        this.uiState = mutableState2;
        this.selectionState = mutableState3;
        this.resultState = mutableState4;
    }

    /**
     * Kind 2 constructor. Here host is a TranslationViewModel, and handler, label and extra carry
     * a ClipboardManager, a String and a MutableState.
     */
    public ScreenContentLambda(MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, TranslationViewModel translationViewModel, Function2 function2, ClipboardManager navigationHost, String string2, TranslateScreenViewModel translateScreenViewModel, MutableState mutableState5) {
        this.kind = 2;
        this.flagState = mutableState;
        this.androidContext = context;
        this.uiState = mutableState2;
        this.selectionState = mutableState3;
        this.resultState = mutableState4;
        this.host = translationViewModel;
        this.contentBuilder = function2;
        this.handler = navigationHost;
        this.label = string2;
        this.dataSource = translateScreenViewModel;
        this.extra = mutableState5;
    }

    /**
     * Each case returns Unit. When the low two bits of the changed int equal 2 and the composer
     * reports skipping, the case skips to the group end, so nothing is rebuilt while no input has
     * changed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 onClick;
        int i = 1;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState<Boolean> mutableState = this.flagState;
                    UserSessionViewModel personalVocabularyViewModel = (UserSessionViewModel) this.host;
                    Context context = this.androidContext;
                    // A false flag shows the first button, and a true flag shows the second.
                    if (!mutableState.getValue().booleanValue()) {
                        // The two branches open different outer replace groups. Their remembered
                        // runners therefore sit in separate slots, and flipping the flag never
                        // hands one branch's cached runner to the other.
                        composer.startReplaceGroup(717634818);
                        composer.startReplaceGroup(1962813269);
                        Function0 function0 = (Function0) this.contentBuilder;
                        TranslateScreenViewModel translateScreenViewModel = this.dataSource;
                        Function1 function1 = (Function1) this.handler;
                        // The keys are joined with | rather than ||, so every changed call runs
                        // and records its slot, which keeps slot positions the same on each pass.
                        boolean changed = composer.changedInstance(personalVocabularyViewModel) | composer.changedInstance(context) | composer.changed(function0) | composer.changedInstance(translateScreenViewModel) | composer.changed(function1);
                        Object remembered = composer.rememberedValue();
                        // Composer.Empty is the empty-slot marker, so the action is also built on first
                        // composition.
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Function0 function02 = (Function0) this.contentBuilder;
                            TranslateScreenViewModel translateScreenViewModel2 = this.dataSource;
                            Context context2 = this.androidContext;
                            Function1 function12 = (Function1) this.handler;
                            MutableState mutableState2 = this.uiState;
                            // The runner in this branch captures uiState. The other branch's
                            // runner takes label, extra, selectionState and resultState instead.
                            remembered = new app.translate.ui3.TranslateTaskRunner(personalVocabularyViewModel, context2, function02, translateScreenViewModel2, function12, mutableState2);
                            composer.updateRememberedValue(remembered);
                        }
                        onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Both branches make the same TextButton call; only the click runner and
                        // the content differ (LightContent here, DarkContent below).
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, AppearanceComposables.LightContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(719306183);
                        composer.startReplaceGroup(1962867185);
                        Function1 function13 = (Function1) this.label;
                        AccountSettingsActions accountActions = (AccountSettingsActions) this.extra;
                        // The keys are host, label, extra and context. selectionState and
                        // resultState go into the runner but are not keys, so replacing those
                        // state objects alone does not rebuild it.
                        boolean changed2 = composer.changedInstance(personalVocabularyViewModel) | composer.changed(function13) | composer.changed(accountActions) | composer.changedInstance(context);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Function1 function14 = (Function1) this.label;
                            MutableState mutableState3 = this.selectionState;
                            MutableState mutableState4 = this.resultState;
                            remembered2 = new app.translate.ui3.TranslateTaskRunner(personalVocabularyViewModel, function14, accountActions, context, mutableState3, mutableState4);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 function03 = (Function0) remembered2;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(function03, null, false, null, null, null, null, null, null, AppearanceComposables.DarkContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The color comes from the scheme read through LocalColorScheme, so this
                    // branch recomposes when that composition local changes.
                    long headerColor = AppTheme.headerBackgroundColor(composer2.consume(ColorSchemeKt.getLocalColorScheme()), composer2);
                    composer2.startReplaceGroup(-307371600);
                    Function1 function15 = (Function1) this.handler;
                    // Only handler is a key. flagState is captured as well, but replacing that
                    // state object would not rebuild the action.
                    boolean handlerChanged = composer2.changed(function15);
                    Object remembered3 = composer2.rememberedValue();
                    if (handlerChanged || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        Object conversationSelectAction = new ConversationSelectAction(function15, this.flagState, 3);
                        composer2.updateRememberedValue(conversationSelectAction);
                        remembered3 = conversationSelectAction;
                    }
                    Function0 conversationSelectAction2 = (Function0) remembered3;
                    composer2.endReplaceGroup();
                    UserSessionViewModel userSessionViewModel = (UserSessionViewModel) this.host;
                    Context context3 = this.androidContext;
                    Function0 function04 = (Function0) this.contentBuilder;
                    TranslateScreenViewModel translateScreenViewModel3 = this.dataSource;
                    Function1 function16 = (Function1) this.handler;
                    Function1 function17 = (Function1) this.label;
                    AccountSettingsActions accountActions2 = (AccountSettingsActions) this.extra;
                    MutableState mutableState5 = this.uiState;
                    MutableState mutableState6 = this.flagState;
                    MutableState mutableState7 = this.selectionState;
                    MutableState mutableState8 = this.resultState;
                    // The bar receives the ic_personal_vocab drawable id, the select action and
                    // the color, and its content is a remembered kind 0 lambda. The states are
                    // passed as uiState, flagState, selectionState, resultState. As a result, the
                    // child's flagState (the Boolean choosing its button) is this instance's
                    // uiState, and the child's uiState is this instance's flagState.
                    TopAppBars.TopBar(null, Integer.valueOf(R.drawable.ic_personal_vocab), false, conversationSelectAction2, headerColor, null, LambdaBridge.rememberComposableLambda(1252015982, new ScreenContentLambda(userSessionViewModel, context3, function04, translateScreenViewModel3, function16, function17, accountActions2, mutableState5, mutableState6, mutableState7, mutableState8), composer2), composer2, 1572912, 37);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    MutableState<LiveTranslateUiState> mutableState9 = this.uiState;
                    // True when the current state has at least one entry; an empty list gives
                    // false. The value becomes SaveClearBar's first argument.
                    boolean z = !mutableState9.getValue().entries.isEmpty();
                    Context context4 = this.androidContext;
                    MutableState<LiveTranslateUiState> mutableState10 = this.uiState;
                    MutableState mutableState11 = this.selectionState;
                    MutableState mutableState12 = this.resultState;
                    TranslationViewModel translationViewModel = (TranslationViewModel) this.host;
                    composer3.startReplaceGroup(-1981741536);
                    // One replace group covers both this runner and the ActionFlagSetter below,
                    // and it ends only after the setter has been read.
                    boolean statesChanged = composer3.changed(this.flagState) | composer3.changedInstance(context4) | composer3.changed(mutableState10) | composer3.changed(mutableState11) | composer3.changed(mutableState12) | composer3.changedInstance(translationViewModel);
                    Object remembered4 = composer3.rememberedValue();
                    if (statesChanged || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered4 = new app.translate.ui3.TranslateTaskRunner(context4, translationViewModel, this.flagState, mutableState10, mutableState11, mutableState12);
                        composer3.updateRememberedValue(remembered4);
                    }
                    Function0 function05 = (Function0) remembered4;
                    // This slot has no keys; its value is only compared against the empty marker.
                    // The ActionFlagSetter over extra is therefore built on first composition and
                    // reused afterwards.
                    Object remembered5 = app.compose.bridge.Outlines.nextGroupRemembered(composer3, false, -1981739804);
                    if (remembered5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered5 = new ActionFlagSetter((MutableState) this.extra, 3);
                        composer3.updateRememberedValue(remembered5);
                    }
                    Function0 function06 = (Function0) remembered5;
                    composer3.endReplaceGroup();
                    // Only presence matters here: a null contentBuilder makes SaveClearBar's
                    // fourth argument false.
                    boolean z2 = this.contentBuilder != null;
                    ClipboardManager navigationHost = (ClipboardManager) this.handler;
                    String str = (String) this.label;
                    TranslateScreenViewModel translateScreenViewModel4 = this.dataSource;
                    composer3.startReplaceGroup(-1981733474);
                    // The String label is compared with changed, which uses equality. The context,
                    // ClipboardManager and view model are compared with changedInstance, which
                    // uses identity.
                    boolean navigationChanged = composer3.changedInstance(context4) | composer3.changedInstance(navigationHost) | composer3.changed(mutableState10) | composer3.changed(str) | composer3.changedInstance(translateScreenViewModel4);
                    Object remembered6 = composer3.rememberedValue();
                    if (navigationChanged || remembered6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // i is still 1 at this point; no branch reassigns it.
                        remembered6 = new app.translate.ui4.SpeechRecognitionStarter(context4, navigationHost, str, mutableState10, translateScreenViewModel4, i);
                        composer3.updateRememberedValue(remembered6);
                    }
                    Function0 function07 = (Function0) remembered6;
                    composer3.endReplaceGroup();
                    composer3.startReplaceGroup(-1981731809);
                    boolean shareChanged = composer3.changed(mutableState10) | composer3.changedInstance(context4);
                    Object remembered7 = composer3.rememberedValue();
                    if (shareChanged || remembered7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // This action is keyed only on uiState and context.
                        remembered7 = new app.translate.ui.ShareCopyAction(context4, mutableState10, 10);
                        composer3.updateRememberedValue(remembered7);
                    }
                    Function0 function08 = (Function0) remembered7;
                    composer3.endReplaceGroup();
                    // The arguments are, in order: the entries flag, the task runner, the flag
                    // setter, contentBuilder's presence, the SpeechRecognitionStarter and the
                    // ShareCopyAction.
                    CaptionComposables.SaveClearBar(z, function05, function06, z2, function07, function08, composer3, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
