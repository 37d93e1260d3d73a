/*
 * Builds a language-picking screen as a Compose composable, and finds the OCR language that
 * matches a chosen source language. LanguageScreen reads the view model's query and selection
 * flows as state and remembers a local search flag. It passes these, with the input lists, to a
 * top-bar lambda and a content lambda that a scaffold lays out above the navigation-bar insets.
 * findOcrLanguage compares names after trimming surrounding whitespace.
 */
package app.translate.ui7;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import app.translate.ui5.ComposableWrapper;
import app.translate.ui5.LanguageListFallbackContent;
import app.translate.ui5.LanguageScreenComposable;
import app.translate.LanguageViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import app.compose.bridge.ProduceStateBridge;
import app.compose.bridge.LambdaBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class LanguageScreenKt {
  public static final void LanguageScreen(List sourceLanguages, List ocrLanguages, boolean showSearch, Function0 navigateUp, LanguageViewModel viewModel, Composer composer, int changed) {
    int dirty;
    Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
    composer.startRestartGroup(-1884885509);
    // Each parameter owns three bits of changed and dirty: 4 means changed, 2 means unchanged, and
    // 0 asks this function to compare the value itself. For example, with zero bits a different
    // sourceLanguages instance gives 4 and the same one gives 2.
    if ((changed & 6) == 0) {
      if (composer.changedInstance(sourceLanguages)) {
        dirty = 4;
      } else {
        dirty = 2;
      }
      dirty |= changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changedInstance(ocrLanguages) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(showSearch) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.changedInstance(navigateUp) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= composer.changedInstance(viewModel) ? 16384 : 8192;
    }
    // 9362 is the sum of the unchanged flags 2, 16, 128, 1024 and 8192. The 9363 mask also takes
    // in bit 0, so the body is skipped only when all five parameters are unchanged, bit 0 is clear
    // and the composer allows skipping.
    if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
      composer.startDefaults();
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      MutableState queryState$delegate = LifecycleFlowState.collectStateFlowWithLifecycle(viewModel.queryState, composer);
      SnapshotStateKt.collectAsState(viewModel.languageFlow, "", null, composer, 48, 2);
      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      MutableState selectedService$delegate = LifecycleFlowState.collectStateFlowWithLifecycle(viewModel.selectedFlow, composer);
      composer.startReplaceGroup(140851815);
      Object value = composer.rememberedValue();
      // The search flag starts false and is created only when this group has nothing remembered,
      // so it keeps its value across recompositions.
      if (value == Composer.Companion.getEmpty()) {
        value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, (SnapshotMutationPolicy) SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(value);
      }
      MutableState showSearchState$delegate = (MutableState) value;
      composer.endReplaceGroup();
      WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
      // Both lambdas receive the MutableState holders rather than their current values, so they
      // read the latest values when they recompose.
      Function2 topBar = LambdaBridge.rememberComposableLambda(-1098242881, new LanguageScreenComposable(showSearch, navigateUp, showSearchState$delegate, viewModel, queryState$delegate), composer);
      Function3 content = LambdaBridge.rememberComposableLambda(613042442, LambdaBridge.slot3(new LanguageListFallbackContent(ocrLanguages, viewModel, showSearch, sourceLanguages, navigateUp, context, selectedService$delegate, queryState$delegate)), composer);
      ProduceStateBridge.scaffold(topBar, insets.getNavigationBars(), content, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    // A non-null scope re-invokes LanguageScreen with the same arguments and the original changed
    // flags.
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ComposableWrapper(sourceLanguages, ocrLanguages, showSearch, navigateUp, viewModel, changed, 0));
    }
  }

  // Returns the first OCR language whose trimmed name equals the selected language's trimmed name, or null.
  public static final OcrLanguage findOcrLanguage(List ocrLanguages, Language selectedSource) {
    ArrayList matches = new ArrayList<>();
    Iterator iterator = ocrLanguages.iterator();
    while (iterator.hasNext()) {
      Object node = iterator.next();
      String ocrLang = ((OcrLanguage) node).getLanguageName();
      String trimmedOcrLang;
      if (ocrLang != null) {
        trimmedOcrLang = StringsKt.trim(ocrLang).toString();
      } else {
        trimmedOcrLang = null;
      }
      // The selected name is read and trimmed again on every pass, even though it does not change
      // inside the loop.
      String languageName = selectedSource.getLanguageName();
      String trimmedSource;
      if (languageName != null) {
        trimmedSource = StringsKt.trim(languageName).toString();
      } else {
        trimmedSource = null;
      }
      // areEqual treats two null names as equal, so an unnamed OCR entry matches an unnamed
      // source. For example, " French" and "French " both trim to "French" and match.
      if (Intrinsics.areEqual(trimmedOcrLang, trimmedSource)) {
        matches.add(node);
      }
    }
    // Every match is collected, but only the first in list order is returned; an empty list gives
    // null.
    if (matches.isEmpty()) {
      return null;
    }
    return (OcrLanguage) matches.get(0);
  }
}
