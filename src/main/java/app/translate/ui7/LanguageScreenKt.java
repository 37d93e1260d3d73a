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

public abstract class LanguageScreenKt {
  public static final void LanguageScreen(List sourceLanguages, List ocrLanguages, boolean showSearch, m9.a_2 navigateUp, LanguageViewModel viewModel, x0.o_2 composer, int changed) {
    int dirty;
    // navigateUp must be non-null. The other parameters are not checked here.
    n9.k_2.f(navigateUp, "navigateUp");
    composer.a0(-1884885509);
    // Each parameter owns a group of change bits in changed and dirty. A parameter is compared
    // with the composer only when the caller left its group unset.
    if ((changed & 6) == 0) {
      if (composer.h(sourceLanguages)) {
        dirty = 4;
      } else {
        dirty = 2;
      }
      dirty |= changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.h(ocrLanguages) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.g(showSearch) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.h(navigateUp) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= composer.h(viewModel) ? 16384 : 8192;
    }
    // Body is skipped only when every parameter is unchanged (9363 mask against 9362) and the
    // composer allows skipping.
    if ((dirty & 9363) != 9362 || !composer.D()) {
      composer.T();
      if ((changed & 1) != 0 && !composer.B()) {
        composer.R();
      }
      composer.q();
      x0.U_2 queryState$delegate = LifecycleFlowState.collectStateFlowWithLifecycle(viewModel.queryState, composer);
      x0.d_2.y(viewModel.textFlow, "", null, composer, 48, 2);
      Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.LocalContext);
      x0.U_2 selectedService$delegate = LifecycleFlowState.collectStateFlowWithLifecycle(viewModel.selectedFlow, composer);
      composer.Y(140851815);
      // Remembered state: the search toggle is created once as false and kept across
      // recompositions.
      Object value = composer.N();
      if (value == x0.l_2.a) {
        value = x0.d_2.R(Boolean.FALSE, x0.O_2.W);
        composer.i0(value);
      }
      x0.U_2 showSearchState$delegate = (x0.U_2) value;
      composer.p(false);
      // reads the insets holder's static cache before resolving the current insets
      WeakHashMap insetsCache = c0.w0_2.u;
      c0.w0_2 insets = c0.b_2.e(composer);
      F0.d_2 topBar = F0.e_2.c(-1098242881, new LanguageScreenComposable(showSearch, navigateUp, showSearchState$delegate, viewModel, queryState$delegate), composer);
      F0.d_2 content = F0.e_2.c(613042442, new LanguageListFallbackContent(ocrLanguages, viewModel, showSearch, sourceLanguages, navigateUp, context, selectedService$delegate, queryState$delegate), composer);
      // Content padding comes from the resolved window insets. The flag ints tell the scaffold
      // which slots are supplied.
      u0.K1_2.b(null, topBar, null, null, null, 0, 0L, 0L, insets.e, content, composer, 805306416, 253);
    } else {
      composer.R();
    }
    x0.k0_2 endRestartGroup = composer.v();
    if (endRestartGroup != null) {
      // Registers a restart lambda that recomposes with the same arguments and the original
      // changed flags.
      endRestartGroup.d = new ComposableWrapper(sourceLanguages, ocrLanguages, showSearch, navigateUp, viewModel, changed, 0);
    }
  }

  // Returns the first OCR language whose trimmed name equals the selected language's trimmed name, or null.
  public static final OcrLanguage findOcrLanguage(List ocrLanguages, Language selectedSource) {
    // Every match is collected, but only the first is returned. An empty or unmatched list yields
    // null.
    ArrayList matches = new ArrayList<>();
    Iterator iterator = ocrLanguages.iterator();
    while (iterator.hasNext()) {
      Object node = iterator.next();
      String ocrLang = ((OcrLanguage) node).getLanguageName();
      String trimmedOcrLang;
      if (ocrLang != null) {
        trimmedOcrLang = v9.f_2.T(ocrLang).toString();
      } else {
        trimmedOcrLang = null;
      }
      String languageName = selectedSource.getLanguageName();
      String trimmedSource;
      if (languageName != null) {
        trimmedSource = v9.f_2.T(languageName).toString();
      } else {
        trimmedSource = null;
      }
      // Comparison is exact and case-sensitive after trimming. Two null names count as equal, so
      // an unnamed OCR language matches an unnamed source.
      if (n9.k_2.a(trimmedOcrLang, trimmedSource)) {
        matches.add(node);
      }
    }
    if (matches.isEmpty()) {
      return null;
    }
    return (OcrLanguage) matches.get(0);
  }
}
