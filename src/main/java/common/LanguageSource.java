package common;

/**
 * The two values a logout needs after the SDK answers: {@link #first} is the session view model
 * whose scope runs the follow-up jobs, {@link #second} the caller's callback. {@link #kind} tells
 * which caller built it.
 */
public final class LanguageSource {
    public final int kind;
    public final Object first;
    public final Object second;

    public LanguageSource(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
