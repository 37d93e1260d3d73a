/*
 * A single Function1 that dispatches on kind to one of many small lambdas. These cover semantics
 * and graphics-layer modifier blocks, no-op callbacks, text extractors, copy-based updaters for
 * LiveCaption and FirstRunState, and fixed results for a CorruptionException. The kind is fixed at
 * construction, so a caller picks the behaviour by the integer it passes. Any value outside 0 to
 * 23 reaches the final branch.
 */
package app.translate.ui4;

import app.firstrun.FirstRunState;
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus;
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus;
import app.speech.LiveCaption;
import app.support2.AppConstants;
import app.translate.ui.TextBlockData;
import app.util.Logger2;
import com.zoho.translate.networkhelpers.reponses.Detail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import com.google.mlkit.vision.text.Text;
import app.compose.bridge.MaterialWidgetBridge;
import androidx.datastore.core.CorruptionException;

public final class SemanticsBlock implements Function1 {
    public final int kind;

    public SemanticsBlock(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Branches that only configure or inspect their argument return this Unit; the extractor
        // and updater branches return a new value instead.
        switch (this.kind) {
            // Kinds 0, 3, 5 and 8 only check that the receiver is non-null, so as a
            // clearAndSetSemantics block they leave the node with no semantics of its own.
            case 0:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return unit;
            // Kinds 1, 4 and 6 mark the node as a live region through MaterialWidgetBridge,
            // passing 0.
            case 1:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                MaterialWidgetBridge.setLiveRegion(semanticsScope, 0);
                return unit;
            // Kinds 2 and 9 set the Heading semantics property, so accessibility services treat
            // the node as a heading.
            case 2:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                KProperty[] kPropertyArr = null;
                semanticsScope2.set(SemanticsProperties.INSTANCE.getHeading(), unit);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return unit;
            case 4:
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope3, "$this$semantics");
                MaterialWidgetBridge.setLiveRegion(semanticsScope3, 0);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return unit;
            case 6:
                SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope4, "$this$semantics");
                MaterialWidgetBridge.setLiveRegion(semanticsScope4, 0);
                return unit;
            // Kind 7 is a graphicsLayer block that sets the compositing strategy through the
            // bridge, passing 1.
            case 7:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                MaterialWidgetBridge.setCompositingStrategy(graphicsLayerScope, 1);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return unit;
            case 9:
                SemanticsPropertyReceiver semanticsScope5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope5, "$this$semantics");
                KProperty[] kPropertyArr2 = null;
                semanticsScope5.set(SemanticsProperties.INSTANCE.getHeading(), unit);
                return unit;
            // Kinds 10 to 13 take a Boolean, Rect or TextLayoutResult and do nothing beyond
            // unboxing it or checking it for null.
            case 10:
                ((Boolean) obj).getClass();
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((Rect) obj, "it");
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((TextLayoutResult) obj, "it");
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((TextLayoutResult) obj, "it");
                return unit;
            // Kind 14 logs one fixed message and discards the Throwable, so none of its details
            // reach the log.
            case 14:
                Throwable th = (Throwable) obj;
                int i = AppConstants.LEVEL_NONE;
                Logger2.error("ConversationToServerHistory", "This is a error");
                return unit;
            // Kinds 15 to 17 map an item to its text: a response Detail's content, an ML Kit
            // TextBlock's text, or a TextBlockData's blockText.
            case 15:
                return ((Detail) obj).getContent();
            case 16:
                return ((Text.TextBlock) obj).getText();
            case 17:
                TextBlockData textBlockData = (TextBlockData) obj;
                Intrinsics.checkNotNullParameter(textBlockData, "it");
                return textBlockData.blockText;
            // Kind 18 accepts a String and does nothing with it.
            case 18:
                String str = (String) obj;
                return unit;
            case 19:
                // Kinds 19 and 20 return LiveCaption.copy of the input, passing true for kind 19
                // and false for kind 20 as the boolean argument.
                LiveCaption liveCaption = (LiveCaption) obj;
                Intrinsics.checkNotNullParameter(liveCaption, "it");
                return LiveCaption.copy(liveCaption, null, null, true, 31);
            case 20:
                LiveCaption liveCaption2 = (LiveCaption) obj;
                Intrinsics.checkNotNullParameter(liveCaption2, "it");
                return LiveCaption.copy(liveCaption2, null, null, false, 31);
            // Kinds 21 and 22 behave identically: they add one to successfulTranslations, keep
            // firstTranslationAt if it is set, and otherwise stamp the current time. Example: a
            // count of 4 with a null timestamp yields 5 and now; a second call yields 6 and keeps
            // that timestamp.
            case 21:
                FirstRunState firstRunState = (FirstRunState) obj;
                Intrinsics.checkNotNullParameter(firstRunState, "it");
                long currentTimeMillis = System.currentTimeMillis();
                int i2 = firstRunState.successfulTranslations + 1;
                Long l = firstRunState.firstTranslationAt;
                return FirstRunState.copy(firstRunState, false, false, true, false, false, null, null, null, i2, null, false, null, l != null ? l.longValue() : currentTimeMillis, 7931);
            case 22:
                FirstRunState firstRunState2 = (FirstRunState) obj;
                Intrinsics.checkNotNullParameter(firstRunState2, "it");
                long currentTimeMillis2 = System.currentTimeMillis();
                int i3 = firstRunState2.successfulTranslations + 1;
                Long l2 = firstRunState2.firstTranslationAt;
                return FirstRunState.copy(firstRunState2, false, false, true, false, false, null, null, null, i3, null, false, null, l2 != null ? l2.longValue() : currentTimeMillis2, 7931);
            // Kind 23 turns a CorruptionException into TranslateOptionsStatus.Loading, and the
            // default branch turns one into TranslateFavoriteStatus.isUnAuthorised.
            case 23:
                Intrinsics.checkNotNullParameter((CorruptionException) obj, "it");
                return TranslateOptionsStatus.Loading.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((CorruptionException) obj, "it");
                return TranslateFavoriteStatus.isUnAuthorised.INSTANCE;
        }
    }
}
