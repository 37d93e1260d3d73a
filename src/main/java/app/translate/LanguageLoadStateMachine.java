/*
 * Suspension frame for LiveTranslateViewModel.loadModels that keeps its locals and resume point
 * between suspensions. On resume it stores the result, sets the top bit of label to mark a resumed
 * call, and re-enters loadModels with itself.
 */
package app.translate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanguageLoadStateMachine extends ContinuationImpl {
    public LiveTranslateViewModel L$0;
    public LoadContext L$1;
    public String L$2;
    public String L$3;
    public long J$0;
    public Object result;
    public int label;
    public final LiveTranslateViewModel this$0;

    public LanguageLoadStateMachine(LiveTranslateViewModel liveTranslateViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = liveTranslateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LiveTranslateViewModel.loadModels(this.this$0, null, this);
    }
}
