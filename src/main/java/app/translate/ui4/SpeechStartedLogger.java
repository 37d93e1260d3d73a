/*
 * Coroutine body that only logs. It reads the last entry of the speech list and writes debug
 * messages about that entry and about which mic is blocked or free. invoke creates a fresh
 * instance and runs the body at once; nothing in the list or elsewhere is changed.
 */
package app.translate.ui4;

import app.support2.AppConstants;

import app.util.Logger2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SpeechStartedLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SnapshotStateList speechItems;

    public SpeechStartedLogger(SnapshotStateList speechItems, Continuation continuation) {
        super(2, continuation);
        this.speechItems = speechItems;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        SpeechStartedLogger job = (SpeechStartedLogger) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SpeechStartedLogger(this.speechItems, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SnapshotStateList items = this.speechItems;
        // An empty list produces no log output.
        if (!items.isEmpty()) {
            SpeechMetaData rowData = (SpeechMetaData) CollectionsKt.last(items);
            if (rowData != null) {
                int logLevel = AppConstants.LEVEL_NONE;
                SpeakerRole type = rowData.type;
                String user = String.valueOf(type);
                String text = rowData.textToBeTranslated;
                Logger2.debug("FaceToFace_Speech", "\ud83c\udfa4 SPEECH STARTED - User: " + user + ", Text: '" + text + "', Key: " + rowData.uniqueKey + ", Translation State: " + rowData.translationResult);
                // The role decides the mic labels: SourceUser's own mic is "Mic 1" and the other
                // is "Mic 2", and any other role reverses them.
                int length = text.length();
                SpeakerRole sourceUser = SpeakerRole.SourceUser;
                String str2 = "Mic 2";
                // Example: a SourceUser entry with text "hello" logs that both Mic 1 and Mic 2 are
                // blocked for motion triggers and that only Mic 2 is blocked for manual taps. With
                // empty text it instead logs that Mic 1 is listening and Mic 2 can be tapped.
                if (length > 0) {
                    String str = type == sourceUser ? "Mic 1" : "Mic 2";
                    if (type != sourceUser) {
                        str2 = "Mic 1";
                    }
                    Logger2.debug("FaceToFace_MicControl", ("\ud83d\udd12 GYRO/MOTION: BOTH " + str + " and " + str2 + " blocked until translation completes"));
                    Logger2.debug("FaceToFace_MicControl", "\ud83d\udd12 MANUAL TAP: Only " + str2 + " is blocked (can switch if no speech captured)");
                } else {
                    // str2 still holds "Mic 2" here, so the second expression always names the
                    // opposite mic from the first.
                    Logger2.debug("FaceToFace_MicControl", ("\ud83d\udd13 " + (type == sourceUser ? "Mic 1" : "Mic 2") + " is listening but no speech yet - " + (type != sourceUser ? "Mic 1" : str2) + " can be tapped to switch"));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
