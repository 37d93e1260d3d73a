/*
 * Passes the uniqueKey of the captured SpeechMetaData to the onLanguageSet callback when run. Both
 * kind values execute the same two steps, so the kind passed to the constructor has no effect on
 * the outcome.
 */
package app.translate.ui4;

import kotlin.jvm.functions.Function1;

public final class InvokeStringRunnable implements Runnable {
    public final int kind;
    public final Function1 $onLanguageSet;
    public final SpeechMetaData $speechMetaData;

    public InvokeStringRunnable(Function1 function1, SpeechMetaData speechMetaData, int i) {
        this.kind = i;
        this.$onLanguageSet = function1;
        this.$speechMetaData = speechMetaData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = this.$speechMetaData.uniqueKey;
                this.$onLanguageSet.invoke(str);
                break;
            default:
                String str2 = this.$speechMetaData.uniqueKey;
                this.$onLanguageSet.invoke(str2);
                break;
        }
    }
}
