package app.translate.ui4;

import app.layout.measure.I6_2;

/**
 * Coroutine that resets the input field to the original text of the entry.
 */
public final class ReplaceTextJob extends f9.i implements m9.e_2 {
    public final SpeechMetaData $speechMetaData;
    public final x0.U_2 $inputText$delegate;

    public ReplaceTextJob(SpeechMetaData speechMetaData, x0.U_2 mutableState, d9.d_2 continuation) {
        $speechMetaData = speechMetaData;
        $inputText$delegate = mutableState;
        // The fields are set before the super call so the copies made by d keep the same captured
        // state.
        super(2, continuation);
    }

    @Override
    public final d9.d_2 d(d9.d_2 completion, Object value) {
        return new ReplaceTextJob($speechMetaData, $inputText$delegate, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        x9.y coroutineScope = (x9.y) scope;
        ReplaceTextJob job = (ReplaceTextJob) d((d9.d_2) continuation, coroutineScope);
        Z8.p_2 unit = Z8.p_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        // The result is passed to I6_2.b before the text state is written.
        I6_2.b(result);
        String answerCell = $speechMetaData.textToBeTranslated;
        $inputText$delegate.setValue(answerCell);
        return Z8.p_2.a;
    }
}
