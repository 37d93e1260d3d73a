/*
 * Draws the caption content for one ModelStatus, with mode selecting the expected status type: 0
 * for PairUnsupported, 1 for SpeechUnsupported and any other value for ModelsMissingStatus.
 * Language codes or tags from the status are turned into display names through transform before
 * they go into string resources. onAction is passed on to the ResultContent or buttons drawn below
 * the text. For missing models, the network type chooses both the download message and which
 * ActionButtonsContent layout, if any, is shown.
 */
package app.translate.ui4;

import com.zoho.translate.R;
import java.util.ArrayList;
import java.util.Iterator;

import app.speech.ModelStatus;
import app.speech.ModelsMissingStatus;
import app.speech.NetworkType;
import app.speech.PairUnsupported;
import app.speech.SpeechUnsupported;
import app.translate.ui2.TranslateSheetKt;
import app.translate.ui7.CaptionComposables;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.TextBridge;
import java.util.ListIterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.bridge.ScaffoldBridge;
import java.util.List;

public final class TranslationListContent2 implements Function2 {
    /**
     * Must match the runtime type of status, because each branch casts it and a mismatch throws
     * ClassCastException.
     */
    public final int mode;
    public final ModelStatus status;
    /**
     * Maps one language code or tag to its shown name, and is applied to each entry in list order.
     */
    public final Function1 transform;
    public final Function1 onAction;

    public TranslationListContent2(ModelStatus status, Function1 transform, Function1 onAction, int mode) {
        this.mode = mode;
        this.status = status;
        this.transform = transform;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                Number number = (Number) obj2;
                if ((number.intValue() & 3) != 2 || !composer.getSkipping()) {
                    PairUnsupported pairUnsupported = (PairUnsupported) this.status;

                    String resolveString;
                    // If the list holds the auto-detect code, one fixed message replaces the list
                    // of names. Otherwise every code is mapped through transform, and the joined
                    // names fill the pair message.
                    if (CollectionsKt.contains(pairUnsupported.languageCodes, TranslateSheetKt.autoDetectLanguage.getLanguageCode())) {
                        // groupedString takes its own group key, so this branch has a group just
                        // as the else branch opens one explicitly.
                        resolveString = ScaffoldBridge.groupedString(-1907648661, R.string.live_no_auto_detect, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1907544253);
                        List languageCodes = pairUnsupported.languageCodes;
                        // Capacity is the list size, since each code adds exactly one name.
                        ArrayList languageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languageCodes, 10));
                        ListIterator it = languageCodes.listIterator(0);
                        while (it.hasNext()) {
                            languageNames.add(this.transform.invoke(it.next()));
                        }
                        resolveString = StringResources_androidKt.stringResource(R.string.live_source_pair_unsupported, new Object[]{CaptionComposables.formatNameList(languageNames, composer)}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    CaptionComposables.CaptionLabel(resolveString, composer, 0);
                    // ResultContent gets selector 0 here and 1 in the speech branch, with the same
                    // onAction and status.
                    CaptionComposables.ContentContainer(LambdaBridge.rememberComposableLambda(1498809778, new ResultContent(this.onAction, this.status, 0), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                Number number2 = (Number) obj2;
                if ((number2.intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The single code's transformed name fills the speech-unsupported message.
                    CaptionComposables.CaptionLabel(StringResources_androidKt.stringResource(R.string.live_speech_unsupported, new Object[]{this.transform.invoke(((SpeechUnsupported) this.status).languageCode)}, composer2, 0), composer2, 0);
                    CaptionComposables.ContentContainer(LambdaBridge.rememberComposableLambda(1762506803, new ResultContent(this.onAction, this.status, 1), composer2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ModelsMissingStatus modelsMissingStatus = (ModelsMissingStatus) this.status;
                    // Example: two tags give two names, which formatNameList joins into the setup
                    // message.
                    ArrayList models = modelsMissingStatus.languageTags;
                    ArrayList modelNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
                    Iterator modelIterator = models.iterator();
                    while (modelIterator.hasNext()) {
                        modelNames.add(this.transform.invoke(modelIterator.next()));
                    }
                    CaptionComposables.CaptionText(StringResources_androidKt.stringResource(R.string.live_setup_missing, new Object[]{CaptionComposables.formatNameList(modelNames, composer3)}, composer3, 0), composer3, 0);
                    NetworkType networkType = modelsMissingStatus.network;
                    // The ordinal chooses the message: 0 the offline download text, 1 the
                    // unmetered text, 2 the metered text, each filled with approxSizeMb. Any other
                    // ordinal throws NoWhenBranchMatchedException.
                    int ordinal = networkType.ordinal();
                    int count = modelsMissingStatus.approxSizeMb;
                    String downloadText;
                    if (ordinal == 0) {
                        composer3.startReplaceGroup(631254125);
                        downloadText = StringResources_androidKt.stringResource(R.string.live_setup_download_offline, new Object[]{count}, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (ordinal == 1) {
                        composer3.startReplaceGroup(631245930);
                        downloadText = StringResources_androidKt.stringResource(R.string.live_setup_unmetered, new Object[]{count}, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        if (ordinal != 2) {
                            // An empty group is recorded before the throw, matching the group
                            // structure of the other branches.
                            composer3.startReplaceGroup(631243975);
                            composer3.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer3.startReplaceGroup(631249996);
                        downloadText = StringResources_androidKt.stringResource(R.string.live_setup_download_metered, new Object[]{count}, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    CaptionComposables.CaptionLabel(downloadText, composer3, 0);
                    composer3.startReplaceGroup(631258596);
                    // The failure note appears only when the last attempt failed, in body-medium
                    // style with the scheme's error colour and padded by 6.
                    if (modelsMissingStatus.lastAttemptFailed) {
                        String note = StringResources_androidKt.stringResource(R.string.live_setup_download_failed, composer3, 0);
                        TextStyle noteStyle = composer3.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                        long noteColor = ColorSchemeBridge.error(composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                        TextBridge.Text(note, PaddingBridge.padding(Modifier.Companion, 0.0F, 6, 0.0F, 0.0F, 13), noteColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer3, 48, 0,
                                65528);
                    }
                    composer3.endReplaceGroup();
                    // Ordinal 0 shows no buttons, 1 the single-button layout of
                    // ActionButtonsContent mode 0, and 2 the outlined-plus-filled layout of mode
                    // 1; other values throw as above.
                    int networkOrdinal = networkType.ordinal();
                    Function1 action = this.onAction;
                    if (networkOrdinal == 0) {
                        composer3.startReplaceGroup(631295899);
                        composer3.endReplaceGroup();
                    } else if (networkOrdinal == 1) {
                        composer3.startReplaceGroup(631272705);
                        CaptionComposables.ContentContainer(LambdaBridge.rememberComposableLambda(-1991048388, new ActionButtonsContent(0, action), composer3), composer3, 6);
                        composer3.endReplaceGroup();
                    } else {
                        if (networkOrdinal != 2) {
                            composer3.startReplaceGroup(631271144);
                            composer3.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer3.startReplaceGroup(631280696);
                        CaptionComposables.ContentContainer(LambdaBridge.rememberComposableLambda(-235459661, new ActionButtonsContent(1, action), composer3), composer3, 6);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Builds the speech-unsupported variant with mode fixed at 1, taking its arguments in a
     * different order from the main constructor.
     */
    public TranslationListContent2(Function1 transform, ModelStatus status, Function1 onAction) {
        this.mode = 1;
        this.transform = transform;
        this.status = status;
        this.onAction = onAction;
    }
}
