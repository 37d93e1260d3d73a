/*
 * Packs the arguments of TranslateScreen (kind 0) or FaceToFaceScreen (kind 1) into a Function2
 * taking a Composer and an int. Each constructor fixes the kind and spreads its arguments over
 * shared fields, several typed only as Object, ViewModel or Function, and invoke casts them back
 * per kind. Because a field holds a different value depending on the kind, its name does not say
 * what it holds; the constructor for that kind shows the real layout. Both branches pass two flag
 * words through updateChangedFlags, the first with bit 1 ORed in.
 */
package app.translate.ui3;

import com.zoho.translate.database.models.Language;

import app.prefs.SettingsRepository;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;


import app.translate.ui7.ConversationScreens;
import app.translate.ui7.TranslateComposablesKt;


import app.translate.TranslationHomeViewModel;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel;

public final class TranslateActionLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int kind;
    public final Language language;
    public final boolean flagB;
    public final boolean flagA;
    public final TranslateScreenViewModel state;
    /**
     * Holds a TranslationViewModel for kind 0 and a TranslationHomeViewModel for kind 1.
     */
    public final ViewModel dataSource;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final Function0 onError;
    /**
     * Holds a Modifier for kind 0 and a ChatViewModel for kind 1.
     */
    public final Object viewModel;
    public final Function0 onCancel;
    public final boolean enabled;
    /**
     * Holds a Function1 for kind 0 and the second Language for kind 1.
     */
    public final Object baseFlags;
    /**
     * Holds a Function1 for kind 0 and a Function2 for kind 1.
     */
    public final Function extraFlags;
    /**
     * Holds a Function1 for kind 0 and a SettingsRepository for kind 1.
     */
    public final Object onResult;
    /**
     * First flag word; it is ORed with 1 before updateChangedFlags.
     */
    public final int onUpdate;
    /**
     * Second flag word; it is passed to updateChangedFlags unchanged.
     */
    public final int onCommit;

    /**
     * Kind 0 constructor. The Modifier goes into viewModel, and the three Function1 arguments go
     * into baseFlags, extraFlags and onResult in that order.
     */
    public TranslateActionLambda(Language language, boolean z, boolean z2, TranslateScreenViewModel translateScreenViewModel, TranslationViewModel translationViewModel, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, Function0 function04, boolean z3, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.kind = 0;
        this.language = language;
        this.flagB = z;
        this.flagA = z2;
        this.state = translateScreenViewModel;
        this.dataSource = translationViewModel;
        this.onStart = function0;
        this.onFinish = function02;
        this.onError = function03;
        this.viewModel = modifier;
        this.onCancel = function04;
        this.enabled = z3;
        this.baseFlags = function1;
        this.extraFlags = function12;
        this.onResult = function13;
        this.onUpdate = i;
        this.onCommit = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                ((Number) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.onUpdate | 1);
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.onCommit);
                TranslateScreenViewModel screenViewModel = this.state;
                TranslationViewModel translationViewModel = (TranslationViewModel) this.dataSource;
                Function1 firstCallback = (Function1) this.extraFlags;
                Function1 secondCallback = (Function1) this.onResult;
                // baseFlags, extraFlags and onResult become the last three callbacks, in
                // constructor order.
                TranslateComposablesKt.TranslateScreen(this.language, this.flagB, this.flagA, screenViewModel, translationViewModel, this.onStart, this.onFinish, this.onError, (Modifier) this.viewModel, this.onCancel, this.enabled, (Function1) this.baseFlags, firstCallback, secondCallback, composer, i2, i3);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here and expects the kind 1 field layout. A kind 0
            // instance would fail the casts to ChatViewModel and Language.
            default: {
                ((Number) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.onUpdate | 1);
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.onCommit);
                // The second Language comes from baseFlags, the Function2 from extraFlags and the
                // SettingsRepository from onResult.
                ConversationScreens.FaceToFaceScreen(this.state, (TranslationHomeViewModel) this.dataSource, (ChatViewModel) this.viewModel, this.flagB, this.flagA, this.language, (Language) this.baseFlags, this.onStart, this.onFinish, (Function2) this.extraFlags, this.onError, this.enabled, this.onCancel, (SettingsRepository) this.onResult, composer, i2, i3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor. The ChatViewModel goes into viewModel, the second Language into
     * baseFlags, the Function2 into extraFlags and the SettingsRepository into onResult.
     */
    public TranslateActionLambda(TranslateScreenViewModel translateScreenViewModel, TranslationHomeViewModel conversationViewModel, ChatViewModel speechSession, boolean z, boolean z2, Language language, Language language2, Function0 function0, Function0 function02, Function2 function2, Function0 function03, boolean z3, Function0 function04, SettingsRepository conversationActions, int i, int i2) {
        this.kind = 1;
        this.state = translateScreenViewModel;
        this.dataSource = conversationViewModel;
        this.viewModel = speechSession;
        this.flagB = z;
        this.flagA = z2;
        this.language = language;
        this.baseFlags = language2;
        this.onStart = function0;
        this.onFinish = function02;
        this.extraFlags = function2;
        this.onError = function03;
        this.enabled = z3;
        this.onCancel = function04;
        this.onResult = conversationActions;
        this.onUpdate = i;
        this.onCommit = i2;
    }
}
