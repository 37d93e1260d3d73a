/*
 * Runs the copy and share buttons of the explicit share screens, plus a language-failure toast and
 * transcript sharing, picked by kind. Copy and share kinds log an analytics event, read one text
 * field from the state's current value, and pass it with the Context to copyToClipboard or
 * shareText. The cast applied to the state depends on kind: 0, 1, 6 and 7 cast to ImageShareState,
 * and 2 to 5 cast to ShareTranslationState. Each instance must therefore hold a state of the type
 * its kind expects, or invoke throws ClassCastException.
 */
package app.translate.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.zoho.translate.zennonix.Analytics;
import app.layout.measure.TranslateResultScreenKt;
import app.translate.ImageShareState;
import app.translate.ShareTranslationState;
import app.translate.ui7.PrimaryScreenStateImpl;
import app.translate.ui7.TranslateScreens;

import com.zoho.translate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareCopyAction implements Function0 {
    public final Context context;
    public final int kind;
    /**
     * Read at invoke time, not at construction, so the text copied or shared is whatever the state
     * holds when the button is pressed.
     */
    public final MutableState state;

    public ShareCopyAction(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final Unit unit;
        switch (this.kind) {
            case 0: {
                Analytics.INSTANCE.logEvent("COPY_SOURCE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                // On the image screen the source text is extractedText; kinds 4 and 5 read
                // sourceText from a ShareTranslationState instead.
                String text = ((ImageShareState) this.state.getValue()).extractedText;
                TranslateResultScreenKt.copyToClipboard(this.context, text);
                break;
            }
            case 1: {
                Analytics.INSTANCE.logEvent("SHARE_SOURCE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                String text2 = ((ImageShareState) this.state.getValue()).extractedText;
                TranslateResultScreenKt.shareText(this.context, text2);
                break;
            }
            case 2: {
                Analytics.INSTANCE.logEvent("COPY_TARGET-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                // Kinds 2 and 3 log TARGET events and read translatedText from a
                // ShareTranslationState, while kinds 6 and 7 read the same field from an
                // ImageShareState.
                String text3 = ((ShareTranslationState) this.state.getValue()).translatedText;
                TranslateResultScreenKt.copyToClipboard(this.context, text3);
                break;
            }
            case 3: {
                Analytics.INSTANCE.logEvent("SHARE_TARGET-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                String text4 = ((ShareTranslationState) this.state.getValue()).translatedText;
                TranslateResultScreenKt.shareText(this.context, text4);
                break;
            }
            case 4: {
                // Kinds 4 and 5 reuse the event names of kinds 0 and 1, so both state types report
                // under the same events.
                Analytics.INSTANCE.logEvent("COPY_SOURCE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                String text5 = ((ShareTranslationState) this.state.getValue()).sourceText;
                TranslateResultScreenKt.copyToClipboard(this.context, text5);
                break;
            }
            case 5: {
                Analytics.INSTANCE.logEvent("SHARE_SOURCE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                String text6 = ((ShareTranslationState) this.state.getValue()).sourceText;
                TranslateResultScreenKt.shareText(this.context, text6);
                break;
            }
            case 6: {
                Analytics.INSTANCE.logEvent("COPY_TARGET-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                String text7 = ((ImageShareState) this.state.getValue()).translatedText;
                TranslateResultScreenKt.copyToClipboard(this.context, text7);
                break;
            }
            case 7: {
                Analytics.INSTANCE.logEvent("SHARE_TARGET-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                String text8 = ((ImageShareState) this.state.getValue()).translatedText;
                TranslateResultScreenKt.shareText(this.context, text8);
                break;
            }
            case 8: {
                // The flag is cleared after the toast so the failure message shows only once per
                // trigger.
                Toast.makeText(this.context, this.context.getString(R.string.language_failed_msg), Toast.LENGTH_SHORT).show();
                TranslateScreens.setBooleanState(this.state, false);
                break;
            }
            case 9: {
                // Kind 9 and the default make the same call, so any kind not listed also shares
                // the transcript.
                PrimaryScreenStateImpl.shareTranscript(this.context, this.state);
                break;
            }
            default: {
                PrimaryScreenStateImpl.shareTranscript(this.context, this.state);
                break;
            }
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
