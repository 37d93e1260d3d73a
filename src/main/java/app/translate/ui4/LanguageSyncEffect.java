package app.translate.ui4;

/**
 * Coroutine body that copies the source language into languageState each time it runs.
 */
public final class LanguageSyncEffect extends f9.i implements m9.e_2 {
    public final x0.U_2 languageState;
    public final x0.U_2 sourceLanguage;

    public LanguageSyncEffect(final x0.U_2 $languageState, final x0.U_2 $sourceLanguage, final d9.d_2 $completion) {
        super(2, $completion);
        this.languageState = $languageState;
        this.sourceLanguage = $sourceLanguage;
    }

    @Override
    public final d9.d_2 d(final d9.d_2 $completion, final Object value) {
        final x0.U_2 source = this.sourceLanguage;
        return new LanguageSyncEffect(languageState, source, $completion);
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        return ((LanguageSyncEffect) d((d9.d_2) p2, p1)).m(Z8.p_2.a);
    }

    @Override
    public final Object m(final Object $result) {
        // Only the current value is copied; later source changes propagate only if the effect is
        // launched again.
        this.languageState.setValue(this.sourceLanguage.getValue());
        return Z8.p_2.a;
    }
}
