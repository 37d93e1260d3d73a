/*
 * Body content for a screen that receives content padding and lays out the translation view in a
 * column: a language bar on top, then an inner full-width column holding an input field, a first
 * TranslatedDataComposables view, a themed divider-colored element, a translated text field and a
 * second TranslatedDataComposables view. A confirmation dialog follows the inner column and is
 * composed only while the dialog state is true. Language names are taken from the translated-data
 * state each time it is read, and every callback is kept in the composer's remembered slots so
 * later recompositions reuse it. Most callbacks are rebuilt when the view-model instance changes,
 * while the dialog-state lambdas are built once and kept.
 */
package app.translate.ui2;

import androidx.compose.foundation.layout.WindowInsets;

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

import u0.N0_2;
import u0.O0_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * None of the states is written in this class; the dialog-state object is passed into the
 * remembered StateLambda and ConfirmAction callbacks instead.
 */
public final class TranslationHomeScreen implements Function3 {
    public final Function0 onClose;
    public final TranslationHomeViewModel viewModel;
    public final MutableState translatedData$delegate;
    public final MutableState editorState$delegate;
    public final MutableState isLoading$delegate;
    public final MutableState placeholder$delegate;
    public final MutableState isDialogVisible$delegate;
    public final WindowInsets windowInsets;
    public final Context context;
    public final String sourceText;
    public final MutableState inputText$delegate;

    public TranslationHomeScreen(WindowInsets windowInsets, TranslationHomeViewModel viewModel, Function0 onClose, Context context, String sourceText, MutableState translatedData, MutableState inputText, MutableState editorState, MutableState isLoading, MutableState placeholder, MutableState isDialogVisible) {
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

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues padding = (PaddingValues) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        // A null padding throws here, with the parameter reported as it.
        Intrinsics.checkNotNullParameter(padding, "it");
        int $changed = $dirty;
        // When the low flag bits carry nothing about the padding, the composer is asked: 4 marks
        // it changed and 2 unchanged, e.g. flags 0 with the same padding become 2.
        if (($dirty & 6) == 0) {
            $changed |= $composer.changed(padding) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 18 and a skipping composer: flags 16 with
        // unchanged padding give 18 and may skip, while changed padding gives 20, masked to 16,
        // and composes.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The incoming padding is the first value fed into this modifier chain, and the result
            // is then passed together with the window insets to InsetModifiers.withInsets.
            K0.r_2 bgModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(companion, padding), 1.0f), R0.w_2.e, R0.r_2.a);
            final Modifier modifierWithEffects = InsetModifiers.withInsets(bgModifier, this.windowInsets);

