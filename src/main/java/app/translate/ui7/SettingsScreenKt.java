/*
 * Builds the settings screen in Compose. SettingsScreen resolves a UserSessionViewModel, using a
 * Hilt factory and createViewModel from ViewModelProvidersKt, and collects the stored theme string
 * as state. It passes both into a scaffold whose body is ConversationBodyContent. ThemeSelector
 * lays out a padded column holding one row of three equal-width ThemeOption cells for light, dark
 * and system, each with a remembered click action. ThemeOption draws one cell as a clickable
 * column: a bordered icon box, a title and a radio button. Each function computes change bits,
 * skips its body when nothing it compares changed, and registers a restart lambda at the end.
 */
package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.R;
import com.zoho.translate.TranslateApplication;

import java.util.WeakHashMap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.TextStyleBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.feedback.StyledTextWrapper;
import app.feedback.ThemeOptionAction;
import unnamed.WindowInfo;
import unnamed.WindowInfoKt;
import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;
import app.theme.ThemeDefaults;
import app.translate.UserSessionViewModel;
import app.camera2.SettingsButtonContent;
import app.translate.ui3.ComposeCallbackLambda;
import app.translate.ui.AppServices;
import app.translate.ui.MultiDispatchFunction;
import app.translate.ui4.ConversationBodyContent;

public abstract class SettingsScreenKt {
    /**
     * Parameter k owns the bits under mask 6 shifted left by 3k, which gives 6, 48 and 384 here.
     * Within a group, the composer sets 4 for a changed value and 2 for an unchanged one; bit 0
     * stands apart from the groups.
     */
    public static final void SettingsScreen(Function0 navigateBack, Function1 onThemeChanged, UserSessionViewModel viewModel, Composer composer, int changed) {
        int i;
        UserSessionViewModel userSessionViewModel;
        UserSessionViewModel viewModel2;
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(onThemeChanged, "onThemeChanged");
        composer.startRestartGroup(395955104);
        // The composer compares navigateBack with the instance it last saw only when the caller
        // left this group at zero; otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(navigateBack) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(onThemeChanged) ? 32 : 16;
        }
        // The view model is never compared. When the caller gives no bits for it, 128 marks it
        // unchanged, so it can never stop a skip.
        if ((changed & 384) == 0) {
            i |= 128;
        }
        // Mask 147 reads bit 0 and the low bit of each group. If all three are unchanged, 2 | 16 |
        // 128 = 146 and the body is skipped when the composer allows it. If navigateBack changed,
        // 4 replaces 2, giving 148 & 147 = 144, and the body runs.
        if ((i & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // When bit 0 of changed is clear, or the composer reports defaults invalid, a view
            // model is fetched here and the viewModel argument is ignored. Otherwise the caller's
            // instance is reused.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner stateOwnerCurrentViewTreeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // Throws IllegalStateException when no ViewModelStoreOwner is available from
                // LocalViewModelStoreOwner at this point in the composition.
                if (stateOwnerCurrentViewTreeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory is passed through as is. If it is null, createViewModel falls
                // back to the owner's default factory or the library default.
                ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(stateOwnerCurrentViewTreeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // An owner that provides default creation extras passes them on; any other owner
                // gets CreationExtras.Empty.
                CreationExtras defaultViewModelCreationExtras = stateOwnerCurrentViewTreeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) stateOwnerCurrentViewTreeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModelCreateViewModel = ViewModelProvidersKt.createViewModel(UserSessionViewModel.class, stateOwnerCurrentViewTreeOwner, viewModelFactory, defaultViewModelCreationExtras, composer);
                // These two calls close the groups opened with keys 1729797275 and 1890788296,
                // innermost first, keeping the group stack balanced.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                userSessionViewModel = (UserSessionViewModel) viewModelCreateViewModel;
            } else {
                // Skipping the defaults group keeps the earlier result, so the caller's view model
                // is used unchanged.
                composer.skipToGroupEnd();
                userSessionViewModel = viewModel;
            }
            composer.endDefaults();
            // The theme preference stream comes from the application-wide settings repository's
            // data store, not from the view model.
            AppServices appServices = TranslateApplication.contextHolder;
            SettingsRepository settingsRepository = AppServices.getSettings();
            Flow themeFlow = settingsRepository.getDataStore(settingsRepository.getContext()).getData();
            // Collects the mapped preference flow in a lifecycle-aware way. Until the first
            // emission the state holds "SYSTEM", so the system option is shown as selected at
            // first.
            MutableState themeState = (MutableState) FlowExtKt.collectAsStateWithLifecycle(new StateFlowMapper(themeFlow, 6), "SYSTEM", (LifecycleOwner) null, null, null, composer, 0, 14);
            // viewModel2 records the instance actually used, so the restart lambda reruns with
            // that instance rather than with the original argument.
            viewModel2 = userSessionViewModel;
            // Both Compact and Medium widths count as compact layout; any other width class gives
            // false.
            WindowInfo.WindowType layoutSize = WindowInfoKt.rememberWindowInfo(composer, 0).getScreenWidthInfo();
            boolean isCompact = layoutSize instanceof WindowInfo.WindowType.Compact;
            if (isCompact || (layoutSize instanceof WindowInfo.WindowType.Medium)) {
                isCompact = true;
            }
            boolean compactLayout = isCompact;
            // Only the navigation-bar insets are passed to the scaffold.
            WindowInsetsHolder windowInsets = WindowInsetsHolder.Companion.current(composer, 0);
            // The top bar receives navigateBack through SettingsButtonContent. The fixed key lets
            // rememberComposableLambda keep the same lambda across recompositions.
            Function2 topBar = LambdaBridge.rememberComposableLambda(-1459055780, new SettingsButtonContent(navigateBack, 4), composer);
            // The body receives the layout flag, the theme callback, the resolved view model and
            // the theme state object itself rather than its current string.
            Function3 content = LambdaBridge.rememberComposableLambda(-2045499151, new ConversationBodyContent(compactLayout, onThemeChanged, userSessionViewModel, themeState), composer);
            ProduceStateBridge.scaffold(topBar, windowInsets.getNavigationBars(), content, composer, 0);
        } else {
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        // If endRestartGroup returns a scope, it is given a MultiDispatchFunction that reruns
        // SettingsScreen with both callbacks, viewModel2 and the original changed bits.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new MultiDispatchFunction(navigateBack, onThemeChanged, viewModel2, changed, 7));
        }
    }

