package app.translate.ui6;

import androidx.compose.runtime.MutableState;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;
import com.zoho.translate.zennonix.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The toolbar's read-aloud button: logs the read action, then hands the shown text (the source when
 * showSource, else the translation) with its language code and the loading state to onRead. Like
 * ShareOrReadAction, missing text or language is passed as the string "null".
 */
public final class RetryAction implements Function0 {
    public final String label;
    public final Function3 onRead;
    public final boolean showSource;
    public final TranslatedData translatedData;
    public final MutableState isLoading;

    public RetryAction(String label, Function3 onRead, boolean showSource, TranslatedData translatedData, MutableState isLoading) {
        this.label = label;
        this.onRead = onRead;
        this.showSource = showSource;
        this.translatedData = translatedData;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke() {
        Analytics.INSTANCE.logEvent("READ_ACTION-TOOLVIEW_ACTIONS", this.label, null);
        if (this.onRead != null) {
            TranslationDetails details = this.translatedData != null ? this.translatedData.getTranslationDetails() : null;
            String text = null;
            String languageCode = null;
            if (details != null) {
                text = this.showSource ? details.getSourceText() : details.getTranslatedText();
                languageCode = this.showSource ? details.getSourceLanguageCode() : details.getTargetLanguageCode();
            }
            this.onRead.invoke(String.valueOf(text), String.valueOf(languageCode), this.isLoading);
        }
        return Unit.INSTANCE;
    }
}
