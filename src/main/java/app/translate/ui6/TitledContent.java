/*
 * A composable body that shows text with the matches of query highlighted, built from values
 * captured at construction. highlightMatch turns text and query into highlighted text. The text
 * fills the full width, animates its size changes and uses size 17, the given overflow mode and
 * the line limit. A remembered StateSetLambda over selectedState is passed as the one-argument
 * callback of Text.text.
 */
package app.translate.ui6;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.layout.measure.TextUnits;

import app.material.Text;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;

import app.text.HighlightedText;
import app.text.TextValue;
import app.text.style.TextOverflowSpec;

import app.theme.AppTypography;

import app.translate.ConversationSearchViewModel;

import app.translate.ui.StateSetLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
    public final ConversationSearchViewModel viewModel;
    public final String text;
    public final String query;
    /**
     * The raw value is wrapped in a new TextOverflowSpec on each composition.
     */
    public final int overflowMode;
    public final int maxLines;
    public final MutableState selectedState;

    public TitledContent(ConversationSearchViewModel conversationSearchViewModel, String str, String str2, int overflowMode, int maxLines, MutableState selectedState) {
        this.viewModel = conversationSearchViewModel;
        this.text = str;
        this.query = str2;
        this.overflowMode = overflowMode;
        this.maxLines = maxLines;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ConversationSearchViewModel conversationSearchViewModel = this.viewModel;
            String str = this.text;
            String str2 = this.query;
            // getClass() throws NullPointerException if viewModel is null, even though
            // highlightMatch itself is static.
            conversationSearchViewModel.getClass();
            HighlightedText highlightedText = ConversationSearchViewModel.highlightMatch(str, str2);
            // Changes in the text's size animate instead of jumping.
            Modifier textModifier = AnimationModifierKt.animateContentSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            TextValue textValue = AppTypography.defaultTextStyle.value;
            long optimizedTextSize = TextUnits.textSize(17);
            TextOverflowSpec textOverflowSpec = new TextOverflowSpec(this.overflowMode);
            composer.startGroup(1043813995);
            Object objRememberedValue = composer.rememberedValue();
            // The lambda is created only on the first composition of this slot and reused
            // afterwards. It therefore keeps the selectedState it was first given.
            if (objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new StateSetLambda(this.selectedState, 20);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endGroup(false);
            Text.text(highlightedText, textModifier, 0L, optimizedTextSize, null, null, null, 0L, null, textOverflowSpec, 0L, 0, false, this.maxLines, 0, null, (Function1) objRememberedValue, textValue, composer, 3072, 1572864, 56820);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
