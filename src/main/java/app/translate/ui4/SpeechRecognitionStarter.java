/*
 * Packs a context, a clipboard manager, text, a state holder and a view model into a no-argument
 * callback. When invoked, it passes them all to PrimaryScreenStateImpl.copyTranscript and returns
 * Unit.
 */
package app.translate.ui4;

import android.content.Context;

import app.translate.TranslateScreenViewModel;
import app.translate.ui7.PrimaryScreenStateImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.ClipboardManager;

public final class SpeechRecognitionStarter implements Function0 {
    public final int actionId;
    public final Context context;
    public final ClipboardManager navigationHost;
    public final String text;
    public final MutableState mutableState;
    public final TranslateScreenViewModel viewModel;

    /**
     * Values are stored as given and read only when invoke runs, so the callback sees whatever the
     * MutableState holds at that moment.
     */
    public SpeechRecognitionStarter(Context context, ClipboardManager navigationHost, String str, MutableState mutableState, TranslateScreenViewModel translateScreenViewModel, int i) {
        this.actionId = i;
        this.context = context;
        this.navigationHost = navigationHost;
        this.text = str;
        this.mutableState = mutableState;
        this.viewModel = translateScreenViewModel;
    }

    @Override
    public final Object invoke() {
        PrimaryScreenStateImpl.copyTranscript(this.context, this.navigationHost, this.text, this.mutableState, this.viewModel);
        return Unit.INSTANCE;
    }
}
