/*
 * Coroutine body that, while auto-play is on, walks the conversation items and speaks each newly
 * completed translation through the view model's readAloud. Before it speaks an item, it records
 * that item's unique key in a shared set so the item is never announced twice. A shared speaking
 * flag stops new speech from starting while it is true. The speaking flag is passed to the
 * completion callback. The body never suspends: one call scans the whole list and returns Unit.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import java.util.ListIterator;
import java.util.Set;

import app.support2.AppConstants;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationStatus;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.util.Logger2;

/**
 * The captured state objects are shared with the caller, so writes made here to handledKeys are
 * visible to the caller. The caller's later changes to autoPlayEnabled or isSpeaking are seen on
 * the next run.
 */
public final class AutoPlayTranslation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnapshotStateList items;
    public final MutableState autoPlayEnabled;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final TranslateScreenViewModel viewModel;
    public final MutableState isSpeaking;
    public final MutableState handledKeys;

    public AutoPlayTranslation(SnapshotStateList items, MutableState mutableState, Language language, Language language2, TranslateScreenViewModel translateScreenViewModel, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.autoPlayEnabled = mutableState;
        this.sourceLanguage = language;
        this.targetLanguage = language2;
        this.viewModel = translateScreenViewModel;
        this.isSpeaking = mutableState2;
        this.handledKeys = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured state and the new continuation, so each
        // launch runs its own body without reusing old coroutine state.
        return new AutoPlayTranslation(this.items, this.autoPlayEnabled, this.sourceLanguage, this.targetLanguage, this.viewModel, this.isSpeaking, this.handledKeys, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke goes through create and then runs invokeSuspend directly. Because invokeSuspend
        // never suspends, returning Unit here matches what the body produced.
        AutoPlayTranslation autoPlayTranslation = (AutoPlayTranslation) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        autoPlayTranslation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When auto-play is off, the run ends before any item is examined or marked, so those
        // items can still be spoken on a later run once it is enabled.
        boolean enabled = (Boolean) this.autoPlayEnabled.getValue();
        Unit unit = Unit.INSTANCE;
        if (!enabled) {
            return unit;
        }
        ListIterator listIterator = this.items.listIterator();
        while (true) {
            ListIterator messageIterator = listIterator;
            if (!messageIterator.hasNext()) {
                return unit;
            }
            SpeechMetaData translationItem = (SpeechMetaData) messageIterator.next();
            // An item counts only once its status is TRANSLATED and its translated text is
            // non-null and non-empty. isSpeaking is read again for each item, so a value that
            // turns true partway through the scan stops the remaining items.
            if (translationItem.translationResult == TranslationStatus.TRANSLATED) {
                String str = translationItem.translatedString;
                if (str != null && str.length() > 0 && !(Boolean) this.isSpeaking.getValue()) {
                    Set handled = (Set) this.handledKeys.getValue();
                    String str2 = translationItem.uniqueKey;
                    // Items whose keys are already in the set are skipped. This keeps a
                    // recomposition or relaunch from replaying a translation that was already
                    // handled.
                    if (!handled.contains(str2)) {
                        int i = AppConstants.LEVEL_NONE;
                        StringBuilder sbV = new StringBuilder("\u2705 TRANSLATION COMPLETED - User: ");
                        SpeakerRole speaker = translationItem.type;
                        sbV.append(speaker);
                        sbV.append(", Original: '");
                        sbV.append(translationItem.textToBeTranslated).append("', Translated: '").append(str).append("', Key: ");
                        Logger2.log("FaceToFace_Translation", sbV.append(str2).toString());
                        Logger2.log("FaceToFace_MicControl", "\ud83d\udd13 Other mic now available for activation");
                        // The key is added before the language checks below. An item whose
                        // language or language code is null is therefore marked handled and is
                        // never spoken. SetsKt.plus returns a new set, so the state receives a new
                        // value instead of a change to the old one.
                        this.handledKeys.setValue(SetsKt.plus((Set) this.handledKeys.getValue(), str2));
                        // Only SourceUser picks sourceLanguage. Every other speaker role, null
                        // included, falls through to targetLanguage.
                        Language language2 = speaker == SpeakerRole.SourceUser ? this.sourceLanguage : this.targetLanguage;
                        if (language2 != null && language2.getLanguageCode() != null) {
                            Logger2.log("FaceToFace_TTS", "\ud83c\udfb5 Auto-playing translation: " + str + " in " + language2.getLanguageCode());
                            String languageCode2 = language2.getLanguageCode();
                            Intrinsics.checkNotNull(languageCode2);
                            // The callback is built on the same isSpeaking state, so when reading
                            // finishes it can act on the flag that gates the checks above.
                            TtsCallback onDone = new TtsCallback(this.isSpeaking, 0);
                            this.viewModel.ocrEngine.readAloud(str, languageCode2, onDone);
                        }
                    }
                }
            }
        }
    }
}