    /**
     * Draws the three theme choices. themePreferences is compared exactly with "LIGHT", "DARK" and
     * "SYSTEM", so any other string, including a different case, leaves every option unselected.
     */
    public static final void ThemeSelector(boolean enabled, boolean useAltIcons, String themePreferences, Function1 onThemeChanged,
            UserSessionViewModel settingsViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(themePreferences, "themePreferences");
        Intrinsics.checkNotNullParameter(onThemeChanged, "onThemeChanged");
        Intrinsics.checkNotNullParameter(settingsViewModel, "settingsViewModel");
        composer.startRestartGroup(694635712);
        // ORing in 6 fills the enabled group with both bits, so enabled is never compared and
        // never blocks a skip.
        int i = changed | 6;
        if ((changed & 48) == 0) {
            i |= composer.changed(useAltIcons) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(themePreferences) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changedInstance(onThemeChanged) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.changedInstance(settingsViewModel) ? 16384 : 8192;
        }
        // Mask 9363 reads bit 0 and the low bit of all five groups: 2 + 16 + 128 + 1024 + 8192 =
        // 9362. The body runs if any compared argument changed, if bit 0 is set, or if skipping is
        // off.
        if ((i & 9363) != 9362 || !composer.getSkipping()) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion companion = Modifier.Companion;
            // Outer padding uses the current theme dimensions, taking the horizontal and the
            // vertical spacing values separately.
            float verticalPadding = ThemeDefaults.currentDimens(composer).spacing.vertical;
            Modifier modifierPadding = PaddingBridge.padding(companion, ThemeDefaults.currentDimens(composer).spacing.horizontal, verticalPadding);
            // Outer column: children stack from the top and align to the start edge.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // composer.getInserting() is true when inserting new nodes; then the node is built, otherwise the
            // existing one is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, measurePolicyA, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, currentCompositionLocalMap, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is being inserted or the hash differs
            // from the remembered one, so an unchanged node is not rewritten on each
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, modifierMaterialize, setModifier);
            composer.startReplaceGroup(-2099094493);
            composer.endReplaceGroup();
            // The inner row spans the full width, spaces its children with spacedBy(10) and aligns
            // them to the top.
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ArrangementBridge.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses the constructor fetched for the column, since both nodes are created
                // through the same ComposeUiNode constructor.
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowMeasurePolicy, setMeasurePolicy);
            UpdaterBridge.set(composer, currentCompositionLocalMap2, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, modifierMaterialize2, setModifier);
            // Each cell gets weight 1 with fill enabled, so the three cells split the row width
            // equally.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier modifierWeight = rowScope.weight(companion, 1.0F, true);
            // Light cell: the icon pair depends on useAltIcons, and the cell is selected only when
            // the preference is exactly "LIGHT".
            String lightTitle = StringResources_androidKt.stringResource(R.string.light_theme_capt, composer, 0);
            int lightIcon = useAltIcons ? R.drawable.tab_light : R.drawable.theme_light;
            boolean isLight = themePreferences.equals("LIGHT");
            composer.startReplaceGroup(807560696);
            // Mask 0x380 covers bits 7-9, the themePreferences group; 256 means the composer saw a
            // new string, or the caller passed that bit.
            int preferenceBits = i & 0x380;
            // Non-short-circuit | so composer.changedInstance always runs and its slot is always read, keeping
            // slot order the same on each pass.
            boolean lightChanged = preferenceBits == 256 | composer.changedInstance(settingsViewModel);
            // Mask 0x1c00 covers bits 10-12, the onThemeChanged group; 2048 marks a new callback
            // instance.
            int callbackBits = i & 0x1c00;
            boolean lightInvalid = lightChanged | callbackBits == 2048;
            // The light action is rebuilt when the preference, the view model instance or the
            // callback changed, or when the slot is still empty. Otherwise the remembered lambda
            // is reused, so ThemeOption's instance check sees no change and it can skip.
            Object lightAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (lightInvalid || lightAction == empty) {
                // The last argument selects the action variant: 0 is used with light, 1 with dark
                // and 2 with system.
                lightAction = new ThemeOptionAction(themePreferences, settingsViewModel, onThemeChanged, 0);
                composer.updateRememberedValue(lightAction);
            }
            Function0 onLightSelected = (Function0) lightAction;
            composer.endReplaceGroup();
            // Passing 0 as the changed flags makes ThemeOption compare every argument itself.
            ThemeOption(modifierWeight, lightIcon, lightTitle, isLight, onLightSelected, composer, 0);
            Modifier modifierWeight2 = rowScope.weight(companion, 1.0F, true);
            String darkTitle = StringResources_androidKt.stringResource(R.string.dark_theme_capt, composer, 0);
            int darkIcon = useAltIcons ? R.drawable.tab_dark : R.drawable.theme_dark;
            boolean isDark = themePreferences.equals("DARK");
            // Uses the same rule as the light action, with the terms in another order.
            // changedInstance is called on every pass, so each group reads the same number of
            // slots.
            composer.startReplaceGroup(807583636);
            boolean darkPreferenceChanged = preferenceBits == 256;
            boolean darkInvalid = composer.changedInstance(settingsViewModel) | darkPreferenceChanged | callbackBits == 2048;
            Object darkAction = composer.rememberedValue();
            if (darkInvalid || darkAction == empty) {
                darkAction = new ThemeOptionAction(themePreferences, settingsViewModel, onThemeChanged, 1);
                composer.updateRememberedValue(darkAction);
            }
            Function0 onDarkSelected = (Function0) darkAction;
            composer.endReplaceGroup();
            ThemeOption(modifierWeight2, darkIcon, darkTitle, isDark, onDarkSelected, composer, 0);
            Modifier modifierWeight3 = rowScope.weight(companion, 1.0F, true);
            String systemTitle = StringResources_androidKt.stringResource(R.string.system_theme_capt, composer, 0);
            int systemIcon = useAltIcons ? R.drawable.tab_system : R.drawable.theme_system;
            // The system cell is selected when the preference is "SYSTEM", which is also the value
            // before the stored theme first arrives.
            boolean isSystem = themePreferences.equals("SYSTEM");
            composer.startReplaceGroup(807606716);
            boolean systemPreferenceChanged = preferenceBits == 256;
            boolean systemInvalid = composer.changedInstance(settingsViewModel) | systemPreferenceChanged | callbackBits == 2048;
            Object systemAction = composer.rememberedValue();
            if (systemInvalid || systemAction == empty) {
                systemAction = new ThemeOptionAction(themePreferences, settingsViewModel, onThemeChanged, 2);
                composer.updateRememberedValue(systemAction);
            }
            Function0 onSystemSelected = (Function0) systemAction;
            enabled = false;
            composer.endReplaceGroup();
            ThemeOption(modifierWeight3, systemIcon, systemTitle, isSystem, onSystemSelected, composer, 0);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // On restart, ComposeCallbackLambda calls ThemeSelector again with these arguments and the
        // original changed bits.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ComposeCallbackLambda(enabled, useAltIcons, themePreferences, onThemeChanged, settingsViewModel, changed));
        }
    }

    /**
     * Draws one selectable cell. Both a tap on the cell and the radio button call onSelected, and
     * selected drives both the border and the radio state.
     */
    public static final void ThemeOption(Modifier modifier, int iconRes, String title, boolean selected, Function0 onSelected, Composer composer, int changed) {
        int i2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        composer.startRestartGroup(-3017609);
        // The five parameter groups sit under masks 6, 48, 384, 3072 and 24576. Modifier, icon id,
        // title and flag are compared by value; onSelected is compared by instance.
        if ((changed & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.changedInstance(onSelected) ? 16384 : 8192;
        }
        // Same skip rule as ThemeSelector: 9362 means all five groups are unchanged and bit 0 is
        // clear.
        if ((i2 & 9363) != 9362 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1430483469);
            // Uses the interaction source stored in the slot when there is one; an empty slot
            // falls back to Outlines.rememberInteractionSource.
            Object objRememberedValue = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (objRememberedValue == Composer.Companion.getEmpty() ? Outlines.rememberInteractionSource(composer) : objRememberedValue);
            composer.endReplaceGroup();
            // The click modifier wraps the caller's modifier, so the weight from ThemeSelector
            // stays in effect and a tap anywhere in the cell calls onSelected.
            Modifier modifierClickable = ProduceStateBridge.clickable(modifier, interactionSource, null, false, null, onSelected, 28);
            // The cell column spreads the icon, title and radio button evenly and centers them
            // horizontally.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierClickable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, measurePolicyA, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, currentCompositionLocalMap, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, modifierMaterialize, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPadding = PaddingBridge.padding(companion, 0.0F, 10, 1);
            composer.startReplaceGroup(-1125331365);
            // Only a selected cell gets a border: width 2, the scheme's secondary color and
            // corners rounded by 8. Otherwise the plain Modifier adds nothing.
            Modifier modifierBorderWithColor = selected ? ProduceStateBridge.border(companion, 2, ColorSchemeBridge.secondary(composer.consume(ColorSchemeKt.getLocalColorScheme())), ShapeBridge.RoundedCornerShape(8)) : companion;
            composer.endReplaceGroup();
            // Padding comes before the border in the chain, so the border is drawn inside the
            // padded area.
            Modifier modifierThen = modifierPadding.then(modifierBorderWithColor);
            // The box holds only the icon, aligned top-start, and does not pass minimum
            // constraints on to it.
            MeasurePolicy measurePolicyBox = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierThen);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicyBox, setMeasurePolicy);
            UpdaterBridge.set(composer, currentCompositionLocalMap2, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, setCompositeKeyHash);
            }
            UpdaterBridge.set(composer, modifierMaterialize2, setModifier);
            Modifier modifierSize = PaddingBridge.padding(companion, 2);
            // Shifting i2 right by 3 and masking with 14 moves iconRes's group from bits 4-6 down
            // to bits 1-3, the first-parameter slot of painterResource.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, (i2 >> 3) & 14), "", modifierSize, null, null, 0.0F, null, composer, 432, 120);
            // Closes the icon box; the title and radio button are then added to the cell column.
            composer.endNode();
            // Shifting i2 right by 6 and masking with 14 moves the title's group from bits 7-9
            // down to Text's first-parameter slot.
            TextBridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null, null, composer,
                    (i2 >> 6) & 14, 0, 130558);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // Uses the secondary color for the selected radio state, the same color as the
            // selection border.
            long selectedColor = ColorSchemeBridge.secondary((ColorScheme) composer.consume(colorSchemeLocal));
            composer.startReplaceableGroup(-351083046);
            long unspecified = ColorBridge.getUnspecified();
            ColorScheme colorScheme = (ColorScheme) composer.consume(colorSchemeLocal);
            // Default radio colors are cached on the ColorScheme. On a miss they are built from
            // four scheme tokens, with both disabled colors at alpha 0.38, and stored so later
            // cells and recompositions reuse them.
            RadioButtonColors radioButtonColors = colorScheme.getDefaultRadioButtonColorsCached$material3_release();
            if (radioButtonColors == null) {
                long selectedDefault = ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.values()[26 - 1]);
                long unselectedDefault = ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.values()[19 - 1]);
                long disabledSelected = ColorBridge.copy(ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.values()[18 - 1]), 0.38F);
                long disabledUnselected = ColorBridge.copy(ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.values()[18 - 1]), 0.38F);
                radioButtonColors = ProduceStateBridge.radioButtonColors(selectedDefault, unselectedDefault, disabledSelected, disabledUnselected);
                colorScheme.setDefaultRadioButtonColorsCached$material3_release(radioButtonColors);
            }
            // The selected color is the secondary color unless it equals Unspecified, in which
            // case the cached default is used. The other three colors come from the cached
            // defaults.
            long selectedValue = selectedColor != unspecified ? selectedColor : ProduceStateBridge.radioSelectedColor(radioButtonColors);
            long unselectedValue = unspecified != unspecified ? unspecified : ProduceStateBridge.radioUnselectedColor(radioButtonColors);
            long disabledSelectedValue = unspecified != unspecified ? unspecified : ProduceStateBridge.radioDisabledSelectedColor(radioButtonColors);
            long disabledUnselectedValue = unspecified == unspecified ? ProduceStateBridge.radioDisabledUnselectedColor(radioButtonColors) : unspecified;
            RadioButtonColors radioButtonColors2 = ProduceStateBridge.radioButtonColors(selectedValue, unselectedValue, disabledSelectedValue, disabledUnselectedValue);
            composer.endReplaceGroup();
            // Shifting i2 right by 9 and masking with 126 moves selected's group (bits 10-12) and
            // onSelected's group (bits 13-15) into RadioButton's first two parameter slots.
            RadioButtonKt.RadioButton(selected, onSelected, null, false, radioButtonColors2, null, composer, (i2 >> 9) & 126, 44);
            // Closes the cell column that carries the clickable modifier.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // On restart, StyledTextWrapper calls ThemeOption again with the same arguments and
        // changed bits.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new StyledTextWrapper(modifier, iconRes, title, selected, onSelected, changed));
        }
    }
}
