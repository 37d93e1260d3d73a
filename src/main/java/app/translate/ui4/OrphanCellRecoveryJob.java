/*
 * Coroutine body that asks ChatViewModel.translateCell to translate each cell listed in a packed
 * string of key and role entries read from a Compose State. invoke builds a fresh copy through
 * create and runs invokeSuspend on it straight away. The body never suspends, so the whole scan
 * finishes within that call. Nothing happens unless the string is non-empty and both languages are
 * set.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.support2.AppConstants;

import app.util.Logger2;

import app.translate.ChatViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class OrphanCellRecoveryJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Read once, at the start of invokeSuspend; later changes to the state are not seen by a run
     * already in progress.
     */
    public final State orphanCells;

    public final Language sourceLanguage;

    public final Language targetLanguage;

    public final ChatViewModel chatViewModel;

    public OrphanCellRecoveryJob(State orphanCells, Language language, Language language2, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.orphanCells = orphanCells;
        this.sourceLanguage = language;
        this.targetLanguage = language2;
        this.chatViewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        OrphanCellRecoveryJob job = (OrphanCellRecoveryJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Language language = this.targetLanguage;
        ChatViewModel chatViewModel = this.chatViewModel;
        return new OrphanCellRecoveryJob(this.orphanCells, this.sourceLanguage, language, chatViewModel, continuation);
    }

    // Entries are "key:type" pairs joined with '|'
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        String value = (String) this.orphanCells.getValue();
        int length = value.length();
        Unit unit = Unit.INSTANCE;
        // An empty string, a null source language or a null target language each end the run
        // without any translation request.
        if (length != 0) {
            Language language = this.sourceLanguage;
            if (language != null) {
                Language language2 = this.targetLanguage;
                if (language2 != null) {
                    // Example: "k1:SourceUser| |k2:TargetUser|k3:Other|a:b:SourceUser" yields
                    // requests for k1 and k2 only; the blank entry, the unknown role and the
                    // three-part entry are skipped.
                    for (String entry : StringsKt.split(value, new String[]{"|"}, false, 0)) {
                        if (!StringsKt.isBlank(entry)) {
                            List parts = StringsKt.split(entry, new String[]{":"}, false, 0);
                            // Exactly two parts are required, so a key that itself contains ':' is
                            // never processed.
                            if (parts.size() == 2) {
                                String str = (String) parts.get(0);
                                String str2 = (String) parts.get(1);
                                SpeakerRole type;
                                if (Intrinsics.areEqual(str2, "SourceUser")) {
                                    type = SpeakerRole.SourceUser;
                                } else {
                                    // Role text other than the two exact, case-sensitive names
                                    // skips the entry via continue, without logging.
                                    if (!Intrinsics.areEqual(str2, "TargetUser")) {
                                        continue;
                                    }
                                    type = SpeakerRole.TargetUser;
                                }
                                int logLevel = AppConstants.LEVEL_NONE;
                                Logger2.debug("FaceToFace_Translation", "\ud83d\udd04 Safety net: starting translation for orphan cell - Key: " + str + ", Type: " + type + " (mic stopped without callback)");
                                // The role's ordinal picks the direction: ordinal 0 translates
                                // from sourceLanguage to targetLanguage, ordinal 1 passes the two
                                // languages swapped.
                                int ordinal = type.ordinal();
                                ChatViewModel chatViewModel = this.chatViewModel;
                                if (ordinal == 0) {
                                    chatViewModel.translateCell(str, type, language, language2);
                                } else if (ordinal == 1) {
                                    chatViewModel.translateCell(str, type, language2, language);
                                } else {
                                    // Reached only if SpeakerRole gets a constant beyond the two
                                    // handled above.
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                    }
                }
            }
        }
        return unit;
    }
}
