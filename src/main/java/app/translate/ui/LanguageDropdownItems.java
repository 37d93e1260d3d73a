/*
 * Composable content for a dropdown menu that lists the languages held in a shared state, with one
 * menu item per entry. Kind 0 wires each item to a source-language change and any other kind to a
 * target-language change, by passing 0 or 1 to LanguageSelectAction. Apart from that, the two
 * branches differ only in their fixed composition keys and label variant. Each item's click action
 * is kept in the composition and rebuilt only when the view model or that language changes.
 */
package app.translate.ui;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.translate.TextTranslateViewModel;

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

public final class LanguageDropdownItems implements Function3 {
    /**
     * 0 selects the source-language branch; any other value selects the target branch.
     */
    public final int kind;
    public final MutableState languagesState;
    public final TextTranslateViewModel viewModel;
    public final MutableState selectedLanguageState;

    public LanguageDropdownItems(MutableState mutableState, TextTranslateViewModel textTranslateViewModel, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.languagesState = mutableState;
        this.viewModel = textTranslateViewModel;
        this.selectedLanguageState = mutableState2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ColumnScopeInstance m = (ColumnScopeInstance) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(m, "$this$DropdownMenu");
                // When the changed flags permit it and the composer is skipping, the previous menu
                // content is reused and nothing below runs.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = languagesState;
                    // Items follow list order; an empty list yields a menu with no items.
                    for (Language language : (List<Language>) mutableState.getValue()) {
                        Function2 itemText = LambdaBridge.rememberComposableLambda(520375420, new LanguageLabelLambda(language, 2), composer);
                        // The replace group gives each item's remembered click action its own
                        // slot, under the same constant key on every pass of the loop.
                        composer.startReplaceGroup(-1606260584);
                        boolean changed = composer.changedInstance(this.viewModel) | composer.changedInstance(language);
                        Object onClick = composer.rememberedValue();
                        // A new action is made only when the view model or language instance
                        // differs from last time or the slot is still empty. Otherwise the stored
                        // action is reused, which keeps DropdownMenuItem's onClick argument stable
                        // across recompositions.
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new LanguageSelectAction(this.viewModel, language, selectedLanguageState, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(itemText, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            default:
                ColumnScopeInstance m10 = (ColumnScopeInstance) scope;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(m10, "$this$DropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState mutableState2 = languagesState;
                    // Same loop as the kind 0 branch, but each action is built with kind 1, so
                    // choosing an item changes the target language.
                    for (Language language2 : (List<Language>) mutableState2.getValue()) {
                        Function2 itemText2 = LambdaBridge.rememberComposableLambda(1926680563, new LanguageLabelLambda(language2, 3), composer2);
                        composer2.startReplaceGroup(-1606146510);
                        boolean changed2 = composer2.changedInstance(this.viewModel) | composer2.changedInstance(language2);
                        Object onClick2 = composer2.rememberedValue();
                        if (changed2 || onClick2 == Composer.Companion.getEmpty()) {
                            onClick2 = new LanguageSelectAction(this.viewModel, language2, selectedLanguageState, 1);
                            composer2.updateRememberedValue(onClick2);
                        }
                        composer2.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(itemText2, (Function0) onClick2, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
