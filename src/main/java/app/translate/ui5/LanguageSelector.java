/*
 * Body of a BoxWithConstraints that draws one row: a source-language button, a swap icon button
 * and a target-language button. It reads the box's max width to size each language button
 * (textSize1 times the width) and the swap button (a tenth of the width). When updateTextSize is
 * set, it also seeds the view model's textSize from the max height if that value is still zero.
 * isCompact picks outlined buttons over action buttons. Each button shows its fixed language or
 * falls back to a MutableState, and clicks go through remembered LanguageSelectAction2 objects
 * into the shared initialSourceMode callback. The swap click is a remembered LanguageSwapAction.
 */
package app.translate.ui5;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.ocr.retry.LanguageSwapAction;
import app.theme.ThemeDefaults;
import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui2.TintedIconContent;
import app.translate.ui7.LanguageSelectorComposables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.zoho.translate.database.models.Language;



public final class LanguageSelector implements Function3 {
    /**
     * When true, the box's max height is copied into the view model's textSize, but only while
     * that field is exactly zero.
     */
    public final boolean updateTextSize;
    public final TranslationHomeViewModel translationHomeViewModel;
    public final boolean isCompact;
    /**
     * Source language to show when non-null. When it is null, languageSelectionAction's value is
     * used, both for the label here and for the click action.
     */
    public final Language initialSourceLanguage;
    /**
     * Fraction of the max width given to each language button. For example, 0.4 with a max width
     * of 300 gives 120.
     */
    public final float textSize1;
    public final long textSize2;
    public final long textColor1;
    public final boolean isSourceMode;
    /**
     * Single callback shared by all four LanguageSelectAction2 instances. Source and target clicks
     * differ only in the Boolean it receives.
     */
    public final Function2 initialSourceMode;
    public final MutableState languageSelectionAction;
    public final boolean showLanguageListOverlay;
    public final boolean isTargetMode;
    public final ChatViewModel chatViewModel;
    /**
     * Despite its name, this is a Context. It is only forwarded to LanguageSwapAction and used as
     * a remember key for it.
     */
    public final Context languageSelectionActionButtonColor;
    /**
     * Forwarded to LanguageSwapAction. Because it is compared with changed, a new lambda instance
     * on each parent composition rebuilds the swap action.
     */
    public final Function0 languageSelectionActionContentColor;
    public final Language targetLanguage;
    /**
     * Fallback for the target side when targetLanguage is null, handled the same way as
     * languageSelectionAction on the source side.
     */
    public final MutableState targetLanguageState;

