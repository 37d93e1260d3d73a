/*
 * Three composables share one pattern: two buttons laid out through a remembered ConstraintLayout
 * measurer, and a language selector tied to TranslationHomeViewModel. Each one folds its arguments
 * into change bits built from changed (and, for the selector, changed1 and defaults), skips its
 * body when every tracked argument reads unchanged, and gives its restart scope an object that
 * carries every argument so the call can be replayed. The buttons build a size, clip, background
 * and click modifier chain and pass text and colors to a content lambda. The selector resolves
 * theme colors and defaults, collects source or target language state depending on isSource, may
 * show an alert, and passes everything to a BoxWithConstraints content lambda.
 */
package app.translate.ui7;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.layout.measure.ThemeUtils;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.graphics.Shape;
import app.compose.bridge.ScaffoldBridge;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

public abstract class LanguageSelectorComposables {

    /**
     * Draws a clickable button of fixed width and height. Its clipped background and click area
     * sit inside the padding, and its content is drawn by LanguageDropDown inside a
     * ConstraintLayout-style MultiMeasureLayout.
     */
    public static final void TranslateActionButton(float width, float height, String text, float padding, long backgroundColor, long textColor, Shape shape, boolean enabled, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1224975146);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1: width uses mask 0x6,
        // height 0x30, text 0x180, and so on. When the caller left a slot at zero, the value is
        // compared here; a changed value sets the higher bit (4, 32, 256, ...) and an unchanged
        // value sets the lower bit (2, 16, 128, ...).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Padding is never compared. Its slot only gets the unchanged bit 0x400, so a new
            // padding on its own cannot stop the body from being skipped.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(textColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        // Skips recomposition when none of the tracked parameters changed
        if ((((0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirty) & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the caller has
            // already resolved defaults, so the defaults group is skipped and the padding passed
            // in is kept. Otherwise the padding argument is replaced by the theme's small spacing,
            // whatever was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                padding = app.theme.ThemeDefaults.currentDimens(composer).spacing.small;
            }
            composer.endDefaults();
            // Modifier order sets the geometry. Height and width come outermost, then padding,
            // then clip, background and clickable. For example, with width 100 and padding 8, the
            // colored, clickable shape is 84 wide and sits 8 in from each side.
            Modifier modifier = ClickableBridge.clickable(BackgroundBridge.background(ClipKt.clip(PaddingBridge.padding(SizeBridge.width(SizeBridge.height(Modifier.Companion,
                    height), width), padding), shape), backgroundColor, RectangleShapeKt.getRectangleShape()), enabled, null, null, onClick, 6);
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            // Each of the three remember blocks below creates its object only while the slot still
            // holds Composer.Companion.getEmpty(), which means only on first composition. The
            // Measurer therefore keeps the density it read at that time.
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new Measurer(composer.consume(CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(rememberedMeasurer);
            }
            composer.endReplaceGroup();
            Measurer measurer = (Measurer) rememberedMeasurer;
            composer.startReplaceableGroup(-3687241);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintLayoutScope();
                composer.updateRememberedValue(rememberedScope);
            }
            composer.endReplaceGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
            composer.startReplaceableGroup(-3687241);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            composer.endReplaceGroup();
            // The returned pair holds the measure policy first and a callback second; the content
            // lambda receives that callback as onHelpersChanged. The layout scope, the remembered
            // Boolean state and the measurer are all passed in, so the policy and the content work
            // on the same objects.
            Pair rememberLayoutScope = ScaffoldBridge.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) rememberedFlag, measurer, composer, 0);
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberLayoutScope.getFirst();
            Function0 onHelpersChanged = (Function0) rememberLayoutScope.getSecond();
            // Semantics from SemanticsApplier(measurer, 2) are added to the button's modifier.
            // LanguageDropDown receives the layout scope, the callback, padding, text and
            // textColor, and builds the content from them.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, new app.translate.ui2.SemanticsApplier(measurer, 2)),
                    LambdaBridge.composableLambda(composer, -819894182, new app.translate.ui5.LanguageDropDown(layoutScope, onHelpersChanged, padding, text, textColor)), measurePolicy, composer, 48, 0);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives a TextFieldContent built from every argument and the
            // original changed value. It is used when this scope is recomposed on its own.
            endRestartGroup.updateScope(new app.translate.ui5.TextFieldContent(width, height, text, padding, backgroundColor, textColor, shape, enabled, onClick, changed));
        }
    }

    /**
     * Differs from TranslateActionButton in two ways: it takes no height, and padding is applied
     * last, after clickable. The padding therefore insets the content inside the clickable
     * background instead of around it. Content comes from LanguageListContent, which receives only
     * the layout scope, the callback, text and textColor.
     */
    public static final void TranslateOutlinedButton(float width, String text, float padding, long backgroundColor, long textColor, Shape shape, boolean enabled, boolean showBorder, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1872328682);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Padding, the third parameter, gets only its unchanged bit 0x80, so it is never
            // compared. showBorder has no dirty bits at all.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(textColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        // Skips recomposition when none of the tracked parameters changed
        if ((((0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirty) & 0x2092493) == 34153618 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // As in the action button, keeping the caller's padding and showBorder requires bit 0
            // set with valid defaults. Otherwise padding becomes the theme's small spacing and
            // showBorder becomes true.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                padding = app.theme.ThemeDefaults.currentDimens(composer).spacing.small;
                showBorder = true;
            }
            composer.endDefaults();
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            // Width, clip and background come first, then clickable, and padding is applied last.
            // With width 120 and padding 8, the whole 120 is colored and clickable, and the
            // content area inside it is 104 wide.
            Modifier modifier = PaddingBridge.padding(ClickableBridge.clickable(BackgroundBridge.background(ClipKt.clip(SizeBridge.width(Modifier.Companion,
                    width), shape), backgroundColor, RectangleShapeKt.getRectangleShape()), enabled, null, null, onClick, 6), padding);
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = new Measurer(composer.consume(CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(rememberedMeasurer);
            }
            composer.endReplaceGroup();
            Measurer measurer = (Measurer) rememberedMeasurer;
            composer.startReplaceableGroup(-3687241);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new ConstraintLayoutScope();
                composer.updateRememberedValue(rememberedScope);
            }
            composer.endReplaceGroup();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
            composer.startReplaceableGroup(-3687241);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            composer.endReplaceGroup();
            Pair rememberLayoutScope = ScaffoldBridge.rememberConstraintLayoutMeasurePolicy(257, layoutScope, (MutableState) rememberedFlag, measurer, composer, 0);
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberLayoutScope.getFirst();
            Function0 onHelpersChanged = (Function0) rememberLayoutScope.getSecond();
            // The layout is built the same way as the action button's, but with
            // SemanticsApplier(measurer, 3), and LanguageListContent draws the content.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, new app.translate.ui2.SemanticsApplier(measurer, 3)),
                    LambdaBridge.composableLambda(composer, -819894182, new lists.LanguageListContent(layoutScope, onHelpersChanged, text, textColor)), measurePolicy, composer, 48, 0);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // LabelContent carries every argument, including showBorder and the original changed
            // value, so this call can be replayed.
            endRestartGroup.updateScope(new app.translate.ui5.LabelContent(width, text, padding, backgroundColor, textColor, shape, enabled, showBorder, onClick, changed));
        }
    }

    /**
     * The bits in defaults mark parameters left at their defaults: 0x2 enabled, 0x40 isSource, 0x80
     * widthFraction, 0x100 showLabel, 0x1000 chatViewModel and 0x2000 onPositioned.
     */
    public static final void LanguageSelector(Modifier modifier, boolean enabled, Language language, Language selectedLanguage, long dividerColor, long secondaryColor,
            boolean isSource, float widthFraction, boolean showLabel, Function2 changeLanguage, Function0 onClick, app.translate.TranslationHomeViewModel translateViewModel,
            app.translate.ChatViewModel chatViewModel, Function1 onPositioned, Composer composer, int changed, int changed1, int defaults) {
        // displayLanguage starts as selectedLanguage and is replaced by the collected selection
        // only when selectedLanguage is null. It feeds only the auto-detect check; the content
        // lambda still receives the original selectedLanguage.
        Language displayLanguage = selectedLanguage;
        Intrinsics.checkNotNullParameter(changeLanguage, "changeLanguage");
        composer.startRestartGroup(-1372828895);
        // dividerColor and secondaryColor are always marked uncertain, because they are reset from
        // the theme whenever defaults are resolved; enabled is static (0x30) only when left at its
        // default.
        int dirty = (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed;
        // When enabled is left at its default, its slot is set to 0x30 (both bits), which the skip
        // test reads as unchanged without calling composer.changed.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(language) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(selectedLanguage) ? 2048 : 1024;
        }
        // dividerColor and secondaryColor are never passed to composer.changed. When the caller
        // leaves their slots at zero, they get 0x2000 and 0x10000, the unchanged bit of each slot.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        // isSource, widthFraction and showLabel follow the same rule as enabled. If defaulted,
        // their full slot is set (0x180000, 0xc00000, 0x6000000); otherwise the value is compared.
        // The extracted default bits are reused further down to pick default values.
        int isSourceDefault = defaults & 0x40;
        if (isSourceDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(isSource) ? 1048576 : 524288;
        }
        int widthFractionDefault = defaults & 0x80;
        if (widthFractionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(widthFraction) ? 8388608 : 4194304;
        }
        int showLabelDefault = defaults & 0x100;
        if (showLabelDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(showLabel) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(changeLanguage) ? 536870912 : 268435456;
        }
        int flags1;
        // Parameters from onClick onward do not fit in one int, so they get a second word built
        // from changed1, with slots that start again at bit 1: onClick 0x6, translateViewModel
        // 0x30, chatViewModel 0x180, onPositioned 0xc00.
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= composer.changedInstance(translateViewModel) ? 32 : 16;
        }
        // If chatViewModel is defaulted (defaults & 0x1000), changedInstance is never called and
        // its slot gets only the unchanged bit 128.
        int dirty1 = (changed1 & 0x180) == 0 ? flags1 | ((defaults & 0x1000) == 0 && composer.changedInstance(chatViewModel) ? 256 : 128) : flags1;
        int onPositionedDefault = defaults & 0x2000;
        if (onPositionedDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onPositioned) ? 2048 : 1024;
        }
        app.translate.ChatViewModel currentChatViewModel;
        Function1 currentOnPositioned;
        // The body is skipped only when 0x12492493 on dirty gives 306783378 and 0x493 on dirty1
        // gives 1170. That requires bit 0 clear in both words and every one of the fourteen
        // parameters reading unchanged, then the composer must allow skipping. In the skip path,
        // the passed chatViewModel and onPositioned are kept as they are.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentChatViewModel = chatViewModel;
            currentOnPositioned = onPositioned;
        } else {
            composer.startDefaults();
            // When the caller already resolved defaults, the passed values are kept.
            // chatViewModel's bits are still cleared if it was marked defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                currentChatViewModel = chatViewModel;
                currentOnPositioned = onPositioned;
            } else {
                ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                dividerColor = app.theme.AppTheme.dividerLineColor((ColorScheme) composer.consume(colorSchemeLocal), composer);
                Intrinsics.checkNotNullParameter((ColorScheme) composer.consume(colorSchemeLocal), "<this>");
                composer.startReplaceGroup(856492899);
                // The secondary color depends on the theme: dark theme gives
                // AppColorPalette.secondaryColor and light theme gives selectedColor. Together
                // with the divider color above, this runs every time defaults are resolved.
                secondaryColor = ThemeUtils.isDarkTheme(composer) ? app.theme.AppColorPalette.secondaryColor : app.theme.AppColorPalette.selectedColor;
                composer.endReplaceGroup();
                // Defaults applied here are isSource false, widthFraction 0.45, showLabel true,
                // and, further down, enabled true and onPositioned null.
                if (isSourceDefault != 0) {
                    isSource = false;
                }
                if (widthFractionDefault != 0) {
                    widthFraction = 0.45F;
                }
                if (showLabelDefault != 0) {
                    showLabel = true;
                }
                // A defaulted chatViewModel is obtained through Hilt. Its replace groups open and
                // close around this lookup only, so composition slots stay aligned whether or not
                // the lookup runs.
                if ((defaults & 0x1000) != 0) {
                    composer.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    if (storeOwner == null) {
                        // A composition without a ViewModelStoreOwner cannot supply the ViewModel,
                        // so this fails with IllegalStateException.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    // Owners that implement HasDefaultViewModelProviderFactory supply their own
                    // creation extras; every other owner gets CreationExtras.Empty.
                    CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelProvidersKt.createViewModel(app.translate.ChatViewModel.class, storeOwner, factory, creationExtras, composer);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    currentChatViewModel = (app.translate.ChatViewModel) viewModel;
                    // The ViewModel now comes from this lookup, so its 0x380 slot in dirty1 is
                    // cleared.
                    dirty1 &= ~0x380;
                } else {
                    currentChatViewModel = chatViewModel;
                }
                if (onPositionedDefault != 0) {
                    // A defaulted onPositioned becomes null, and that null is what the size
                    // callback below is built with.
                    currentOnPositioned = null;
                } else {
                    currentOnPositioned = onPositioned;
                }
                if ((defaults & 2) != 0) {
                    enabled = true;
                }
            }
            composer.endDefaults();
            MutableState languageFlowState;
            // The source or target flows are read in separate replace groups, each with its own
            // key. Flipping isSource therefore creates fresh collected state instead of reusing
            // the other branch's slot.
            if (isSource) {
                composer.startReplaceGroup(-2138931850);
                languageFlowState = (MutableState) SnapshotStateKt.collectAsState(translateViewModel.sourceLanguageFlow, null, null, composer, 48, 2);
            } else {
                composer.startReplaceGroup(-2138930442);
                languageFlowState = (MutableState) SnapshotStateKt.collectAsState(translateViewModel.targetLanguageFlow, null, null, composer, 48, 2);
            }
            composer.endReplaceGroup();
            MutableState selectionState;
            if (isSource) {
                composer.startReplaceGroup(-2138927658);
                selectionState = (MutableState) SnapshotStateKt.collectAsState(translateViewModel.sourceLanguage, null, null, composer, 48, 2);
            } else {
                composer.startReplaceGroup(-2138926282);
                selectionState = (MutableState) SnapshotStateKt.collectAsState(translateViewModel.targetLanguage, null, null, composer, 48, 2);
            }
            composer.endReplaceGroup();
            // With no selectedLanguage passed in, the shown language follows the ViewModel's
            // current source or target selection.
            if (selectedLanguage == null) {
                displayLanguage = (Language) selectionState.getValue();
            }
            // Compares language codes, not Language objects. A null displayLanguage compares as a
            // null code.
            boolean isAutoDetect = Intrinsics.areEqual(displayLanguage != null ? displayLanguage.getLanguageCode() : null, app.translate.ui2.TranslateSheetKt.autoDetectLanguage.getLanguageCode());
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            unnamed.WindowInfo.WindowType windowSizeClass = unnamed.WindowInfoKt.rememberWindowInfo(composer, 0).getScreenWidthInfo();
            // Compact and Medium widths count as narrow; any other width type is treated as wide.
            boolean isNarrowWindow = windowSizeClass instanceof unnamed.WindowInfo.WindowType.Compact || windowSizeClass instanceof unnamed.WindowInfo.WindowType.Medium;
            composer.startReplaceGroup(-2138913756);
            // The dialog flag is remembered once and starts false. Nothing in this method sets it
            // to true; only the content lambda and callbacks handed this state could.
            Object rememberedDialogFlag = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedDialogFlag == empty) {
                rememberedDialogFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDialogFlag);
            }
            MutableState showDialog = (MutableState) rememberedDialogFlag;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2138912012);
            // The flag is reset before the dialog is shown, so each time it becomes true the
            // dialog opens once, during the composition that first sees the true value.
            if ((Boolean) showDialog.getValue()) {
                showDialog.setValue(Boolean.FALSE);
                String title = context.getString(R.string.storage_permission_desc);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = context.getString(R.string.go_to_settings);
                String buttonText = context.getString(R.string.cancel);
                composer.startReplaceGroup(-2138901002);
                Object rememberedPositive = composer.rememberedValue();
                if (rememberedPositive == empty) {
                    // The positive action is built once with the showDialog state.
                    rememberedPositive = new app.translate.ui4.ActionFlagSetter(showDialog, 9);
                    composer.updateRememberedValue(rememberedPositive);
                }
                Function0 onPositive = (Function0) rememberedPositive;
                // The negative action, ServiceFactory(1), is also remembered, so both callbacks
                // keep their identity across recompositions.
                Object rememberedNegative = Outlines.nextGroupRemembered(composer, false, -2138902830);
                if (rememberedNegative == empty) {
                    rememberedNegative = new app.translate.ui.ServiceFactory(1);
                    composer.updateRememberedValue(rememberedNegative);
                }
                Function0 onNegative = (Function0) rememberedNegative;
                composer.endReplaceGroup();
                // storage_permission_desc is passed as the title, cancel as the button text and
                // go_to_settings as the message, along with the two remembered callbacks.
                app.util.AlertHelper.showDialogWithDefaults(context, title, null, buttonText, message, false, onPositive, onNegative, 36);
            }
            composer.endReplaceGroup();
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(-2138887909);
            // The size callback is rebuilt only when onPositioned's dirty1 bits equal 2048,
            // meaning it was marked different, or on first composition. A defaulted onPositioned
            // has bits 0xc00 (3072), so its callback is built once, with null.
            boolean onPositionedChanged = (dirty1 & 0x1c00) == 2048;
            Object rememberedCallback = composer.rememberedValue();
            if (onPositionedChanged || rememberedCallback == empty) {
                rememberedCallback = new app.camera2.CallbackAdapter(3, currentOnPositioned);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 positionedCallback = (Function1) rememberedCallback;
            composer.endReplaceGroup();
            // The selector fills the width of the given modifier and reports size changes through
            // the remembered callback. All resolved values, both collected states and the window
            // and auto-detect flags go to the LanguageSelector content lambda.
            BoxWithConstraintsKt.BoxWithConstraints(OnRemeasuredModifierKt.onSizeChanged(fillWidthModifier, positionedCallback), null, false,
                    LambdaBridge.rememberComposableLambda(-1531251081,
                    new app.translate.ui5.LanguageSelector(showLabel, translateViewModel, isNarrowWindow, selectedLanguage, widthFraction, secondaryColor, dividerColor, enabled, changeLanguage, selectionState, isAutoDetect, isSource, currentChatViewModel, context, onClick, language, languageFlowState),
                    composer), composer, 3072, 6);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives the resolved chatViewModel and onPositioned instead of
            // the raw arguments, together with the original changed, changed1 and defaults.
            endRestartGroup.updateScope(new app.translate.ui5.TranslationBarContent(modifier, enabled, language, selectedLanguage, dividerColor, secondaryColor, isSource, widthFraction, showLabel, changeLanguage, onClick, translateViewModel, currentChatViewModel, currentOnPositioned, changed, changed1, defaults));
        }
    }
}
