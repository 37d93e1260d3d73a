/*
 * Emits the items of a DropdownMenu, one per Language in the list held by languagesState. Each
 * item is labelled by a LanguageLabelLambda and wired to a LanguageChangeLambda click handler.
 * Kind 0 builds source-language handlers (LanguageChangeLambda kind 0) and any other kind builds
 * target-language handlers (kind 1). Both share the view model and the dropdown state, so a click
 * can close the menu.
 */
package app.translate.ui;

import com.zoho.translate.database.models.Language;

import app.translate.ImageTranslateViewModel;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageDropdownLambda implements Function3 {
    public final int kind;
    /**
     * Must hold a List of Language; an empty list emits no items.
     */
    public final MutableState languagesState;
    public final ImageTranslateViewModel viewModel;
    public final MutableState dropdownState;

    public LanguageDropdownLambda(MutableState mutableState, ImageTranslateViewModel imageTranslateViewModel, MutableState mutableState2, int i) {
        this.kind = i;
        this.languagesState = mutableState;
        this.viewModel = imageTranslateViewModel;
        this.dropdownState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScopeInstance x_2Var = (ColumnScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(x_2Var, "$this$DropdownMenu");
                // Skips the body only when the changed bits masked with 17 equal 16 and the
                // composer allows skipping. For example 16 & 17 is 16 and may skip, while 17 & 17
                // is 17 and always redraws.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The list is read through the MutableState during composition, so replacing
                    // its value recomposes this menu content.
                    Iterator it = ((List) this.languagesState.getValue()).iterator();
                    while (it.hasNext()) {
                        Language language = (Language) it.next();
                        LanguageLabelLambda languageLabelLambda = new LanguageLabelLambda(language, 0);
                        Function2 c2 = LambdaBridge.rememberComposableLambda(-355149345, languageLabelLambda, composer);
                        // Wrapping the remember in a replace group gives each loop iteration its
                        // own slot, so items never share one cached click handler.
                        composer.startReplaceGroup(-788146878);
                        ImageTranslateViewModel imageTranslateViewModel = this.viewModel;
                        // Both checks are joined with | rather than ||, so each runs on every
                        // pass. The handler is rebuilt when either the view model or the language
                        // instance differs from last time, or on first composition.
                        boolean h = composer.changedInstance(imageTranslateViewModel) | composer.changedInstance(language);
                        Object remembered = composer.rememberedValue();
                        if (h || remembered == Composer.Companion.getEmpty()) {
                            remembered = new LanguageChangeLambda(imageTranslateViewModel, language, this.dropdownState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Reusing the remembered handler keeps the click lambda stable while
                        // nothing it captures has changed.
                        AndroidMenu_androidKt.DropdownMenuItem(c2, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            default:
                ColumnScopeInstance x_2Var2 = (ColumnScopeInstance) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(x_2Var2, "$this$DropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same structure as kind 0, with label kind 1 and target-language handlers.
                    Iterator it2 = ((List) this.languagesState.getValue()).iterator();
                    while (it2.hasNext()) {
                        Language language2 = (Language) it2.next();
                        LanguageLabelLambda languageLabelLambda2 = new LanguageLabelLambda(language2, 1);
                        Function2 c3 = LambdaBridge.rememberComposableLambda(-2144540472, languageLabelLambda2, composer2);
                        composer2.startReplaceGroup(-788015076);
                        ImageTranslateViewModel imageTranslateViewModel2 = this.viewModel;
                        boolean h3 = composer2.changedInstance(imageTranslateViewModel2) | composer2.changedInstance(language2);
                        Object remembered2 = composer2.rememberedValue();
                        if (h3 || remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new LanguageChangeLambda(imageTranslateViewModel2, language2, this.dropdownState, 1);
                            composer2.updateRememberedValue(remembered2);
                        }
                        Function0 onClick2 = (Function0) remembered2;
                        composer2.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(c3, onClick2, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