    public LanguageSelector(boolean z, TranslationHomeViewModel translationHomeViewModel, boolean z2, Language language, float f, long j, long j2, boolean z3, Function2 function2, MutableState mutableState, boolean z4, boolean z5, ChatViewModel chatViewModel, Context context2, Function0 function0, Language language2, MutableState mutableState2) {
        this.updateTextSize = z;
        this.translationHomeViewModel = translationHomeViewModel;
        this.isCompact = z2;
        this.initialSourceLanguage = language;
        this.textSize1 = f;
        this.textSize2 = j;
        this.textColor1 = j2;
        this.isSourceMode = z3;
        this.initialSourceMode = function2;
        this.languageSelectionAction = mutableState;
        this.showLanguageListOverlay = z4;
        this.isTargetMode = z5;
        this.chatViewModel = chatViewModel;
        this.languageSelectionActionButtonColor = context2;
        this.languageSelectionActionContentColor = function0;
        this.targetLanguage = language2;
        this.targetLanguageState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer = (Composer) obj2;
        int it = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Standard Compose skip check. When the caller did not supply the scope's changed state,
        // it is filled in from changed($this$BoxWithConstraints). The body is then skipped only if
        // nothing changed and skipping is allowed.
        if ((((it & 6) == 0 ? it | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : it) & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float maxWidth = MaterialWidgetBridge.maxWidth($this$BoxWithConstraints);
            if (this.updateTextSize) {
                float maxHeight = MaterialWidgetBridge.maxHeight($this$BoxWithConstraints);
                TranslationHomeViewModel state = this.translationHomeViewModel;
                // Float.compare against 0 replaces only an exact zero, so the first measured
                // height wins and later size changes do not overwrite it. A stored value of 48,
                // for example, stays 48 whatever the box height.
                if ((Float.compare(state.textSize, 0) == 0)) {
                    state.textSize = maxHeight;
                }
            }
            // The row spans the box's full width, which SpaceBetween needs in order to push the
            // outer buttons to the edges.
            Modifier fillMaxHeight$default = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // SpaceBetween puts the source button at the start, the target button at the end and
            // the swap button between them, all centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap realGroup = $composer.getCurrentCompositionLocalMap();
            Modifier touchAccessibility = ComposedModifierKt.materializeModifier($composer, fillMaxHeight$default);
            Function0 recomposer = ComposeUiNode.Companion.getConstructor();
            // The Row node is emitted inline. A node is created on first insertion and reused on
            // recomposition, then its measure policy, locals, key hash and modifier are written.
            // Every child emitted before endNode becomes a child of this row.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(recomposer);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set($composer, realGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 skip = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids touching the node on every pass.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
                $composer.updateRememberedValue(hashCode); $composer.apply(hashCode, skip);
            }
            UpdaterBridge.set($composer, touchAccessibility, ComposeUiNode.Companion.getSetModifier());
            Object value = Composer.Companion.getEmpty();
            String value2 = null;
            // Compact mode uses TranslateOutlinedButton. The other mode uses
            // TranslateActionButton, which also takes a size equal to a tenth of the view model's
            // textSize.
            if (this.isCompact) {
                $composer.startReplaceGroup(2135723676);
                Language language = this.initialSourceLanguage;
                Language access$LanguageSelector$lambda$4 = language == null ? (Language) this.languageSelectionAction.getValue() : language;
                // When both the language and its fallback are null, String.valueOf turns the null
                // name into the text "null".
                String access$LanguageSelector$lambda$7 = String.valueOf(access$LanguageSelector$lambda$4 != null ? access$LanguageSelector$lambda$4.getLanguageName() : null);
                // For example, textSize1 of 0.45 and a max width of 400 give a button width of
                // 180.
                float width = this.textSize1 * maxWidth;
                RoundedCornerShape access$LanguageSelector$lambda$8 = ShapeBridge.RoundedCornerShape(ThemeDefaults.currentDimens($composer).dimens.padding);
                $composer.startReplaceGroup(2147116774);
                // The click action is rebuilt when the callback, the fixed language or the
                // fallback state changes. Otherwise the cached LanguageSelectAction2 is reused.
                boolean changed = $composer.changed(this.initialSourceMode) | $composer.changedInstance(this.initialSourceLanguage) | $composer.changed(this.languageSelectionAction);
                Object rememberedValue = $composer.rememberedValue();
                if (changed || rememberedValue == value) {
                    rememberedValue = new LanguageSelectAction2(this.initialSourceMode, this.initialSourceLanguage, this.languageSelectionAction, 0);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                $composer.endReplaceGroup();
                LanguageSelectorComposables.TranslateOutlinedButton(width, access$LanguageSelector$lambda$7, 0.0f, this.textSize2, this.textColor1, access$LanguageSelector$lambda$8, this.isSourceMode, false, function0, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(2136308925);
                Language language2 = this.initialSourceLanguage;
                Language access$LanguageSelector$lambda$42 = language2 == null ? (Language) this.languageSelectionAction.getValue() : language2;
                String access$LanguageSelector$lambda$72 = String.valueOf(access$LanguageSelector$lambda$42 != null ? access$LanguageSelector$lambda$42.getLanguageName() : null);
                float width2 = this.textSize1 * maxWidth;
                // Action-button size is a tenth of the seeded textSize. For example, a textSize of
                // 60 gives 6, and an unseeded 0 gives 0.
                float it2 = this.translationHomeViewModel.textSize * 0.1f;
                RoundedCornerShape access$LanguageSelector$lambda$82 = ShapeBridge.RoundedCornerShape(ThemeDefaults.currentDimens($composer).dimens.padding);
                $composer.startReplaceGroup(2147137606);
                boolean changed2 = $composer.changed(this.initialSourceMode) | $composer.changedInstance(this.initialSourceLanguage) | $composer.changed(this.languageSelectionAction);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changed2 || rememberedValue2 == value) {
                    rememberedValue2 = new LanguageSelectAction2(this.initialSourceMode, this.initialSourceLanguage, this.languageSelectionAction, 1);
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                $composer.endReplaceGroup();
                LanguageSelectorComposables.TranslateActionButton(width2, it2, access$LanguageSelector$lambda$72, 0.0f, this.textSize2, this.textColor1, access$LanguageSelector$lambda$82, this.isSourceMode, function02, $composer, 0);
                $composer.endReplaceGroup();
            }
            // The swap button is a tenth of the max width, for example 30 for a width of 300, and
            // is aligned to the row's vertical centre.
            Modifier then = SizeBridge.width(Modifier.Companion, maxWidth * 0.1f).then(new VerticalAlignElement(Alignment.Companion.getCenterVertically()));
            $composer.startReplaceGroup(2147151566);
            // All six inputs captured by LanguageSwapAction are compared, so a change to any flag,
            // view model, Context or callback builds a fresh action.
            boolean changed3 = $composer.changed(this.showLanguageListOverlay);
            boolean changed4 = changed3 | $composer.changed(this.isTargetMode);
            ChatViewModel changed5 = this.chatViewModel;
            boolean changed6 = changed4 | $composer.changedInstance(changed5);
            Context changed7 = this.languageSelectionActionButtonColor;
            boolean changed8 = changed6 | $composer.changedInstance(changed7);
            TranslationHomeViewModel changed9 = this.translationHomeViewModel;
            boolean changed10 = changed8 | $composer.changedInstance(changed9);
            Function0 changed11 = this.languageSelectionActionContentColor;
            boolean changed12 = changed10 | $composer.changed(changed11);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changed12 || rememberedValue3 == value) {
                rememberedValue3 = new LanguageSwapAction(this.showLanguageListOverlay, this.isTargetMode, changed5, changed7, changed9, changed11);
                $composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            $composer.endReplaceGroup();
            // isSourceMode is passed as the enabled flag. The icon content is a TintedIconContent
            // built from textColor1 and showLanguageListOverlay and remembered under a fixed key.
            IconButtonKt.IconButton(function03, then, this.isSourceMode, null, null, LambdaBridge.rememberComposableLambda(154039800, new TintedIconContent(1, this.textColor1, this.showLanguageListOverlay), $composer), $composer, 196608, 24);
            if (this.isCompact) {
                $composer.startReplaceGroup(2138628283);
                Language language3 = this.targetLanguage;
                Language access$LanguageSelector$lambda$43 = language3 == null ? (Language) this.targetLanguageState.getValue() : language3;
                // value2 is null in this method, so the target side gets the same "null" text as
                // the source side when no language is available.
                String access$LanguageSelector$lambda$73 = String.valueOf(access$LanguageSelector$lambda$43 != null ? access$LanguageSelector$lambda$43.getLanguageName() : value2);
                float width3 = this.textSize1 * maxWidth;
                RoundedCornerShape access$LanguageSelector$lambda$83 = ShapeBridge.RoundedCornerShape(ThemeDefaults.currentDimens($composer).dimens.padding);
                $composer.startReplaceGroup(2147210471);
                boolean changed13 = $composer.changed(this.initialSourceMode) | $composer.changedInstance(this.targetLanguage) | $composer.changed(this.targetLanguageState);
                Object rememberedValue4 = $composer.rememberedValue();
                if (changed13 || rememberedValue4 == value) {
                    // Kind 2, like kind 3 in the other branch, sends false to initialSourceMode,
                    // marking the click as target-side.
                    rememberedValue4 = new LanguageSelectAction2(this.initialSourceMode, this.targetLanguage, this.targetLanguageState, 2);
                    $composer.updateRememberedValue(rememberedValue4);
                }
                Function0 function04 = (Function0) rememberedValue4;
                $composer.endReplaceGroup();
                LanguageSelectorComposables.TranslateOutlinedButton(width3, access$LanguageSelector$lambda$73, 0.0f, this.textSize2, this.textColor1, access$LanguageSelector$lambda$83, this.isSourceMode, false, function04, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(2139214524);
                Language language4 = this.targetLanguage;
                Language access$LanguageSelector$lambda$44 = language4 == null ? (Language) this.targetLanguageState.getValue() : language4;
                String access$LanguageSelector$lambda$74 = String.valueOf(access$LanguageSelector$lambda$44 != null ? access$LanguageSelector$lambda$44.getLanguageName() : value2);
                float width4 = this.textSize1 * maxWidth;
                float it3 = this.translationHomeViewModel.textSize * 0.1f;
                RoundedCornerShape access$LanguageSelector$lambda$84 = ShapeBridge.RoundedCornerShape(ThemeDefaults.currentDimens($composer).dimens.padding);
                $composer.startReplaceGroup(2147231335);
                boolean changed14 = $composer.changed(this.initialSourceMode) | $composer.changedInstance(this.targetLanguage) | $composer.changed(this.targetLanguageState);
                Object rememberedValue5 = $composer.rememberedValue();
                if (changed14 || rememberedValue5 == value) {
                    rememberedValue5 = new LanguageSelectAction2(this.initialSourceMode, this.targetLanguage, this.targetLanguageState, 3);
                    $composer.updateRememberedValue(rememberedValue5);
                }
                Function0 function05 = (Function0) rememberedValue5;
                $composer.endReplaceGroup();
                LanguageSelectorComposables.TranslateActionButton(width4, it3, access$LanguageSelector$lambda$74, 0.0f, this.textSize2, this.textColor1, access$LanguageSelector$lambda$84, this.isSourceMode, function05, $composer, 0);
                $composer.endReplaceGroup();
            }
            // Closes the row node opened by startReusableNode. The two must pair on every pass
            // that is not skipped.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
