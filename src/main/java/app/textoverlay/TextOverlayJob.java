package app.textoverlay;

import app.translate.TranslateScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs once the last block of a recognition result has been collected: TranslationUpdateJob's body
 * (the blocks become the screen's image items, then the OCR status COMPLETED), on the main thread,
 * where the view model's LiveData takes values.
 */
public final class TextOverlayJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslateScreenViewModel viewModel;
    public final TextOverlayGraphic graphic;

    public TextOverlayJob(TranslateScreenViewModel viewModel, TextOverlayGraphic graphic, Continuation continuation) {
        this.viewModel = viewModel;
        this.graphic = graphic;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getMain(), (main, c) -> new TranslationUpdateJob(this.viewModel, this.graphic).invokeSuspend(c), continuation);
    }
}
