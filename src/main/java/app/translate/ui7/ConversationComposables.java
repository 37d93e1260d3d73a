/*
 * Builds the two-language conversation screen and its per-cell row. ConversationPanel drops cells
 * with repeated keys from the chat view model and resolves a localized listening label for each
 * language. It remembers a favourite flag, a selection and the list scroll state, and derives
 * layout fractions from the window width class and orientation. It then places a centred scaffold
 * in a full-screen box and passes this data to two remembered content lambdas. A launched effect
 * keyed on the cell count and the last cell's text runs a job over the list and scroll state.
 * SpeechMetaDataItem works out whether a cell is the source speaker's and whether it is playing,
 * then hands that to a constraints-aware box.
 */
package app.translate.ui7;

import androidx.compose.foundation.lazy.LazyListState;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.UpdaterBridge;
import com.zoho.translate.R;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.EffectsKt;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.LambdaBridge;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.compose.bridge.Outlines;
import app.translate.ui4.ConversationListContent;
import app.translate.ui4.FaceToFaceTranslateAction;
import app.translate.ui4.DispatchLastIndexCoroutine;
import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import app.translate.ui4.TalkScreenContent;
import app.translate.ui4.TranslateBoxContent;
import app.translate.ui4.TranslationScreenContent;
import app.layout.measure.ThemeUtils;
import unnamed.WindowInfo;
import unnamed.WindowInfoKt;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.ListIterator;

