/*
 * Builds a two-sided conversation screen in Jetpack Compose. FaceToFaceScreen owns the state both
 * sides share: active and queued mic, timer job, edited text, and translated and processed ids. It
 * launches the coroutine effects that drive auto-play, pending translations and mic hand-over,
 * then stacks two ConversationPanel calls with a divider and a connectivity bar. Each
 * ConversationPanel de-duplicates the chat cells, keeps its list scrolled, and places a mic button
 * and a language selector around a LazyColumn. SpeechPairItem draws one cell, picking original or
 * translated text by panel and speaker, and the trailing helpers read and write int states,
 * restart a silence timer and force-stop a mic.
 */
package app.translate.ui7;

import com.zoho.translate.R;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.compose.bridge.ProduceStateBridge;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.draw.ScaleKt;
import app.compose.bridge.MaterialWidgetBridge;
import app.compose.bridge.BoxedColorBridge;
import app.compose.bridge.SurfaceBridge;
import androidx.compose.foundation.BackgroundKt;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.WindowInfoKt;
import app.camera2.ActionInvoker;
import app.prefs.SettingsRepository;
import app.prefs.StateFlowMapper;
import app.theme.ThemeDefaults;
import app.theme.AppTheme;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationStatus;
import app.translate.ui4.ActiveTextJoiner;
import app.translate.ui4.ChatListBuilder;
import app.translate.ui4.TranslateBarContent;
import app.translate.ui4.PushDetectionEffect;
import app.translate.ui3.TranslateActionLambda;
import app.translate.ui4.DispatchIndexCoroutine;
import app.translate.ui4.DispatchLastIndexCoroutine;
import app.translate.ui4.FeedbackSubmitAction;
import app.translate.ui4.HasUntranslatedCheck;
import app.translate.ui4.MicToggleAction;
import app.translate.ui4.MicExclusionWatchdog;
import app.translate.ui4.ClearInputAction;
import app.translate.ui4.SmartMicAutoStartJob;
import app.translate.ui4.OrphanCellRecoveryJob;
import app.translate.ui4.PanelContent;
import app.translate.ui4.PendingTranslationsJob;
import app.translate.ui4.QueuedMicStartJob;
import app.translate.ui4.SilenceAutoStopTimer;
import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import app.translate.ui4.SpeechStartedLogger;
import app.translate.ui4.SyncSelectedItemsCoroutine;
import com.zoho.translate.ui.elements.v2.ConnectivityStatusBarKt;
import app.translate.ui4.TextProvider;
import app.translate.ui4.TextUpdateTimerJob;
import app.translate.ui4.TranslationFieldContent;
import app.translate.ui4.TranslationStatusLogger;
import app.util.Logger2;
import app.translate.ui.StateSetLambda;
import app.translate.ui.StateSetAction;
import app.support2.AppConstants;
import app.translate.ui4.AutoPlayTranslation;
import unnamed.WindowInfo;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ClickableBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.DividerBridge;
import app.compose.bridge.IconBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.Outlines;
import app.compose.bridge.PaddingBridge;
import app.compose.bridge.SizeBridge;
import app.compose.bridge.UnitBridge;
import app.compose.bridge.UpdaterBridge;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.geometry.OffsetKt;
import app.compose.bridge.MaterialTextBridge;
import app.compose.bridge.TextStyleBridge;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;

/**
 * Being abstract with only static members, the class is never instantiated and keeps no fields.
 * All state lives in the composer's remembered slots or in the MutableState objects passed between
 * the functions below.
 */
