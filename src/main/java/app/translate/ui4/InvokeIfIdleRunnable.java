/*
 * Runs a captured callback from a Runnable only if the view model's ocrEngine is not flagged as
 * interrupted at the moment run executes. Both kind values take the same path, so kind does not
 * change behaviour.
 */
package app.translate.ui4;

import app.translate.TranslateScreenViewModel;
import kotlin.jvm.functions.Function0;

public final class InvokeIfIdleRunnable implements Runnable {
    public final int kind;
    public final Function0 $onSpeakStart;
    public final TranslateScreenViewModel $viewModel;

    public InvokeIfIdleRunnable(TranslateScreenViewModel translateScreenViewModel, Function0 function0, int i) {
        this.kind = i;
        this.$viewModel = translateScreenViewModel;
        this.$onSpeakStart = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TranslateScreenViewModel translateScreenViewModel = this.$viewModel;
                Function0 function0 = this.$onSpeakStart;
                // The interrupted flag is read when run executes, not at construction, so an
                // interruption recorded between creating and running this Runnable suppresses the
                // callback; when it is true, nothing happens.
                if (!translateScreenViewModel.ocrEngine.interrupted) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                TranslateScreenViewModel translateScreenViewModel2 = this.$viewModel;
                Function0 function02 = this.$onSpeakStart;
                if (!translateScreenViewModel2.ocrEngine.interrupted) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
