package app.textoverlay;

import app.translate.TranslateScreenViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once the last block of a recognition result has been collected: hands the overlay's text
 * blocks to the screen's view model, which draws and translates them. It runs off the main thread,
 * so the list is posted.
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
        ArrayList blocks = new ArrayList(this.graphic.graphics);
        // As in setImageItems, anyone still holding the old list sees it emptied.
        ArrayList current = (ArrayList) this.viewModel.imageItems.getValue();
        if (current != null) {
            current.clear();
        }
        this.viewModel.imageItems.postValue(blocks);
        return Unit.INSTANCE;
    }
}