            $composer.startReplaceGroup(1975504483);
            // it holds the view model and is the instance every change check below compares.
            final TranslationHomeViewModel it = this.viewModel;
            boolean handlerInvalid = $composer.changedInstance(it);
            // The pointer handler is remembered and rebuilt only when the view-model instance
            // changes.
            Object pointerHandler = $composer.rememberedValue();
            if (handlerInvalid || pointerHandler == x0.l_2.a) {
                pointerHandler = new PointerInputHandler(it, null);
                $composer.updateRememberedValue(pointerHandler);
            }
            Function2 effect = (Function2) pointerHandler;
            $composer.p(false);
            // pointerInput is keyed on Unit.INSTANCE, a key that never changes between
            // compositions.
            Modifier effectModifier = SuspendingPointerInputFilterKt.pointerInput(modifierWithEffects, Unit.INSTANCE, effect);
            c0.d_2 verticalArrangement = c0.j.c;
            K0.g_2 horizontalAlignment = K0.b_2.d0;
            // The same arrangement and alignment values are reused for the inner column further
            // down.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);
            int i = $composer.P;
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            K0.r_2 materialized = K0.a_2.d(effectModifier, $composer);
            ComposeUiNode.Companion.getClass();
            j1.i constructor = j1.j.b;
            // The outer column node is set up in a fixed order: create or reuse the node, then
            // write measure policy, composition locals, key hash and modifier; the inner column
            // repeats the same sequence.
            $composer.startReusableNode();
            if ($composer.O) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            j1.h_2 setMeasurePolicy = j1.j.g;
            x0.d_2.a0(columnPolicy, setMeasurePolicy, $composer);
            j1.h_2 setLocalMap = j1.j.f;
            x0.d_2.a0(localMap, setLocalMap, $composer);
            j1.h_2 setKeyHash = j1.j.j;
            // The key hash is written only when this condition holds; otherwise the stored value
            // stays.
            if ($composer.O || !n9.k_2.a($composer.N(), Integer.valueOf(i))) {
                R1.f_2.x(i, $composer, i, setKeyHash);
            }
            j1.h_2 setModifier = j1.j.d;
            x0.d_2.a0(materialized, setModifier, $composer);
            TranslatedData translatedData = (TranslatedData) this.translatedData$delegate.getValue();
            // Missing translated data or a missing language leaves the name null, and that null is
            // passed on to the language bar as is.
            Language language = translatedData != null ? translatedData.getSourceLanguage() : null;
            String sourceName = language != null ? language.getName() : null;
            TranslatedData translatedData2 = (TranslatedData) this.translatedData$delegate.getValue();
            Language language2 = translatedData2 != null ? translatedData2.getTargetLanguage() : null;
            String targetName = language2 != null ? language2.getName() : null;
            $composer.startReplaceGroup(-1074526430);
            boolean closeChanged = $composer.changed(this.onClose);
            Object closeAction = $composer.rememberedValue();
            // The close action wraps onClose and is rebuilt only when onClose itself changes.
            if (closeChanged || closeAction == x0.l_2.a) {
                closeAction = new ActionLambda(this.onClose, 15);
                $composer.updateRememberedValue(closeAction);
            }
            Function0 onCloseAction = (Function0) closeAction;
            $composer.p(false);
            $composer.startReplaceGroup(-1074522536);
            boolean callbackInvalid = $composer.changedInstance(it);
            Object languageCallback = $composer.rememberedValue();
            if (callbackInvalid || languageCallback == x0.l_2.a) {
                // The language-bar callback gets the view model and is rebuilt only when that
                // instance changes.
                languageCallback = new LanguageBarCallback(it, 0);
                $composer.updateRememberedValue(languageCallback);
            }
            Function1 onLanguageBarEvent = (Function1) languageCallback;
            $composer.p(false);
            // Note the order: the target name goes in the third slot and the source name in the
            // fourth.
            LanguageBar.Content(null, null, targetName, sourceName, true, null, 0L, false, 0L, onCloseAction, onLanguageBarEvent, null, null, false, $composer, 24576, 0);
            Modifier translatedModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);
            int i2 = $composer.P;
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            K0.r_2 materialized2 = K0.a_2.d(translatedModifier, $composer);
            $composer.startReusableNode();
            if ($composer.O) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            x0.d_2.a0(columnPolicy2, setMeasurePolicy, $composer);
            x0.d_2.a0(localMap2, setLocalMap, $composer);
            if ($composer.O || !n9.k_2.a($composer.N(), Integer.valueOf(i2))) {
                R1.f_2.x(i2, $composer, i2, setKeyHash);
            }
            x0.d_2.a0(materialized2, setModifier, $composer);
            // Theme spacing is applied before the full-width size on this field, while the data
            // views further down apply full width first and spacing after.
            Modifier inputFieldModifier = SizeKt.fillMaxWidth(PaddingBridge.padding(companion, ThemeDefaults.current($composer).dimensions.spacing), 1.0f);
            TranslatedData translatedData3 = (TranslatedData) this.translatedData$delegate.getValue();
            Language language3 = translatedData3 != null ? translatedData3.getSourceLanguage() : null;
            // String.valueOf turns a missing name into the text null, unlike the language bar,
            // which gets a real null.
            String inputLanguage = String.valueOf(language3 != null ? language3.getName() : null);
            String inputText = (String) this.inputText$delegate.getValue();
            $composer.startReplaceGroup(1146497331);
            boolean inputInvalid = $composer.changedInstance(it);
            Object inputCallback = $composer.rememberedValue();
            if (inputInvalid || inputCallback == x0.l_2.a) {
                // The input callback also captures the editor state, but only a view-model change
                // rebuilds it.
                inputCallback = new InputTextCallback(it, 0, this.editorState$delegate);
                $composer.updateRememberedValue(inputCallback);
            }
            Function1 onInputChange = (Function1) inputCallback;
            $composer.p(false);
            InputTextField.Content(inputFieldModifier, inputLanguage, inputText, false, false, false, onInputChange, $composer, 0);
            Modifier translatedModifier2 = PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), ThemeDefaults.current($composer).dimensions.spacing);
            TranslatedData translatedData4 = (TranslatedData) this.translatedData$delegate.getValue();
            $composer.startReplaceGroup(1146514291);
            boolean sourceViewInvalid = $composer.changedInstance(it);
            Object sourceViewCallback = $composer.rememberedValue();
            if (sourceViewInvalid || sourceViewCallback == x0.l_2.a) {
                // Both data views read the translated-data state on their own; this one gets true,
                // the tag TranslationHomeView and callback variant 0.
                sourceViewCallback = new TranslatedViewCallback(it, 0);
                $composer.updateRememberedValue(sourceViewCallback);
            }
            Function3 onSourceViewEvent = (Function3) sourceViewCallback;
            $composer.p(false);
            TranslatedDataComposables.Content(translatedModifier2, translatedData4, true, "TranslationHomeView", onSourceViewEvent, $composer, 3456);
            // The color argument comes from AppTheme.dividerColor.
            O0_2.d(0.0f, 0, AppTheme.dividerColor(N0_2.a($composer), $composer), androidx.compose.foundation.layout.a_2.k(companion, ThemeDefaults.current($composer).dimensions.spacing), $composer);
            Modifier textFieldModifier = SizeKt.fillMaxWidth(PaddingBridge.padding(companion, ThemeDefaults.current($composer).dimensions.spacing), 1.0f);
            boolean booleanValue = ((Boolean) this.isLoading$delegate.getValue()).booleanValue();
            TranslatedData translatedData5 = (TranslatedData) this.translatedData$delegate.getValue();
            Language language4 = translatedData5 != null ? translatedData5.getTargetLanguage() : null;
            // As with the input label, a missing target language shows as the text null.
            String targetLanguage = String.valueOf(language4 != null ? language4.getName() : null);
            String placeholder = (String) this.placeholder$delegate.getValue();
            $composer.startReplaceGroup(1146540029);
            Object dialogAction = $composer.rememberedValue();
            MutableState isDialogVisible = this.isDialogVisible$delegate;
            // This lambda only captures the dialog state, so it is remembered once with no change
            // check; a new state object would keep the first lambda.
            if (dialogAction == x0.l_2.a) {
                dialogAction = new StateLambda(isDialogVisible, 13);
                $composer.updateRememberedValue(dialogAction);
            }
            Function0 onDialogAction = (Function0) dialogAction;
            $composer.p(false);
            // The loading flag and the view model itself are passed straight to the text field.
            TranslatedTextField.Content(textFieldModifier, targetLanguage, placeholder, null, booleanValue, it, false, null, false, onDialogAction, null, $composer, 805306368, 0);
            Modifier resultModifier = PaddingBridge.padding(SizeKt.fillMaxWidth(companion, 1.0f), ThemeDefaults.current($composer).dimensions.spacing);
            TranslatedData translatedData6 = (TranslatedData) this.translatedData$delegate.getValue();
            $composer.startReplaceGroup(1146553651);
            boolean resultViewInvalid = $composer.changedInstance(it);
            Object resultViewCallback = $composer.rememberedValue();
            if (resultViewInvalid || resultViewCallback == x0.l_2.a) {
                resultViewCallback = new TranslatedViewCallback(it, 1);
                $composer.updateRememberedValue(resultViewCallback);
            }
            Function3 onResultViewEvent = (Function3) resultViewCallback;
            $composer.p(false);
            // The second view gets false, the tag TranslatedView and callback variant 1.
            TranslatedDataComposables.Content(resultModifier, translatedData6, false, "TranslatedView", onResultViewEvent, $composer, 3456);
            $composer.p(true);
            $composer.startReplaceGroup(-1074438225);
            // The dialog group is composed only while the state is true, so the visibility value
            // handed to the dialog is true here.
            if (((Boolean) isDialogVisible.getValue()).booleanValue()) {
                boolean booleanValue2 = ((Boolean) isDialogVisible.getValue()).booleanValue();
                $composer.startReplaceGroup(-1074434189);
                Object dismissAction = $composer.rememberedValue();
                // The dismiss lambda, like the field action, is built once and kept.
                if (dismissAction == x0.l_2.a) {
                    dismissAction = new StateLambda(isDialogVisible, 14);
                    $composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                $composer.p(false);
                $composer.startReplaceGroup(-1074431779);
                boolean viewModelChanged = $composer.changedInstance(it);
                final Context context = this.context;
                boolean contextChanged = viewModelChanged | $composer.changedInstance(context);
                final String str = this.sourceText;
                boolean confirmInvalid = contextChanged | $composer.changed(str);
                Object confirmAction = $composer.rememberedValue();
                // The confirm action is rebuilt when the view model, the context or the source
                // text changes; the | keeps every check running.
                if (confirmInvalid || confirmAction == x0.l_2.a) {
                    confirmAction = new ConfirmAction(it, context, str, isDialogVisible, 2);
                    $composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                // The cancel action uses the same once-only remembering as the dismiss action.
                Object cancelAction = Outlines.nextGroupRemembered($composer, false, -1074422337);
                if (cancelAction == x0.l_2.a) {
                    cancelAction = new StateLambda(isDialogVisible, 15);
                    $composer.updateRememberedValue(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                $composer.p(false);
                // The dialog gets the dismiss, confirm and cancel actions in that order.
                ConfirmationDialog.Content(booleanValue2, onDismiss, onConfirm, onCancel, $composer, 3120);
            }
            $composer.p(false);
            $composer.p(true);
        }
        // Unit is returned on both the skip and compose paths, since Function3 needs a value.
        return Unit.INSTANCE;
    }
}
