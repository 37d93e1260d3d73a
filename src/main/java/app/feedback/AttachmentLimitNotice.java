package app.feedback;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.TextBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The feedback screen's bottom-bar notice, shown through AnimatedVisibility while the attachment list is full:
 * the "only a few files" text (as Layer A's AppFeedbackView bottom bar).
 */
public final class AttachmentLimitNotice implements Function3 {
    public static final AttachmentLimitNotice INSTANCE = new AttachmentLimitNotice();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        TextBridge.Text(StringResources_androidKt.stringResource(app.translate.R.string.feedback_item_count_exceeded, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
