/*
 * Supplies three composable content blocks for the translate screen's popup menus, one per
 * constructor. Selectors 0 and 1 are AnimatedVisibility contents: each builds a Box node at an
 * offset taken from languageState and fills it with an ActionMenu of three actions. Selector 2 is
 * DropdownMenu content with up to three DropdownMenuItems. Every action lambda is cached in the
 * composer's slot table and rebuilt only when one of its captured inputs changes, so menu
 * callbacks keep the same instance across recompositions. The fields hold different types for each
 * selector, and invoke casts them back.
 */
package app.translate.ui2;

import android.content.Context;
import android.content.res.Resources;

import com.zoho.translate.database.models.TranslationDetails;

import app.translate.TranslateScreenViewModel;
import app.translate.ui.ActionCallbackLambda;
import app.translate.ui.TextBlockData;
import app.translate.ui3.ActionHandlerLambda;
import app.translate.ui7.ActionMenuKt;
import app.autosize.ui.PrimaryIconLambdas;
import app.camera2.ActionRunner;
import app.theme.ThemeDefaults;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.unit.Density;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;





public final class TranslationMenuContent implements Function3 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    /**
     * A listener passed into the actions; it is compared with changed, so an equal listener reuses
     * the cached action.
     */
    public final Function1 onSelect;
    /**
     * Holds a CoroutineScope for selector 2, a Density for selector 0 and the text String for
     * selector 1.
     */
    public final Object viewModelOwner;
    /**
     * A TranslateScreenViewModel for selectors 0 and 2, but the onDone Function0 for selector 1.
     */
    public final Object homeViewModel;
    /**
     * For selector 2 a Boolean that gates the first dropdown item; for selector 0 a TextBlockData
     * whose labelRect places the popup; for selector 1 a value read through OffsetBridge.offsetX
     * and offsetY.
     */
    public final MutableState languageState;
    public final Context context;
    /**
     * A Function0 for selector 2 and a ClipboardManager for selectors 0 and 1.
     */
    public final Object launcher;
    /**
     * A TranslationDetails for selector 0 and a dismiss Function0 for selectors 1 and 2.
     */
    public final Object details;
    /**
     * Captured by the actions; in selector 0 the submit action reads a TextFieldValue from it.
     */
    public final MutableState dropdownState;
    /**
     * Selector 0 stores a MutableIntState here and casts it back when building
     * TranslationSubmitAction.
     */
    public final MutableState animationState;

    public TranslationMenuContent(CoroutineScope prefs, Context context, Function0 launcher, Function0 details,
            Function1 onSelect, TranslateScreenViewModel homeViewModel, MutableState languageState, MutableState dropdownState,
            MutableState animationState) {
        selector = 2;
        this.onSelect = onSelect;
        viewModelOwner = prefs;
        this.homeViewModel = homeViewModel;
        this.languageState = languageState;
        this.context = context;
        this.launcher = launcher;
        this.details = details;
        this.dropdownState = dropdownState;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedBits) {
        switch (selector) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeObj;
                Composer composer = (Composer) composerObj;
                ((Number) changedBits).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // The Box gets a fixed height from the theme's popupPadding dimension before it is
                // offset.
                Modifier base = SizeBridge.height(Modifier.Companion, ThemeDefaults.currentDimens(composer).dimens.popupPadding);
                State stateHolder = languageState;
                float left = ((TextBlockData) stateHolder.getValue()).labelRect.left;
                Density density = (Density) viewModelOwner;
                // Both coordinates come from labelRect through OffsetBridge.toDp with the captured
                // Density, and 45 is taken off the vertical one to lift the menu above the label.
                // For example, a top that converts to 100 gives a vertical offset of 55.
                Modifier offset = PaddingBridge.offset(base, app.compose.bridge.OffsetBridge.toDp(density, left), app.compose.bridge.OffsetBridge.toDp(density, ((TextBlockData) stateHolder.getValue()).labelRect.top) - 45);
                // A top-start policy without min-constraint propagation, so the ActionMenu sits at
                // the node's top-left corner.
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, offset);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // Builds the Box layout node by hand. A fresh node is created only while
                // inserting; otherwise the existing one is reused. The matching endNode further
                // down must always run.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written only on first insert or when it differs from
                // the remembered one, which avoids reapplying the setter on every pass.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setter);
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(-1174448695);
                ClipboardManager navHost = (ClipboardManager) launcher;
                // The changed flags are combined with a non-short-circuit |, so every changed or
                // changedInstance call runs and the slots they use stay in the same positions on
                // each pass.
                boolean launcherChanged = composer.changedInstance(navHost);
                Context context = this.context;
                boolean contextChanged = launcherChanged | composer.changedInstance(context);
                TranslateScreenViewModel viewModel = (TranslateScreenViewModel) homeViewModel;
                boolean viewModelChanged = contextChanged | composer.changedInstance(viewModel);
                Object cachedAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                MutableState dropdownState = this.dropdownState;
                // The copy action is rebuilt when the clipboard manager, context or view model
                // instance changes, or on first composition when the slot still holds the empty
                // marker.
                if (viewModelChanged || cachedAction == empty) {
                    cachedAction = new CameraCopyAction(navHost, dropdownState, context, viewModel);
                    composer.updateRememberedValue(cachedAction);
                }
                Function0 copyAction = (Function0) cachedAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1174402841);
                boolean contextChanged2 = composer.changedInstance(context);
                Object cachedShare = composer.rememberedValue();
                // The share action is keyed on the context alone.
                if (contextChanged2 || cachedShare == empty) {
                    cachedShare = new ShareAction(context, 0, dropdownState);
                    composer.updateRememberedValue(cachedShare);
                }
                Function0 shareAction = (Function0) cachedShare;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1174367052);
                TranslationDetails details = (TranslationDetails) this.details;
                boolean detailsChanged = composer.changedInstance(details) | composer.changedInstance(viewModel);
                Function1 onSelect = this.onSelect;
                boolean selectChanged = detailsChanged | composer.changed(onSelect);
                Object cachedSubmit = composer.rememberedValue();
                // Rebuilt when details, the view model or onSelect changes; the index state is
                // captured as is and read only when the action runs.
                if (selectChanged || cachedSubmit == empty) {
                    MutableIntState detailsIndex = (MutableIntState) this.animationState;
                    cachedSubmit = new TranslationSubmitAction(details, dropdownState, viewModel, onSelect, detailsIndex, 0);
                    composer.updateRememberedValue(cachedSubmit);
                }
                Function0 submitAction = (Function0) cachedSubmit;
                composer.endReplaceGroup();
                // ActionMenu receives the copy, share and submit actions in that order.
                ActionMenuKt.ActionMenu(null, copyAction, shareAction, submitAction, composer, 0);
                // Closes the node opened by startReusableNode above.
                composer.endNode();
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeObj;
                Composer composer = (Composer) composerObj;
                ((Number) changedBits).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                Modifier.Companion base = Modifier.Companion;
                State stateHolder = languageState;
                // Takes offsetX and offsetY of the state value, truncates each to int, divides by
                // the system display density and truncates again, then subtracts 55 from y. For
                // example, x 301.9 and y 400 at density 2.0 give 150 and 145. The density comes
                // from Resources.getSystem, not from a composition Density.
                Modifier sized = PaddingBridge.offset(base, (int) ((int) app.compose.bridge.OffsetBridge.offsetX(stateHolder.getValue()) / Resources.getSystem().getDisplayMetrics().density), (int) ((int) app.compose.bridge.OffsetBridge.offsetY(stateHolder.getValue()) / Resources.getSystem().getDisplayMetrics().density) - 55);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setter);
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(-538003895);
                ClipboardManager navHost = (ClipboardManager) launcher;
                boolean launcherChanged = composer.changedInstance(navHost);
                Context context = this.context;
                boolean contextChanged = launcherChanged | composer.changedInstance(context);
                // In this form viewModelOwner carries the text string and homeViewModel carries
                // the onDone callback.
                String text = (String) viewModelOwner;
                boolean textChanged = contextChanged | composer.changed(text);
                Function1 onSelect = this.onSelect;
                boolean selectChanged = textChanged | composer.changed(onSelect);
                Function0 onDone = (Function0) homeViewModel;
                boolean doneChanged = selectChanged | composer.changed(onDone);
                Object cachedLanguage = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                MutableState dropdownState = this.dropdownState;
                MutableState animationState = this.animationState;
                // The first action is rebuilt when the clipboard manager, context, text, onSelect
                // or onDone changes.
                if (doneChanged || cachedLanguage == empty) {
                    cachedLanguage = new ToolbarActionCallback(navHost, context, text, onDone, dropdownState, onSelect, animationState);
                    composer.updateRememberedValue(cachedLanguage);
                }
                Function0 languageAction = (Function0) cachedLanguage;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-537966643);
                // The second action, an ActionRunner, is keyed on onDone and the context.
                boolean shareChanged = composer.changed(onDone) | composer.changedInstance(context);
                Object cachedShare = composer.rememberedValue();
                if (shareChanged || cachedShare == empty) {
                    cachedShare = new ActionRunner(onDone, context, animationState, dropdownState, 13);
                    composer.updateRememberedValue(cachedShare);
                }
                Function0 shareAction = (Function0) cachedShare;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-537949381);
                Function0 dismissAction = (Function0) this.details;
                boolean dismissChanged = composer.changed(dismissAction);
                Object cachedDismiss = composer.rememberedValue();
                // Keyed only on the dismiss callback; here it captures animationState, while
                // selector 2 passes dropdownState.
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new ActionCallbackLambda(dismissAction, animationState, 10);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 dismissCallback = (Function0) cachedDismiss;
                composer.endReplaceGroup();
                ActionMenuKt.ActionMenu(null, languageAction, shareAction, dismissCallback, composer, 0);
                composer.endNode();
                return Unit.INSTANCE;
            }
            default: {
                ColumnScopeInstance dropdownScope = (ColumnScopeInstance) scopeObj;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedBits).intValue();
                Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
                // When the changed bits masked by 0x11 equal 16 and the composer is skipping, the
                // earlier dropdown content is reused and no items are emitted.
                if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This group encloses the optional first item, so switching the Boolean on or
                    // off changes the group's contents without moving the items that follow.
                    composer.startReplaceGroup(1871551993);
                    boolean booleanValue = (Boolean) languageState.getValue();
                    Object empty = Composer.Companion.getEmpty();
                    TranslateScreenViewModel viewModel = (TranslateScreenViewModel) homeViewModel;
                    CoroutineScope prefs = (CoroutineScope) viewModelOwner;
                    Function1 onSelect = this.onSelect;
                    // The first item is emitted only while the Boolean in languageState is true.
                    if (booleanValue) {
                        Function2 first = PrimaryIconLambdas.firstIconLambda;
                        composer.startReplaceGroup(1871556890);
                        // The first item's action is rebuilt when onSelect, the coroutine scope or
                        // the view model changes.
                        boolean firstChanged = composer.changed(onSelect) | composer.changedInstance(prefs) | composer.changedInstance(viewModel);
                        Object cachedAccount = composer.rememberedValue();
                        if (firstChanged || cachedAccount == empty) {
                            MutableState dropdownState = this.dropdownState;
                            MutableState animationState = this.animationState;
                            cachedAccount = new AccountActionCallback(dropdownState, onSelect, animationState, prefs, viewModel);
                            composer.updateRememberedValue(cachedAccount);
                        }
                        Function0 accountAction = (Function0) cachedAccount;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(first, accountAction, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.endReplaceGroup();
                    Function2 second = PrimaryIconLambdas.secondIconLambda;
                    composer.startReplaceGroup(1871569241);
                    Object launcherObj = this.launcher;
                    // The second item's handler depends on the most inputs, including
                    // languageState itself, the context and the launcher callback.
                    boolean secondChanged = composer.changed(languageState) | composer.changedInstance(context) | composer.changed(onSelect) | composer.changedInstance(prefs) | composer.changedInstance(viewModel) | composer.changed((Function0) launcherObj);
                    Object cachedSecond = composer.rememberedValue();
                    if (secondChanged || cachedSecond == empty) {
                        Function0 launcherAction = (Function0) launcherObj;
                        MutableState dropdownState = this.dropdownState;
                        MutableState animationState = this.animationState;
                        ActionHandlerLambda handler = new ActionHandlerLambda(context, launcherAction, dropdownState, languageState, onSelect, animationState, prefs, viewModel);
                        composer.updateRememberedValue(handler);
                        cachedSecond = handler;
                    }
                    Function0 secondAction = (Function0) cachedSecond;
                    composer.endReplaceGroup();
                    // The second and third items are always shown; each takes its icon content
                    // from PrimaryIconLambdas and leaves the other item options at their defaults.
                    AndroidMenu_androidKt.DropdownMenuItem(second, secondAction, null, null, null, false, null, null, null, composer, 6, 508);
                    Function2 third = PrimaryIconLambdas.thirdIconLambda;
                    composer.startReplaceGroup(1871604738);
                    Function0 dismissAction = (Function0) this.details;
                    boolean dismissChanged = composer.changed(dismissAction);
                    Object cachedDismiss = composer.rememberedValue();
                    if (dismissChanged || cachedDismiss == empty) {
                        MutableState dropdownState = this.dropdownState;
                        // The dismiss action for the dropdown captures dropdownState instead of
                        // animationState.
                        cachedDismiss = new ActionCallbackLambda(dismissAction, dropdownState, 11);
                        composer.updateRememberedValue(cachedDismiss);
                    }
                    Function0 thirdAction = (Function0) cachedDismiss;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(third, thirdAction, null, null, null, false, null, null, null, composer, 6, 508);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TranslationMenuContent(Density density, MutableState languageState, ClipboardManager launcher, Context context,
            TranslateScreenViewModel homeViewModel, TranslationDetails details, Function1 onSelect,
            MutableState dropdownState, MutableIntState animationState) {
        selector = 0;
        viewModelOwner = density;
        this.languageState = languageState;
        this.launcher = launcher;
        this.context = context;
        this.homeViewModel = homeViewModel;
        this.details = details;
        this.onSelect = onSelect;
        this.dropdownState = dropdownState;
        this.animationState = animationState;
    }

    public TranslationMenuContent(MutableState languageState, ClipboardManager launcher, Context context, String text,
            Function1 onSelect, Function0 onDone, Function0 details, MutableState dropdownState,
            MutableState animationState) {
        selector = 1;
        this.languageState = languageState;
        this.launcher = launcher;
        this.context = context;
        viewModelOwner = text;
        this.onSelect = onSelect;
        homeViewModel = onDone;
        this.details = details;
        this.dropdownState = dropdownState;
        this.animationState = animationState;
    }
}
