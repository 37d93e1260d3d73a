package app.translate.ui7;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import adaptive.WidthType;
import adaptive.WindowInfoProvider;
import app.camera2.ActionInvoker;
import app.prefs.AppPreferencesRepo;
import app.prefs.StateFlowMapper;
import app.theme.AppDimensions;
import app.theme.AppTheme;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationResult;
import app.translate.ui4.ActiveTextJoiner;
import app.translate.ui4.ChatListBuilder;
import app.translate.ui4.ChatSizeLogger;
import app.translate.ui4.ClearInputAction;
import app.translate.ui4.ConversationPanelRestart;
import app.translate.ui4.DispatchIndexCoroutine;
import app.translate.ui4.DispatchLastIndexCoroutine;
import app.translate.ui4.FeedbackSubmitAction;
import app.translate.ui4.HasUntranslatedCheck;
import app.translate.ui4.MicClickHandler;
import app.translate.ui4.MicExclusionWatchdog;
import app.translate.ui4.MicTimeoutJob;
import app.translate.ui4.MicToggleAction;
import app.translate.ui4.OrphanCellRecoveryJob;
import app.translate.ui4.PanelContent;
import app.translate.ui4.PendingTranslationsJob;
import app.translate.ui4.QueuedMicStartJob;
import app.translate.ui4.SilenceAutoStopTimer;
import app.translate.ui4.SpeakerRole;
import app.translate.ui4.SpeechMetaData;
import app.translate.ui4.SpeechStartedLogger;
import app.translate.ui4.SyncSelectedItemsCoroutine;
import app.translate.ui4.TextProvider;
import app.translate.ui4.TextUpdateTimerJob;
import app.translate.ui4.TranslationFieldContent;
import app.translate.ui4.TranslationStatusLogger;
import app.util.Logger2;
import app.translate.ui4.PushDetectionEffect;
import common.StateResetAction;
import logging.LogSettings;
import screens.FaceToFaceScreenRestart;
import unnamed.ExpandedWindow;
import unnamed.MediumWindow;
import unnamed.WindowInfo;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class ConversationScreens {
  public static final void SpeechPairItem(
    final String listeningStringPair, final SpeechMetaData speechMetaData, final boolean isPrimary,
    final boolean highlight, final long textColor, final boolean showActions,
    final TranslateScreenViewModel translateScreenViewModel, final Language language,
    final Language targetLanguage, final Language fallbackLanguage, final String key,
    final m9.c_2 function1, final m9.a_2 function0, final m9.a_2 onItemClick,
    x0.o_2 composer, final int changed, final int changed1
  ) {
    n9.k_2.f(listeningStringPair, "listeningStringPair");
    n9.k_2.f(speechMetaData, "speechMetaData");
    n9.k_2.f(onItemClick, "onItemClick");
    composer.a0(1328388385);
    int dirty;
    // When the caller already knows the change state of a slot, that state is taken from changed.
    // Otherwise the composer compares the new value with the one from the last pass. For example,
    // an equal listeningStringPair sets 2 and a different one sets 4.
    if ((changed & 6) == 0) {
      dirty = (composer.f(listeningStringPair) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.h(speechMetaData) ? 32 : 16;
    }
    int notChanged = 128;
    if ((changed & 0x180) == 0) {
      dirty |= composer.g(isPrimary) ? 256 : 128;
    }
    int notChanged1 = 1024;
    if ((changed & 0xc00) == 0) {
      dirty |= composer.g(highlight) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.e(textColor) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
      dirty |= composer.g(showActions) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composer.h(translateScreenViewModel) ? 1048576 : 524288;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.h(targetLanguage) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composer.h(fallbackLanguage) ? 536870912 : 268435456;
    }
    int dirty1;
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.f(key) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      dirty1 |= composer.h(function1) ? 32 : 16;
    }
    if ((changed1 & 0x180) == 0) {
      dirty1 |= composer.h(function0) ? 256 : notChanged;
    }
    int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.h(onItemClick) ? 2048 : notChanged1) : dirty1;
    // The body is skipped only when every parameter slot reports "unchanged" and the composer
    // allows skipping. Each parameter owns a 3-bit slot where 2 means unchanged and 4 means
    // changed. Adding a parameter means adding its slot to both this mask and the restart lambda
    // below.
    if ((dirty & 0x12092493) == 302589074 && (dirty2 & 0x493) == 1170 && composer.D()) {
      composer.R();
    } else {
      x0.O_2 empty = x0.l_2.a;
      // The same message appears in both panels, so the panel flag is part of the key. For
      // example, id 42 gives "42_true" in the primary panel and "42_false" in the secondary one.
      // Only the copy whose key equals key is selected.
      String itemKey = speechMetaData.id + "_" + isPrimary;
      boolean isSelected = n9.k_2.a(key, itemKey);
      Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
      SpeakerRole sourceUser = SpeakerRole.SourceUser;
      SpeakerRole role = speechMetaData.role;
      boolean alwaysTrue = true;
      boolean isSourceUser;
      if (role == sourceUser) {
        isSourceUser = true;
      } else {
        isSourceUser = false;
      }
      n9.w_2 objectRef = new n9.w_2();
      // The message text is shown when the speaker's role matches the panel (primary with
      // SourceUser, or secondary with another role). Otherwise the translation is shown. In short,
      // each person reads the other person's words in their own language.
      objectRef.R = (isPrimary ? !isSourceUser : isSourceUser) ? speechMetaData.translation : speechMetaData.text;
      boolean isOwnSide;
      if (isPrimary && isSourceUser || !isPrimary && !isSourceUser) {
        isOwnSide = true;
      } else {
        isOwnSide = false;
      }
      long color;
      // This condition reduces to !isOwnSide. The other speaker's lines use the plain content
      // color, and the reader's own lines are muted.
      if (!isOwnSide && isPrimary || !isOwnSide && !isPrimary) {
        composer.Y(400939555);
        color = ((u0.b0_2) composer.k(u0.d0_2.a)).a;
      } else {
        composer.Y(400940805);
        color = AppTheme.mutedContentColor((u0.b0_2) composer.k(u0.d0_2.a), composer);
      }
      composer.p(false);
      composer.Y(400951837);
      // The cached language code is recomputed only when isSourceUser, the isPrimary slot (bits
      // 0x380 equal to 256 means changed), targetLanguage or fallbackLanguage changes.
      boolean languagesChanged = composer.g(isSourceUser) | ((dirty & 0x380) != 256 ? false : alwaysTrue)
          | composer.f(targetLanguage) | composer.f(fallbackLanguage);
      Object remembered = composer.N();
      if (languagesChanged || remembered == empty) {
        // The language code depends only on which panel the item is shown in
        String code = null;
        // A null Language leaves code as null. The null is cached as it is and passed on to
        // TranslationFieldContent.
        if (isPrimary && isSourceUser) {
          if (targetLanguage != null) {
            code = targetLanguage.getCode();
          }
        } else if (isPrimary && !isSourceUser) {
          if (targetLanguage != null) {
            code = targetLanguage.getCode();
          }
        } else if (!isPrimary && isSourceUser) {
          if (fallbackLanguage != null) {
            code = fallbackLanguage.getCode();
          }
        } else if (!isPrimary && !isSourceUser && fallbackLanguage != null) {
          code = fallbackLanguage.getCode();
        }
        remembered = code;
        composer.i0(remembered);
      }
      String languageCode = (String) remembered;
      composer.p(false);
      K0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.f(K0.o_2.a, 1.0F);
      composer.Y(400983271);
      Object interactionValue = composer.N();
      b0.i interactionSource = (b0.i) (interactionValue == empty ? R1.f_2.m(composer) : interactionValue);
      composer.p(false);
      c0.c_2.a(androidx.compose.foundation.a_2.e(fillWidth, interactionSource, null, false, null, onItemClick, 28), null, false,
          F0.e_2.c(477921419,
          new TranslationFieldContent(isOwnSide, speechMetaData, objectRef, highlight, isSelected, translateScreenViewModel,
              function0, languageCode, function1, itemKey, context, isSourceUser, showActions, color, listeningStringPair,
              textColor), composer), composer, 3072, 6);
    }
    x0.k0_2 scope = composer.v();
    if (scope != null) {
      // The restart lambda re-invokes this item with the same arguments when its scope is
      // invalidated.
      scope.d = new PanelContent(listeningStringPair, speechMetaData, isPrimary, highlight, textColor, showActions,
          translateScreenViewModel, language, targetLanguage, fallbackLanguage, key, function1, function0, onItemClick,
          changed, changed1);
    }
  }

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
    final m9.e_2 selectLanguage,
    final m9.a_2 onDone,
    final m9.a_2 toggleListening,
    final boolean isAutoPlay,
    final m9.a_2 onNewFavouriteClicked,
    final boolean isFaceToFace,
    final boolean isTiltToSpeak,
    final String currentInput,
    final m9.c_2 onItemClick,
    final m9.a_2 onAction,
    x0.o_2 composer,
    int changed1,
    int changed2,
    int timelineSize,
    int viewPager
  ) {
    n9.k_2.f(selectLanguage, "selectLanguage");
    n9.k_2.f(toggleListening, "toggleListening");
    n9.k_2.f(onNewFavouriteClicked, "onNewFavouriteClicked");
    composer.a0(-1629513420);
    int dirty;
    if ((changed1 & 6) == 0) {
      dirty = (composer.h(viewModel) ? 4 : 2) | changed1;
    } else {
      dirty = changed1;
    }
    int notChanged = 128;
    int dirty1 = ((changed1 & 0x180) == 0 ? dirty | (composer.h(chatViewModel) ? 256 : 128) : dirty) | 0xc00;
    int notChanged1 = 8192;
    if ((changed1 & 0x6000) == 0) {
      dirty1 |= composer.e(iconColor) ? 16384 : 8192;
    }
    // When bit 0x20 of the last argument is set, outputText is treated as defaulted. Its slot is
    // then marked unchanged (0x30000), and the value becomes true at the defaulting step below.
    int outputTextDefault = viewPager & 0x20;
    if (outputTextDefault != 0) {
      dirty1 |= 0x30000;
    } else if ((changed1 & 0x30000) == 0) {
      dirty1 |= composer.g(outputText) ? 131072 : 65536;
    }
    int notChanged2 = 524288;
    if ((changed1 & 0x180000) == 0) {
      dirty1 |= composer.g(liveText) ? 1048576 : 524288;
    }
    int notChanged3 = 4194304;
    if ((changed1 & 0xc00000) == 0) {
      dirty1 |= composer.g(_isFooter) ? 8388608 : 4194304;
    }
    int notChanged4 = 33554432;
    if ((changed1 & 0x6000000) == 0) {
      dirty1 |= composer.h(sourceLanguage) ? 67108864 : 33554432;
    }
    if ((changed1 & 0x30000000) == 0) {
      dirty1 |= composer.h(targetLanguage) ? 536870912 : 268435456;
    }
    int dirty2;
    if ((changed2 & 6) == 0) {
      dirty2 = changed2 | (composer.h(fallbackLanguage) ? 4 : 2);
    } else {
      dirty2 = changed2;
    }
    if ((changed2 & 0x30) == 0) {
      dirty2 |= composer.h(selectLanguage) ? 32 : 16;
    }
    if ((changed2 & 0x180) == 0) {
      dirty2 |= composer.h(onDone) ? 256 : notChanged;
    }
    if ((changed2 & 0xc00) == 0) {
      dirty2 |= composer.h(toggleListening) ? 2048 : 1024;
    }
    if ((changed2 & 0x6000) == 0) {
      dirty2 |= composer.g(isAutoPlay) ? 16384 : notChanged1;
    }
    if ((changed2 & 0x180000) == 0) {
      dirty2 |= composer.g(isFaceToFace) ? 1048576 : notChanged2;
    }
    if ((changed2 & 0xc00000) == 0) {
      dirty2 |= composer.g(isTiltToSpeak) ? 8388608 : notChanged3;
    }
    if ((changed2 & 0x6000000) == 0) {
      dirty2 |= composer.f(currentInput) ? 67108864 : notChanged4;
    }
    int dirty3 = (changed2 & 0x30000000) == 0 ? dirty2 | (composer.h(onItemClick) ? 536870912 : 268435456) : dirty2;
    int dirty4;
    if ((timelineSize & 6) == 0) {
      dirty4 = timelineSize | (composer.h(onAction) ? 4 : 2);
    } else {
      dirty4 = timelineSize;
    }
    if ((dirty1 & 0x12492483) != 306783362 || (0x12482493 & dirty3) != 306717842 || (dirty4 & 3) != 2 || !composer.D()) {
      composer.T();
      x0.O_2 empty = x0.l_2.a;
      // Defaults are skipped only when bit 1 of changed1 is set and the composer is not inserting.
      // On every other pass labelColor is overwritten by the fixed color, whatever value the
      // caller passed.
      if ((changed1 & 1) != 0 && !composer.B()) {
        composer.R();
      } else {
        labelColor = R0.w_2.d;
        outputText = outputTextDefault != 0 ? true : outputText;
      }
      composer.q();
      // Messages with a duplicate id are dropped. The first occurrence wins and the original order
      // is kept, so the list never holds two rows with the same id.
      HashSet seenIds = new HashSet<>();
      ArrayList result = new ArrayList<>();
      Iterator iterator = chatViewModel.messages.iterator();
      while (true) {
        I0.D_2 messageIterator = (I0.D_2) iterator;
        if (!messageIterator.hasNext()) {
          break;
        }
        Object item = messageIterator.next();
        if (seenIds.add(((SpeechMetaData) item).id)) {
          result.add(item);
        }
      }
      composer.Y(1516685685);
      Object statusValue = composer.N();
      if (statusValue == empty) {
        statusValue = x0.d_2.S(TranslationResult.NONE);
        composer.i0(statusValue);
      }
      x0.U_2 translationStatus = (x0.U_2) statusValue;
      composer.t();
      d0.v_2 listState = d0.y.a(composer);
      Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.c());
      Object scopeHolder = composer.N();
      ((x0.v_2) (scopeHolder == empty ? R1.f_2.v(x0.d_2.D(composer), composer) : scopeHolder)).getClass();
      int orientation = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).orientation;
      x0.U_2 scrollIndex = app.translate.ui7.X4_2.c(chatViewModel.scrollIndex, composer);
      composer.Y(1516697333);
      Object selectorValue = composer.N();
      if (selectorValue == empty) {
        // The selector visibility is seeded from isAutoPlay only on the first composition. Later
        // changes to isAutoPlay do not reach this state.
        selectorValue = x0.d_2.S(isAutoPlay);
        composer.i0(selectorValue);
      }
      x0.P0_2 showLanguageSelector = (x0.U_2) selectorValue;
      composer.t();
      Integer currentIndex = ((Number) scrollIndex.getValue()).intValue();
      composer.Y(1516700173);
      boolean indexChanged = composer.f(scrollIndex) | composer.f(listState);
      Object scrollToBottom = composer.N();
      if (indexChanged || scrollToBottom == empty) {
        scrollToBottom = new DispatchIndexCoroutine(listState, scrollIndex, null);
        composer.i0(scrollToBottom);
      }
      m9.e_2 scrollToIndex = (m9.e_2) scrollToBottom;
      composer.t();
      // Scrolling to the stored index reruns whenever that index changes.
      x0.d_2.i(currentIndex, scrollToIndex, composer);
      SpeechMetaData lastSpeechMetaData = (SpeechMetaData) a9.l_2.G(result);
      String lastTranslatedText;
      if (lastSpeechMetaData != null) {
        String text = lastSpeechMetaData.text;
        // The key combines id and text, for example "7:hello". Because of this, the scroll-to-last
        // effect also reruns while the last message's text grows, not only when a message is
        // added.
        lastTranslatedText = lastSpeechMetaData.id + ":" + text;
        if (lastTranslatedText == null) {
          lastTranslatedText = "";
        }
      } else {
        lastTranslatedText = "";
      }
      Integer resultSize = result.size();
      composer.Y(1516717186);
      boolean sizeChanged = composer.h(result) | composer.f(listState);
      Object previousSize = composer.N();
      if (sizeChanged || previousSize == empty) {
        previousSize = new DispatchLastIndexCoroutine(result, listState, null);
        composer.i0(previousSize);
      }
      m9.e_2 scrollToLast = (m9.e_2) previousSize;
      composer.t();
      // This effect is keyed on the item count and the last text, so it fires both for new items
      // and for edits to the last one.
      x0.d_2.h(resultSize, lastTranslatedText, scrollToLast, composer);
      ArrayList translated = new ArrayList<>();
      for (Object item : result) {
        if (((SpeechMetaData) item).status == TranslationResult.TRANSLATED) {
          translated.add(item);
        }
      }
      // Only the ids of TRANSLATED messages form the key set. The selection sync reruns when a
      // message finishes translating, not on every text change.
      ArrayList keyState = new ArrayList<>(a9.n_2.l(translated));
      for (SpeechMetaData metaData : (ArrayList<SpeechMetaData>) translated) {
        keyState.add(metaData.id);
      }
      Set translatedKeys = a9.l_2.a0(keyState);
      composer.Y(1516729681);
      Object selectedValue = composer.N();
      if (selectedValue == empty) {
        selectedValue = x0.d_2.S(a9.w_2.R);
        composer.i0(selectedValue);
      }
      x0.U_2 selectedKeys = (x0.U_2) selectedValue;
      composer.t();
      composer.Y(1516733006);
      boolean keysChanged = composer.h(translatedKeys) | composer.h(result) | composer.f(listState);
      Object syncEffect = composer.N();
      if (keysChanged || syncEffect == empty) {
        syncEffect = new SyncSelectedItemsCoroutine(translatedKeys, result, listState, selectedKeys, null);
        composer.i0(syncEffect);
      }
      m9.e_2 syncSelected = (m9.e_2) syncEffect;
      composer.t();
      x0.d_2.i(translatedKeys, syncSelected, composer);
      WindowInfo windowInfo = WindowInfoProvider.rememberWindowInfo(composer);
      int isLargeScreen;
      // Medium and expanded widths both count as large screens. Compact widths do not.
      if (!(windowInfo.getWidthType() instanceof MediumWindow) && !(windowInfo.getWidthType() instanceof ExpandedWindow)) {
        isLargeScreen = 0;
      } else {
        isLargeScreen = 1;
      }
      String listeningText = viewModel.localizedString("translate.ui.conversation.listening",
          String.valueOf(sourceLanguage != null ? sourceLanguage.getCode() : null));
      composer.Y(1516762815);
      // When no localized string is found for the key, the bundled resource string is used
      // instead.
      String listeningLabel = listeningText == null ? app.translate.ui7.I6_2.a(2131886368, composer) : listeningText;
      composer.t();
      K0.o_2 modifierCompanion = K0.o_2.a;
      K0.r_2 padding = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifierCompanion), 0.0F,
          AppDimensions.current(composer).spacing().verticalPadding, 1);
      K0.g_2 centerHorizontally = K0.b_2.e0;
      c0.w_2 columnMeasurePolicy = c0.u_2.a(c0.j.c, centerHorizontally, composer, 48);
      int compositeKeyHash = x0.d_2.J(composer);
      x0.f0_2 localMap = composer.z();
      K0.r_2 modifier = K0.a_2.d(padding, composer);
      j1.k_2.O.getClass();
      j1.i nodeFactory = j1.j.a();
      composer.c0();
      if (composer.C()) {
        composer.l(nodeFactory);
      } else {
        composer.l0();
      }
      x0.d_2.a0(columnMeasurePolicy, j1.j.c(), composer);
      x0.d_2.a0(localMap, j1.j.e(), composer);
      j1.h_2 setKeyHash = j1.j.b();
      if (composer.C() || !n9.k_2.a(composer.N(), compositeKeyHash)) {
        R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
      }
      x0.d_2.a0(modifier, j1.j.d(), composer);
      composer.Y(1376553260);
      boolean selectorVisible = (Boolean) showLanguageSelector.getValue();
      K0.i center = K0.b_2.V;
      // With the selector visible, the face-to-face panel places the mic at the top, rotated 180
      // degrees, and the language selector is placed below the list. The other panel places the
      // selector at the top and the mic at the bottom. Both branches below must stay mirrored.
      if (selectorVisible) {
        if (isFaceToFace) {
          composer.Y(-276530671);
          // The mic is scaled to 0.6 while tilt to speak is on and shown at full size otherwise.
          // The 180 degree rotation turns it toward the person across the device.
          K0.r_2 micModifier = app.layout.measure.L4_2.a(androidx.compose.foundation.layout.a_2.o(app.layout.measure.J4_2.a(modifierCompanion, isTiltToSpeak ? 0.6F : 1.0F),
              0.0F, AppDimensions.current(composer).spacing().large(), 0.0F, AppDimensions.current(composer).spacing().small(), 5), 180.0F);
          h1.J_2 boxMeasurePolicy = c0.o_2.e(K0.b_2.R, false);
          int boxKeyHash = x0.d_2.J(composer);
          x0.f0_2 boxLocalMap = composer.z();
          K0.r_2 boxModifier = K0.a_2.d(micModifier, composer);
          j1.i boxFactory = j1.j.a();
          composer.c0();
          if (composer.C()) {
            composer.l(boxFactory);
          } else {
            composer.l0();
          }
          j1.h_2 boxSetKeyHash = A.u_2.f(composer, boxMeasurePolicy, composer, boxLocalMap);
          if (composer.C() || !n9.k_2.a(composer.N(), boxKeyHash)) {
            R1.f_2.x(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
          }
          x0.d_2.a0(boxModifier, j1.j.d(), composer);
          K0.r_2 micSize = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 120);
          composer.Y(1949281616);
          // The click wrapper is rebuilt only when the toggleListening slot reports a change
          // (0x1c00 bits equal to 2048).
          int toggleChanged = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
          Object micAction = composer.N();
          if (toggleChanged != 0 || micAction == empty) {
            micAction = new ActionInvoker(toggleListening, 4);
            composer.i0(micAction);
          }
          m9.c_2 onMicClick = (m9.c_2) micAction;
          composer.t();
          int shifted = dirty1 >> 12;
          MicButtonKt.MicButton(micSize, iconColor, liveText, _isFooter, onMicClick, composer,
              dirty1 >> 9 & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00);
          composer.s();
          composer.t();
        } else {
          composer.Y(-275617907);
          composer.Y(1376586147);
          boolean selectChanged = (dirty3 & 0x380) == 256 | composer.h(result) | composer.h(context) | (dirty3 & 0x70) == 32
              | (0x70000 & dirty1) == 131072 | composer.h(sourceLanguage);
          Object submitAction = composer.N();
          if (selectChanged || submitAction == empty) {
            // The last argument 0 identifies the selector shown above the list. The copy shown
            // below the list passes 1.
            FeedbackSubmitAction action = new FeedbackSubmitAction(onDone, result, context, selectLanguage, outputText,
                sourceLanguage, 0);
            composer.i0(action);
            submitAction = action;
          }
          m9.a_2 onSelectorClick = (m9.a_2) submitAction;
          composer.t();
          K0.r_2 clickable = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, null, onSelectorClick, 7);
          h1.J_2 boxMeasurePolicy = c0.o_2.e(center, false);
          int boxKeyHash = x0.d_2.J(composer);
          x0.f0_2 boxLocalMap = composer.z();
          K0.r_2 boxModifier = K0.a_2.d(clickable, composer);
          j1.i boxFactory = j1.j.a();
          composer.c0();
          if (composer.C()) {
            composer.l(boxFactory);
          } else {
            composer.l0();
          }
          j1.h_2 boxSetKeyHash = A.u_2.f(composer, boxMeasurePolicy, composer, boxLocalMap);
          if (composer.C() || !n9.k_2.a(composer.N(), boxKeyHash)) {
            R1.f_2.x(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
          }
          x0.d_2.a0(boxModifier, j1.j.d(), composer);
          K0.r_2 rowSize = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.a.a(modifierCompanion,
              center), isLargeScreen != 0 && orientation == 1 ? 0.1F : 0.15F);
          K0.h_2 centerVertically = K0.b_2.b0;
          c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.a, centerVertically, composer, 48);
          int rowKeyHash = x0.d_2.J(composer);
          x0.f0_2 rowLocalMap = composer.z();
          K0.r_2 rowModifier = K0.a_2.d(rowSize, composer);
          j1.i rowFactory = j1.j.a();
          composer.c0();
          if (composer.C()) {
            composer.l(rowFactory);
          } else {
            composer.l0();
          }
          x0.d_2.a0(rowMeasurePolicy, j1.j.c(), composer);
          x0.d_2.a0(rowLocalMap, j1.j.e(), composer);
          j1.h_2 rowSetKeyHash = j1.j.b();
          if (composer.C() || !n9.k_2.a(composer.N(), rowKeyHash)) {
            R1.f_2.x(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
          }
          x0.d_2.a0(rowModifier, j1.j.d(), composer);
          String languageName = String.valueOf(sourceLanguage != null ? sourceLanguage.getDisplayName() : null);
          long nameColor = AppTheme.mutedContentColor(u0.N0_2.a(composer), composer);
          ResizableTextKt.ResizableText(languageName, androidx.compose.foundation.layout.a_2.m(modifierCompanion,
              AppDimensions.current(composer).spacing().small(), 0.0F, 2), nameColor, 3, 2, null, null, composer, 24576, 96);
          u0.G0_2.a(app.translate.ui7.H6_2.a(2131230910, 6, composer), "DropDown Arrow", modifierCompanion,
              AppTheme.mutedContentColor(u0.N0_2.a(composer), composer), composer, 432, 0);
          composer.s();
          composer.s();
          composer.t();
        }
      }
      composer.t();
      K0.r_2 listModifier = c0.x_2.c(modifierCompanion);
      composer.Y(1376656123);
      // The list builder is rebuilt when any of its captured inputs change. A new capture added to
      // ChatListBuilder needs its change check added here, or the list keeps using the stale
      // value.
      boolean contentChanged1 = composer.h(result) | (0x380000 & dirty3) == 1048576 | composer.f(listeningLabel);
      int outputTextBits = dirty1 & 0x70000;
      boolean contentChanged = contentChanged1 | outputTextBits == 131072 | (0x1c00000 & dirty1) == 8388608
          | (dirty1 & 0x1c00) == 2048 | composer.f(scrollIndex) | composer.h(viewModel) | composer.h(sourceLanguage)
          | composer.h(targetLanguage) | composer.h(fallbackLanguage) | (dirty3 & 0xe000000) == 67108864
          | (0x70000000 & dirty3) == 536870912 | (dirty4 & 0xe) == 4 | composer.h(chatViewModel);
      Object listContent = composer.N();
      if (contentChanged || listContent == empty) {
        ChatListBuilder builder = new ChatListBuilder(result, isFaceToFace, listeningLabel, outputText, _isFooter, labelColor,
            viewModel, sourceLanguage, targetLanguage, fallbackLanguage, currentInput, onItemClick, onAction, chatViewModel,
            scrollIndex);
        composer.i0(builder);
        listContent = builder;
      }
      m9.c_2 content = (m9.c_2) listContent;
      composer.t();
      // The face-to-face flag is passed to the list as well, next to the shared list state that
      // the scroll effects above also drive.
      x5.m0_2.a(listModifier, listState, null, isFaceToFace, null, null, null, false, content, composer, dirty3 >> 9 & 0x1c00, 244);
      composer.Y(1376697042);
      if ((Boolean) showLanguageSelector.getValue()) {
        if (isFaceToFace) {
          composer.Y(-272038430);
          K0.r_2 rotated = app.layout.measure.L4_2.a(modifierCompanion, 180.0F);
          composer.Y(1376702947);
          boolean selectChanged = (dirty3 & 0x380) == 256 | composer.h(result) | composer.h(context) | (dirty3 & 0x70) == 32
              | outputTextBits == 131072 | composer.h(sourceLanguage);
          Object submitAction = composer.N();
          if (selectChanged || submitAction == empty) {
            FeedbackSubmitAction action = new FeedbackSubmitAction(onDone, result, context, selectLanguage, outputText,
                sourceLanguage, 1);
            composer.i0(action);
            submitAction = action;
          }
          m9.a_2 onSelectorClick = (m9.a_2) submitAction;
          composer.t();
          K0.r_2 clickable = androidx.compose.foundation.a_2.f(rotated, false, null, null, onSelectorClick, 7);
          h1.J_2 boxMeasurePolicy = c0.o_2.e(center, false);
          int boxKeyHash = x0.d_2.J(composer);
          x0.f0_2 boxLocalMap = composer.z();
          K0.r_2 boxModifier = K0.a_2.d(clickable, composer);
          j1.i boxFactory = j1.j.a();
          composer.c0();
          if (composer.C()) {
            composer.l(boxFactory);
          } else {
            composer.l0();
          }
          j1.h_2 boxSetKeyHash = A.u_2.f(composer, boxMeasurePolicy, composer, boxLocalMap);
          if (composer.C() || !n9.k_2.a(composer.N(), boxKeyHash)) {
            R1.f_2.x(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
          }
          x0.d_2.a0(boxModifier, j1.j.d(), composer);
          K0.r_2 rowSize = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.a.a(modifierCompanion,
              center), isLargeScreen != 0 && orientation == 1 ? 0.1F : 0.15F);
          K0.h_2 centerVertically = K0.b_2.b0;
          c0.n0_2 rowMeasurePolicy = c0.m0_2.b(c0.j.a, centerVertically, composer, 48);
          int rowKeyHash = x0.d_2.J(composer);
          x0.f0_2 rowLocalMap = composer.z();
          K0.r_2 rowModifier = K0.a_2.d(rowSize, composer);
          j1.i rowFactory = j1.j.a();
          composer.c0();
          if (composer.C()) {
            composer.l(rowFactory);
          } else {
            composer.l0();
          }
          x0.d_2.a0(rowMeasurePolicy, j1.j.c(), composer);
          x0.d_2.a0(rowLocalMap, j1.j.e(), composer);
          j1.h_2 rowSetKeyHash = j1.j.b();
          if (composer.C() || !n9.k_2.a(composer.N(), rowKeyHash)) {
            R1.f_2.x(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
          }
          x0.d_2.a0(rowModifier, j1.j.d(), composer);
          String languageName = String.valueOf(sourceLanguage != null ? sourceLanguage.getDisplayName() : null);
          long nameColor = AppTheme.mutedContentColor(u0.N0_2.a(composer), composer);
          ResizableTextKt.ResizableText(languageName, androidx.compose.foundation.layout.a_2.m(modifierCompanion,
              AppDimensions.current(composer).spacing().small(), 0.0F, 2), nameColor, 3, 2, null, null, composer, 24576, 96);
          u0.G0_2.a(app.translate.ui7.H6_2.a(2131230910, 6, composer), "DropDown Arrow", modifierCompanion,
              AppTheme.mutedContentColor(u0.N0_2.a(composer), composer), composer, 432, 0);
          composer.s();
          composer.s();
          composer.t();
        } else {
          composer.Y(-270069930);
          K0.r_2 micModifier = androidx.compose.foundation.layout.a_2.o(app.layout.measure.J4_2.a(modifierCompanion, isTiltToSpeak ? 0.6F : 1.0F), 0.0F,
              AppDimensions.current(composer).spacing().small(), 0.0F, AppDimensions.current(composer).spacing().large(), 5);
          h1.J_2 boxMeasurePolicy = c0.o_2.e(K0.b_2.R, false);
          int boxKeyHash = x0.d_2.J(composer);
          x0.f0_2 boxLocalMap = composer.z();
          K0.r_2 boxModifier = K0.a_2.d(micModifier, composer);
          j1.i boxFactory = j1.j.a();
          composer.c0();
          if (composer.C()) {
            composer.l(boxFactory);
          } else {
            composer.l0();
          }
          j1.h_2 boxSetKeyHash = A.u_2.f(composer, boxMeasurePolicy, composer, boxLocalMap);
          if (composer.C() || !n9.k_2.a(composer.N(), boxKeyHash)) {
            R1.f_2.x(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
          }
          x0.d_2.a0(boxModifier, j1.j.d(), composer);
          K0.r_2 micSize = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 120);
          composer.Y(1949488880);
          int toggleChanged = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
          Object micAction = composer.N();
          if (toggleChanged != 0 || micAction == empty) {
            micAction = new ActionInvoker(toggleListening, 5);
            composer.i0(micAction);
          }
          m9.c_2 onMicClick = (m9.c_2) micAction;
          composer.t();
          int shifted = dirty1 >> 12;
          MicButtonKt.MicButton(micSize, iconColor, liveText, _isFooter, onMicClick, composer,
              dirty1 >> 9 & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00);
          composer.s();
          composer.t();
        }
      }
      composer.t();
      composer.s();
      // With no messages, a centered hint is shown. The hint is rotated 180 degrees for the
      // face-to-face panel so it reads the right way up from the far side.
      if (result.isEmpty()) {
        K0.r_2 hintModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion)
            .j(isFaceToFace ? app.layout.measure.L4_2.a(modifierCompanion, 180.0F) : modifierCompanion);
        h1.J_2 boxMeasurePolicy = c0.o_2.e(center, false);
        int boxKeyHash = x0.d_2.J(composer);
        x0.f0_2 boxLocalMap = composer.z();
        K0.r_2 boxModifier = K0.a_2.d(hintModifier, composer);
        j1.i boxFactory = j1.j.a();
        composer.c0();
        if (composer.C()) {
          composer.l(boxFactory);
        } else {
          composer.l0();
        }
        j1.h_2 boxSetKeyHash = A.u_2.f(composer, boxMeasurePolicy, composer, boxLocalMap);
        if (composer.C() || !n9.k_2.a(composer.N(), boxKeyHash)) {
          R1.f_2.x(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
        }
        x0.d_2.a0(boxModifier, j1.j.d(), composer);
        // The hint says "tilt to speak" when tilt to speak is on and "tap to speak" otherwise. The
        // source language code goes into the text.
        String hintText = viewModel.localizedString(isTiltToSpeak ? "translate.ui.conversation.tilt_to_speak"
            : "translate.ui.conversation.taptospeak",
            String.valueOf(sourceLanguage != null ? sourceLanguage.getCode() : null));
        composer.Y(1376798913);
        // When no localized string is found, the matching bundled resource is used.
        String hint = hintText == null ? app.translate.ui7.I6_2.a(isTiltToSpeak ? 2131886762 : 2131886751, composer) : hintText;
        composer.t();
        n0.a1_2.b(hint, modifierCompanion, labelColor, w5.j0_2.c(24), null, null, null, 0L, null, D1.g_2.a(3), 0L, 2, false, 1, 0,
            null, null, composer, dirty1 >> 3 & 0x380 | 0xc30, 3120, 120304);
        composer.s();
      }
    } else {
      composer.R();
    }
    x0.k0_2 scope = composer.v();
    if (scope != null) {
      // The restart lambda re-invokes this function with the same arguments and change words. Its
      // parameter list must match the signature exactly.
      scope.f(new ConversationPanelRestart(viewModel, homeViewModel, chatViewModel, labelColor, iconColor, outputText, liveText,
          _isFooter, sourceLanguage, targetLanguage, fallbackLanguage, selectLanguage, onDone, toggleListening, isAutoPlay,
          onNewFavouriteClicked, isFaceToFace, isTiltToSpeak, currentInput, onItemClick, onAction, changed1, changed2,
          timelineSize, viewPager));
    }
  }

  public static final void FaceToFaceScreen(final TranslateScreenViewModel viewModel,
                                  final TranslationHomeViewModel homeViewModel,
                                  final ChatViewModel chatViewModel,
                                  boolean fSource_AlChatOpen, boolean labelLanguageSource,
                                  final Language language_maxMultitab, final Language language_targetLanguage,
                                  final m9.a_2 startListeningFromMic1, final m9.a_2 startListeningFromMic2,
                                  final m9.e_2 selectLanguage, final m9.a_2 isNetworkConnectionLost, final boolean pointOccupied,
                                  final m9.a_2 onNewFavouriteClicked, final AppPreferencesRepo appPreferences,
                                  x0.o_2 composer, int labelIsFrontEngine_labelLanguageTarget, int labelContainerFactory_pointOccupiemax) {
    n9.k_2.f(startListeningFromMic1, "startListeningFromMic1");
    n9.k_2.f(startListeningFromMic2, "startListeningFromMic2");
    n9.k_2.f(selectLanguage, "selectLanguage");
    n9.k_2.f(isNetworkConnectionLost, "isNetworkConnectionLost");
    n9.k_2.f(onNewFavouriteClicked, "onNewFavouriteClicked");
    n9.k_2.f(appPreferences, "appPreferences");
    composer.a0(-328066161);
    int changedBit = 4;
    int dirty;
    if ((labelIsFrontEngine_labelLanguageTarget & 6) == 0) {
      dirty = (composer.h(viewModel) ? 4 : 2) | labelIsFrontEngine_labelLanguageTarget;
    } else {
      dirty = labelIsFrontEngine_labelLanguageTarget;
    }
    int unchanged16 = 16;
    if ((labelIsFrontEngine_labelLanguageTarget & 0x30) == 0) {
      dirty |= composer.h(homeViewModel) ? 32 : 16;
    }
    int unchanged128 = 128;
    if ((labelIsFrontEngine_labelLanguageTarget & 0x180) == 0) {
      dirty |= composer.h(chatViewModel) ? 256 : 128;
    }
    int unchanged1024 = 1024;
    if ((labelIsFrontEngine_labelLanguageTarget & 0xc00) == 0) {
      dirty |= composer.g(fSource_AlChatOpen) ? 2048 : 1024;
    }
    if ((labelIsFrontEngine_labelLanguageTarget & 0x6000) == 0) {
      dirty |= composer.g(labelLanguageSource) ? 16384 : 8192;
    }
    if ((labelIsFrontEngine_labelLanguageTarget & 0x30000) == 0) {
      dirty |= composer.h(language_maxMultitab) ? 131072 : 65536;
    }
    if ((0x180000 & labelIsFrontEngine_labelLanguageTarget) == 0) {
      dirty |= composer.h(language_targetLanguage) ? 1048576 : 524288;
    }
    if ((0xc00000 & labelIsFrontEngine_labelLanguageTarget) == 0) {
      dirty |= composer.h(startListeningFromMic1) ? 8388608 : 4194304;
    }
    if ((0x6000000 & labelIsFrontEngine_labelLanguageTarget) == 0) {
      dirty |= composer.h(startListeningFromMic2) ? 67108864 : 33554432;
    }
    int dirty1 = (0x30000000 & labelIsFrontEngine_labelLanguageTarget) == 0
        ? dirty | (composer.h(selectLanguage) ? 536870912 : 268435456) : dirty;
    int dirty2;
    if ((labelContainerFactory_pointOccupiemax & 6) == 0) {
      dirty2 = labelContainerFactory_pointOccupiemax | (!composer.h(isNetworkConnectionLost) ? 2 : changedBit);
    } else {
      dirty2 = labelContainerFactory_pointOccupiemax;
    }
    if ((labelContainerFactory_pointOccupiemax & 0x30) == 0) {
      dirty2 |= composer.g(pointOccupied) ? 32 : unchanged16;
    }
    if ((labelContainerFactory_pointOccupiemax & 0x180) == 0) {
      dirty2 |= composer.h(onNewFavouriteClicked) ? 256 : unchanged128;
    }
    if ((labelContainerFactory_pointOccupiemax & 0xc00) == 0) {
      dirty2 |= composer.h(appPreferences) ? 2048 : unchanged1024;
    }
    if ((dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composer.D()) {
      composer.R();
    } else {
      WindowInfo windowInfo = WindowInfoProvider.rememberWindowInfo(composer);
      Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
      WidthType widthType = windowInfo.widthType;
      int isLargeScreen;
      if (!(widthType instanceof MediumWindow) && !(widthType instanceof ExpandedWindow)) {
        isLargeScreen = 0;
      } else {
        isLargeScreen = 1;
      }
      // Orientation 2 is landscape in android Configuration.
      int isLandscape = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).orientation == 2 ? 1 : 0;
      composer.Y(-2051102381);
      Object occupiedValue = composer.N();
      x0.O_2 empty = x0.l_2.a;
      x0.O_2 policy = x0.O_2.W;
      if (occupiedValue == empty) {
        occupiedValue = x0.d_2.R(pointOccupied, policy);
        composer.i0(occupiedValue);
      }
      x0.U_2 pointOccupiedState = (x0.U_2) occupiedValue;
      composer.p(false);
      Object scopeHolder = composer.N();
      C9.e_2 coroutineScope = ((x0.v_2) (scopeHolder == empty ? R1.f_2.v(x0.d_2.D(composer), composer) : scopeHolder)).R;
      I4.a_2 micPermission = w5.r4_2.a("android.permission.RECORD_AUDIO", null, composer, 2);
      composer.Y(-2051094591);
      Object lastStartValue = composer.N();
      if (lastStartValue == empty) {
        lastStartValue = x0.d_2.R(0L, policy);
        composer.i0(lastStartValue);
      }
      x0.U_2 lastMicStartTime = (x0.U_2) lastStartValue;
      Object timerJobValue = A.u_2.i(composer, false, -2051089700);
      if (timerJobValue == empty) {
        timerJobValue = x0.d_2.R(null, policy);
        composer.i0(timerJobValue);
      }
      x0.U_2 timerJob = (x0.U_2) timerJobValue;
      Object activeMicValue = A.u_2.i(composer, false, -2051086944);
      if (activeMicValue == empty) {
        // 0 means no mic is active. startMicTimer relies on this value to skip starting a timer.
        activeMicValue = x0.d_2.R(0, policy);
        composer.i0(activeMicValue);
      }
      x0.U_2 activeMic = (x0.U_2) activeMicValue;
      Object queuedMicValue = A.u_2.i(composer, false, -2051080311);
      if (queuedMicValue == empty) {
        queuedMicValue = x0.d_2.R(null, policy);
        composer.i0(queuedMicValue);
      }
      x0.U_2 queuedMic = (x0.U_2) queuedMicValue;
      Object startingValue = A.u_2.i(composer, false, -2051074428);
      if (startingValue == empty) {
        startingValue = x0.d_2.R(Boolean.FALSE, policy);
        composer.i0(startingValue);
      }
      x0.U_2 isMicStarting = (x0.U_2) startingValue;
      Object speechValue = A.u_2.i(composer, false, -2051062108);
      if (speechValue == empty) {
        speechValue = x0.d_2.R(Boolean.FALSE, policy);
        composer.i0(speechValue);
      }
      x0.U_2 speechStarted = (x0.U_2) speechValue;
      Object translatedValue = A.u_2.i(composer, false, -2051056193);
      I0.v_2 messages = chatViewModel.messages;
      if (translatedValue == empty) {
        // The translated id set is computed once, from the messages present at first composition.
        // After that only the effects that hold translatedIds update it.
        ArrayList translated = new ArrayList<>();
        ListIterator iterator = messages.listIterator();
        while (true) {
          I0.D_2 messageIterator = (I0.D_2) iterator;
          if (!messageIterator.hasNext()) {
            break;
          }
          Object item = messageIterator.next();
          if (((SpeechMetaData) item).status == TranslationResult.TRANSLATED) {
            translated.add(item);
          }
        }
        ArrayList translatedKeys = new ArrayList<>(a9.n_2.l(translated));
        for (SpeechMetaData metaData : (ArrayList<SpeechMetaData>) translated) {
          translatedKeys.add(metaData.id);
        }
        translatedValue = x0.d_2.R(a9.l_2.a0(translatedKeys), policy);
        composer.i0(translatedValue);
      }
      x0.U_2 translatedIds = (x0.U_2) translatedValue;
      Object editedValue = A.u_2.i(composer, false, -2051045396);
      if (editedValue == empty) {
        editedValue = x0.d_2.R(null, policy);
        composer.i0(editedValue);
      }
      x0.U_2 editedText = (x0.U_2) editedValue;
      composer.p(false);
      Context appContext = appPreferences.context;
      A9.h_2 preferencesFlow = appPreferences.dataStore(appContext).b();
      StateFlowMapper tiltFlow = new StateFlowMapper(preferencesFlow, 3);
      Boolean disabled = Boolean.FALSE;
      // Tilt to speak reads as off until the preferences flow emits. Auto-speak reads as on until
      // then.
      x0.U_2 tiltToSpeakEnabled = app.translate.ui7.X4_2.a(tiltFlow, disabled, composer, 48);
      A9.h_2 preferencesFlow1 = appPreferences.dataStore(appContext).b();
      x0.U_2 autoSpeakEnabled = app.translate.ui7.X4_2.a(new StateFlowMapper(preferencesFlow1, 0), Boolean.TRUE, composer, 48);
      composer.Y(-2051019890);
      Object processedValue = composer.N();
      if (processedValue == empty) {
        processedValue = x0.d_2.R(a9.w_2.R, policy);
        composer.i0(processedValue);
      }
      x0.U_2 processedIds = (x0.U_2) processedValue;
      Object untranslated1Value = A.u_2.i(composer, false, -2051013687);
      if (untranslated1Value == empty) {
        // The two checks share processedIds and differ only in the side index, 0 or 1. They are
        // derived states, so readers recompose only when the result flips.
        untranslated1Value = x0.d_2.H(new HasUntranslatedCheck(messages, processedIds, 0));
        composer.i0(untranslated1Value);
      }
      x0.P0_2 hasUntranslated1 = (x0.P0_2) untranslated1Value;
      Object untranslated2Value = A.u_2.i(composer, false, -2050998775);
      if (untranslated2Value == empty) {
        untranslated2Value = x0.d_2.H(new HasUntranslatedCheck(messages, processedIds, 1));
        composer.i0(untranslated2Value);
      }
      x0.P0_2 hasUntranslated2 = (x0.P0_2) untranslated2Value;
      Object lastMessageValue = A.u_2.i(composer, false, -2050982544);
      if (lastMessageValue == empty) {
        lastMessageValue = x0.d_2.H(new TextProvider(messages, 0));
        composer.i0(lastMessageValue);
      }
      x0.P0_2 lastMessage = (x0.P0_2) lastMessageValue;
      composer.p(false);
      Object lastMessageKey = lastMessage.getValue();
      Boolean autoSpeak = (Boolean) autoSpeakEnabled.getValue();
      autoSpeak.getClass();
      composer.Y(-2050973448);
      boolean speechChanged = composer.f(autoSpeakEnabled) | composer.f(messages) | composer.h(language_targetLanguage)
          | composer.h(language_maxMultitab) | composer.h(viewModel);
      Object speechEffect = composer.N();
      if (speechChanged || speechEffect == empty) {
        speechEffect = new SpeechStartedLogger(messages, autoSpeakEnabled, language_targetLanguage, language_maxMultitab,
            viewModel, speechStarted, translatedIds, null);
        composer.i0(speechEffect);
      }
      m9.e_2 onLastMessage = (m9.e_2) speechEffect;
      composer.p(false);
      // Speech logging is keyed on the last message and the auto-speak flag, so turning auto-speak
      // on or off restarts it.
      x0.d_2.h(lastMessageKey, autoSpeak, onLastMessage, composer);
      Object lastMessageKey1 = lastMessage.getValue();
      composer.Y(-2050891673);
      boolean messagesChanged = composer.f(messages);
      Object statusEffect = composer.N();
      if (messagesChanged || statusEffect == empty) {
        statusEffect = new TranslationStatusLogger(messages, null);
        composer.i0(statusEffect);
      }
      m9.e_2 logStatus = (m9.e_2) statusEffect;
      composer.p(false);
      x0.d_2.i(lastMessageKey1, logStatus, composer);
      Object lastMessageKey2 = lastMessage.getValue();
      composer.Y(-2050845630);
      boolean messagesChanged1 = composer.f(messages);
      Object pendingEffect = composer.N();
      if (messagesChanged1 || pendingEffect == empty) {
        pendingEffect = new PendingTranslationsJob(messages, processedIds, null);
        composer.i0(pendingEffect);
      }
      m9.e_2 translatePending = (m9.e_2) pendingEffect;
      composer.p(false);
      x0.d_2.i(lastMessageKey2, translatePending, composer);
      Boolean tiltEnabled = ((Boolean) tiltToSpeakEnabled.getValue()).booleanValue();
      composer.Y(-2050687555);
      boolean tiltChanged = composer.f(tiltToSpeakEnabled) | composer.f(micPermission);
      // These masked slots are compared below to tell whether each flag or mic callback changed.
      // For example, bits 0x1c00 equal to 2048 means fSource_AlChatOpen changed.
      int firstFlagBits = dirty1 & 0x1c00;
      int secondFlagBits = dirty1 & 0xe000;
      boolean tiltChanged1 = tiltChanged | firstFlagBits == 2048 | secondFlagBits == 16384 | composer.h(chatViewModel);
      int mic2Bits = dirty1 & 0xe000000;
      int mic1Bits = dirty1 & 0x1c00000;
      boolean tiltChanged2 = tiltChanged1 | mic2Bits == 67108864 | mic1Bits == 8388608 | composer.h(coroutineScope);
      Object tiltEffect = composer.N();
      if (tiltChanged2 || tiltEffect == empty) {
        MicToggleAction toggleAction = new MicToggleAction(micPermission, fSource_AlChatOpen, labelLanguageSource,
            chatViewModel, startListeningFromMic1, tiltToSpeakEnabled, queuedMic, isMicStarting, timerJob,
            startListeningFromMic2, activeMic, coroutineScope, null);
        composer.i0(toggleAction);
        tiltEffect = toggleAction;
      }
      m9.e_2 onTiltChange = (m9.e_2) tiltEffect;
      composer.p(false);
      // The mic toggle effect restarts whenever the tilt to speak preference flips.
      x0.d_2.i(tiltEnabled, onTiltChange, composer);
      composer.Y(-2050655401);
      Object lastTextValue = composer.N();
      if (lastTextValue == empty) {
        lastTextValue = x0.d_2.H(new TextProvider(messages, 1));
        composer.i0(lastTextValue);
      }
      x0.P0_2 lastText = (x0.P0_2) lastTextValue;
      composer.p(false);
      Object lastTextKey = lastText.getValue();
      composer.Y(-2050649996);
      boolean textChanged = composer.f(messages) | composer.h(coroutineScope) | firstFlagBits == 2048
          | secondFlagBits == 16384 | mic1Bits == 8388608 | composer.h(chatViewModel) | mic2Bits == 67108864;
      Object textEffect = composer.N();
      if (textChanged || textEffect == empty) {
        TextUpdateTimerJob timerAction = new TextUpdateTimerJob(messages, lastText, activeMic, coroutineScope, timerJob,
            fSource_AlChatOpen, labelLanguageSource, startListeningFromMic1, chatViewModel, startListeningFromMic2, null);
        composer.i0(timerAction);
        textEffect = timerAction;
      }
      m9.e_2 onTextUpdate = (m9.e_2) textEffect;
      composer.p(false);
      // The timer effect is keyed on the last text, so each text update restarts the handling of
      // the active mic's timer.
      x0.d_2.i(lastTextKey, onTextUpdate, composer);
      Integer messageCount = messages.size();
      composer.Y(-2050635414);
      boolean countChanged = composer.f(messages);
      Object sizeEffect = composer.N();
      if (countChanged || sizeEffect == empty) {
        sizeEffect = new ChatSizeLogger(messages, null);
        composer.i0(sizeEffect);
      }
      m9.e_2 logSize = (m9.e_2) sizeEffect;
      composer.p(false);
      x0.d_2.i(messageCount, logSize, composer);
      composer.Y(-2050589815);
      Object activeTextValue = composer.N();
      if (activeTextValue == empty) {
        activeTextValue = x0.d_2.H(new ActiveTextJoiner(messages, fSource_AlChatOpen, labelLanguageSource));
        composer.i0(activeTextValue);
      }
      x0.P0_2 activeText = (x0.P0_2) activeTextValue;
      composer.p(false);
      Object activeTextKey = activeText.getValue();
      composer.Y(-2050568999);
      boolean languagesChanged = composer.h(language_maxMultitab) | composer.h(language_targetLanguage)
          | composer.h(chatViewModel);
      Object recoveryEffect = composer.N();
      if (languagesChanged || recoveryEffect == empty) {
        OrphanCellRecoveryJob recoveryJob = new OrphanCellRecoveryJob(activeText, language_maxMultitab,
            language_targetLanguage, chatViewModel, null);
        composer.i0(recoveryJob);
        recoveryEffect = recoveryJob;
      }
      m9.e_2 recoverCells = (m9.e_2) recoveryEffect;
      composer.p(false);
      // Cell recovery reruns when the active text or either language changes.
      x0.d_2.g(activeTextKey, language_maxMultitab, language_targetLanguage, recoverCells, composer);
      composer.Y(-2050523836);
      Object isMicLoading = composer.N();
      if (isMicLoading == empty) {
        isMicLoading = x0.d_2.R(disabled, policy);
        composer.i0(isMicLoading);
      }
      x0.U_2 micRestartPending = (x0.U_2) isMicLoading;
      composer.p(false);
      // The queued mic start reruns whenever any of these six values changes: either untranslated
      // flag, both side flags, the queued mic, or the starting flag.
      Object[] queueKeys = new Object[6];
      queueKeys[0] = hasUntranslated1.getValue();
      queueKeys[1] = hasUntranslated2.getValue();
      queueKeys[2] = fSource_AlChatOpen;
      queueKeys[3] = labelLanguageSource;
      queueKeys[4] = (Integer) queuedMic.getValue();
      (queueKeys[5] = (Boolean) isMicStarting.getValue()).getClass();
      composer.Y(-2050513155);
      boolean firstChanged;
      if (firstFlagBits == 2048) {
        firstChanged = true;
      } else {
        firstChanged = false;
      }
      boolean queueChanged = firstChanged | secondFlagBits == 16384 | composer.h(chatViewModel) | mic2Bits == 67108864
          | mic1Bits == 8388608 | composer.h(coroutineScope);
      Object queueEffect = composer.N();
      if (queueChanged || queueEffect == empty) {
        QueuedMicStartJob queuedJob = new QueuedMicStartJob(hasUntranslated1, hasUntranslated2, fSource_AlChatOpen,
            labelLanguageSource, chatViewModel, startListeningFromMic1, startListeningFromMic2, queuedMic,
            micRestartPending, isMicStarting, timerJob, activeMic, coroutineScope, null);
        composer.i0(queuedJob);
        queueEffect = queuedJob;
      }
      m9.e_2 startQueued = (m9.e_2) queueEffect;
      composer.p(false);
      x0.d_2.j(queueKeys, startQueued, composer);
      Boolean firstFlag = fSource_AlChatOpen;
      Boolean secondFlag = labelLanguageSource;
      composer.Y(-2050436746);
      boolean firstChanged1;
      if (firstFlagBits == 2048) {
        firstChanged1 = true;
      } else {
        firstChanged1 = false;
      }
      boolean exclusionChanged = firstChanged1 | secondFlagBits == 16384 | mic2Bits == 67108864 | composer.h(coroutineScope)
          | mic1Bits == 8388608 | composer.h(chatViewModel);
      Object exclusionEffect = composer.N();
      if (exclusionChanged || exclusionEffect == empty) {
        MicExclusionWatchdog watchdog = new MicExclusionWatchdog(null, startListeningFromMic2, startListeningFromMic1,
            chatViewModel, activeMic, timerJob, coroutineScope, fSource_AlChatOpen, labelLanguageSource);
        composer.i0(watchdog);
        exclusionEffect = watchdog;
      }
      m9.e_2 watchMics = (m9.e_2) exclusionEffect;
      composer.p(false);
      // The exclusion watchdog restarts whenever either side flag changes.
      x0.d_2.h(firstFlag, secondFlag, watchMics, composer);
      Boolean tiltValue = (Boolean) tiltToSpeakEnabled.getValue();
      tiltValue.getClass();
      composer.Y(-2050378726);
      boolean clearChanged = composer.f(tiltToSpeakEnabled) | composer.h(context) | firstFlagBits == 2048
          | secondFlagBits == 16384 | composer.h(coroutineScope) | composer.f(micPermission) | composer.h(chatViewModel)
          | mic2Bits == 67108864 | mic1Bits == 8388608;
      Object clearEffect = composer.N();
      if (clearChanged || clearEffect == empty) {
        clearEffect = new ClearInputAction(context, tiltToSpeakEnabled, hasUntranslated1, hasUntranslated2,
            fSource_AlChatOpen, labelLanguageSource, coroutineScope, micPermission, chatViewModel, startListeningFromMic1,
            startListeningFromMic2, queuedMic, lastMicStartTime, timerJob, activeMic);
        composer.i0(clearEffect);
      }
      m9.c_2 onTiltDispose = (m9.c_2) clearEffect;
      composer.p(false);
      // The cleanup action is tied to the tilt value. Toggling tilt disposes the previous instance
      // before a new one is set up.
      x0.d_2.e(tiltValue, onTiltDispose, composer);
      float widthFraction;
      // Each panel takes 0.6 of the width on large landscape screens, 0.8 on other large screens,
      // and full width on compact screens.
      if (isLargeScreen != 0 && isLandscape != 0) {
        widthFraction = 0.6F;
      } else if (isLargeScreen != 0) {
        widthFraction = 0.8F;
      } else {
        widthFraction = 1.0F;
      }
      K0.o_2 modifierCompanion = K0.o_2.a;
      FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
      x0.Q0_2 colorSchemeLocal = u0.d0_2.a;
      K0.r_2 background = androidx.compose.foundation.a_2.b(fillMaxSize,
          AppTheme.backgroundColor((u0.b0_2) composer.k(colorSchemeLocal), composer), R0.r_2.a);
      K0.g_2 centerHorizontally = K0.b_2.e0;
      c0.w_2 columnMeasurePolicy = c0.u_2.a(c0.j.c, centerHorizontally, composer, 48);
      // The composite key hash is compared below, so a node that has moved in the tree gets the
      // current hash.
      int compositeKeyHash = composer.P;
      x0.f0_2 localMap = composer.m();
      K0.r_2 modifier = K0.a_2.d(background, composer);
      j1.k_2.O.getClass();
      j1.i nodeFactory = j1.j.b;
      composer.c0();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.l0();
      }
      j1.h_2 setMeasurePolicy = j1.j.g;
      x0.d_2.a0(columnMeasurePolicy, setMeasurePolicy, composer);
      j1.h_2 setLocalMap = j1.j.f;
      x0.d_2.a0(localMap, setLocalMap, composer);
      j1.h_2 setKeyHash = j1.j.j;
      // The hash is rewritten only on insertion or when the stored value differs, which avoids a
      // redundant write on each pass.
      if (composer.O || !n9.k_2.a(composer.N(), compositeKeyHash)) {
        R1.f_2.x(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
      }
      j1.h_2 setModifier = j1.j.d;
      x0.d_2.a0(modifier, setModifier, composer);
      // The first panel faces the person on the other side of the device
      K0.r_2 topPanelModifier = c0.x_2.c(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
          widthFraction), 1.0F));
      K0.i topStart = K0.b_2.R;
      h1.J_2 boxMeasurePolicy = c0.o_2.e(topStart, false);
      int boxKeyHash = composer.P;
      x0.f0_2 boxLocalMap = composer.m();
      K0.r_2 boxModifier = K0.a_2.d(topPanelModifier, composer);
      composer.c0();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.l0();
      }
      x0.d_2.a0(boxMeasurePolicy, setMeasurePolicy, composer);
      x0.d_2.a0(boxLocalMap, setLocalMap, composer);
      if (composer.O || !n9.k_2.a(composer.N(), boxKeyHash)) {
        R1.f_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash);
      }
      x0.d_2.a0(boxModifier, setModifier, composer);
      // The top panel can be used while its own side flag is set, or while the first side has no
      // untranslated messages.
      boolean topPanelEnabled = labelLanguageSource || !(Boolean) hasUntranslated1.getValue();
      long topBackground = ((u0.b0_2) composer.k(colorSchemeLocal)).a;
      boolean topTiltEnabled = (Boolean) tiltToSpeakEnabled.getValue();
      String topEditedText = (String) editedText.getValue();
      composer.Y(863094353);
      boolean topVmChanged = composer.h(viewModel);
      Object topDoneValue = composer.N();
      if (topVmChanged || topDoneValue == empty) {
        topDoneValue = new SilenceAutoStopTimer(viewModel, speechStarted, 0);
        composer.i0(topDoneValue);
      }
      m9.a_2 topOnDone = (m9.a_2) topDoneValue;
      composer.p(false);
      composer.Y(863101921);
      boolean topMicChanged = composer.h(context) | secondFlagBits == 16384 | composer.f(tiltToSpeakEnabled)
          | firstFlagBits == 2048 | composer.h(chatViewModel) | mic2Bits == 67108864 | composer.h(coroutineScope)
          | mic1Bits == 8388608;
      Object topMicValue = composer.N();
      if (topMicChanged || topMicValue == empty) {
        // The top handler gets the first side's untranslated check and flag. Mic 2 is passed as
        // the other mic and mic 1 as its own, with index 0. The bottom handler swaps all of these.
        MicClickHandler clickHandler = new MicClickHandler(hasUntranslated1, context, labelLanguageSource,
            fSource_AlChatOpen, chatViewModel, startListeningFromMic2, coroutineScope, timerJob, tiltToSpeakEnabled,
            activeMic, startListeningFromMic1, 0);
        composer.i0(clickHandler);
        topMicValue = clickHandler;
      }
      m9.a_2 topOnMicClick = (m9.a_2) topMicValue;
      Object topTextChangeValue = A.u_2.i(composer, false, 863200836);
      if (topTextChangeValue == empty) {
        // Both panels share editedText, so an edit in either panel appears in both.
        topTextChangeValue = new PushDetectionEffect(editedText, 12);
        composer.i0(topTextChangeValue);
      }
      m9.c_2 topOnTextChange = (m9.c_2) topTextChangeValue;
      Object topResetValue = A.u_2.i(composer, false, 863203070);
      if (topResetValue == empty) {
        topResetValue = new StateResetAction(editedText, 23);
        composer.i0(topResetValue);
      }
      m9.a_2 topOnReset = (m9.a_2) topResetValue;
      composer.p(false);
      int shifted9 = dirty1 << 9;
      int shifted12 = dirty1 << 12;
      int selectLanguageBits = shifted12 & 0x70000000;
      int shiftedDirty2 = dirty2 << 9;
      // The top and bottom panels both take this second flag word, and its bits are shifted so
      // each panel sees the change state of its own arguments. Bits 0x30180000 are always set,
      // which marks those slots as unchanged, so their arguments never force a recomposition of
      // the panel.
      int panelFlags = dirty1 >> 18 & 0xe | 0x30180000 | dirty1 >> 24 & 0x70 | shiftedDirty2 & 0xe000 | shiftedDirty2 & 0x70000;
      // The top panel is the face-to-face one (isFaceToFace is true). It uses
      // language_targetLanguage as both source and target and language_maxMultitab as fallback.
      // The last argument is 8, which lacks the 0x20 default bit, so the false passed for
      // outputText is kept.
      ConversationPanel(viewModel, homeViewModel, chatViewModel, 0L, topBackground, false, topPanelEnabled, labelLanguageSource,
          language_targetLanguage, language_maxMultitab, language_targetLanguage, selectLanguage, topOnDone, topOnMicClick,
          pointOccupied, onNewFavouriteClicked, true, topTiltEnabled, topEditedText, topOnTextChange, topOnReset, composer,
          dirty1 & 0xe | 0x30000 | dirty1 & 0x70 | dirty1 & 0x380 | shifted9 & 0x1c00000 | dirty1 << 6 & 0xe000000
              | selectLanguageBits, panelFlags, 6, 8);
      composer.p(true);
      // Large screens separate the panels with a horizontal gradient that fades from the
      // background color to the divider color and back. The infinite end offset stretches the
      // gradient across the full width.
      if (isLargeScreen != 0) {
        composer.Y(933972483);
        K0.r_2 dividerModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.h(modifierCompanion,
            u0.j0_2.a), 1.0F);
        R0.w_2[] gradientColors = new R0.w_2[3];
        long startColor = AppTheme.backgroundColor((u0.b0_2) composer.k(colorSchemeLocal), composer);
        gradientColors[0] = new R0.w_2(startColor);
        long middleColor = u0.j0_2.a(composer);
        gradientColors[1] = new R0.w_2(middleColor);
        long endColor = AppTheme.backgroundColor((u0.b0_2) composer.k(colorSchemeLocal), composer);
        gradientColors[2] = new R0.w_2(endColor);
        List colorList = a9.m_2.g(gradientColors);
        long startOffset = w5.q5_2.a(0.0F, 0.0F);
        long endOffset = w5.q5_2.a(Float.POSITIVE_INFINITY, 0.0F);
        c0.o_2.a(androidx.compose.foundation.a_2.a(dividerModifier, new R0.F_2(colorList, null, startOffset, endOffset, 0), null, 6),
            composer, 0);
        composer.p(false);
      } else {
        composer.Y(934500630);
        u0.O0_2.h(null, 0.0F, 0L, composer, 0, 7);
        composer.p(false);
      }
      K0.r_2 bottomPanelModifier = c0.x_2.c(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.f(modifierCompanion,
          widthFraction), 1.0F));
      h1.J_2 bottomMeasurePolicy = c0.o_2.e(topStart, false);
      int bottomKeyHash = composer.P;
      x0.f0_2 bottomLocalMap = composer.m();
      K0.r_2 bottomModifier = K0.a_2.d(bottomPanelModifier, composer);
      composer.c0();
      if (composer.O) {
        composer.l(nodeFactory);
      } else {
        composer.l0();
      }
      x0.d_2.a0(bottomMeasurePolicy, setMeasurePolicy, composer);
      x0.d_2.a0(bottomLocalMap, setLocalMap, composer);
      if (composer.O || !n9.k_2.a(composer.N(), bottomKeyHash)) {
        R1.f_2.x(bottomKeyHash, composer, bottomKeyHash, setKeyHash);
      }
      x0.d_2.a0(bottomModifier, setModifier, composer);
      // The bottom panel can be used while its own side flag is set, or while the second side has
      // no untranslated messages.
      boolean bottomPanelEnabled = fSource_AlChatOpen || !(Boolean) hasUntranslated2.getValue();
      long bottomBackground = ((u0.b0_2) composer.k(colorSchemeLocal)).a;
      boolean bottomTiltEnabled = (Boolean) tiltToSpeakEnabled.getValue();
      String bottomEditedText = (String) editedText.getValue();
      composer.Y(863251185);
      boolean bottomVmChanged = composer.h(viewModel);
      Object bottomDoneValue = composer.N();
      if (bottomVmChanged || bottomDoneValue == empty) {
        bottomDoneValue = new SilenceAutoStopTimer(viewModel, speechStarted, 1);
        composer.i0(bottomDoneValue);
      }
      m9.a_2 bottomOnDone = (m9.a_2) bottomDoneValue;
      composer.p(false);
      composer.Y(863260737);
      boolean bottomMicChanged = composer.h(context) | firstFlagBits == 2048 | composer.f(tiltToSpeakEnabled)
          | secondFlagBits == 16384 | composer.h(chatViewModel) | mic1Bits == 8388608 | composer.h(coroutineScope)
          | mic2Bits == 67108864;
      Object bottomMicValue = composer.N();
      if (bottomMicChanged || bottomMicValue == empty) {
        MicClickHandler clickHandler = new MicClickHandler(hasUntranslated2, context, fSource_AlChatOpen,
            labelLanguageSource, chatViewModel, startListeningFromMic1, coroutineScope, timerJob, tiltToSpeakEnabled,
            activeMic, startListeningFromMic2, 1);
        composer.i0(clickHandler);
        bottomMicValue = clickHandler;
      }
      m9.a_2 bottomOnMicClick = (m9.a_2) bottomMicValue;
      Object bottomTextChangeValue = A.u_2.i(composer, false, 863360868);
      if (bottomTextChangeValue == empty) {
        bottomTextChangeValue = new PushDetectionEffect(editedText, 13);
        composer.i0(bottomTextChangeValue);
      }
      m9.c_2 bottomOnTextChange = (m9.c_2) bottomTextChangeValue;
      Object bottomResetValue = A.u_2.i(composer, false, 863363102);
      if (bottomResetValue == empty) {
        bottomResetValue = new StateResetAction(editedText, 24);
        composer.i0(bottomResetValue);
      }
      m9.a_2 bottomOnReset = (m9.a_2) bottomResetValue;
      composer.p(false);
      // This mirrors the top panel. Source and target are both language_maxMultitab, the fallback
      // is language_targetLanguage, and isFaceToFace is false. The last argument is 40 (0x28),
      // which includes 0x20, so outputText is forced to true here. The top panel passes 8, so it
      // keeps false.
      ConversationPanel(viewModel, homeViewModel, chatViewModel, 0L, bottomBackground, false, bottomPanelEnabled,
          fSource_AlChatOpen, language_maxMultitab, language_maxMultitab, language_targetLanguage, selectLanguage,
          bottomOnDone, bottomOnMicClick, pointOccupied, onNewFavouriteClicked, false, bottomTiltEnabled, bottomEditedText,
          bottomOnTextChange, bottomOnReset, composer,
          dirty1 & 0x3fe | shifted12 & 0x1c00000 | shifted9 & 0xe000000 | selectLanguageBits, panelFlags, 6, 40);
      composer.p(true);
      // The banner receives only the change bits of the network callback's slot, which are the low
      // three bits of dirty2.
      NetworkLostBannerKt.NetworkLostBanner(isNetworkConnectionLost, false, false, composer, dirty2 & 0xe, 6);
      composer.p(true);
    }
    x0.k0_2 scope = composer.v();
    if (scope != null) {
      // The restart lambda re-invokes the screen with the same arguments when its scope is
      // invalidated.
      scope.d = new FaceToFaceScreenRestart(viewModel, homeViewModel, chatViewModel, fSource_AlChatOpen, labelLanguageSource,
          language_maxMultitab, language_targetLanguage, startListeningFromMic1, startListeningFromMic2, selectLanguage,
          isNetworkConnectionLost, pointOccupied, onNewFavouriteClicked, appPreferences,
          labelIsFrontEngine_labelLanguageTarget, labelContainerFactory_pointOccupiemax);
    }
  }

  /**
   * This reads an Int held in a state holder. It is used for the active mic number, where 0 means
   * none.
   */
  public static final int readIntState(x0.U_2 state) {
    return ((Number) state.getValue()).intValue();
  }

  public static final void writeIntState(x0.U_2 state, int value) {
    state.setValue(value);
  }

  /**
   * This starts or restarts the timeout for the active mic. It does nothing when no mic is active
   * (state 0). The previous job is cancelled first, so at most one timer runs, and the new job
   * replaces it in mutableState2.
   */
  public static final void startMicTimer(
    x9.y coroutineScope,
    x0.U_2 mutableState,
    x0.U_2 mutableState2,
    boolean bl,
    boolean bl2,
    m9.a_2 function0,
    ChatViewModel chatViewModel,
    m9.a_2 function02_StartMicOne
  ) {
    if (readIntState(mutableState) == 0) {
      int logLevel = LogSettings.LEVEL;
      Logger2.debug("FaceToFace_Timer", "\u26a0\ufe0f No active mic, skipping timer start");
    } else {
      int logLevel = LogSettings.LEVEL;
      // The log text names 8000ms. The actual wait comes from MicTimeoutJob.
      Logger2.debug("FaceToFace_Timer",
          "\u23f1\ufe0f Starting/Resetting 8000ms timer for Mic " + ((Number) mutableState.getValue()).intValue());
      x9.c0_2 job = (x9.c0_2) mutableState2.getValue();
      // Cancelling before launching keeps an older timer from firing after it has been replaced.
      if (job != null) {
        job.e(null);
      }
      E9.d_2 ctx = x9.I_2.a;
      mutableState2.setValue(x9.A_2.x(coroutineScope, C9.o_2.a, 0,
          new MicTimeoutJob(bl, bl2, function0, chatViewModel, function02_StartMicOne, mutableState, null), 2));
    }
  }

  /**
   * This stops mic 1 only when z5 is true. The string is used only in the log.
   */
  public static final void forceStopMic1(String string, boolean z5, m9.a_2 onMicChange) {
    if (z5) {
      int logLevel = LogSettings.LEVEL;
      Logger2.debug("FaceToFace_MicControl", "\ud83d\uded1 Force-stopping Mic 1 (" + string + ")");
      onMicChange.invoke();
    }
  }

  /**
   * This stops mic 2 only when z5 is true. The string is used only in the log.
   */
  public static final void forceStopMic2(final String str, final boolean z5, final m9.a_2 onStopListening) {
    if (z5) {
      int logLevel = LogSettings.LEVEL;
      Logger2.debug("FaceToFace_MicControl", "\ud83d\uded1 Force-stopping Mic 2 (" + str + ")");
      onStopListening.invoke();
    }
  }
}
