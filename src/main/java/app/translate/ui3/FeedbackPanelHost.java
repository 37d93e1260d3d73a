/*
 * Wraps FeedbackPanel so that it can be used as content that receives the parent's padding. On
 * each call it computes the window insets, builds a modifier from one parentPadding value and the
 * toolbar icon colour, and opens a BoxWithConstraints whose content is a new FeedbackPanel
 * carrying those insets and every field of this object. Because it uses the same skip check as
 * FeedbackPanel, nothing below is rebuilt while the padding is unchanged and the composer is
 * skipping.
 */
package app.translate.ui3;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.theme.AppTheme;

import app.layout.measure.r6_2;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the same values as FeedbackPanel except the insets, which are computed inside invoke
 * instead of being passed in.
 */
public final class FeedbackPanelHost implements Function3 {
    public final String headerText;
    public final boolean showLanguageFeedback;
    public final FeedbackData feedbackData;
    public final String placeholder;
    public final MutableState feedbackText;
    public final MutableState languageCardExpanded;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final MutableState includeImage;

    public FeedbackPanelHost(String headerText, boolean showLanguageFeedback, FeedbackData feedbackData, String placeholder, MutableState feedbackText, MutableState languageCardExpanded, Language sourceLanguage, Language targetLanguage, MutableState includeImage) {
        this.headerText = headerText;
        this.showLanguageFeedback = showLanguageFeedback;
        this.feedbackData = feedbackData;
        this.placeholder = placeholder;
        this.feedbackText = feedbackText;
        this.languageCardExpanded = languageCardExpanded;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.includeImage = includeImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues parentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(parentPadding, "parentPadding");
        // The skip rule matches FeedbackPanel: a mask of 16 with unchanged padding becomes 18, 18
        // & 0x13 = 18, and the call is skipped while the composer is skipping. Changed padding
        // gives 20 & 0x13 = 16, and the box is rebuilt.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(parentPadding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The insets are read again on each non-skipped run and handed to FeedbackPanel, which
            // applies them to its outer column.
            WindowInsets insets = r6_2.a(6, 0, composer);
            K0.r_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(K0.o_2.a, 0.0F, parentPadding.c(), 0.0F, 0.0F, 13), AppTheme.toolbarIconColor((u0.b0_2) composer.k(u0.d0_2.a), composer), R0.r_2.a);
            // A new FeedbackPanel is built on every non-skipped run and wrapped with the fixed key
            // 93915705. The MutableState fields are passed as the same objects, so the panel reads
            // and writes the caller's states.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, LambdaBridge.rememberComposableLambda(93915705, new FeedbackPanel(insets, this.headerText, this.showLanguageFeedback, this.feedbackData, this.placeholder, this.feedbackText, this.languageCardExpanded, this.sourceLanguage, this.targetLanguage, this.includeImage), composer), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
