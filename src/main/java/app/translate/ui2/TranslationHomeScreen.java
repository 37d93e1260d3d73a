package app.translate.ui2;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import app.translate.TranslationHomeViewModel;
import app.translate.actions.ConfirmAction;
import app.translate.common.ActionLambda;
import app.translate.common.StateLambda;
import app.translate.ui7.InputTextField;
import app.translate.ui7.TranslatedDataComposables;
import app.translate.ui7.TranslatedTextField;
import app.translate.widgets.ConfirmationDialog;
import app.translate.widgets.InsetModifiers;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.TranslatedData;


/**
 * Compose content lambda for the translation home screen, taking padding, composer and change
 * flags. All state arrives as snapshot holders, so each getValue read during composition
 * subscribes this scope to recomposition when that holder changes.
 */
public final class TranslationHomeScreen implements Function3 {
    public final Function0 onClose;
    public final TranslationHomeViewModel viewModel;
    public final MutableState translatedData$delegate;
    public final MutableState editorState$delegate;
    public final MutableState isLoading$delegate;
    public final MutableState placeholder$delegate;
    public final MutableState isDialogVisible$delegate;
    public final ScrollState windowInsets;
    public final Context context;
    public final String sourceText;
    public final MutableState inputText$delegate;

    public TranslationHomeScreen(ScrollState windowInsets, TranslationHomeViewModel viewModel, Function0 onClose, Context context, String sourceText, MutableState translatedData, MutableState inputText, MutableState editorState, MutableState isLoading, MutableState placeholder, MutableState isDialogVisible) {
        this.windowInsets = windowInsets;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.context = context;
        this.sourceText = sourceText;
        this.translatedData$delegate = translatedData;
        this.inputText$delegate = inputText;
        this.editorState$delegate = editorState;
        this.isLoading$delegate = isLoading;
        this.placeholder$delegate = placeholder;
        this.isDialogVisible$delegate = isDialogVisible;
    }

