package app.translate.ui4;

import java.util.ArrayList;
import java.util.Iterator;

import app.speech.ModelStatus;
import app.speech.ModelsMissingStatus;
import app.speech.NetworkType;
import app.speech.PairUnsupported;
import app.speech.SpeechUnsupported;
import app.translate.ui2.TranslateSheetKt;
import app.translate.ui7.CaptionComposables;
import app.translate.ui7.StringResources;
import strings.GroupedStrings;
import u0.g2_2;
import u0.p2_2;
import u0.q2_2;

/**
 * Renders the body of one unsupported or missing-model status; mode picks which status subtype the
 * stored status is cast to, so mode and status type must agree or the cast fails.
 */
public final class TranslationListContent2 implements m9.e_2 {
    public final int mode;
    public final ModelStatus status;
    public final m9.c_2 transform;
    public final m9.c_2 onAction;

    public TranslationListContent2(ModelStatus status, m9.c_2 transform, m9.c_2 onAction, int mode) {
        this.mode = mode;
        this.status = status;
        this.transform = transform;
        this.onAction = onAction;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Z8.p_2 unit = Z8.p_2.a;
        switch (this.mode) {
            case 0:
                x0.o_2 composer = (x0.o_2) obj;
                Number number = (Number) obj2;
                // Low two bits equal to 2 means no inputs changed; if the composer can also skip,
                // the whole body is skipped and only skipping is recorded.
                if ((number.intValue() & 3) != 2 || !composer.D()) {
                    PairUnsupported pairUnsupported = (PairUnsupported) this.status;

                    String resolveString;
                    // When the language list holds the auto-detect value, a fixed message is shown
                    // instead of a list of names.
                    if (a9.l_2.u(pairUnsupported.languageCodes, TranslateSheetKt.autoDetectLanguage.get())) {
                        resolveString = GroupedStrings.groupedString(composer, -1907648661, 2131886393, composer, false);
                    } else {
                        // Each branch opens and closes its own group so the two branches keep
                        // separate slots across recompositions.
                        composer.Y(-1907544253);
                        b9.b_2 languageCodes = pairUnsupported.languageCodes;
                        // Presized to the source list so one name is added per language code, in
                        // the same order.
                        ArrayList languageNames = new ArrayList<>(a9.n_2.l(languageCodes));
                        I0.D_2 it = (I0.D_2) languageCodes.listIterator(0);
                        while (it.hasNext()) {
                            languageNames.add(this.transform.invoke(it.next()));
                        }
                        resolveString = StringResources.getFormattedString(2131886412, new Object[]{CaptionComposables.formatNameList(languageNames, composer)}, composer);
                        composer.p(false);
                    }
                    CaptionComposables.CaptionLabel(resolveString, composer, 0);
                    // Mode 0 of the result content matches this mode 0 branch; the index passed
                    // must match the status subtype.
                    CaptionComposables.ContentContainer(F0.e_2.c(1498809778, new ResultContent(this.onAction, this.status, 0), composer), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                x0.o_2 composer2 = (x0.o_2) obj;
                Number number2 = (Number) obj2;
                if ((number2.intValue() & 3) != 2 || !composer2.D()) {
                    // Mode 1 expects a speech-unsupported status holding a single language code,
                    // so no list formatting is needed.
                    CaptionComposables.CaptionLabel(StringResources.getFormattedString(2131886431, new Object[]{this.transform.invoke(((SpeechUnsupported) this.status).languageCode)}, composer2), composer2, 0);
                    CaptionComposables.ContentContainer(F0.e_2.c(1762506803, new ResultContent(this.onAction, this.status, 1), composer2), composer2, 6);
                } else {
                    composer2.R();
                }
                return unit;
            default:
                x0.o_2 composer3 = (x0.o_2) obj;
                // Default branch handles every mode other than 0 and 1 and expects a
                // models-missing status.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    ModelsMissingStatus modelsMissingStatus = (ModelsMissingStatus) this.status;
                    ArrayList models = modelsMissingStatus.models;
                    ArrayList modelNames = new ArrayList<>(a9.n_2.l(models));
                    Iterator modelIterator = models.iterator();
                    while (modelIterator.hasNext()) {
                        modelNames.add(this.transform.invoke(modelIterator.next()));
                    }
                    CaptionComposables.CaptionText(StringResources.getFormattedString(2131886407, new Object[]{CaptionComposables.formatNameList(modelNames, composer3)}, composer3), composer3, 0);
                    NetworkType networkType = modelsMissingStatus.networkType;
                    // Ordinals 0, 1 and 2 each choose a different download message; any further
                    // constant throws after closing its group.
                    int ordinal = networkType.ordinal();
                    int count = modelsMissingStatus.count;
                    String downloadText;
                    if (ordinal == 0) {
                        composer3.Y(631254125);
                        downloadText = StringResources.getFormattedString(2131886406, new Object[]{count}, composer3);
                        composer3.p(false);
                    } else if (ordinal == 1) {
                        composer3.Y(631245930);
                        downloadText = StringResources.getFormattedString(2131886408, new Object[]{count}, composer3);
                        composer3.p(false);
                    } else {
                        // The group is closed before throwing so the composer is left balanced.
                        if (ordinal != 2) {
                            composer3.Y(631243975);
                            composer3.p(false);
                            throw new C6.l_2(6);
                        }
                        composer3.Y(631249996);
                        downloadText = StringResources.getFormattedString(2131886405, new Object[]{count}, composer3);
                        composer3.p(false);
                    }
                    CaptionComposables.CaptionLabel(downloadText, composer3, 0);
                    // The optional note sits in its own group so showing or hiding it does not
                    // shift later slots.
                    composer3.Y(631258596);
                    if (modelsMissingStatus.hasNote) {
                        String note = StringResources.getString(2131886404, composer3);
                        s1.I_2 noteStyle = ((p2_2) composer3.k(q2_2.a)).k;
                        long noteColor = ((u0.b0_2) composer3.k(u0.d0_2.a)).w;
                        g2_2.b(note, androidx.compose.foundation.layout.a_2.o(K0.o_2.a, 0.0F, 6, 0.0F, 0.0F, 13), noteColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer3, 48, 0,
                                65528);
                    }
                    composer3.p(false);
                    // The same network type decides the buttons: ordinal 0 shows none, 1 a single
                    // icon button, 2 a text and an icon button.
                    int networkOrdinal = networkType.ordinal();
                    m9.c_2 action = this.onAction;
                    if (networkOrdinal == 0) {
                        composer3.Y(631295899);
                        composer3.p(false);
                    } else if (networkOrdinal == 1) {
                        composer3.Y(631272705);
                        CaptionComposables.ContentContainer(F0.e_2.c(-1991048388, new ActionButtonsContent(0, action), composer3), composer3, 6);
                        composer3.p(false);
                    } else {
                        if (networkOrdinal != 2) {
                            composer3.Y(631271144);
                            composer3.p(false);
                            throw new C6.l_2(6);
                        }
                        composer3.Y(631280696);
                        CaptionComposables.ContentContainer(F0.e_2.c(-235459661, new ActionButtonsContent(1, action), composer3), composer3, 6);
                        composer3.p(false);
                    }
                } else {
                    composer3.R();
                }
                return unit;
        }
    }

    /**
     * Fixes mode to 1, so the status passed must be a speech-unsupported status.
     */
    public TranslationListContent2(m9.c_2 transform, ModelStatus status, m9.c_2 onAction) {
        this.mode = 1;
        this.transform = transform;
        this.status = status;
        this.onAction = onAction;
    }
}
