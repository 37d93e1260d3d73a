/*
 * When run as a coroutine, logs the translation status of each item in a SnapshotStateList under
 * the FaceToFace_Translation tag. invokeSuspend walks the list once, in order, and picks a message
 * from the ordinal of each item's translationResult. create and invoke only rebind the captured
 * list to a new continuation and start it.
 */
package app.translate.ui4;

import app.util.Logger2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.ListIterator;

public final class TranslationStatusLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnapshotStateList $statusList;

    public TranslationStatusLogger(SnapshotStateList statusList, Continuation continuation) {
        super(2, continuation);
        this.$statusList = statusList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationStatusLogger(this.$statusList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslationStatusLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list is read when the coroutine runs, with no suspension while iterating. An empty
        // list logs nothing and the call still returns Unit.
        ListIterator listIterator = this.$statusList.listIterator();
        while (listIterator.hasNext()) {
            SpeechMetaData translationItem = (SpeechMetaData) listIterator.next();
            // The branch depends on enum position, not name: ordinal 0 logs a fixed message, and 1
            // and 2 add the item's uniqueKey and text. Any higher ordinal is skipped without a
            // log, and reordering the enum changes which message each status prints.
            int iOrdinal = translationItem.translationResult.ordinal();
            if (iOrdinal == 0) {
                Logger2.log("FaceToFace_Translation", "⏳ TRANSLATION NOT STARTED NONE");
            } else if (iOrdinal == 1) {
                StringBuilder sb2 = new StringBuilder("⏳ TRANSLATION IN PROGRESS - Key: ");
                sb2.append(translationItem.uniqueKey);
                sb2.append(", Text: '");
                sb2.append(translationItem.textToBeTranslated);
                sb2.append("'");
                Logger2.log("FaceToFace_Translation", sb2.toString());
            } else if (iOrdinal == 2) {
                StringBuilder sb3 = new StringBuilder("⏳ TRANSLATION IN COMPLETED - Key: ");
                sb3.append(translationItem.uniqueKey);
                sb3.append(", Text: '");
                sb3.append(translationItem.textToBeTranslated);
                sb3.append("'");
                Logger2.log("FaceToFace_Translation", sb3.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
