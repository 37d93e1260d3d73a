package app.translate.ui3;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.theme.AppTheme;

import app.layout.measure.r6_2;

/**
 * Scaffold content that wraps FeedbackPanel, applying the parent's top padding and a
 * toolbar-coloured background.
 */
public final class FeedbackPanelHost implements m9.f_2 {
    public final String headerText;
    public final boolean showLanguageFeedback;
    public final FeedbackData feedbackData;
    public final String placeholder;
    public final x0.U_2 feedbackText;
    public final x0.U_2 languageCardExpanded;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final x0.U_2 includeImage;

    public FeedbackPanelHost(String headerText, boolean showLanguageFeedback, FeedbackData feedbackData, String placeholder, x0.U_2 feedbackText, x0.U_2 languageCardExpanded, Language sourceLanguage, Language targetLanguage, x0.U_2 includeImage) {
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
    public final Object e(Object obj, Object obj2, Object obj3) {
        c0.h0_2 parentPadding = (c0.h0_2) obj;
        x0.o_2 composer = (x0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        n9.k_2.f(parentPadding, "parentPadding");
        // Same skip check as in the panel: nothing is recomposed when the padding is unchanged and
        // skipping is allowed.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(parentPadding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            Y.E0_2 insets = r6_2.a(6, 0, composer);
            // Only the parent's top padding is applied; the start, end and bottom values are taken
            // from the defaults. Bottom spacing comes instead from the insets passed to the panel.
            K0.r_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(K0.o_2.a, 0.0F, parentPadding.c(), 0.0F, 0.0F, 13), AppTheme.toolbarIconColor((u0.b0_2) composer.k(u0.d0_2.a), composer), R0.r_2.a);
            c0.c_2.a(modifier, null, false, F0.e_2.c(93915705, new FeedbackPanel(insets, this.headerText, this.showLanguageFeedback, this.feedbackData, this.placeholder, this.feedbackText, this.languageCardExpanded, this.sourceLanguage, this.targetLanguage, this.includeImage), composer), composer, 3072, 6);
        }
        return Z8.p_2.a;
    }
}
