package app.translate.ui4;

import app.layout.measure.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that clears the selected language when the metadata key differs from the selected
 * item.
 */
public final class LanguageResetCoroutine extends f9.i implements Function2 {
    public final String $selectedItem;
    public final SpeechMetaData $speechMetaData;
    public final x0.U_2 $selectedLanguage;

    public LanguageResetCoroutine(String str, SpeechMetaData speechMetaData, x0.U_2 mutableState, d9.d_2 continuation) {
        super(2, continuation);
        this.$selectedItem = str;
        this.$speechMetaData = speechMetaData;
        this.$selectedLanguage = mutableState;
    }

    @Override
    public final d9.d_2 d(d9.d_2 completion, Object obj) {
        SpeechMetaData speechMetaData = this.$speechMetaData;
        x0.U_2 mutableState = this.$selectedLanguage;
        LanguageResetCoroutine languageResetCoroutine = new LanguageResetCoroutine(this.$selectedItem, speechMetaData, mutableState, completion);
        return languageResetCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive as (scope, continuation) but d takes them in the opposite order.
        LanguageResetCoroutine languageResetCoroutine = (LanguageResetCoroutine) d((d9.d_2) obj2, (x9.y) obj);
        Unit unit = Unit.INSTANCE;
        languageResetCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        // Rethrows a failure passed in on resume before the state is touched.
        ResultUtils.throwOnFailure(obj);
        // Clear the selected language once the item no longer matches the selection
        if (!Intrinsics.areEqual(this.$selectedItem, this.$speechMetaData.uniqueKey)) {
            this.$selectedLanguage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
