/*
 * Re-runs one of eight composables with arguments captured at construction, chosen by variant: the
 * image and text result screens, a result action bar, an error dialog, a history panel, a social
 * login sheet, a login screen and a button row. Each invoke receives a Composer and a flags
 * integer in the shape of a Compose restart lambda. It ORs 1 into the stored changed flags and
 * passes the outcome of updateChangedFlags to the target. Each constructor places its arguments
 * into the four slots in its own order, and invoke casts every slot to what the variant expects,
 * so a variant paired with mismatched arguments fails with ClassCastException when invoked.
 */
package app.translate.ui;

import android.net.Uri;

import app.translate.PreferenceViewModel;
import app.translate.SpeechError;
import app.translate.ConversationSearchViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TextTranslateViewModel;
import app.translate.ImageTranslateViewModel;
import app.translate.ui7.ButtonRow;
import app.options.TranslationOptions;
import app.translate.ui7.CaptionComposables;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.SocialLoginSheetKt;
import app.translate.ui7.ResultActionsBar;
import app.translate.ui7.TranslationSlideScreen;
import app.layout.measure.TranslateResultScreenKt;
import app.firstrun.FirstRunStep;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

public final class ShareScreenWrapper implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * The only slot typed as a Function, so every variant stores a callback here.
     */
    public final Function third;
    public final Object fourth;
    /**
     * Changed flags from the original call; each re-run reuses them with the low bit forced on.
     */
    public final int changed;

    /**
     * Fixes variant 7, the default branch: Function1 goes in first, Function0 in third, the
     * preference view model in second and the screen view model in fourth, matching that branch's
     * casts.
     */
    public ShareScreenWrapper(Function1 function1, Function0 function0, PreferenceViewModel preferenceViewModel, TranslateScreenViewModel translateScreenViewModel, int i) {
        this.variant = 7;
        this.first = function1;
        this.third = function0;
        this.second = preferenceViewModel;
        this.fourth = translateScreenViewModel;
        this.changed = i;
    }

    /**
     * Fixes variant 4, placing the view models in second and fourth and the Function0 in third, as
     * the history-panel branch reads them.
     */
    public ShareScreenWrapper(Function4 function4, ConversationSearchViewModel conversationSearchViewModel, TranslateScreenViewModel translateScreenViewModel, Function0 function0, int i) {
        this.variant = 4;
        this.first = function4;
        this.second = conversationSearchViewModel;
        this.fourth = translateScreenViewModel;
        this.third = function0;
        this.changed = i;
    }

    /**
     * Puts the callback into second and the two Function0 values into third and fourth. This suits
     * variants whose second slot holds a function, such as 2 (Function0) and 5 (Function1).
     */
    public ShareScreenWrapper(Object obj, Function0 function0, Function0 function02, Function callback, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.third = function0;
        this.fourth = function02;
        this.second = callback;
        this.changed = i;
    }

    /**
     * The leading int is the changed flags and the second is the variant; the three objects fill
     * first, second and fourth in order, and the callback fills third.
     */
    public ShareScreenWrapper(int i, int i2, Function callback, Object obj, Object obj2, Object obj3) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = callback;
        this.fourth = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Example: stored changed 0 becomes 0 | 1 = 1 before updateChangedFlags adjusts it
                // for the re-run.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TranslateResultScreenKt.ResultScreen((ImageTranslateViewModel) this.first, (Uri) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) obj, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TranslateResultScreenKt.TranslateScreen((TextTranslateViewModel) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) obj, flags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ResultActionsBar.showResultActions((Modifier) this.first, (Function0) this.third, (Function0) this.fourth, (Function0) this.second, (Composer) obj, flags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CaptionComposables.ErrorDialog((SpeechError) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) obj, flags4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TranslationSlideScreen.HistoryPanel((Function4) this.first, (ConversationSearchViewModel) this.second, (TranslateScreenViewModel) this.fourth, (Function0) this.third, (Composer) obj, flags5);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SocialLoginSheetKt.SocialLoginSheet((FirstRunStep) this.first, (Function0) this.third, (Function0) this.fourth, (Function1) this.second, (Composer) obj, flags6);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The third slot is cast to Function1 here, so the matching constructor must have
                // been given a one-argument callback for it.
                LoginScreensKt.LoginScreen((Function1) this.first, (Function2) this.second, (Function1) this.third, (TranslationOptions) this.fourth, (Composer) obj, flags7);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Variant 7 and any unlisted value compose the button row.
                ButtonRow.Row((Function1) this.first, (Function0) this.third, (PreferenceViewModel) this.second, (TranslateScreenViewModel) this.fourth, (Composer) obj, flags8);
                return Unit.INSTANCE;
        }
    }
}
