package app.translate.ui4;

import app.auth.login.LambdaInvoker;
import app.speech.DownloadingStatus;
import app.speech.ModelDownloadProgress;
import app.speech.ModelStatus;
import app.speech.SpeechDownloading;
import app.theme.AppTheme;
import app.translate.ui.DispatchLambda;
import app.translate.ui7.CaptionComposables;
import app.translate.ui7.StringResources;

/**
 * Composable body for a model-status row: 0 pair unsupported, 1 speech unsupported, 2 download
 * progress, anything else a speech download.
 */
public final class ResultContent implements m9.e_2 {
    public final int $variant;
    public final ModelStatus $status;
    public final m9.c_2 $callback;

    /**
     * This constructor always picks variant 2, so the status must be a DownloadingStatus.
     */
    public ResultContent(ModelStatus modelStatus, m9.c_2 callback) {
        this.$variant = 2;
        this.$status = modelStatus;
        this.$callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                x0.o_2 composer = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    composer.Y(1432494147);
                    // The click action is rebuilt only when the callback or status changes;
                    // otherwise the remembered instance is reused.
                    boolean changed = composer.f(this.$callback) | composer.h(this.$status);
                    Object remembered = composer.N();
                    if (changed || remembered == x0.l_2.a) {
                        remembered = new ResultCallbackAction(this.$callback, this.$status, 0);
                        composer.i0(remembered);
                    }
                    m9.a_2 onClick = (m9.a_2) remembered;
                    composer.p(false);
                    // The flag value marks the content lambda argument as stable for the button's
                    // own skip checks.
                    u0.O0_2.b(onClick, null, false, null, null, null, null, null, null, ButtonLambdas.pairUnsupportedButtonContent, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return Z8.p_2.a;
            }
            case 1: {
                x0.o_2 composer2 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    composer2.Y(1432511146);
                    boolean changed2 = composer2.f(this.$callback) | composer2.h(this.$status);
                    Object remembered2 = composer2.N();
                    if (changed2 || remembered2 == x0.l_2.a) {
                        remembered2 = new ResultCallbackAction(this.$callback, this.$status, 1);
                        composer2.i0(remembered2);
                    }
                    m9.a_2 onClick2 = (m9.a_2) remembered2;
                    composer2.p(false);
                    u0.O0_2.b(onClick2, null, false, null, null, null, null, null, null, ButtonLambdas.speechUnsupportedButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.R();
                }
                return Z8.p_2.a;
            }
            case 2: {
                x0.o_2 composer3 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    ModelDownloadProgress progress = ((DownloadingStatus) this.$status).progress;
                    String languageName = (String) this.$callback.invoke(progress.languageTag);
                    boolean waitingForWifi = progress.waitingForWifi;
                    int index = progress.index;
                    int total = progress.total;
                    String formattedString;
                    // Four messages cover waiting-for-Wi-Fi against single versus multi-step
                    // downloads; only the multi-step ones show index and total.
                    if (waitingForWifi && total == 1) {
                        composer3.Y(631306628);
                        formattedString = StringResources.getFormattedString(2131886391, new Object[]{languageName}, composer3);
                        composer3.p(false);
                    } else if (waitingForWifi) {
                        composer3.Y(631311421);
                        formattedString = StringResources.getFormattedString(2131886390, new Object[]{languageName, index, total}, composer3);
                        composer3.p(false);
                    } else if (total == 1) {
                        composer3.Y(631316055);
                        formattedString = StringResources.getFormattedString(2131886389, new Object[]{languageName}, composer3);
                        composer3.p(false);
                    } else {
                        composer3.Y(631319056);
                        formattedString = StringResources.getFormattedString(2131886387, new Object[]{languageName, index, total}, composer3);
                        composer3.p(false);
                    }
                    CaptionComposables.CaptionText(formattedString, composer3, 0);
                    K0.o_2 modifierCompanion = K0.o_2.a;
                    K0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                    float spacing = 6;
                    // Row with items spaced 6 apart; the segments below share the width equally
                    // through weight 1.
                    c0.n0_2 measurePolicy = c0.m0_2.b(c0.j.g(spacing), K0.b_2.a0, composer3, 6);
                    int compoundKey = composer3.P;
                    x0.f0_2 localMap = composer3.m();
                    K0.r_2 materializedModifier = K0.a_2.d(rowModifier, composer3);
                    j1.k_2.O.getClass();
                    j1.i nodeFactory = j1.j.b;
                    composer3.c0();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.l0();
                    }
                    x0.d_2.a0(measurePolicy, j1.j.g, composer3);
                    x0.d_2.a0(localMap, j1.j.f, composer3);
                    j1.h_2 keyHashSetter = j1.j.j;
                    if (composer3.O || !n9.k_2.a(composer3.N(), compoundKey)) {
                        R1.f_2.x(compoundKey, composer3, compoundKey, keyHashSetter);
                    }
                    x0.d_2.a0(materializedModifier, j1.j.d, composer3);
                    c0.p0 rowScope = c0.p0.a;
                    composer3.Y(1432612967);
                    // One segment per download step: finished, in progress, or still pending.
                    int step = 0;
                    // Step runs 1..total after the increment, so with index 2 of total 3: step 1
                    // filled, step 2 indeterminate bar, step 3 bordered; a total of 0 or less
                    // draws nothing.
                    while (step < total) {
                        step++;
                        K0.r_2 segmentModifier = app.layout.measure.K4_2.a(androidx.compose.foundation.layout.c_2.h(rowScope.a(modifierCompanion, 1.0F, true), spacing), h0.f_2.e(3));
                        L1.l_2 shape = R0.r_2.a;
                        if (step < index) {
                            composer3.Y(-1912840784);
                            c0.o_2.a(androidx.compose.foundation.a_2.b(segmentModifier, ((u0.b0_2) composer3.k(u0.d0_2.a)).a, shape), composer3, 0);
                            composer3.p(false);
                        } else if (step == index && !waitingForWifi) {
                            composer3.Y(-1912836383);
                            u0.z1_2.b(segmentModifier, 0L, 0L, 0, composer3, 0);
                            composer3.p(false);
                        } else {
                            composer3.Y(-1912833899);
                            c0.o_2.a(androidx.compose.foundation.a_2.b(segmentModifier, AppTheme.cardBorderColor((u0.b0_2) composer3.k(u0.d0_2.a), composer3), shape), composer3, 0);
                            composer3.p(false);
                        }
                    }
                    // The first p closes the segment group from Y, the second the row node;
                    // swapping or dropping either unbalances the groups.
                    composer3.p(false);
                    composer3.p(true);
                    CaptionComposables.CaptionLabel(StringResources.getString(2131886388, composer3), composer3, 0);
                } else {
                    composer3.R();
                }
                return Z8.p_2.a;
            }
            default: {
                x0.o_2 composer4 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    Object[] formatArgs = new Object[1];
                    SpeechDownloading speechDownloading = (SpeechDownloading) this.$status;
                    String languageCode = speechDownloading.languageCode;
                    formatArgs[0] = this.$callback.invoke(languageCode);
                    CaptionComposables.CaptionLabel(StringResources.getFormattedString(2131886426, formatArgs, composer4), composer4, 0);
                    K0.o_2 modifierCompanion = K0.o_2.a;
                    Integer num = speechDownloading.percent;
                    // A known percent shows a determinate bar with semantics; null falls back to
                    // an indeterminate bar.
                    if (num != null) {
                        composer4.Y(-1901540886);
                        composer4.Y(631398697);
                        // Both the progress provider and the semantics block are remembered
                        // against the percent, so they rebuild only when it changes.
                        boolean changed = composer4.f(num);
                        Object remembered = composer4.N();
                        x0.O_2 empty = x0.l_2.a;
                        if (changed || remembered == empty) {
                            remembered = new LambdaInvoker(7, num);
                            composer4.i0(remembered);
                        }
                        m9.a_2 progressProvider = (m9.a_2) remembered;
                        composer4.p(false);
                        K0.r_2 barModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13);
                        composer4.Y(631404505);
                        boolean changed2 = composer4.f(num);
                        Object remembered2 = composer4.N();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new DispatchLambda(11, num);
                            composer4.i0(remembered2);
                        }
                        m9.c_2 semanticsBlock = (m9.c_2) remembered2;
                        composer4.p(false);
                        u0.z1_2.c(progressProvider, q1.m_2.b(barModifier, false, semanticsBlock), 0L, 0L, 0, composer4, 0);
                        composer4.p(false);
                    } else {
                        composer4.Y(-1901222981);
                        u0.z1_2.b(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, 0, composer4, 6);
                        composer4.p(false);
                    }
                } else {
                    composer4.R();
                }
                return Z8.p_2.a;
            }
        }
    }

    /**
     * General constructor used by the other variants; the status type must fit the chosen variant
     * or the casts fail.
     */
    public ResultContent(m9.c_2 callback, ModelStatus modelStatus, int variant) {
        this.$variant = variant;
        this.$callback = callback;
        this.$status = modelStatus;
    }
}