public abstract class ConversationComposables {
    /**
     * startRestartGroup and i are the two change-flag words. The first has ten slots covering the
     * view models, languages, booleans and the first three callbacks. The second has slots for
     * isNetworkConnectionLost and isFavourite. chatViewModel is read for its cells whenever the
     * body runs, so it must be non-null then.
     */
    public static final void ConversationPanel(TranslateScreenViewModel screenViewModel, TranslationHomeViewModel homeViewModel, ChatViewModel chatViewModel, Language language, Language language2, boolean isListening, boolean isLoading, Function0 startListeningFromMic1, Function0 startListeningFromMic2, Function2 selectLanguage, Function0 isNetworkConnectionLost, boolean isFavourite, Function0 onNewFavouriteClicked, Composer composer, int startRestartGroup, int i) {
        Intrinsics.checkNotNullParameter(startListeningFromMic1, "startListeningFromMic1");
        Intrinsics.checkNotNullParameter(startListeningFromMic2, "startListeningFromMic2");
        Intrinsics.checkNotNullParameter(selectLanguage, "selectLanguage");
        Intrinsics.checkNotNullParameter(isNetworkConnectionLost, "isNetworkConnectionLost");
        Intrinsics.checkNotNullParameter(onNewFavouriteClicked, "onNewFavouriteClicked");
        composer.startRestartGroup(1409463885);
        int dirty;
        if ((startRestartGroup & 6) == 0) {
            dirty = (composer.changedInstance(screenViewModel) ? 4 : 2) | startRestartGroup;
        } else {
            dirty = startRestartGroup;
        }
        // 16 is the unchanged code for the second slot, and it is reused below for isFavourite's
        // slot in the second flag word.
        int notChangedBit = 16;
        if ((startRestartGroup & 48) == 0) {
            dirty |= composer.changedInstance(homeViewModel) ? 32 : 16;
        }
        if ((startRestartGroup & 384) == 0) {
            dirty |= composer.changedInstance(chatViewModel) ? 256 : 128;
        }
        if ((startRestartGroup & 3072) == 0) {
            dirty |= composer.changedInstance(language) ? 2048 : 1024;
        }
        if ((startRestartGroup & 24576) == 0) {
            dirty |= composer.changedInstance(language2) ? 16384 : 8192;
        }
        if ((196608 & startRestartGroup) == 0) {
            dirty |= composer.changed(isListening) ? 131072 : 65536;
        }
        if ((startRestartGroup & 1572864) == 0) {
            dirty |= composer.changed(isLoading) ? 1048576 : 524288;
        }
        if ((startRestartGroup & 12582912) == 0) {
            dirty |= composer.changedInstance(startListeningFromMic1) ? 8388608 : 4194304;
        }
        if ((startRestartGroup & 100663296) == 0) {
            dirty |= composer.changedInstance(startListeningFromMic2) ? 67108864 : 33554432;
        }
        if ((startRestartGroup & 805306368) == 0) {
            dirty |= composer.changedInstance(selectLanguage) ? 536870912 : 268435456;
        }
        int dirty1Base;
        if ((i & 6) == 0) {
            dirty1Base = i | (composer.changedInstance(isNetworkConnectionLost) ? 4 : 2);
        } else {
            dirty1Base = i;
        }
        int dirty1 = (i & 48) == 0 ? dirty1Base | (composer.changed(isFavourite) ? 32 : notChangedBit) : dirty1Base;
        // The body runs unless no recomposition is forced and all twelve slots read unchanged.
        // 306783378 is 2 shifted left by 0, 3, 6 and so on up to 27, one low bit per slot of the
        // first word, and 18 = 2 + 16 covers the second word.
        if ((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18 || !composer.getSkipping()) {
            // Keeps only the first cell for each unique key.
            HashSet seenKeys = new HashSet<>();
            ArrayList arrayList = new ArrayList<>();
            ListIterator listIterator = chatViewModel.cells.listIterator();
            while (true) {
                ListIterator cellIterator = listIterator;
                if (!cellIterator.hasNext()) {
                    break;
                }
                Object next = cellIterator.next();
                // HashSet.add returns false for a key already seen, so later duplicates are
                // dropped and first occurrences keep their order: keys a, b, a, c give cells a, b,
                // c.
                if (seenKeys.add(((SpeechMetaData) next).uniqueKey)) {
                    arrayList.add(next);
                }
            }
            // Scroll state for the list, starting at item 0 with offset 0 and kept across
            // recompositions. It is also a key for the remembered job below.
            LazyListState animationState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // Looks up the label by language code. A null language becomes the text null through
            // String.valueOf, so the lookup still runs.
            String value = screenViewModel.findUiString("translate.ui.conversation.listening",
                    String.valueOf(language != null ? language.getLanguageCode() : null));
            // The fallback stringResource call is composable and runs only when the lookup misses.
            // It sits in its own replaceable group so slot positions stay stable on both paths.
            composer.startReplaceableGroup(-1194544261);
            String listeningLabel = value == null ? StringResources_androidKt.stringResource(R.string.listening, composer, 0) : value;
            composer.endReplaceGroup();
            String value2 = screenViewModel.findUiString("translate.ui.conversation.listening",
                    String.valueOf(language2 != null ? language2.getLanguageCode() : null));
            composer.startReplaceableGroup(-1194539205);
            String listeningLabel2 = value2 == null ? StringResources_androidKt.stringResource(R.string.listening, composer, 0) : value2;
            composer.endReplaceGroup();
            // The first label belongs to language and the second to language2; the pair is passed
            // to the list content.
            Pair pair = new Pair(listeningLabel, listeningLabel2);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ((CompositionScopedCoroutineScopeCanceller) (scopeValue == empty
                    ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer)
                    : scopeValue)).getClass();
            WindowInfo.WindowType sizeClass = WindowInfoKt.rememberWindowInfo(composer, 0).getScreenWidthInfo();
            // Compact and Medium width classes both count as compact here, so only wider classes
            // reach the largest fractions below.
            boolean isCompact = sizeClass instanceof WindowInfo.WindowType.Compact || sizeClass instanceof WindowInfo.WindowType.Medium;
            boolean isLandscape = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == Configuration.ORIENTATION_LANDSCAPE;
            // Seeded from isFavourite on first composition only. Later changes to the isFavourite
            // argument do not reset this state, which is passed to the talk content.
            composer.startReplaceableGroup(-1194517996);
            Object favouriteValue = composer.rememberedValue();
            Object structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
            if (favouriteValue == empty) {
                favouriteValue = SnapshotStateKt.mutableStateOf(isFavourite, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(favouriteValue);
            }
            MutableState favoriteLanguage = (MutableState) favouriteValue;
            composer.endReplaceGroup();
            // Worked values: compact landscape gives 0.3 and 0.6, compact portrait gives 0.35 and
            // 0.8, and wider screens give 0.45 and 1. widthFraction sets the scaffold width, and
            // sizeFraction goes to the talk content.
            float sizeFraction = isCompact && isLandscape ? 0.3f : isCompact ? 0.35f : 0.45f;
            float widthFraction = isCompact && isLandscape ? 0.6f : isCompact ? 0.8f : 1f;
            boolean isDarkTheme = ThemeUtils.isDarkTheme(composer);
            composer.startReplaceableGroup(-1194499992);
            // Selection state that starts at null, is kept across recompositions, and is shared
            // with the list content.
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) structuralPolicy);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState mutableState = (MutableState) selectedValue;
            composer.endReplaceGroup();
            // The effect keys are the deduplicated count and the last cell's text, so the job
            // relaunches when a cell is added or removed or when the last text changes. An empty
            // list gives 0 and null.
            int size = arrayList.size();
            SpeechMetaData speechMetaData = (SpeechMetaData) CollectionsKt.lastOrNull(arrayList);
            String str = speechMetaData != null ? speechMetaData.textToBeTranslated : null;
            Integer count = size;
            composer.startReplaceableGroup(-1194491427);
            // arrayList is a new list on every pass, so changedInstance is true here and the job
            // object is rebuilt on each recomposition. LaunchedEffect still restarts only when its
            // keys change; otherwise the running job keeps the block it started with.
            boolean zChanged = composer.changedInstance(arrayList) | composer.changed(animationState);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new DispatchLastIndexCoroutine(arrayList, animationState, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function2 drainJob = (Function2) objRememberedValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(count, str, drainJob, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // The root box fills the screen and pins children to the top start. The scaffold
            // inside is re-aligned to the centre with its own width fraction.
            Modifier fillElement = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Standard node sequence: create on insert or reuse otherwise, then set measure
            // policy, locals, the key hash only when changed, and the modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The first lambda gets the talk inputs: favourite state, theme, size fraction,
            // languages, cells, context, callbacks and view models. The second gets the list
            // inputs: cells, scroll state, label pair, languages, view models and selection state.
            // Both are remembered under fixed keys.
            ScaffoldBridge.scaffoldM2(BoxScopeInstance.INSTANCE.align(SizeKt.fillMaxWidth(modifier, widthFraction),
                    Alignment.Companion.getCenter()),
                    LambdaBridge.rememberComposableLambda(-1160350311,
                    new TalkScreenContent(favoriteLanguage, isDarkTheme, isNetworkConnectionLost, language2, language, sizeFraction, arrayList, context, selectLanguage, homeViewModel, chatViewModel, isLoading, isListening, startListeningFromMic1, startListeningFromMic2), composer),
                    LambdaBridge.rememberComposableLambda(478718865, new ConversationListContent(arrayList, animationState, pair, language, language2, chatViewModel, screenViewModel, mutableState), composer), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Registers a block holding every argument and both flag words, so this scope can be
            // recomposed on its own.
            scopeUpdateEndRestartGroup.updateScope(new TranslationScreenContent(screenViewModel, homeViewModel, chatViewModel, language, language2, isListening, isLoading, startListeningFromMic1, startListeningFromMic2, selectLanguage, isNetworkConnectionLost, isFavourite, onNewFavouriteClicked, startRestartGroup, i));
        }
    }

    /**
     * Renders one cell as a full-width row whose content is a BoxWithConstraints. labels is the
     * pair of listening texts. currentPlayingCellKey decides isPlaying, and setPlaying and
     * clearPlaying are passed through to the box content. Only speechMetaData is checked for null
     * here.
     */
    public static final void SpeechMetaDataItem(Pair labels, SpeechMetaData speechMetaData, Language language, Language language2, ChatViewModel chatViewModel, TranslateScreenViewModel screenViewModel, boolean enabled, String currentPlayingCellKey, Function1 setPlaying, Function0 clearPlaying, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(speechMetaData, "speechMetaData");
        composer.startRestartGroup(510739894);
        int dirty = (i & 6) == 0 ? (composer.changed(labels) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(speechMetaData) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(language) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(language2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changedInstance(chatViewModel) ? 16384 : 8192;
        }
        int dirty1 = ((196608 & i) == 0 ? dirty | (composer.changedInstance(screenViewModel) ? 131072 : 65536) : dirty) | 1572864;
        if ((12582912 & i) == 0) {
            dirty1 |= composer.changed(currentPlayingCellKey) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            dirty1 |= composer.changedInstance(setPlaying) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            dirty1 |= composer.changedInstance(clearPlaying) ? 536870912 : 268435456;
        }
        // Same skip rule as ConversationPanel's first word: bit 0 and all ten slots must read
        // unchanged.
        if ((dirty1 & 306783379) != 306783378 || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            SpeakerRole sourceUser = SpeakerRole.SourceUser;
            // A reference comparison against SpeakerRole.SourceUser decides isSourceUser, which is
            // passed to the box content.
            boolean isSourceUser = speechMetaData.type == sourceUser;
            FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(-365381866);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == empty) {
                // One main-looper Handler per item, created on first composition and reused after
                // that.
                objRememberedValue = new Handler(Looper.getMainLooper());
                composer.updateRememberedValue(objRememberedValue);
            }
            Handler handler = (Handler) objRememberedValue;
            composer.endReplaceGroup();
            // Intrinsics.areEqual treats two nulls as equal, so a null currentPlayingCellKey
            // matches a cell whose uniqueKey is also null.
            boolean isPlaying = Intrinsics.areEqual(currentPlayingCellKey, speechMetaData.uniqueKey);
            composer.startReplaceableGroup(-365373514);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Per-item state that starts at null and is passed to the box content as isByMic.
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState isByMic = (MutableState) objRememberedValue2;
            composer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // BoxWithConstraints gives its content the incoming constraints, so the item content
            // can size itself from the available width.
            BoxWithConstraintsKt.BoxWithConstraints(boxModifier, null, false,
                    LambdaBridge.rememberComposableLambda(237782000,
                    new TranslateBoxContent(isSourceUser, speechMetaData, focusManager, language, language2, chatViewModel, enabled, labels, currentPlayingCellKey, isByMic, isPlaying, screenViewModel, clearPlaying, setPlaying, handler, context),
                    composer), composer, 3078, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Registers a block holding every argument and the flag word for recomposing this item
            // alone.
            scopeUpdateEndRestartGroup.updateScope(new FaceToFaceTranslateAction(labels, speechMetaData, language, language2, chatViewModel, screenViewModel, enabled, currentPlayingCellKey, setPlaying, clearPlaying, i));
        }
    }
}