public abstract class ConversationScreens {
  /**
   * Draws one speech cell as a full-width clickable box. The cell's own key is uniqueKey plus "_"
   * plus isPrimary, so one cell drawn with isPrimary true and with isPrimary false gets two
   * distinct keys. It counts as selected when the key argument equals its own key. Text, colour
   * and language code are derived from isPrimary and from whether the speaker role is SourceUser.
   * They are then handed, with every callback, to TranslationFieldContent, which renders the
   * contents.
   */
  public static final void SpeechPairItem(
    final String listeningStringPair, final SpeechMetaData speechMetaData, final boolean isPrimary,
    final boolean highlight, final long textColor, final boolean showActions,
    final TranslateScreenViewModel translateScreenViewModel, final Language language,
    final Language targetLanguage, final Language fallbackLanguage, final String key,
    final Function1 function1, final Function0 function0, final Function0 onItemClick,
    Composer composer, final int changed, final int changed1
  ) {
    // These checks throw before any composer group is opened, so a null argument here never leaves
    // a restart group started without its matching end.
    Intrinsics.checkNotNullParameter(listeningStringPair, "listeningStringPair");
    Intrinsics.checkNotNullParameter(speechMetaData, "speechMetaData");
    Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
    // Every startRestartGroup must be matched by the endRestartGroup further down on both the skip
    // path and the compose path. The change bits gathered next decide which path runs, so no early
    // return may be placed between the two calls.
    composer.startRestartGroup(1328388385);
    int dirty;
    // Each parameter owns a three-bit slot in changed and dirty: listeningStringPair uses 0x6,
    // speechMetaData 0x30, isPrimary 0x180, and so on. When the caller left a slot empty, the
    // composer compares the argument with the previous one. In slot 0, 4 means the argument
    // differs and 2 means it matches, and the same pair repeats three bits higher for each later
    // slot, for example 32/16 and 256/128.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(listeningStringPair) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(speechMetaData) ? 32 : 16;
    }
    // notChanged and notChanged1 hold the match values 128 and 1024. They are reused further down
    // for the slots of function0 and onItemClick, which sit at those same bit positions in the
    // second change word.
    int notChanged = 128;
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(isPrimary) ? 256 : 128;
    }
    int notChanged1 = 1024;
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(highlight) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(textColor) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
      dirty |= composer.changed(showActions) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer.changedInstance(translateScreenViewModel) ? 1048576 : 524288;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.changedInstance(targetLanguage) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composer.changedInstance(fallbackLanguage) ? 536870912 : 268435456;
    }
    // Parameters past the tenth spill into a second change word, changed1, whose slots restart at
    // bit 0 with key, then function1, function0 and onItemClick.
    int dirty1;
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.changed(key) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      dirty1 |= composer.changedInstance(function1) ? 32 : 16;
    }
    if ((changed1 & 0x180) == 0) {
      dirty1 |= composer.changedInstance(function0) ? 256 : notChanged;
    }
    int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(onItemClick) ? 2048 : notChanged1) : dirty1;
    // The body is skipped only when the composer allows skipping, bit 0 of each word is clear, and
    // every masked slot carries its match bit (2, 16, 128, 1024 and so on). Comparing with the
    // mask minus one checks both conditions at once: 0x12092493 - 1 = 302589074 and 0x493 - 1 =
    // 1170. A slot holding 4, meaning changed, lacks its match bit and so forces the body to run.
    if ((dirty & 0x12092493) == 302589074 && (dirty2 & 0x493) == 1170 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Object empty = Composer.Companion.getEmpty();
      // Example: uniqueKey "m7" drawn with isPrimary true gives itemKey "m7_true". With key
      // "m7_true" the cell is selected; with "m7_false" or null it is not.
      String itemKey = speechMetaData.uniqueKey + "_" + isPrimary;
      boolean isSelected = Intrinsics.areEqual(key, itemKey);
      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      SpeakerRole sourceUser = SpeakerRole.SourceUser;
      SpeakerRole role = speechMetaData.type;
      boolean alwaysTrue = true;
      boolean isSourceUser;
      if (role == sourceUser) {
        isSourceUser = true;
      } else {
        isSourceUser = false;
      }
      Ref.ObjectRef objectRef = new Ref.ObjectRef();
      // Traces the four cases. In the primary panel, a SourceUser cell shows textToBeTranslated
      // and any other role shows translatedString. In the secondary panel, a SourceUser cell shows
      // translatedString and any other role shows textToBeTranslated. So the original text appears
      // exactly where isPrimary equals isSourceUser. The chosen string is put in an ObjectRef, and
      // that holder is what TranslationFieldContent receives.
      objectRef.element = (isPrimary ? !isSourceUser : isSourceUser) ? speechMetaData.translatedString : speechMetaData.textToBeTranslated;
      boolean isOwnSide;
      // isOwnSide is just isPrimary == isSourceUser, the same cases in which the original text is
      // shown above.
      if (isPrimary && isSourceUser || !isPrimary && !isSourceUser) {
        isOwnSide = true;
      } else {
        isOwnSide = false;
      }
      long color;
      // Both clauses require !isOwnSide, so the test reduces to !isOwnSide: the translated side
      // takes the colour scheme's primary colour and the original side takes the theme accent
      // colour. The two branches open replace groups with different keys, so the composer keeps
      // their slots apart when isOwnSide flips between compositions.
      if (!isOwnSide && isPrimary || !isOwnSide && !isPrimary) {
        composer.startReplaceGroup(400939555);
        color = ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
      } else {
        composer.startReplaceGroup(400940805);
        color = AppTheme.accentColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
      }
      composer.endReplaceGroup();
      composer.startReplaceGroup(400951837);
      // The language code is recomputed when isSourceUser, targetLanguage or fallbackLanguage
      // compares as changed, or when the isPrimary slot holds 256 (changed). The conditional on
      // dirty & 0x380 is that last test written out: it yields alwaysTrue only for 256.
      boolean languagesChanged = composer.changed(isSourceUser) | ((dirty & 0x380) != 256 ? false : alwaysTrue)
          | composer.changed(targetLanguage) | composer.changed(fallbackLanguage);
      Object remembered = composer.rememberedValue();
      if (languagesChanged || remembered == empty) {
        // The language code depends only on which panel the item is shown in
        String code = null;
        if (isPrimary && isSourceUser) {
          if (targetLanguage != null) {
            code = targetLanguage.getLanguageCode();
          }
        } else if (isPrimary && !isSourceUser) {
          if (targetLanguage != null) {
            code = targetLanguage.getLanguageCode();
          }
        } else if (!isPrimary && isSourceUser) {
          if (fallbackLanguage != null) {
            code = fallbackLanguage.getLanguageCode();
          }
        } else if (!isPrimary && !isSourceUser && fallbackLanguage != null) {
          code = fallbackLanguage.getLanguageCode();
        }
        // Primary cells take targetLanguage's code and secondary cells fallbackLanguage's code; a
        // null language leaves code null. That null is remembered and passed on like any other
        // value until one of the keys above changes.
        remembered = code;
        composer.updateRememberedValue(remembered);
      }
      String languageCode = (String) remembered;
      composer.endReplaceGroup();
      Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
      composer.startReplaceGroup(400983271);
      Object interactionValue = composer.rememberedValue();
      // The interaction source is read from the remembered slot and created only when the slot is
      // empty, so one source is reused across recompositions of this cell.
      MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty ? Outlines.rememberInteractionSource(composer) : interactionValue);
      composer.endReplaceGroup();
      // The whole-width box reacts to clicks with onItemClick. Everything the cell shows is
      // computed above and passed to the remembered content lambda: side, text holder, highlight,
      // selection, language code, item key, context, speaker flag, action flag and both colours.
      // The text layout itself happens inside that lambda, which runs with the box's measured
      // constraints.
      BoxWithConstraintsKt.BoxWithConstraints(ProduceStateBridge.clickable(fillWidth, interactionSource, null, false, null, onItemClick, 28), null, false,
          LambdaBridge.rememberComposableLambda(477921419,
          new TranslationFieldContent(isOwnSide, speechMetaData, objectRef, highlight, isSelected, translateScreenViewModel,
              function0, languageCode, function1, itemKey, context, isSourceUser, showActions, color, listeningStringPair,
              textColor), composer), composer, 3072, 6);
    }
    // A non-null scope receives a PanelContent holding every original argument, including changed
    // and changed1. The composer uses it to re-run this function alone when state it read changes.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PanelContent(listeningStringPair, speechMetaData, isPrimary, highlight, textColor, showActions,
          translateScreenViewModel, language, targetLanguage, fallbackLanguage, key, function1, function0, onItemClick,
          changed, changed1));
    }
  }

  /**
   * Lays out one side of the conversation as a column with a top slot, a weighted LazyColumn of
   * de-duplicated cells and a bottom slot, followed by a centred hint box when there are no cells.
   * With isFaceToFace true the mic button sits on top and the language selector at the bottom,
   * both turned 180 degrees; otherwise the selector is on top and the mic below. The two slots are
   * drawn only if the remembered selector flag, seeded from isAutoPlay, is true. Rows come from
   * ChatListBuilder, and scrolling follows chatViewModel.activeIndex and any new or growing last
   * cell.
   */
  public static final void ConversationPanel(
    final TranslateScreenViewModel viewModel,
    final TranslationHomeViewModel homeViewModel,
    final ChatViewModel chatViewModel,
    long labelColor,
    final long iconColor,
    boolean outputText,
    final boolean liveText,
    final boolean _isFooter,
    final Language sourceLanguage,
    final Language targetLanguage,
    final Language fallbackLanguage,
    final Function2 selectLanguage,
    final Function0 onDone,
    final Function0 toggleListening,
    final boolean isAutoPlay,
    final Function0 onNewFavouriteClicked,
    final boolean isFaceToFace,
    final boolean isTiltToSpeak,
    final String currentInput,
    final Function1 onItemClick,
    final Function0 onAction,
    Composer composer,
    int changed1,
    int changed2,
    int timelineSize,
    int viewPager
  ) {
    Intrinsics.checkNotNullParameter(selectLanguage, "selectLanguage");
    Intrinsics.checkNotNullParameter(toggleListening, "toggleListening");
    Intrinsics.checkNotNullParameter(onNewFavouriteClicked, "onNewFavouriteClicked");
    // Four change words feed this function. changed1 covers viewModel through targetLanguage,
    // changed2 covers fallbackLanguage through onItemClick, and timelineSize covers onAction
    // alone. viewPager is read only for bit 0x20, which controls the outputText default.
    composer.startRestartGroup(-1629513420);
    int dirty;
    if ((changed1 & 6) == 0) {
      dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed1;
    } else {
      dirty = changed1;
    }
    int notChanged = 128;
    // The labelColor slot is set to 0xc00 instead of being compared, while chatViewModel's slot is
    // compared by instance. labelColor is reassigned further down whenever defaults are computed.
    int dirty1 = ((changed1 & 0x180) == 0 ? dirty | (composer.changedInstance(chatViewModel) ? 256 : 128) : dirty) | 0xc00;
    int notChanged1 = 8192;
    if ((changed1 & 0x6000) == 0) {
      dirty1 |= composer.changed(iconColor) ? 16384 : 8192;
    }
    // Only bit 0x20 of viewPager is read. The top face-to-face panel passes 8, and 8 & 0x20 = 0,
    // so outputText is compared normally. The bottom panel passes 40, and 40 & 0x20 = 32, so the
    // slot is set to 0x30000 without a comparison and outputText later becomes true.
    int outputTextDefault = viewPager & 0x20;
    if (outputTextDefault != 0) {
      dirty1 |= 0x30000;
    } else if ((changed1 & 0x30000) == 0) {
      dirty1 |= composer.changed(outputText) ? 131072 : 65536;
    }
    int notChanged2 = 524288;
    if ((changed1 & 0x180000) == 0) {
      dirty1 |= composer.changed(liveText) ? 1048576 : 524288;
    }
    int notChanged3 = 4194304;
    if ((changed1 & 0xc00000) == 0) {
      dirty1 |= composer.changed(_isFooter) ? 8388608 : 4194304;
    }
    int notChanged4 = 33554432;
    if ((changed1 & 0x6000000) == 0) {
      dirty1 |= composer.changedInstance(sourceLanguage) ? 67108864 : 33554432;
    }
    if ((changed1 & 0x30000000) == 0) {
      dirty1 |= composer.changedInstance(targetLanguage) ? 536870912 : 268435456;
    }
    int dirty2;
    if ((changed2 & 6) == 0) {
      dirty2 = changed2 | (composer.changedInstance(fallbackLanguage) ? 4 : 2);
    } else {
      dirty2 = changed2;
    }
    if ((changed2 & 0x30) == 0) {
      dirty2 |= composer.changedInstance(selectLanguage) ? 32 : 16;
    }
    if ((changed2 & 0x180) == 0) {
      dirty2 |= composer.changedInstance(onDone) ? 256 : notChanged;
    }
    if ((changed2 & 0xc00) == 0) {
      dirty2 |= composer.changedInstance(toggleListening) ? 2048 : 1024;
    }
    if ((changed2 & 0x6000) == 0) {
      dirty2 |= composer.changed(isAutoPlay) ? 16384 : notChanged1;
    }
    if ((changed2 & 0x180000) == 0) {
      dirty2 |= composer.changed(isFaceToFace) ? 1048576 : notChanged2;
    }
    if ((changed2 & 0xc00000) == 0) {
      dirty2 |= composer.changed(isTiltToSpeak) ? 8388608 : notChanged3;
    }
    if ((changed2 & 0x6000000) == 0) {
      dirty2 |= composer.changed(currentInput) ? 67108864 : notChanged4;
    }
    int dirty3 = (changed2 & 0x30000000) == 0 ? dirty2 | (composer.changedInstance(onItemClick) ? 536870912 : 268435456) : dirty2;
    int dirty4;
    // FaceToFaceScreen passes 6 here. Since 6 & 6 is not 0, onAction is not compared and dirty4
    // stays 6, which also gives 6 & 3 = 2 as required by the skip test below.
    if ((timelineSize & 6) == 0) {
      dirty4 = timelineSize | (composer.changedInstance(onAction) ? 4 : 2);
    } else {
      dirty4 = timelineSize;
    }
    // The test is written inverted compared with the other two functions. The body runs if any
    // masked slot lacks its match bit, if bit 0 is set in a word, if dirty4 & 3 is not 2, or if
    // the composer is not skipping.
    if ((dirty1 & 0x12492483) != 306783362 || (0x12482493 & dirty3) != 306717842 || (dirty4 & 3) != 2 || !composer.getSkipping()) {
      composer.startDefaults();
      Object empty = Composer.Companion.getEmpty();
      // startDefaults and endDefaults bracket the default computation. If bit 0 of changed1 is set
      // and the composer reports defaults still valid, the earlier values are kept. Otherwise
      // labelColor becomes ColorBridge's light gray whatever the caller passed, and outputText
      // becomes true when viewPager had bit 0x20. Both face-to-face calls leave bit 0 clear, so
      // the 0L they pass as labelColor is replaced.
      if ((changed1 & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      } else {
        labelColor = ColorBridge.getLightGray();
        outputText = outputTextDefault != 0 ? true : outputText;
      }
      composer.endDefaults();
      // Drops repeated cells and keeps the first cell for each uniqueKey in list order: keys a, b,
      // a, c give a, b, c. result is a new list on every composition, so each remember below that
      // is keyed with changedInstance(result) rebuilds its value on every pass.
      HashSet seenIds = new HashSet<>();
      ArrayList result = new ArrayList<>();
      Iterator iterator = chatViewModel.cells.iterator();
      while (true) {
        ListIterator messageIterator = (ListIterator) iterator;
        if (!messageIterator.hasNext()) {
          break;
        }
        Object item = messageIterator.next();
        if (seenIds.add(((SpeechMetaData) item).uniqueKey)) {
          result.add(item);
        }
      }
      composer.startReplaceGroup(1516685685);
      Object statusValue = composer.rememberedValue();
      if (statusValue == empty) {
        statusValue = SnapshotStateKt.mutableStateOf(TranslationStatus.NONE, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(statusValue);
      }
      MutableState translationStatus = (MutableState) statusValue;
      composer.endReplaceGroup();
      // The list position is remembered across recompositions and shared by the index scroll, the
      // last-cell scroll and the selection sync below.
      LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      Object scopeHolder = composer.rememberedValue();
      ((CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : scopeHolder)).getClass();
      int orientation = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation;
      // scrollIndex mirrors chatViewModel.activeIndex while the lifecycle is at least started; its
      // int value becomes the key of the index scroll effect.
      MutableState scrollIndex = (MutableState) FlowExtKt.collectAsStateWithLifecycle(chatViewModel.activeIndex, (LifecycleOwner) null, null, null, composer, 0, 7);
      composer.startReplaceGroup(1516697333);
      // The selector flag is remembered without a key, so it takes isAutoPlay from the first
      // composition only. Later changes to isAutoPlay neither show nor hide the mic and selector
      // slots.
      Object selectorValue = composer.rememberedValue();
      if (selectorValue == empty) {
        selectorValue = SnapshotStateKt.mutableStateOf(isAutoPlay, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(selectorValue);
      }
      State showLanguageSelector = (MutableState) selectorValue;
      composer.endReplaceGroup();
      Integer currentIndex = ((Number) scrollIndex.getValue()).intValue();
      composer.startReplaceGroup(1516700173);
      // DispatchIndexCoroutine is rebuilt when the scrollIndex state object or listState changes.
      // LaunchedEffect relaunches it, cancelling the previous run, whenever the index value
      // changes.
      boolean indexChanged = composer.changed(scrollIndex) | composer.changed(listState);
      Object scrollToBottom = composer.rememberedValue();
      if (indexChanged || scrollToBottom == empty) {
        scrollToBottom = new DispatchIndexCoroutine(listState, scrollIndex, null);
        composer.updateRememberedValue(scrollToBottom);
      }
      Function2 scrollToIndex = (Function2) scrollToBottom;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(currentIndex, scrollToIndex, composer, 0);
      // The key joins the last cell's uniqueKey and its source text, so the scroll-to-last effect
      // relaunches both when a cell is appended and when the last cell's text grows. For example,
      // "k1:Hel" followed by "k1:Hello" restarts it, and so does a change in size. With no cells
      // the key is the empty string.
      SpeechMetaData lastSpeechMetaData = (SpeechMetaData) CollectionsKt.lastOrNull(result);
      String lastTranslatedText;
      if (lastSpeechMetaData != null) {
        String text = lastSpeechMetaData.textToBeTranslated;
        lastTranslatedText = lastSpeechMetaData.uniqueKey + ":" + text;
        if (lastTranslatedText == null) {
          lastTranslatedText = "";
        }
      } else {
        lastTranslatedText = "";
      }
      Integer resultSize = result.size();
      composer.startReplaceGroup(1516717186);
      // Because result is new on each composition, DispatchLastIndexCoroutine is rebuilt on every
      // pass. The running effect, however, restarts only when resultSize or the last-cell key
      // changes.
      boolean sizeChanged = composer.changedInstance(result) | composer.changed(listState);
      Object previousSize = composer.rememberedValue();
      if (sizeChanged || previousSize == empty) {
        previousSize = new DispatchLastIndexCoroutine(result, listState, null);
        composer.updateRememberedValue(previousSize);
      }
      Function2 scrollToLast = (Function2) previousSize;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(resultSize, lastTranslatedText, scrollToLast, composer, 0);
      // Collects the unique keys of TRANSLATED cells into a Set. collectionSizeOrDefault sizes the
      // key list to the count, falling back to 10 only for non-collections. Because LaunchedEffect
      // compares keys with equals, the sync effect restarts only when the membership of the set
      // changes.
      ArrayList translated = new ArrayList<>();
      for (Object item : result) {
        if (((SpeechMetaData) item).translationResult == TranslationStatus.TRANSLATED) {
          translated.add(item);
        }
      }
      ArrayList keyState = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(translated, 10));
      for (SpeechMetaData metaData : (ArrayList<SpeechMetaData>) translated) {
        keyState.add(metaData.uniqueKey);
      }
      Set translatedKeys = CollectionsKt.toSet(keyState);
      composer.startReplaceGroup(1516729681);
      Object selectedValue = composer.rememberedValue();
      // selectedKeys starts as the empty set and is remembered without a key; in this function
      // only SyncSelectedItemsCoroutine receives it.
      if (selectedValue == empty) {
        selectedValue = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(selectedValue);
      }
      MutableState selectedKeys = (MutableState) selectedValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1516733006);
      // The sync job captures the translated keys, the cells, the list state and selectedKeys, so
      // it is rebuilt when any of the first three is a new instance.
      boolean keysChanged = composer.changedInstance(translatedKeys) | composer.changedInstance(result) | composer.changed(listState);
      Object syncEffect = composer.rememberedValue();
      if (keysChanged || syncEffect == empty) {
        syncEffect = new SyncSelectedItemsCoroutine(translatedKeys, result, listState, selectedKeys, null);
        composer.updateRememberedValue(syncEffect);
      }
      Function2 syncSelected = (Function2) syncEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(translatedKeys, syncSelected, composer, 0);
      WindowInfo windowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
      int isLargeScreen;
      // A Medium or Expanded width counts as a large screen. Together with portrait orientation,
      // it narrows the selector row below.
      if (!(windowInfo.getScreenWidthInfo() instanceof WindowInfo.WindowType.Medium) && !(windowInfo.getScreenWidthInfo() instanceof WindowInfo.WindowType.Expanded)) {
        isLargeScreen = 0;
      } else {
        isLargeScreen = 1;
      }
      // The listening label is looked up by key with the source language code. String.valueOf
      // turns a null sourceLanguage into the text "null". When the lookup itself returns null, the
      // bundled R.string.listening text is used instead.
      String listeningText = viewModel.findUiString("translate.ui.conversation.listening",
          String.valueOf(sourceLanguage != null ? sourceLanguage.getLanguageCode() : null));
      composer.startReplaceGroup(1516762815);
      String listeningLabel = listeningText == null ? StringResources_androidKt.stringResource(R.string.listening, composer, 0) : listeningText;
      composer.endReplaceGroup();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier padding = PaddingBridge.padding(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 0.0F,
          ThemeDefaults.current(composer).spacing.vertical, 1);
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      // Emits the column node by hand. The measure policy, composition locals, key hash and
      // modifier are set in that order on a reusable node, which createNode builds on first
      // insertion and useNode reuses afterwards. Every startReusableNode needs a matching endNode;
      // this column's matching call is the one just before the empty-list hint.
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, padding);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      UpdaterBridge.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      UpdaterBridge.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is applied only on insertion or when it differs from the remembered copy, so
      // an unchanged node skips the setter.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
      }
      UpdaterBridge.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
      composer.startReplaceGroup(1376553260);
      // Top slot. In face-to-face mode it holds the mic, scaled to 0.6 under tilt-to-speak, padded
      // with large then small spacing and rotated 180 degrees. Otherwise it holds the language
      // selector.
      boolean selectorVisible = (Boolean) showLanguageSelector.getValue();
      Alignment center = Alignment.Companion.getCenter();
      if (selectorVisible) {
        if (isFaceToFace) {
          composer.startReplaceGroup(-276530671);
          Modifier micModifier = RotateKt.rotate(PaddingBridge.padding(ScaleKt.scale(modifierCompanion, isTiltToSpeak ? 0.6F : 1.0F),
              0.0F, ThemeDefaults.current(composer).spacing.large, 0.0F, ThemeDefaults.current(composer).spacing.small, 5), 180.0F);
          MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
          int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
          CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
          Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, micModifier);
          Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(boxFactory);
          } else {
            composer.useNode();
          }
          Function2 boxSetKeyHash = Outlines.setPolicyAndLocals(composer, boxMeasurePolicy, composer, boxLocalMap);
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, boxSetKeyHash);
          }
          UpdaterBridge.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
          Modifier micSize = SizeBridge.size(modifierCompanion, 120);
          composer.startReplaceGroup(1949281616);
          // The mic click handler is rebuilt only when the toggleListening slot holds 2048
          // (changed). ActionInvoker receives 4 here and 5 in the lower slot, passed as they
          // stand.
          int toggleChanged = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
          Object micAction = composer.rememberedValue();
          if (toggleChanged != 0 || micAction == empty) {
            micAction = new ActionInvoker(toggleListening, 4);
            composer.updateRememberedValue(micAction);
          }
          Function1 onMicClick = (Function1) micAction;
          composer.endReplaceGroup();
          // Re-packs this function's change bits into MicButton's slots. >> 9 & 0x70 moves
          // iconColor from 0xe000 to slot 1, and >> 12 moves liveText from 0x380000 to 0x380 and
          // _isFooter from 0x1c00000 to 0x1c00, so MicButton can skip when they match.
          int shifted = dirty1 >> 12;
          MicButtonKt.MicButton(micSize, iconColor, liveText, _isFooter, onMicClick, composer,
              dirty1 >> 9 & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00);
          composer.endNode();
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-275617907);
          composer.startReplaceGroup(1376586147);
          // The selector's click action is rebuilt when onDone (256), selectLanguage (32) or
          // outputText (131072) reports changed, or when result, context or sourceLanguage is a
          // new instance. Since result is new on each pass, this is true on every composition.
          boolean selectChanged = (dirty3 & 0x380) == 256 | composer.changedInstance(result) | composer.changedInstance(context) | (dirty3 & 0x70) == 32
              | (0x70000 & dirty1) == 131072 | composer.changedInstance(sourceLanguage);
          Object submitAction = composer.rememberedValue();
          if (selectChanged || submitAction == empty) {
            // FeedbackSubmitAction receives the de-duplicated cells, the context, both callbacks,
            // outputText and the source language. Its last argument is 0 here and 1 in the rotated
            // bottom selector.
            FeedbackSubmitAction action = new FeedbackSubmitAction(onDone, result, context, selectLanguage, outputText,
                sourceLanguage, 0);
            composer.updateRememberedValue(action);
            submitAction = action;
          }
          Function0 onSelectorClick = (Function0) submitAction;
          composer.endReplaceGroup();
          Modifier clickable = ClickableBridge.clickable(modifierCompanion, false, null, null, onSelectorClick, 7);
          MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
          int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
          CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
          Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
          Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(boxFactory);
          } else {
            composer.useNode();
          }
          Function2 boxSetKeyHash = Outlines.setPolicyAndLocals(composer, boxMeasurePolicy, composer, boxLocalMap);
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, boxSetKeyHash);
          }
          UpdaterBridge.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
          // The row fills a fraction of the box: 0.1 on a Medium or Expanded width in portrait,
          // 0.15 otherwise. For example, a large screen turned to landscape uses 0.15.
          Modifier rowSize = SizeKt.fillMaxSize(BoxScopeInstance.INSTANCE.align(modifierCompanion,
              center), isLargeScreen != 0 && orientation == Configuration.ORIENTATION_PORTRAIT ? 0.1F : 0.15F);
          Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
          MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
          int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
          CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
          Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
          Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(rowFactory);
          } else {
            composer.useNode();
          }
          UpdaterBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          UpdaterBridge.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, rowSetKeyHash);
          }
          UpdaterBridge.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
          // A missing sourceLanguage shows as the text "null". The name and the dropdown arrow
          // both use the theme accent colour.
          String languageName = String.valueOf(sourceLanguage != null ? sourceLanguage.getLanguageName() : null);
          long nameColor = AppTheme.accentColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
          ResizableTextKt.ResizableText(languageName, PaddingBridge.padding(modifierCompanion,
              ThemeDefaults.current(composer).spacing.small, 0.0F, 2), nameColor, 3, 2, null, null, composer, 24576, 96);
          IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.expand_more_24px, composer, 6), "DropDown Arrow", modifierCompanion,
              AppTheme.accentColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 432, 0);
          composer.endNode();
          composer.endNode();
          composer.endReplaceGroup();
        }
      }
      composer.endReplaceGroup();
      // weight 1 with fill true gives the list all the height left after the top and bottom slots.
      Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
      composer.startReplaceGroup(1376656123);
      boolean contentChanged1 = composer.changedInstance(result) | (0x380000 & dirty3) == 1048576 | composer.changed(listeningLabel);
      int outputTextBits = dirty1 & 0x70000;
      // The row builder is rebuilt when any input it captures changes: cells, isFaceToFace, label,
      // outputText, _isFooter, scroll state, view models, the three languages, currentInput,
      // onItemClick or onAction. Bit tests such as (dirty3 & 0xe000000) == 67108864 read the
      // changed value of currentInput's slot.
      boolean contentChanged = contentChanged1 | outputTextBits == 131072 | (0x1c00000 & dirty1) == 8388608
          | (dirty1 & 0x1c00) == 2048 | composer.changed(scrollIndex) | composer.changedInstance(viewModel) | composer.changedInstance(sourceLanguage)
          | composer.changedInstance(targetLanguage) | composer.changedInstance(fallbackLanguage) | (dirty3 & 0xe000000) == 67108864
          | (0x70000000 & dirty3) == 536870912 | (dirty4 & 0xe) == 4 | composer.changedInstance(chatViewModel);
      Object listContent = composer.rememberedValue();
      if (contentChanged || listContent == empty) {
        // ChatListBuilder receives everything the rows need, including currentInput and the
        // onItemClick and onAction callbacks, which FaceToFaceScreen wires to its shared
        // edited-text state.
        ChatListBuilder builder = new ChatListBuilder(result, isFaceToFace, listeningLabel, outputText, _isFooter, labelColor,
            viewModel, sourceLanguage, targetLanguage, fallbackLanguage, currentInput, onItemClick, onAction, chatViewModel,
            scrollIndex);
        composer.updateRememberedValue(builder);
        listContent = builder;
      }
      Function1 content = (Function1) listContent;
      composer.endReplaceGroup();
      // reverseLayout is isFaceToFace, so the face-to-face panel lays its list out from the bottom
      // up. dirty3 >> 9 & 0x1c00 moves that flag's change bits from 0x380000 into LazyColumn's
      // fourth slot.
      LazyDslKt.LazyColumn(listModifier, listState, null, isFaceToFace, null, null, null, false, content, composer, dirty3 >> 9 & 0x1c00, 244);
      composer.startReplaceGroup(1376697042);
      // Bottom slot, the mirror of the top. Face-to-face shows the selector rotated 180 degrees;
      // otherwise the mic is shown here.
      if ((Boolean) showLanguageSelector.getValue()) {
        if (isFaceToFace) {
          composer.startReplaceGroup(-272038430);
          Modifier rotated = RotateKt.rotate(modifierCompanion, 180.0F);
          composer.startReplaceGroup(1376702947);
          boolean selectChanged = (dirty3 & 0x380) == 256 | composer.changedInstance(result) | composer.changedInstance(context) | (dirty3 & 0x70) == 32
              | outputTextBits == 131072 | composer.changedInstance(sourceLanguage);
          Object submitAction = composer.rememberedValue();
          if (selectChanged || submitAction == empty) {
            FeedbackSubmitAction action = new FeedbackSubmitAction(onDone, result, context, selectLanguage, outputText,
                sourceLanguage, 1);
            composer.updateRememberedValue(action);
            submitAction = action;
          }
          Function0 onSelectorClick = (Function0) submitAction;
          composer.endReplaceGroup();
          Modifier clickable = ClickableBridge.clickable(rotated, false, null, null, onSelectorClick, 7);
          MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
          int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
          CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
          Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
          Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(boxFactory);
          } else {
            composer.useNode();
          }
          Function2 boxSetKeyHash = Outlines.setPolicyAndLocals(composer, boxMeasurePolicy, composer, boxLocalMap);
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, boxSetKeyHash);
          }
          UpdaterBridge.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
          Modifier rowSize = SizeKt.fillMaxSize(BoxScopeInstance.INSTANCE.align(modifierCompanion,
              center), isLargeScreen != 0 && orientation == Configuration.ORIENTATION_PORTRAIT ? 0.1F : 0.15F);
          Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
          MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
          int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
          CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
          Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
          Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(rowFactory);
          } else {
            composer.useNode();
          }
          UpdaterBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          UpdaterBridge.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, rowSetKeyHash);
          }
          UpdaterBridge.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
          String languageName = String.valueOf(sourceLanguage != null ? sourceLanguage.getLanguageName() : null);
          long nameColor = AppTheme.accentColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer);
          ResizableTextKt.ResizableText(languageName, PaddingBridge.padding(modifierCompanion,
              ThemeDefaults.current(composer).spacing.small, 0.0F, 2), nameColor, 3, 2, null, null, composer, 24576, 96);
          IconBridge.Icon(PainterResources_androidKt.painterResource(R.drawable.expand_more_24px, composer, 6), "DropDown Arrow", modifierCompanion,
              AppTheme.accentColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), composer, 432, 0);
          composer.endNode();
          composer.endNode();
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-270069930);
          // Unlike the rotated mic above, the padding runs small then large and no rotation is
          // applied, so this mic faces the near side.
          Modifier micModifier = PaddingBridge.padding(ScaleKt.scale(modifierCompanion, isTiltToSpeak ? 0.6F : 1.0F), 0.0F,
              ThemeDefaults.current(composer).spacing.small, 0.0F, ThemeDefaults.current(composer).spacing.large, 5);
          MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
          int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
          CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
          Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, micModifier);
          Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(boxFactory);
          } else {
            composer.useNode();
          }
          Function2 boxSetKeyHash = Outlines.setPolicyAndLocals(composer, boxMeasurePolicy, composer, boxLocalMap);
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, boxSetKeyHash);
          }
          UpdaterBridge.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
          Modifier micSize = SizeBridge.size(modifierCompanion, 120);
          composer.startReplaceGroup(1949488880);
          int toggleChanged = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
          Object micAction = composer.rememberedValue();
          if (toggleChanged != 0 || micAction == empty) {
            micAction = new ActionInvoker(toggleListening, 5);
            composer.updateRememberedValue(micAction);
          }
          Function1 onMicClick = (Function1) micAction;
          composer.endReplaceGroup();
          int shifted = dirty1 >> 12;
          MicButtonKt.MicButton(micSize, iconColor, liveText, _isFooter, onMicClick, composer,
              dirty1 >> 9 & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00);
          composer.endNode();
          composer.endReplaceGroup();
        }
      }
      composer.endReplaceGroup();
      // Closes the column. The empty-list hint below is emitted after it as a separate box, not
      // inside the column.
      composer.endNode();
      // With no cells, a full-height centred box shows a tap or tilt hint. In the face-to-face
      // panel it is rotated 180 degrees so it reads from the far side.
      if (result.isEmpty()) {
        Modifier hintModifier = SizeKt.fillMaxHeight(modifierCompanion, 1.0F)
            .then(isFaceToFace ? RotateKt.rotate(modifierCompanion, 180.0F) : modifierCompanion);
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, hintModifier);
        Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(boxFactory);
        } else {
          composer.useNode();
        }
        Function2 boxSetKeyHash = Outlines.setPolicyAndLocals(composer, boxMeasurePolicy, composer, boxLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
          composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, boxSetKeyHash);
        }
        UpdaterBridge.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
        // The hint key depends on isTiltToSpeak. A null lookup falls back to the matching bundled
        // string resource.
        String hintText = viewModel.findUiString(isTiltToSpeak ? "translate.ui.conversation.tilt_to_speak"
            : "translate.ui.conversation.taptospeak",
            String.valueOf(sourceLanguage != null ? sourceLanguage.getLanguageCode() : null));
        composer.startReplaceGroup(1376798913);
        String hint = hintText == null ? StringResources_androidKt.stringResource(isTiltToSpeak ? R.string.tilt_to_speak_hint : R.string.tap_mic_to_speak, composer, 0) : hintText;
        composer.endReplaceGroup();
        // The hint uses labelColor at 24 sp. dirty1 >> 3 & 0x380 moves labelColor's change bits
        // from slot 3 into Text's colour slot.
        MaterialTextBridge.Text(hint, modifierCompanion, labelColor, UnitBridge.sp(24), null, null, null, 0L, null, TextStyleBridge.textAlign(3), 0L, 2, false, 1, 0,
            null, null, composer, dirty1 >> 3 & 0x380 | 0xc30, 3120, 120304);
        composer.endNode();
      }
    } else {
      composer.skipToGroupEnd();
    }
    // The restart scope rebuilds the call through TranslateBarContent with labelColor and
    // outputText as reassigned above, so a restart sees the defaulted values.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new TranslateBarContent(viewModel, homeViewModel, chatViewModel, labelColor, iconColor, outputText, liveText,
          _isFooter, sourceLanguage, targetLanguage, fallbackLanguage, selectLanguage, onDone, toggleListening, isAutoPlay,
          onNewFavouriteClicked, isFaceToFace, isTiltToSpeak, currentInput, onItemClick, onAction, changed1, changed2,
          timelineSize, viewPager));
    }
  }

  /**
   * Composes the whole face-to-face screen. It remembers the state both sides share and reads the
   * tilt-to-speak and auto-speak settings from the preferences data store. It then starts effects
   * that auto-play translations, translate pending cells, watch mic hand-over and queued starts,
   * and registers a disposable effect keyed on tilt. Finally it stacks two weighted
   * ConversationPanel calls, the first flagged face-to-face and the second not, separated by a
   * divider and followed by a connectivity status bar. On large screens each panel narrows to 0.8
   * or 0.6 of the width.
   */
  public static final void FaceToFaceScreen(final TranslateScreenViewModel viewModel,
                                  final TranslationHomeViewModel homeViewModel,
                                  final ChatViewModel chatViewModel,
                                  boolean fSource_AlChatOpen, boolean labelLanguageSource,
                                  final Language language_maxMultitab, final Language language_targetLanguage,
                                  final Function0 startListeningFromMic1, final Function0 startListeningFromMic2,
                                  final Function2 selectLanguage, final Function0 isNetworkConnectionLost, final boolean pointOccupied,
                                  final Function0 onNewFavouriteClicked, final SettingsRepository appPreferences,
                                  Composer composer, int labelIsFrontEngine_labelLanguageTarget, int labelContainerFactory_pointOccupiemax) {
    Intrinsics.checkNotNullParameter(startListeningFromMic1, "startListeningFromMic1");
    Intrinsics.checkNotNullParameter(startListeningFromMic2, "startListeningFromMic2");
    Intrinsics.checkNotNullParameter(selectLanguage, "selectLanguage");
    Intrinsics.checkNotNullParameter(isNetworkConnectionLost, "isNetworkConnectionLost");
    Intrinsics.checkNotNullParameter(onNewFavouriteClicked, "onNewFavouriteClicked");
    Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
    composer.startRestartGroup(-328066161);
    // changedBit holds 4, the value recording a changed isNetworkConnectionLost. Its test below is
    // written with the negation first, yielding 2 when the instance matches.
    int changedBit = 4;
    int dirty;
    if ((labelIsFrontEngine_labelLanguageTarget & 6) == 0) {
      dirty = (composer.changedInstance(viewModel) ? 4 : 2) | labelIsFrontEngine_labelLanguageTarget;
    } else {
      dirty = labelIsFrontEngine_labelLanguageTarget;
    }
    int unchanged16 = 16;
    if ((labelIsFrontEngine_labelLanguageTarget & 0x30) == 0) {
      dirty |= composer.changedInstance(homeViewModel) ? 32 : 16;
    }
    int unchanged128 = 128;
    if ((labelIsFrontEngine_labelLanguageTarget & 0x180) == 0) {
      dirty |= composer.changedInstance(chatViewModel) ? 256 : 128;
    }
    int unchanged1024 = 1024;
    if ((labelIsFrontEngine_labelLanguageTarget & 0xc00) == 0) {
      dirty |= composer.changed(fSource_AlChatOpen) ? 2048 : 1024;
    }
    if ((labelIsFrontEngine_labelLanguageTarget & 0x6000) == 0) {
      dirty |= composer.changed(labelLanguageSource) ? 16384 : 8192;
    }
    if ((labelIsFrontEngine_labelLanguageTarget & 0x30000) == 0) {
      dirty |= composer.changedInstance(language_maxMultitab) ? 131072 : 65536;
    }
    if ((0x180000 & labelIsFrontEngine_labelLanguageTarget) == 0) {
      dirty |= composer.changedInstance(language_targetLanguage) ? 1048576 : 524288;
    }
    if ((0xc00000 & labelIsFrontEngine_labelLanguageTarget) == 0) {
      dirty |= composer.changedInstance(startListeningFromMic1) ? 8388608 : 4194304;
    }
    if ((0x6000000 & labelIsFrontEngine_labelLanguageTarget) == 0) {
      dirty |= composer.changedInstance(startListeningFromMic2) ? 67108864 : 33554432;
    }
    int dirty1 = (0x30000000 & labelIsFrontEngine_labelLanguageTarget) == 0
        ? dirty | (composer.changedInstance(selectLanguage) ? 536870912 : 268435456) : dirty;
    int dirty2;
    if ((labelContainerFactory_pointOccupiemax & 6) == 0) {
      dirty2 = labelContainerFactory_pointOccupiemax | (!composer.changedInstance(isNetworkConnectionLost) ? 2 : changedBit);
    } else {
      dirty2 = labelContainerFactory_pointOccupiemax;
    }
    if ((labelContainerFactory_pointOccupiemax & 0x30) == 0) {
      dirty2 |= composer.changed(pointOccupied) ? 32 : unchanged16;
    }
    if ((labelContainerFactory_pointOccupiemax & 0x180) == 0) {
      dirty2 |= composer.changedInstance(onNewFavouriteClicked) ? 256 : unchanged128;
    }
    if ((labelContainerFactory_pointOccupiemax & 0xc00) == 0) {
      dirty2 |= composer.changedInstance(appPreferences) ? 2048 : unchanged1024;
    }
    // Skips when every masked slot in both words carries its match bit, bit 0 is clear in each,
    // and skipping is allowed. 306783378 and 1170 are the masks minus one.
    if ((dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      WindowInfo windowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      WindowInfo.WindowType widthType = windowInfo.getScreenWidthInfo();
      int isLargeScreen;
      if (!(widthType instanceof WindowInfo.WindowType.Medium) && !(widthType instanceof WindowInfo.WindowType.Expanded)) {
        isLargeScreen = 0;
      } else {
        isLargeScreen = 1;
      }
      // isLargeScreen and isLandscape are kept as 0/1 ints and combined only in the width fraction
      // further down.
      int isLandscape = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
      composer.startReplaceGroup(-2051102381);
      Object occupiedValue = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      Object policy = SnapshotStateKt.structuralEqualityPolicy();
      // One structural-equality policy is fetched and reused for every mutableStateOf below, so
      // writing an equal value to those states does not notify readers.
      if (occupiedValue == empty) {
        occupiedValue = SnapshotStateKt.mutableStateOf(pointOccupied, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(occupiedValue);
      }
      MutableState pointOccupiedState = (MutableState) occupiedValue;
      composer.endReplaceGroup();
      Object scopeHolder = composer.rememberedValue();
      // A composition-scoped coroutine scope that is cancelled when this composable leaves the
      // composition. It is handed to the mic jobs, the watchdog and the click handlers, so any job
      // launched in it ends with the screen.
      CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (scopeHolder == empty ? Outlines.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer) : scopeHolder)).getCoroutineScope();
      // RECORD_AUDIO permission state. It goes to SmartMicAutoStartJob and PushDetectionEffect and
      // is among the inputs that rebuild them.
      PermissionState micPermission = PermissionStateKt.rememberPermissionState("android.permission.RECORD_AUDIO", null, composer, 0, 2);
      composer.startReplaceGroup(-2051094591);
      Object lastStartValue = composer.rememberedValue();
      if (lastStartValue == empty) {
        lastStartValue = SnapshotStateKt.mutableStateOf(0L, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(lastStartValue);
      }
      // The mic state below is remembered without keys and shared by the jobs and handlers created
      // later. lastMicStartTime starts at 0L and goes only to PushDetectionEffect.
      MutableState lastMicStartTime = (MutableState) lastStartValue;
      // Values read through nextGroupRemembered are handled like rememberedValue: compared with
      // the empty marker and, when empty, filled once with updateRememberedValue.
      Object timerJobValue = Outlines.nextGroupRemembered(composer, false, -2051089700);
      if (timerJobValue == empty) {
        timerJobValue = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(timerJobValue);
      }
      // timerJob holds a Job or null. It is passed to the auto-start, text-update, queue,
      // watchdog, push-detection and both mic-toggle handlers, so all of them see the same timer.
      MutableState timerJob = (MutableState) timerJobValue;
      Object activeMicValue = Outlines.nextGroupRemembered(composer, false, -2051086944);
      if (activeMicValue == empty) {
        activeMicValue = SnapshotStateKt.mutableStateOf(0, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(activeMicValue);
      }
      // activeMic is an int starting at 0. readIntState and writeIntState read and write such
      // states, and startMicTimer treats 0 in its int state as no active mic.
      MutableState activeMic = (MutableState) activeMicValue;
      Object queuedMicValue = Outlines.nextGroupRemembered(composer, false, -2051080311);
      if (queuedMicValue == empty) {
        queuedMicValue = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(queuedMicValue);
      }
      // queuedMic holds an Integer or null and is one of the six keys of the queued-start effect,
      // so a change to it relaunches that job.
      MutableState queuedMic = (MutableState) queuedMicValue;
      Object startingValue = Outlines.nextGroupRemembered(composer, false, -2051074428);
      if (startingValue == empty) {
        startingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(startingValue);
      }
      // isMicStarting starts false and is also a queued-start key. speechStarted, just below,
      // starts false and goes to the auto-play effect and to both ClearInputAction instances.
      MutableState isMicStarting = (MutableState) startingValue;
      Object speechValue = Outlines.nextGroupRemembered(composer, false, -2051062108);
      if (speechValue == empty) {
        speechValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(speechValue);
      }
      MutableState speechStarted = (MutableState) speechValue;
      Object translatedValue = Outlines.nextGroupRemembered(composer, false, -2051056193);
      SnapshotStateList messages = chatViewModel.cells;
      // Seeded once, on first composition only, with the unique keys of cells already TRANSLATED
      // at that moment. For cells a (TRANSLATED), b (pending) and c (TRANSLATED) the set is {a,
      // c}. This code never recomputes it afterwards; the state is passed to AutoPlayTranslation.
      if (translatedValue == empty) {
        ArrayList translated = new ArrayList<>();
        ListIterator iterator = messages.listIterator();
        while (true) {
          ListIterator messageIterator = iterator;
          if (!messageIterator.hasNext()) {
            break;
          }
          Object item = messageIterator.next();
          if (((SpeechMetaData) item).translationResult == TranslationStatus.TRANSLATED) {
            translated.add(item);
          }
        }
        ArrayList translatedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(translated, 10));
        for (SpeechMetaData metaData : (ArrayList<SpeechMetaData>) translated) {
          translatedKeys.add(metaData.uniqueKey);
        }
        translatedValue = SnapshotStateKt.mutableStateOf(CollectionsKt.toSet(translatedKeys), (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(translatedValue);
      }
      MutableState translatedIds = (MutableState) translatedValue;
      Object editedValue = Outlines.nextGroupRemembered(composer, false, -2051045396);
      if (editedValue == empty) {
        editedValue = SnapshotStateKt.mutableStateOf(null, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(editedValue);
      }
      // editedText is one String state for both panels. Each panel receives it as currentInput,
      // together with a StateSetLambda to set it and a StateSetAction to reset it.
      MutableState editedText = (MutableState) editedValue;
      composer.endReplaceGroup();
      Context appContext = appPreferences.getContext();
      Flow preferencesFlow = appPreferences.getDataStore(appContext).getData();
      // The tilt and auto-speak states both map the same preferences data flow. Tilt starts as
      // false and auto-speak as true until the store emits, and both are collected only while the
      // lifecycle is at least started.
      StateFlowMapper tiltFlow = new StateFlowMapper(preferencesFlow, 3);
      Boolean disabled = Boolean.FALSE;
      MutableState tiltToSpeakEnabled = (MutableState) FlowExtKt.collectAsStateWithLifecycle(tiltFlow, disabled, (LifecycleOwner) null, null, null, composer, 48, 14);
      Flow preferencesFlow1 = appPreferences.getDataStore(appContext).getData();
      MutableState autoSpeakEnabled = (MutableState) FlowExtKt.collectAsStateWithLifecycle(new StateFlowMapper(preferencesFlow1, 0), Boolean.TRUE, (LifecycleOwner) null, null, null, composer, 48, 14);
      composer.startReplaceGroup(-2051019890);
      Object processedValue = composer.rememberedValue();
      if (processedValue == empty) {
        processedValue = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(processedValue);
      }
      // processedIds starts empty and is shared by both derived untranslated checks and by
      // PendingTranslationsJob.
      MutableState processedIds = (MutableState) processedValue;
      Object untranslated1Value = Outlines.nextGroupRemembered(composer, false, -2051013687);
      if (untranslated1Value == empty) {
        // The two derived states read messages and processedIds, with 0 for the first side and 1
        // for the second, and recompute when a state they read changes. They decide whether each
        // panel's mic is live and are keys of the queued-start effect.
        untranslated1Value = SnapshotStateKt.derivedStateOf(new HasUntranslatedCheck(messages, processedIds, 0));
        composer.updateRememberedValue(untranslated1Value);
      }
      State hasUntranslated1 = (State) untranslated1Value;
      Object untranslated2Value = Outlines.nextGroupRemembered(composer, false, -2050998775);
      if (untranslated2Value == empty) {
        untranslated2Value = SnapshotStateKt.derivedStateOf(new HasUntranslatedCheck(messages, processedIds, 1));
        composer.updateRememberedValue(untranslated2Value);
      }
      State hasUntranslated2 = (State) untranslated2Value;
      Object lastMessageValue = Outlines.nextGroupRemembered(composer, false, -2050982544);
      if (lastMessageValue == empty) {
        // lastMessage here and lastText below are derived from messages with TextProvider flags 0
        // and 1. Their values serve only as effect keys, so each effect relaunches when its
        // derived value changes.
        lastMessageValue = SnapshotStateKt.derivedStateOf(new TextProvider(messages, 0));
        composer.updateRememberedValue(lastMessageValue);
      }
      State lastMessage = (State) lastMessageValue;
      composer.endReplaceGroup();
      Object lastMessageKey = lastMessage.getValue();
      // autoSpeak is dereferenced right after this read, so a null from the settings flow fails
      // there before it becomes a key.
      Boolean autoSpeak = (Boolean) autoSpeakEnabled.getValue();
      autoSpeak.getClass();
      composer.startReplaceGroup(-2050973448);
      // The auto-play job is rebuilt when the auto-speak state object, the message list, either
      // language or the view model changes. It also receives speechStarted and translatedIds.
      boolean speechChanged = composer.changed(autoSpeakEnabled) | composer.changed(messages) | composer.changedInstance(language_targetLanguage)
          | composer.changedInstance(language_maxMultitab) | composer.changedInstance(viewModel);
      Object speechEffect = composer.rememberedValue();
      if (speechChanged || speechEffect == empty) {
        speechEffect = new AutoPlayTranslation(messages, autoSpeakEnabled, language_targetLanguage, language_maxMultitab,
            viewModel, speechStarted, translatedIds, null);
        composer.updateRememberedValue(speechEffect);
      }
      Function2 onLastMessage = (Function2) speechEffect;
      composer.endReplaceGroup();
      // Auto-play is keyed on the last message and the auto-speak flag, so turning auto-speak
      // on or off restarts it.
      EffectsKt.LaunchedEffect(lastMessageKey, autoSpeak, onLastMessage, composer, 0);
      // The status logger and PendingTranslationsJob both reuse lastMessage as their key; each is
      // rebuilt only when messages is a different list.
      Object lastMessageKey1 = lastMessage.getValue();
      composer.startReplaceGroup(-2050891673);
      boolean messagesChanged = composer.changed(messages);
      Object statusEffect = composer.rememberedValue();
      if (messagesChanged || statusEffect == empty) {
        statusEffect = new TranslationStatusLogger(messages, null);
        composer.updateRememberedValue(statusEffect);
      }
      Function2 logStatus = (Function2) statusEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(lastMessageKey1, logStatus, composer, 0);
      Object lastMessageKey2 = lastMessage.getValue();
      composer.startReplaceGroup(-2050845630);
      boolean messagesChanged1 = composer.changed(messages);
      Object pendingEffect = composer.rememberedValue();
      if (messagesChanged1 || pendingEffect == empty) {
        pendingEffect = new PendingTranslationsJob(messages, processedIds, null);
        composer.updateRememberedValue(pendingEffect);
      }
      Function2 translatePending = (Function2) pendingEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(lastMessageKey2, translatePending, composer, 0);
      // The tilt flag's value is the only key of the auto-start effect below, so switching
      // tilt-to-speak relaunches that job.
      Boolean tiltEnabled = ((Boolean) tiltToSpeakEnabled.getValue()).booleanValue();
      composer.startReplaceGroup(-2050687555);
      boolean tiltChanged = composer.changed(tiltToSpeakEnabled) | composer.changed(micPermission);
      int firstFlagBits = dirty1 & 0x1c00;
      int secondFlagBits = dirty1 & 0xe000;
      // Change tests for this screen's own parameters. firstFlagBits is 2048 when
      // fSource_AlChatOpen compared as changed, and secondFlagBits is 16384 for
      // labelLanguageSource. mic1Bits is 8388608 and mic2Bits is 67108864 for the two start
      // callbacks. The masks take the whole three-bit slot, for example 0x1c00, and the test asks
      // for the changed value alone.
      boolean tiltChanged1 = tiltChanged | firstFlagBits == 2048 | secondFlagBits == 16384 | composer.changedInstance(chatViewModel);
      int mic2Bits = dirty1 & 0xe000000;
      int mic1Bits = dirty1 & 0x1c00000;
      boolean tiltChanged2 = tiltChanged1 | mic2Bits == 67108864 | mic1Bits == 8388608 | composer.changedInstance(coroutineScope);
      Object tiltEffect = composer.rememberedValue();
      if (tiltChanged2 || tiltEffect == empty) {
        // SmartMicAutoStartJob captures the permission, both flags, both start callbacks and all
        // shared mic state, including queuedMic, isMicStarting, timerJob and activeMic.
        SmartMicAutoStartJob toggleAction = new SmartMicAutoStartJob(micPermission, fSource_AlChatOpen, labelLanguageSource,
            chatViewModel, startListeningFromMic1, tiltToSpeakEnabled, queuedMic, isMicStarting, timerJob,
            startListeningFromMic2, activeMic, coroutineScope, null);
        composer.updateRememberedValue(toggleAction);
        tiltEffect = toggleAction;
      }
      Function2 onTiltChange = (Function2) tiltEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(tiltEnabled, onTiltChange, composer, 0);
      composer.startReplaceGroup(-2050655401);
      Object lastTextValue = composer.rememberedValue();
      if (lastTextValue == empty) {
        lastTextValue = SnapshotStateKt.derivedStateOf(new TextProvider(messages, 1));
        composer.updateRememberedValue(lastTextValue);
      }
      State lastText = (State) lastTextValue;
      composer.endReplaceGroup();
      Object lastTextKey = lastText.getValue();
      composer.startReplaceGroup(-2050649996);
      boolean textChanged = composer.changed(messages) | composer.changedInstance(coroutineScope) | firstFlagBits == 2048
          | secondFlagBits == 16384 | mic1Bits == 8388608 | composer.changedInstance(chatViewModel) | mic2Bits == 67108864;
      Object textEffect = composer.rememberedValue();
      if (textChanged || textEffect == empty) {
        // TextUpdateTimerJob relaunches on each change of lastText. It receives activeMic,
        // timerJob and the scope, so it works on the same timer state that the mic handlers use.
        TextUpdateTimerJob timerAction = new TextUpdateTimerJob(messages, lastText, activeMic, coroutineScope, timerJob,
            fSource_AlChatOpen, labelLanguageSource, startListeningFromMic1, chatViewModel, startListeningFromMic2, null);
        composer.updateRememberedValue(timerAction);
        textEffect = timerAction;
      }
      Function2 onTextUpdate = (Function2) textEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(lastTextKey, onTextUpdate, composer, 0);
      // The speech-start logger is keyed on the cell count alone, so it runs once per size change
      // and not on text edits.
      Integer messageCount = messages.size();
      composer.startReplaceGroup(-2050635414);
      boolean countChanged = composer.changed(messages);
      Object sizeEffect = composer.rememberedValue();
      if (countChanged || sizeEffect == empty) {
        sizeEffect = new SpeechStartedLogger(messages, null);
        composer.updateRememberedValue(sizeEffect);
      }
      Function2 logSize = (Function2) sizeEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(messageCount, logSize, composer, 0);
      composer.startReplaceGroup(-2050589815);
      Object activeTextValue = composer.rememberedValue();
      if (activeTextValue == empty) {
        // activeText is derived from messages and the two flags. Because its slot has no key, the
        // lambda keeps the flag values from the first composition.
        activeTextValue = SnapshotStateKt.derivedStateOf(new ActiveTextJoiner(messages, fSource_AlChatOpen, labelLanguageSource));
        composer.updateRememberedValue(activeTextValue);
      }
      State activeText = (State) activeTextValue;
      composer.endReplaceGroup();
      Object activeTextKey = activeText.getValue();
      composer.startReplaceGroup(-2050568999);
      // The recovery job is rebuilt when either language or the chat view model changes. It
      // restarts when activeText's value or either language changes.
      boolean languagesChanged = composer.changedInstance(language_maxMultitab) | composer.changedInstance(language_targetLanguage)
          | composer.changedInstance(chatViewModel);
      Object recoveryEffect = composer.rememberedValue();
      if (languagesChanged || recoveryEffect == empty) {
        OrphanCellRecoveryJob recoveryJob = new OrphanCellRecoveryJob(activeText, language_maxMultitab,
            language_targetLanguage, chatViewModel, null);
        composer.updateRememberedValue(recoveryJob);
        recoveryEffect = recoveryJob;
      }
      Function2 recoverCells = (Function2) recoveryEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(activeTextKey, language_maxMultitab, language_targetLanguage, recoverCells, composer, 0);
      composer.startReplaceGroup(-2050523836);
      Object isMicLoading = composer.rememberedValue();
      if (isMicLoading == empty) {
        isMicLoading = SnapshotStateKt.mutableStateOf(disabled, (SnapshotMutationPolicy) policy);
        composer.updateRememberedValue(isMicLoading);
      }
      // micRestartPending starts false, from the shared disabled value, and is passed only to
      // QueuedMicStartJob.
      MutableState micRestartPending = (MutableState) isMicLoading;
      composer.endReplaceGroup();
      // Six keys for the queued start: both untranslated flags, both side flags, the queued mic
      // and the starting flag. The starting flag is dereferenced as it is stored, so a null there
      // throws. Passed as LaunchedEffect's vararg keys, the array relaunches the job when any one
      // value changes, for example queuedMic going from null to a mic number.
      Object[] queueKeys = new Object[6];
      queueKeys[0] = hasUntranslated1.getValue();
      queueKeys[1] = hasUntranslated2.getValue();
      queueKeys[2] = fSource_AlChatOpen;
      queueKeys[3] = labelLanguageSource;
      queueKeys[4] = (Integer) queuedMic.getValue();
      (queueKeys[5] = (Boolean) isMicStarting.getValue()).getClass();
      composer.startReplaceGroup(-2050513155);
      boolean firstChanged;
      if (firstFlagBits == 2048) {
        firstChanged = true;
      } else {
        firstChanged = false;
      }
      boolean queueChanged = firstChanged | secondFlagBits == 16384 | composer.changedInstance(chatViewModel) | mic2Bits == 67108864
          | mic1Bits == 8388608 | composer.changedInstance(coroutineScope);
      Object queueEffect = composer.rememberedValue();
      if (queueChanged || queueEffect == empty) {
        QueuedMicStartJob queuedJob = new QueuedMicStartJob(hasUntranslated1, hasUntranslated2, fSource_AlChatOpen,
            labelLanguageSource, chatViewModel, startListeningFromMic1, startListeningFromMic2, queuedMic,
            micRestartPending, isMicStarting, timerJob, activeMic, coroutineScope, null);
        composer.updateRememberedValue(queuedJob);
        queueEffect = queuedJob;
      }
      Function2 startQueued = (Function2) queueEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(queueKeys, startQueued, composer, 0);
      Boolean firstFlag = fSource_AlChatOpen;
      Boolean secondFlag = labelLanguageSource;
      composer.startReplaceGroup(-2050436746);
      boolean firstChanged1;
      if (firstFlagBits == 2048) {
        firstChanged1 = true;
      } else {
        firstChanged1 = false;
      }
      boolean exclusionChanged = firstChanged1 | secondFlagBits == 16384 | mic2Bits == 67108864 | composer.changedInstance(coroutineScope)
          | mic1Bits == 8388608 | composer.changedInstance(chatViewModel);
      Object exclusionEffect = composer.rememberedValue();
      if (exclusionChanged || exclusionEffect == empty) {
        // The watchdog relaunches only when either side flag changes value. It receives the mic
        // callbacks in mic 2, mic 1 order as its second and third arguments, with null first.
        MicExclusionWatchdog watchdog = new MicExclusionWatchdog(null, startListeningFromMic2, startListeningFromMic1,
            chatViewModel, activeMic, timerJob, coroutineScope, fSource_AlChatOpen, labelLanguageSource);
        composer.updateRememberedValue(watchdog);
        exclusionEffect = watchdog;
      }
      Function2 watchMics = (Function2) exclusionEffect;
      composer.endReplaceGroup();
      EffectsKt.LaunchedEffect(firstFlag, secondFlag, watchMics, composer, 0);
      Boolean tiltValue = (Boolean) tiltToSpeakEnabled.getValue();
      // The tilt value is dereferenced before serving as the DisposableEffect key, so a null tilt
      // setting fails here.
      tiltValue.getClass();
      composer.startReplaceGroup(-2050378726);
      boolean clearChanged = composer.changed(tiltToSpeakEnabled) | composer.changedInstance(context) | firstFlagBits == 2048
          | secondFlagBits == 16384 | composer.changedInstance(coroutineScope) | composer.changed(micPermission) | composer.changedInstance(chatViewModel)
          | mic2Bits == 67108864 | mic1Bits == 8388608;
      Object clearEffect = composer.rememberedValue();
      if (clearChanged || clearEffect == empty) {
        // PushDetectionEffect is rebuilt when the tilt state, context, scope, permission, chat
        // view model, a side flag or a start callback changes. DisposableEffect, keyed on the tilt
        // value, disposes the previous registration and runs this one again each time
        // tilt-to-speak is switched.
        clearEffect = new PushDetectionEffect(context, tiltToSpeakEnabled, hasUntranslated1, hasUntranslated2,
            fSource_AlChatOpen, labelLanguageSource, coroutineScope, micPermission, chatViewModel, startListeningFromMic1,
            startListeningFromMic2, queuedMic, lastMicStartTime, timerJob, activeMic);
        composer.updateRememberedValue(clearEffect);
      }
      Function1 onTiltDispose = (Function1) clearEffect;
      composer.endReplaceGroup();
      EffectsKt.DisposableEffect(tiltValue, onTiltDispose, composer, 0);
      float widthFraction;
      // Example: a Medium-width screen in landscape gives each panel 0.6 of the width, the same
      // screen in portrait 0.8, and any narrower width 1.0.
      if (isLargeScreen != 0 && isLandscape != 0) {
        widthFraction = 0.6F;
      } else if (isLargeScreen != 0) {
        widthFraction = 0.8F;
      } else {
        widthFraction = 1.0F;
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
      // The outer column fills the screen on the header background colour. The top panel, the
      // divider, the bottom panel and the status bar are its children in that order.
      Modifier background = BackgroundBridge.background(fillMaxSize,
          AppTheme.headerBackgroundColor((ColorScheme) composer.consume(colorSchemeLocal), composer), RectangleShapeKt.getRectangleShape());
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
      int compositeKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, background);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      UpdaterBridge.set(composer, columnMeasurePolicy, setMeasurePolicy);
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      UpdaterBridge.set(composer, localMap, setLocalMap);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      UpdaterBridge.set(composer, modifier, setModifier);
      // The first panel faces the person on the other side of the device
      Modifier topPanelModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxSize(SizeKt.fillMaxWidth(modifierCompanion,
          widthFraction), 1.0F), 1.0F, true);
      Alignment topStart = Alignment.Companion.getTopStart();
      MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
      int boxKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, topPanelModifier);
      // The box reuses nodeFactory and the setters fetched for the column, but still pairs its own
      // startReusableNode with its own endNode.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      UpdaterBridge.set(composer, boxMeasurePolicy, setMeasurePolicy);
      UpdaterBridge.set(composer, boxLocalMap, setLocalMap);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
        composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
      }
      UpdaterBridge.set(composer, boxModifier, setModifier);
      // The top panel's mic is live when labelLanguageSource is true or the first side has no
      // untranslated cells; the result is passed in as liveText.
      boolean topPanelEnabled = labelLanguageSource || !(Boolean) hasUntranslated1.getValue();
      long topBackground = ColorSchemeBridge.primary((ColorScheme) composer.consume(colorSchemeLocal));
      boolean topTiltEnabled = (Boolean) tiltToSpeakEnabled.getValue();
      String topEditedText = (String) editedText.getValue();
      composer.startReplaceGroup(863094353);
      boolean topVmChanged = composer.changedInstance(viewModel);
      Object topDoneValue = composer.rememberedValue();
      if (topVmChanged || topDoneValue == empty) {
        // ClearInputAction gets the view model and speechStarted, with 0 for the top panel and 1
        // for the bottom. It is rebuilt only on a new view model.
        topDoneValue = new ClearInputAction(viewModel, speechStarted, 0);
        composer.updateRememberedValue(topDoneValue);
      }
      Function0 topOnDone = (Function0) topDoneValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(863101921);
      boolean topMicChanged = composer.changedInstance(context) | secondFlagBits == 16384 | composer.changed(tiltToSpeakEnabled)
          | firstFlagBits == 2048 | composer.changedInstance(chatViewModel) | mic2Bits == 67108864 | composer.changedInstance(coroutineScope)
          | mic1Bits == 8388608;
      Object topMicValue = composer.rememberedValue();
      if (topMicChanged || topMicValue == empty) {
        // The top handler uses the first side's untranslated check and passes labelLanguageSource
        // before fSource_AlChatOpen and mic 2 before mic 1. The bottom handler swaps every such
        // pair, so each side gets the other side's values in the same argument positions.
        MicToggleAction clickHandler = new MicToggleAction(hasUntranslated1, context, labelLanguageSource,
            fSource_AlChatOpen, chatViewModel, startListeningFromMic2, coroutineScope, timerJob, tiltToSpeakEnabled,
            activeMic, startListeningFromMic1, 0);
        composer.updateRememberedValue(clickHandler);
        topMicValue = clickHandler;
      }
      Function0 topOnMicClick = (Function0) topMicValue;
      Object topTextChangeValue = Outlines.nextGroupRemembered(composer, false, 863200836);
      if (topTextChangeValue == empty) {
        // The text setter and reset are remembered without keys because editedText keeps one
        // identity for the life of the screen. Their integer arguments, 12/23 here and 13/24
        // below, are passed as they stand.
        topTextChangeValue = new StateSetLambda(editedText, 12);
        composer.updateRememberedValue(topTextChangeValue);
      }
      Function1 topOnTextChange = (Function1) topTextChangeValue;
      Object topResetValue = Outlines.nextGroupRemembered(composer, false, 863203070);
      if (topResetValue == empty) {
        topResetValue = new StateSetAction(editedText, 23);
        composer.updateRememberedValue(topResetValue);
      }
      Function0 topOnReset = (Function0) topResetValue;
      composer.endReplaceGroup();
      // Re-packs change bits into the top panel's changed1. labelLanguageSource moves from 0xe000
      // to 0x1c00000 (<< 9), language_targetLanguage from 0x380000 to 0xe000000 (<< 6), and
      // language_maxMultitab from 0x70000 to 0x70000000 (<< 12). These match where those values
      // land as _isFooter, sourceLanguage and targetLanguage.
      int shifted9 = dirty1 << 9;
      int shifted12 = dirty1 << 12;
      int selectLanguageBits = shifted12 & 0x70000000;
      int shiftedDirty2 = dirty2 << 9;
      // panelFlags feeds changed2 for both panels. language_targetLanguage moves to slot 0 (>> 18)
      // and selectLanguage to slot 1 (>> 24). pointOccupied and onNewFavouriteClicked come from
      // dirty2 shifted up 9 bits, and 0x30180000 fills the isFaceToFace and onItemClick slots
      // without a comparison.
      int panelFlags = dirty1 >> 18 & 0xe | 0x30180000 | dirty1 >> 24 & 0x70 | shiftedDirty2 & 0xe000 | shiftedDirty2 & 0x70000;
      // Top panel mapping: iconColor is the primary colour, outputText is false and viewPager 8
      // keeps it false, and liveText is topPanelEnabled. _isFooter is labelLanguageSource, source
      // and fallback are language_targetLanguage, and target is language_maxMultitab. isAutoPlay
      // is pointOccupied and isFaceToFace is true, with the shared edited text, its setter and its
      // reset.
      ConversationPanel(viewModel, homeViewModel, chatViewModel, 0L, topBackground, false, topPanelEnabled, labelLanguageSource,
          language_targetLanguage, language_maxMultitab, language_targetLanguage, selectLanguage, topOnDone, topOnMicClick,
          pointOccupied, onNewFavouriteClicked, true, topTiltEnabled, topEditedText, topOnTextChange, topOnReset, composer,
          dirty1 & 0xe | 0x30000 | dirty1 & 0x70 | dirty1 & 0x380 | shifted9 & 0x1c00000 | dirty1 << 6 & 0xe000000
              | selectLanguageBits, panelFlags, 6, 8);
      composer.endNode();
      // Large screens get a full-width box as tall as the divider thickness, filled with a
      // horizontal gradient from the header background through the divider colour and back. The
      // infinite end offset stretches the gradient to the box's full width. Smaller screens use a
      // plain HorizontalDivider.
      if (isLargeScreen != 0) {
        composer.startReplaceGroup(933972483);
        Modifier dividerModifier = SizeKt.fillMaxWidth(SizeBridge.height(modifierCompanion,
            MaterialWidgetBridge.dividerThickness()), 1.0F);
        Color[] gradientColors = new Color[3];
        long startColor = AppTheme.headerBackgroundColor((ColorScheme) composer.consume(colorSchemeLocal), composer);
        gradientColors[0] = BoxedColorBridge.boxColor(startColor);
        long middleColor = SurfaceBridge.dividerColor(composer, 0);
        gradientColors[1] = BoxedColorBridge.boxColor(middleColor);
        long endColor = AppTheme.headerBackgroundColor((ColorScheme) composer.consume(colorSchemeLocal), composer);
        gradientColors[2] = BoxedColorBridge.boxColor(endColor);
        List colorList = CollectionsKt.listOf(gradientColors);
        long startOffset = OffsetKt.Offset(0.0F, 0.0F);
        long endOffset = OffsetKt.Offset(Float.POSITIVE_INFINITY, 0.0F);
        BoxKt.Box(BackgroundKt.background(dividerModifier, SurfaceBridge.linearGradient(colorList, startOffset, endOffset), RectangleShapeKt.getRectangleShape(), 1.0F),
            composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(934500630);
        DividerBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
        composer.endReplaceGroup();
      }
      Modifier bottomPanelModifier = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxSize(SizeKt.fillMaxWidth(modifierCompanion,
          widthFraction), 1.0F), 1.0F, true);
      MeasurePolicy bottomMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
      int bottomKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap bottomLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier bottomModifier = ComposedModifierKt.materializeModifier(composer, bottomPanelModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      UpdaterBridge.set(composer, bottomMeasurePolicy, setMeasurePolicy);
      UpdaterBridge.set(composer, bottomLocalMap, setLocalMap);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomKeyHash)) {
        composer.updateRememberedValue(bottomKeyHash); composer.apply(bottomKeyHash, setKeyHash);
      }
      UpdaterBridge.set(composer, bottomModifier, setModifier);
      // The bottom mic is live when fSource_AlChatOpen is true or the second side has nothing
      // untranslated.
      boolean bottomPanelEnabled = fSource_AlChatOpen || !(Boolean) hasUntranslated2.getValue();
      long bottomBackground = ColorSchemeBridge.primary((ColorScheme) composer.consume(colorSchemeLocal));
      boolean bottomTiltEnabled = (Boolean) tiltToSpeakEnabled.getValue();
      String bottomEditedText = (String) editedText.getValue();
      composer.startReplaceGroup(863251185);
      boolean bottomVmChanged = composer.changedInstance(viewModel);
      Object bottomDoneValue = composer.rememberedValue();
      if (bottomVmChanged || bottomDoneValue == empty) {
        bottomDoneValue = new ClearInputAction(viewModel, speechStarted, 1);
        composer.updateRememberedValue(bottomDoneValue);
      }
      Function0 bottomOnDone = (Function0) bottomDoneValue;
      composer.endReplaceGroup();
      composer.startReplaceGroup(863260737);
      boolean bottomMicChanged = composer.changedInstance(context) | firstFlagBits == 2048 | composer.changed(tiltToSpeakEnabled)
          | secondFlagBits == 16384 | composer.changedInstance(chatViewModel) | mic1Bits == 8388608 | composer.changedInstance(coroutineScope)
          | mic2Bits == 67108864;
      Object bottomMicValue = composer.rememberedValue();
      if (bottomMicChanged || bottomMicValue == empty) {
        MicToggleAction clickHandler = new MicToggleAction(hasUntranslated2, context, fSource_AlChatOpen,
            labelLanguageSource, chatViewModel, startListeningFromMic1, coroutineScope, timerJob, tiltToSpeakEnabled,
            activeMic, startListeningFromMic2, 1);
        composer.updateRememberedValue(clickHandler);
        bottomMicValue = clickHandler;
      }
      Function0 bottomOnMicClick = (Function0) bottomMicValue;
      Object bottomTextChangeValue = Outlines.nextGroupRemembered(composer, false, 863360868);
      if (bottomTextChangeValue == empty) {
        bottomTextChangeValue = new StateSetLambda(editedText, 13);
        composer.updateRememberedValue(bottomTextChangeValue);
      }
      Function1 bottomOnTextChange = (Function1) bottomTextChangeValue;
      Object bottomResetValue = Outlines.nextGroupRemembered(composer, false, 863363102);
      if (bottomResetValue == empty) {
        bottomResetValue = new StateSetAction(editedText, 24);
        composer.updateRememberedValue(bottomResetValue);
      }
      Function0 bottomOnReset = (Function0) bottomResetValue;
      composer.endReplaceGroup();
      // Bottom panel mapping: _isFooter is fSource_AlChatOpen, source and target are both
      // language_maxMultitab, fallback is language_targetLanguage, and isFaceToFace is false.
      // viewPager 40 has bit 0x20 set, so outputText becomes true even though false is passed.
      // dirty1 & 0x3fe keeps the three view-model slots in place.
      ConversationPanel(viewModel, homeViewModel, chatViewModel, 0L, bottomBackground, false, bottomPanelEnabled,
          fSource_AlChatOpen, language_maxMultitab, language_maxMultitab, language_targetLanguage, selectLanguage,
          bottomOnDone, bottomOnMicClick, pointOccupied, onNewFavouriteClicked, false, bottomTiltEnabled, bottomEditedText,
          bottomOnTextChange, bottomOnReset, composer,
          dirty1 & 0x3fe | shifted12 & 0x1c00000 | shifted9 & 0xe000000 | selectLanguageBits, panelFlags, 6, 40);
      composer.endNode();
      // The status bar receives the isNetworkConnectionLost callback with its slot bits from
      // dirty2 & 0xe. It is the last child before the outer column closes.
      ConnectivityStatusBarKt.ConnectivityStatusBar(isNetworkConnectionLost, composer, dirty2 & 0xe, 0);
      composer.endNode();
    }
    // TranslateActionLambda keeps every argument and both change words so the composer can re-run
    // this screen alone.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new TranslateActionLambda(viewModel, homeViewModel, chatViewModel, fSource_AlChatOpen, labelLanguageSource,
          language_maxMultitab, language_targetLanguage, startListeningFromMic1, startListeningFromMic2, selectLanguage,
          isNetworkConnectionLost, pointOccupied, onNewFavouriteClicked, appPreferences,
          labelIsFrontEngine_labelLanguageTarget, labelContainerFactory_pointOccupiemax));
    }
  }

  /**
   * Unboxes an int-valued state. The value is cast to Number, so a non-numeric value throws
   * ClassCastException and a null value throws NullPointerException.
   */
  public static final int readIntState(MutableState state) {
    return ((Number) state.getValue()).intValue();
  }

  /**
   * Stores value boxed as an Integer. For the states FaceToFaceScreen creates with structural
   * equality, writing the current number again does not notify readers.
   */
  public static final void writeIntState(MutableState state, int value) {
    state.setValue(value);
  }

  /**
   * Restarts the silence timer for the active mic. mutableState holds the active mic number, with
   * 0 meaning none, and mutableState2 holds the running Job or null. When a mic is active, the old
   * job is cancelled and a new SilenceAutoStopTimer coroutine is launched, and its Job replaces
   * the old one. Repeated calls therefore push the deadline back instead of stacking timers. bl,
   * bl2, both callbacks and chatViewModel go to SilenceAutoStopTimer unchanged.
   */
  public static final void startMicTimer(
    CoroutineScope coroutineScope,
    MutableState mutableState,
    MutableState mutableState2,
    boolean bl,
    boolean bl2,
    Function0 function0,
    ChatViewModel chatViewModel,
    Function0 function02_StartMicOne
  ) {
    // With mic 0 nothing is cancelled or launched, so a timer that is already running keeps
    // running.
    if (readIntState(mutableState) == 0) {
      int logLevel = AppConstants.LEVEL_NONE;
      Logger2.debug("FaceToFace_Timer", "\u26a0\ufe0f No active mic, skipping timer start");
    } else {
      int logLevel = AppConstants.LEVEL_NONE;
      // The log text names 8000ms. The actual wait comes from SilenceAutoStopTimer.
      Logger2.debug("FaceToFace_Timer",
          "\u23f1\ufe0f Starting/Resetting 8000ms timer for Mic " + ((Number) mutableState.getValue()).intValue());
      // Cancelling the held job before launching keeps at most one timer per Job state from these
      // calls; passing null uses the default cancellation cause.
      Job job = (Job) mutableState2.getValue();
      if (job != null) {
        job.cancel((CancellationException) null);
      }
      CoroutineDispatcher ctx = Dispatchers.getDefault();
      // The job runs on the main dispatcher inside coroutineScope and is stored as soon as launch
      // returns, so a call arriving during the wait cancels this one.
      mutableState2.setValue(BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SilenceAutoStopTimer(bl, bl2, function0, chatViewModel, function02_StartMicOne, mutableState, null)));
    }
  }

  /**
   * Invokes onMicChange only when z5 is true, after logging the reason string; with z5 false it
   * does nothing at all.
   */
  public static final void forceStopMic1(String string, boolean z5, Function0 onMicChange) {
    if (z5) {
      int logLevel = AppConstants.LEVEL_NONE;
      Logger2.debug("FaceToFace_MicControl", "\ud83d\uded1 Force-stopping Mic 1 (" + string + ")");
      onMicChange.invoke();
    }
  }

  /**
   * Same as forceStopMic1 for the second mic: onStopListening runs only when z5 is true, after a
   * log line naming str as the reason.
   */
  public static final void forceStopMic2(final String str, final boolean z5, final Function0 onStopListening) {
    if (z5) {
      int logLevel = AppConstants.LEVEL_NONE;
      Logger2.debug("FaceToFace_MicControl", "\ud83d\uded1 Force-stopping Mic 2 (" + str + ")");
      onStopListening.invoke();
    }
  }
}
