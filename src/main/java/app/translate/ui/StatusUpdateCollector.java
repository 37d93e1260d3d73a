package app.translate.ui;

import app.translate.TranslateScreenViewModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Two flow collectors of the translate screen, selected by $type.
 *  Case 0 sets isProcessing when any status item is in one of two tracked states.
 *  Case 1 calls loadSavedImage for each emitted value. */
public final class StatusUpdateCollector implements A9.i {
    /** Selects which collector runs. */
    public final int $type;
    /** The viewmodel shared by both cases. */
    public final TranslateScreenViewModel vm;

    public StatusUpdateCollector(TranslateScreenViewModel viewModel, int $id) {
        $type = $id;
        this.vm = viewModel;
    }

    /**
     * Case 0 treats the emitted value as an I3.k_2 holding a status list; the default case treats
     * it as a Number.
     */
    @Override
    public Object c(Object collectorOrEmit, Continuation unusedContinuation) {
        switch ($type) {
            case 0: {
                // Does any status item have one of the two tracked states?
                Object jStatus = ((I3.k_2) collectorOrEmit).a;
                ArrayList<I3.c_2> statusItems = new ArrayList<>();
                // Items that are not I3.c_2 are skipped, so a mixed list does not throw.
                for (Object item : (Iterable<?>) jStatus) {
                    if (item instanceof I3.c_2) statusItems.add((I3.c_2) item);
                }
                boolean isActive = false;
                if (!statusItems.isEmpty()) {
                    for (I3.c_2 s : statusItems) {
                        if (s.c.equals(I3.b_2.e)
                                || s.c.equals(I3.b_2.d)) {
                            isActive = true;
                            break;
                        }
                    }
                }
                // An empty or all-idle list clears isProcessing, so the flag always follows the
                // latest emission rather than staying set.
                vm.isProcessing = isActive;
                return Unit.INSTANCE;
            }
            default: {
                ((Number) collectorOrEmit).longValue();
                TranslateScreenViewModel.loadSavedImage(vm);
                return Unit.INSTANCE;
            }
        }
    }
}