    /**
     * Lays out a column with the language bar, an inner column for input, source view, divider,
     * output field and result view, and an optional confirmation dialog. Every Y group opened here
     * is closed by a matching p call; changing that pairing corrupts the slot table.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues padding = (PaddingValues) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(padding, "it");
        int $changed = $dirty;
        // Bit value 4 means the padding changed and 2 means it did not; this is only computed when
        // the caller left the bits unset (the value 0).
        if (($dirty & 6) == 0) {
            $changed |= $composer.changed(padding) ? 4 : 2;
        }
        // Skips the whole body only when padding is known unchanged and the composer allows
        // skipping; otherwise the full tree is emitted.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Padding is applied before fill and background, so the background starts inside the
            // scaffold insets.
            Modifier bgModifier = BackgroundBridge.background(SizeKt.fillMaxSize(PaddingKt.padding(companion, padding), 1.0f), ColorBridge.getWhite(), RectangleShapeKt.getRectangleShape());
            final Modifier modifierWithEffects = InsetModifiers.withInsets(bgModifier, this.windowInsets);

            $composer.startReplaceGroup(1975504483);
            final TranslationHomeViewModel it = this.viewModel;
            // The pointer handler is cached in the slot table and only rebuilt when the view model
            // instance changes, so the pointer input block keeps running across recompositions.
            boolean handlerInvalid = $composer.changedInstance(it);
            Object pointerHandler = $composer.rememberedValue();
            if (handlerInvalid || pointerHandler == Composer.Companion.getEmpty()) {
                pointerHandler = new PointerInputHandler(it, null);
                $composer.updateRememberedValue(pointerHandler);
            }
            Function2 effect = (Function2) pointerHandler;
            $composer.endReplaceGroup();
            // Keying the pointer input on the unit value means the handler coroutine is never
            // restarted by key changes, only by a new effect instance.
            Modifier effectModifier = SuspendingPointerInputFilterKt.pointerInput(modifierWithEffects, Unit.INSTANCE, effect);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);
            // The compound key hash is captured before the node is started, so it can be stored on
            // the node below.
            int i = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, effectModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // Creates a new layout node while inserting; on recomposition the existing node is
            // reused instead.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set($composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set($composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the stored one, which
            // avoids redundant node updates.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(i))) {
                $composer.updateRememberedValue(i); $composer.apply(i, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set($composer, materialized, setModifier);
            // Language names stay null when either the translated data or its language is missing;
            // the bar receives null in that case.
            TranslatedData translatedData = (TranslatedData) this.translatedData$delegate.getValue();
            Language language = translatedData != null ? translatedData.getSourceLanguage() : null;
            String sourceName = language != null ? language.getName() : null;
            TranslatedData translatedData2 = (TranslatedData) this.translatedData$delegate.getValue();
            Language language2 = translatedData2 != null ? translatedData2.getTargetLanguage() : null;
            String targetName = language2 != null ? language2.getName() : null;
            $composer.startReplaceGroup(-1074526430);
            boolean closeChanged = $composer.changed(this.onClose);
            Object closeAction = $composer.rememberedValue();
            // The close action is rebuilt only when the onClose instance changes.
            if (closeChanged || closeAction == Composer.Companion.getEmpty()) {
                closeAction = new ActionLambda(this.onClose, 15);
                $composer.updateRememberedValue(closeAction);
            }
            Function0 onCloseAction = (Function0) closeAction;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1074522536);
            boolean callbackInvalid = $composer.changedInstance(it);
            Object languageCallback = $composer.rememberedValue();
            if (callbackInvalid || languageCallback == Composer.Companion.getEmpty()) {
                languageCallback = new LanguageBarCallback(it, 0);
                $composer.updateRememberedValue(languageCallback);
            }
            Function1 onLanguageBarEvent = (Function1) languageCallback;
            $composer.endReplaceGroup();
            LanguageBar.Content(null, null, targetName, sourceName, true, null, 0L, false, 0L, onCloseAction, onLanguageBarEvent, null, null, false, $composer, 24576, 0);
            Modifier translatedModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);
            int i2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, translatedModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            UpdaterBridge.set($composer, columnPolicy2, setMeasurePolicy);
            UpdaterBridge.set($composer, localMap2, setLocalMap);
            // Same key hash rule as the outer column, applied to the inner column node.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(i2))) {
                $composer.updateRememberedValue(i2); $composer.apply(i2, setKeyHash);
            }
            UpdaterBridge.set($composer, materialized2, setModifier);
            Modifier inputFieldModifier = SizeKt.fillMaxWidth(PaddingBridge.padding(companion, ThemeDefaults.current($composer).dimens.gap), 1.0f);
            TranslatedData translatedData3 = (TranslatedData) this.translatedData$delegate.getValue();
            Language language3 = translatedData3 != null ? translatedData3.getSourceLanguage() : null;
            // String.valueOf turns a missing language into the literal text "null", unlike the
            // nullable names passed to the language bar.
            String inputLanguage = String.valueOf(language3 != null ? language3.getName() : null);
            String inputText = (String) this.inputText$delegate.getValue();
            $composer.startReplaceGroup(1146497331);
            boolean inputInvalid = $composer.changedInstance(it);
            Object inputCallback = $composer.rememberedValue();
            if (inputInvalid || inputCallback == Composer.Companion.getEmpty()) {
                // The input callback also holds the editor state holder, but it is only rebuilt
                // when the view model changes; a different editor state holder passed later would
                // not be picked up.
                inputCallback = new InputTextCallback(it, 0, this.editorState$delegate);
                $composer.updateRememberedValue(inputCallback);
            }
            Function1 onInputChange = (Function1) inputCallback;
            $composer.endReplaceGroup();
            InputTextField.Content(inputFieldModifier, inputLanguage, inputText, false, false, false, onInputChange, $composer, 0);
            Modifier translatedModifier2 = PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), ThemeDefaults.current($composer).dimens.gap);
            TranslatedData translatedData4 = (TranslatedData) this.translatedData$delegate.getValue();
            $composer.startReplaceGroup(1146514291);
            boolean sourceViewInvalid = $composer.changedInstance(it);
            Object sourceViewCallback = $composer.rememberedValue();
            if (sourceViewInvalid || sourceViewCallback == Composer.Companion.getEmpty()) {
                sourceViewCallback = new TranslatedViewCallback(it, 0);
                $composer.updateRememberedValue(sourceViewCallback);
            }
            Function3 onSourceViewEvent = (Function3) sourceViewCallback;
            $composer.endReplaceGroup();
            // The source view and the result view share one composable and differ by the boolean
            // flag, the tag string and the callback variant (0 versus 1).
            TranslatedDataComposables.Content(translatedModifier2, translatedData4, true, "TranslationHomeView", onSourceViewEvent, $composer, 3456);
            DividerBridge.HorizontalDivider(PaddingBridge.padding(companion, ThemeDefaults.current($composer).dimens.gap), 0.0f, AppTheme.dividerColor(MaterialTheme.INSTANCE.getColorScheme($composer, 6), $composer), $composer, 0, 2);
            Modifier textFieldModifier = SizeKt.fillMaxWidth(PaddingBridge.padding(companion, ThemeDefaults.current($composer).dimens.gap), 1.0f);
            boolean booleanValue = ((Boolean) this.isLoading$delegate.getValue()).booleanValue();
            TranslatedData translatedData5 = (TranslatedData) this.translatedData$delegate.getValue();
            Language language4 = translatedData5 != null ? translatedData5.getTargetLanguage() : null;
            String targetLanguage = String.valueOf(language4 != null ? language4.getName() : null);
            String placeholder = (String) this.placeholder$delegate.getValue();
            $composer.startReplaceGroup(1146540029);
            // Actions built only on an empty slot never see a new isDialogVisible holder; they
            // rely on that holder staying the same instance for the life of this scope.
            Object dialogAction = $composer.rememberedValue();
            MutableState isDialogVisible = this.isDialogVisible$delegate;
            if (dialogAction == Composer.Companion.getEmpty()) {
                dialogAction = new StateLambda(isDialogVisible, 13);
                $composer.updateRememberedValue(dialogAction);
            }
            Function0 onDialogAction = (Function0) dialogAction;
            $composer.endReplaceGroup();
            // The mask 805306368 marks the dialog action as unchanging so the text field can skip
            // comparing it.
            TranslatedTextField.Content(textFieldModifier, targetLanguage, placeholder, null, booleanValue, it, false, null, false, onDialogAction, null, $composer, 805306368, 0);
            Modifier resultModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), ThemeDefaults.current($composer).dimens.gap);
            TranslatedData translatedData6 = (TranslatedData) this.translatedData$delegate.getValue();
            $composer.startReplaceGroup(1146553651);
            boolean resultViewInvalid = $composer.changedInstance(it);
            Object resultViewCallback = $composer.rememberedValue();
            if (resultViewInvalid || resultViewCallback == Composer.Companion.getEmpty()) {
                resultViewCallback = new TranslatedViewCallback(it, 1);
                $composer.updateRememberedValue(resultViewCallback);
            }
            Function3 onResultViewEvent = (Function3) resultViewCallback;
            $composer.endReplaceGroup();
            TranslatedDataComposables.Content(resultModifier, translatedData6, false, "TranslatedView", onResultViewEvent, $composer, 3456);
            // Closes the inner column node; the dialog group below belongs to the outer column.
            $composer.endNode();
            $composer.startReplaceGroup(-1074438225);
            // The dialog is composed only while the flag is true, so its cached actions leave the
            // slot table when it hides.
            if (((Boolean) isDialogVisible.getValue()).booleanValue()) {
                boolean booleanValue2 = ((Boolean) isDialogVisible.getValue()).booleanValue();
                $composer.startReplaceGroup(-1074434189);
                Object dismissAction = $composer.rememberedValue();
                if (dismissAction == Composer.Companion.getEmpty()) {
                    dismissAction = new StateLambda(isDialogVisible, 14);
                    $composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-1074431779);
                boolean viewModelChanged = $composer.changedInstance(it);
                final Context context = this.context;
                // The confirm action is rebuilt when the view model, the context or the source
                // text changes, because it captures all three.
                boolean contextChanged = viewModelChanged | $composer.changedInstance(context);
                final String str = this.sourceText;
                boolean confirmInvalid = contextChanged | $composer.changed(str);
                Object confirmAction = $composer.rememberedValue();
                if (confirmInvalid || confirmAction == Composer.Companion.getEmpty()) {
                    confirmAction = new ConfirmAction(it, context, str, isDialogVisible, 2);
                    $composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                // This helper closes the confirm group and opens the cancel group in one call,
                // keeping the Y/p pairing balanced.
                Object cancelAction = Outlines.nextGroupRemembered($composer, false, -1074422337);
                if (cancelAction == Composer.Companion.getEmpty()) {
                    cancelAction = new StateLambda(isDialogVisible, 15);
                    $composer.updateRememberedValue(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                $composer.endReplaceGroup();
                ConfirmationDialog.Content(booleanValue2, onDismiss, onConfirm, onCancel, $composer, 3120);
            }
            // Closes the dialog group whether or not the dialog was shown, then the outer column
            // node.
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
