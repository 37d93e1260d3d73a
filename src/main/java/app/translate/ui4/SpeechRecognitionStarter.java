package app.translate.ui4;

import android.content.Context;

import app.translate.TranslateScreenViewModel;
import app.translate.ui7.TranscriptActions;

/**
 * Whatever actionId holds, invoke always runs the copy-transcript action with the captured values.
 */
public final class SpeechRecognitionStarter implements m9.a_2 {
    public final int actionId;
    public final Context context;
    public final k1.e0_2 navigationHost;
    public final String text;
    public final x0.U_2 mutableState;
    public final TranslateScreenViewModel viewModel;

    public SpeechRecognitionStarter(Context context, k1.e0_2 navigationHost, String str, x0.U_2 mutableState, TranslateScreenViewModel translateScreenViewModel, int i) {
        this.actionId = i;
        this.context = context;
        this.navigationHost = navigationHost;
        this.text = str;
        this.mutableState = mutableState;
        this.viewModel = translateScreenViewModel;
    }

    @Override
    public final Object invoke() {
        TranscriptActions.copyTranscript(this.context, this.navigationHost, this.text, this.mutableState, this.viewModel);
        return Z8.p_2.a;
    }
}
