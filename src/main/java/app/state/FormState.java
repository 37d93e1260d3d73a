package app.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable state of a two-field text form: the first and second text and a flag on the second
 * (SemanticsAction kinds 8 and 9 write a field through copy$default; kind 8 also clears the flag).
 */
public final class FormState {
    public final String firstText;
    public final String secondText;
    public final boolean flag;

    public FormState(String firstText, String secondText, boolean flag) {
        Intrinsics.checkNotNullParameter(firstText, "firstText");
        Intrinsics.checkNotNullParameter(secondText, "secondText");
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
    }

    // Each set bit of mask keeps the current value of its field instead of the argument: 2 the
    // first text, 4 the second text, 0x20 the flag (the callers' masks 27 and 61).
    public static FormState copy$default(FormState formState, String newFirstText, String newSecondText, boolean newFlag, int mask) {
        String firstText = (mask & 2) != 0 ? formState.firstText : newFirstText;
        String secondText = (mask & 4) != 0 ? formState.secondText : newSecondText;
        boolean flag = (mask & 0x20) != 0 ? formState.flag : newFlag;
        return new FormState(firstText, secondText, flag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormState)) {
            return false;
        }
        FormState state = (FormState) other;
        return firstText.equals(state.firstText) && secondText.equals(state.secondText) && flag == state.flag;
    }

    @Override
    public int hashCode() {
        return (firstText.hashCode() * 31 + secondText.hashCode()) * 31 + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FormState(firstText=" + firstText + ", secondText=" + secondText + ", flag=" + flag + ")";
    }
}
