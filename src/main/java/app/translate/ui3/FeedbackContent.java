/*
 * Provides three Compose bodies, picked by kind, that each read one payload object. Kind 0 shows
 * the feedback attachment image inside a card. Kind 1 fills a scaffold content area with a lazy
 * list driven by the licenses flow of a view model. Any other kind ignores its content argument
 * and runs a stored composable.
 */
package app.translate.ui3;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.translate.ui.StateSetLambda;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import app.translate.LicensesViewModel;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackContent implements Function3 {
    public final int kind;
    /**
     * Cast per kind: a nullable FeedbackData for 0, a LicensesViewModel for 1, and a Function2
     * composable for any other value.
     */
    public final Object payload;

    public FeedbackContent(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    ColumnScopeInstance columnScope = (ColumnScopeInstance) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    // The body is skipped only when the flags mark the receiver unchanged and the
                    // composer allows skipping.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The image size is the avatar size from the dimensions in effect for this
                        // composition.
                        Modifier imageModifier = SizeBridge.size(Modifier.Companion, ThemeDefaults.currentDimens(composer).sizes.avatar);
                        FeedbackData data = (FeedbackData) this.payload;
                        // A null payload passes a null model to AsyncImage. That is the only null
                        // guard here.
                        MaterialWidgetBridge.AsyncImage(data != null ? data.getImagePath() : null, "FeedbackAttachment Image", imageModifier, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PaddingValues paddingValues = (PaddingValues) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "parentPaddingValues");
                    // Fills in the padding's change bits when the caller left them unset, then
                    // applies the same skip test. The result is used only for this decision.
                    if ((((intValue & 6) == 0 ? intValue | (composer2.changed(paddingValues) ? 4 : 2) : intValue) & 0x13) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Collecting the flow as state makes each new emission recompose whatever
                        // reads collectAsState.
                        MutableState collectAsState = (MutableState) SnapshotStateKt.collectAsState(((LicensesViewModel) this.payload).licenses, null, composer2, 0, 1);
                        // Background comes before the scaffold padding, so the colour covers the
                        // whole area while the content is inset by both the padding and the
                        // navigation bar.
                        Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.padding(BackgroundBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                AppTheme.toolbarIconColor(composer2.consume(ColorSchemeKt.getLocalColorScheme()), composer2), RectangleShapeKt.getRectangleShape()), paddingValues));
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int i = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier d = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the Box node. It must be closed by the endNode after the
                        // LazyColumn.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        UpdaterBridge.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UpdaterBridge.set(composer2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                            composer2.updateRememberedValue(i); composer2.apply(i, setKeyHash);
                        }
                        UpdaterBridge.set(composer2, d, ComposeUiNode.Companion.getSetModifier());
                        composer2.startReplaceGroup(-144095915);
                        // The list content lambda is keyed on the State object. It is rebuilt only
                        // when that instance changes, not when its value changes.
                        boolean changed = composer2.changed(collectAsState);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StateSetLambda(collectAsState, 18);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function1 librariesCallback = (Function1) rememberedValue;
                        composer2.endReplaceGroup();
                        // Every LazyColumn argument except the content lambda is left at its
                        // default.
                        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, librariesCallback, composer2, 0, 255);
                        composer2.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 content = (Function2) obj;
                    Composer composer3 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(content, "it");
                    // The content argument is not used. The stored composable is run with flags 0,
                    // so it gets no change information from here and decides skipping from its own
                    // inputs.
                    if ((intValue & 0x11) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        Integer integer = 0;
                        ((Function2) this.payload).invoke(composer3, integer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
