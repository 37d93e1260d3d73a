/*
 * Holds the suspended state of LanguageSupportResolver.resolveSupport between suspension and
 * resumption.
 */
package app.speech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    /**
     * Keeps a SpeechLanguageMatch alive across a suspension point.
     */
    public SpeechLanguageMatch L$0;
    public int label;
    public Object result;
    public final LanguageSupportResolver owner;

    public InvokeSuspendContinuation(LanguageSupportResolver languageSupportResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = languageSupportResolver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering resolveSupport with this continuation,
        // which is how a resumed call is told apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveSupport(null, null, null, this);
    }
}
