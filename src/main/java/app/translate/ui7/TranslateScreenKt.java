/*
 * Builds the translation screen. It resolves default arguments, collects view-model flows as
 * state, and remembers local flags and a tooltip state. It also decides whether a one-time effect
 * should launch. These results feed a back handler, a graphics-layer modifier, and the top bar and
 * content lambdas passed to the scaffold. After composing, it registers a restart lambda that
 * carries the resolved view model and rotation.
 */
package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.R;
import com.zoho.translate.database.models.Language;

import java.util.List;

import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui5.DismissAction;
import app.translate.ui5.GraphicsLayerBlock;
import app.translate.ui5.LoadingFlagCoroutine;
import app.translate.ui5.LanguageListContent2;
import app.translate.ui5.TranslateScreenRestart;
import app.translate.ui5.TranslateTopBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.compose.bridge.ScaffoldBridge;
import androidx.compose.material3.TooltipState;

public abstract class TranslateScreenKt {
    /**
     * i2 holds three change bits per argument in declaration order, from list in slot 0 to
     * chatViewModel in slot 9. chatViewModel may be replaced by the defaults step and is read here
     * only for the restart lambda.
     */
    public static final void TranslateScreen(List<Language> list, List<Language> list2, String str, boolean z, boolean z3, boolean z6, float rotation, Function0 function0, TranslationHomeViewModel translationHomeViewModel, ChatViewModel chatViewModel, Composer composer, final int i2) {
        int i3;
        int i4;
        int i7;
        ChatViewModel chatViewModel2 = chatViewModel;
        Intrinsics.checkNotNullParameter(function0, "navigateUp");
        composer.startRestartGroup(1234250592);
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changedInstance(list) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changedInstance(list2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= composer.changed(z3) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i3 = i4 | (composer.changed(z6) ? 131072 : 65536);
        } else {
            i3 = i4;
        }
        // Both change bits of slot 6 are forced on, which marks rotation as fixed so it is never
        // compared.
        int i8 = i3 | 1572864;
        if ((i2 & 12582912) == 0) {
            i8 |= composer.changedInstance(function0) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i8 |= composer.changedInstance(translationHomeViewModel) ? 67108864 : 33554432;
        }
        // 38347923 keeps bit 0 and the "same" bit of slots 0–8, so equality with 38347922 means
        // all nine checked arguments reported unchanged. Example: if only str changed, slot 2
        // holds 256 instead of 128, the masked value lacks 128, and the screen recomposes.
        if ((38347923 & i8) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults are resolved when bit 0 of i2 is clear or the composer reports them
            // invalid. Otherwise skipToGroupEnd keeps the chatViewModel and rotation that were
            // passed in.
            if ((i2 & 1) == 0 || composer.getDefaultsInvalid()) {
                // Default arguments: resolve the view model and the rotation.
                composer.startReplaceableGroup(1890788296);
                // The Hilt factory needs a ViewModelStoreOwner from the composition. Without one,
                // this path throws IllegalStateException instead of creating the view model.
                ViewModelStoreOwner a2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (a2 != null) {
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(a2, composer, 0);
                    composer.startReplaceableGroup(1729797275);
                    // Creation extras come from the owner's default factory when it offers one,
                    // and are otherwise the empty set.
                    CreationExtras extras = a2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel t = ViewModelProvidersKt.createViewModel(ChatViewModel.class, a2, factory, extras, composer);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    chatViewModel2 = (ChatViewModel) t;
                    // Masking with 0x8fffffff clears bits 28–30, the chatViewModel slot. Both
                    // branches do this.
                    i7 = i8 & 0x8fffffff;
                    rotation = 180.0f;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            } else {
                composer.skipToGroupEnd();
                i7 = i8 & 0x8fffffff;
            }
            composer.endDefaults();
            StringResources_androidKt.stringResource(R.string.mic_prompt_title, composer, 0);
            String string22 = StringResources_androidKt.stringResource(R.string.mic_prompt, composer, 0);
            // The input text flow, and later the history flow, are collected only while the
            // lifecycle is at least started. The resulting state objects are read by the lambdas
            // below.
            MutableState c2 = (MutableState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) translationHomeViewModel.inputText, (LifecycleOwner) null, null, null, composer, 0, 7);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1029864076);
            Object objK = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            Object policy = SnapshotStateKt.structuralEqualityPolicy();
            // Composer.Empty marks a slot never written, so the false flag is created once on
            // first composition and reused afterwards. This flag enables the back handler below.
            if (objK == obj) {
                objK = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(objK);
            }
            MutableState mutableState = (MutableState) objK;
            composer.endReplaceGroup();
            MutableState c3 = (MutableState) FlowExtKt.collectAsStateWithLifecycle(translationHomeViewModel.historyState, (LifecycleOwner) null, null, null, composer, 0, 7);
            // Default mask 3 makes the first visible item index and its offset take their
            // defaults.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // True when enabled and no language in the list is downloaded.
            boolean showSheet;
            // An empty list gives false, even though nothing in it is downloaded. Example: z3 true
            // with [not downloaded, downloaded] stops at the second entry and yields false.
            if (z3 && !list.isEmpty()) {
                showSheet = true;
                for (Language language : list) {
                    if (language.isDownloaded()) {
                        showSheet = false;
                        break;
                    }
                }
            } else {
                showSheet = false;
            }
            composer.startReplaceGroup(1029874572);
            Object objK2 = composer.rememberedValue();
            if (objK2 == obj) {
                objK2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
                composer.updateRememberedValue(objK2);
            }
            // shownState starts false, is handed to the effect below, and must be false for that
            // effect to launch.
            MutableState shownState = (MutableState) objK2;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1413230530);
            androidx.compose.foundation.MutatorMutex animationSpec = androidx.compose.foundation.BasicTooltipDefaults.INSTANCE.getGlobalMutatorMutex();
            composer.startReplaceableGroup(512858205);
            boolean specChanged = composer.changed(animationSpec);
            Object objK3 = composer.rememberedValue();
            if (specChanged || objK3 == obj) {
                // This is a Material3 TooltipState that starts hidden, is persistent and uses the
                // global tooltip mutex. It is rebuilt only if that mutex object changes.
                objK3 = androidx.compose.material3.TooltipKt.TooltipState(false, true, animationSpec);
                composer.updateRememberedValue(objK3);
            }
            TooltipState sheetState = (TooltipState) objK3;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.startReplaceGroup(1029878018);
            // This group exists only while showSheet is true and shownState is false. Keyed on
            // Unit, the effect launches each time the group enters composition and is cancelled
            // when the condition turns false.
            if (showSheet && !(Boolean) shownState.getValue()) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(1029880213);
                boolean sheetChanged = composer.changed(sheetState);
                Object objK4 = composer.rememberedValue();
                if (sheetChanged || objK4 == obj) {
                    objK4 = new LoadingFlagCoroutine(sheetState, shownState);
                    composer.updateRememberedValue(objK4);
                }
                Function2 effect = (Function2) objK4;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(unit, effect, composer, 0);
            }
            composer.endReplaceGroup();
            boolean booleanValue = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(1029883836);
            boolean viewModelChanged = composer.changedInstance(translationHomeViewModel);
            Object objK5 = composer.rememberedValue();
            if (viewModelChanged || objK5 == obj) {
                objK5 = new DismissAction(translationHomeViewModel, mutableState, 0);
                composer.updateRememberedValue(objK5);
            }
            Function0 onBack = (Function0) objK5;
            composer.endReplaceGroup();
            // Back presses are intercepted only while mutableState is true. onBack is rebuilt only
            // when the view model instance changes.
            BackHandlerKt.BackHandler(booleanValue, onBack, composer, 0, 0);
            WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
            composer.startReplaceGroup(1029890193);
            // 0x70000 isolates z6's slot and 0x380000 isolates rotation's slot; 131072 and 1048576
            // are their "different" bits. Example: when z6 flips, composer.changed sets 131072, i5
            // becomes 1, and a new GraphicsLayerBlock captures the current rotation and z6.
            int i5 = ((0x70000 & i7) == 131072 ? 1 : 0) | ((i7 & 0x380000) == 1048576 ? 1 : 0);
            Object objK6 = composer.rememberedValue();
            if (i5 != 0 || objK6 == obj) {
                objK6 = new GraphicsLayerBlock(rotation, z6);
                composer.updateRememberedValue(objK6);
            }
            Function1 layerBlock = (Function1) objK6;
            composer.endReplaceGroup();
            // The layer block is applied to the whole scaffold, so it acts on the top bar and the
            // content together.
            Modifier layerModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, layerBlock);
            // Each lambda is remembered under a fixed key together with its captured values. The
            // top bar gets showSheet and sheetState, and the content gets the lists, states and
            // prompt text.
            Function2 topBar = LambdaBridge.rememberComposableLambda(-1856875484, new TranslateTopBar(z, function0, z6, showSheet, sheetState, translationHomeViewModel, mutableState, c2), composer);
            Function2 content = LambdaBridge.rememberComposableLambda(1306290671, LambdaBridge.slot3(new LanguageListContent2(list, translationHomeViewModel, z6, listState, z, z3, list2, str, function0, context, string22, c3, c2, mutableState)), composer);
            // The scaffold receives the system-bar insets and the content lambda.
            ScaffoldBridge.scaffold(layerModifier, topBar, null, null, null, 0, 0L, 0L, insets.getSystemBars(), content, 252, composer, 0, 0);
        }
        ScopeUpdateScope v = composer.endRestartGroup();
        // The restart lambda passes chatViewModel2 and rotation as resolved above, together with
        // the original i2.
        if (v != null) {
            v.updateScope(new TranslateScreenRestart(list, list2, str, z, z3, z6, rotation, function0, translationHomeViewModel, chatViewModel2, i2));
        }
    }
}
