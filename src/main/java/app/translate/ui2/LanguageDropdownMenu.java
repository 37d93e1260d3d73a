package app.translate.ui2;

import android.content.Context;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel2;
import app.translate.ui.ImageOverlayView;
import app.translate.common.LanguageLambda;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.List;

import u0.O0_2;

/**
 * Dropdown content lambda that emits one menu item per language in the current list. Each item
 * caches its own select action in the slot table.
 */
public final class LanguageDropdownMenu implements m9.f_2 {
    public final x0.U_2 isCaptureEnabled$delegate;
    public final x0.U_2 availableLanguages$delegate;
    public final x0.U_2 languages$delegate;
    public final x0.U_2 pendingState$delegate;
    public final Context context;
    public final ImageOverlayView imageState;
    public final x0.U_2 isSupported$delegate;
    public final TranslationViewModel2 imageSession;
    public final C9.e_2 scope;
    public final TranslationListener target;
    public final x0.U_2 resultState$delegate;
    public final TranslateScreenViewModel viewModel;
    public final m9.c_2 onSelect;
    public final x0.U_2 selectedLanguage$delegate;
    public final OcrLanguage ocrLanguage;
    public final TranslationDetails translationDetails;
    public final x0.U_2 isTranslating$delegate;
    public final x0.Y_2 retryCounter$delegate;
    public final x0.U_2 isMenuOpen$delegate;
    public final x0.Y_2 usageCounter$delegate;

    public LanguageDropdownMenu(
            x0.U_2 languages,
            x0.U_2 selectedLanguage,
            TranslateScreenViewModel viewModel,
            Context context,
            x0.U_2 isCaptureEnabled,
            m9.c_2 onSelect,
            TranslationListener target,
            ImageOverlayView imageState,
            TranslationViewModel2 imageSession,
            C9.e_2 scope,
            TranslationDetails translationDetails,
            OcrLanguage ocrLanguage,
            x0.U_2 isMenuOpen,
            x0.Y_2 usageCounter,
            x0.U_2 isTranslating,
            x0.U_2 pendingState,
            x0.U_2 resultState,
            x0.Y_2 retryCounter,
            x0.U_2 availableLanguages,
            x0.U_2 isSupported) {
        this.languages$delegate = languages;
        this.selectedLanguage$delegate = selectedLanguage;
        this.viewModel = viewModel;
        this.context = context;
        this.isCaptureEnabled$delegate = isCaptureEnabled;
        this.onSelect = onSelect;
        this.target = target;
        this.imageState = imageState;
        this.imageSession = imageSession;
        this.scope = scope;
        this.translationDetails = translationDetails;
        this.ocrLanguage = ocrLanguage;
        this.isMenuOpen$delegate = isMenuOpen;
        this.usageCounter$delegate = usageCounter;
        this.isTranslating$delegate = isTranslating;
        this.pendingState$delegate = pendingState;
        this.resultState$delegate = resultState;
        this.retryCounter$delegate = retryCounter;
        this.availableLanguages$delegate = availableLanguages;
        this.isSupported$delegate = isSupported;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        c0.x_2 $this$DropdownMenu = (c0.x_2) p1;
        x0.o_2 $composer = (x0.o_2) p2;
        int $dirty = ((Number) p3).intValue();
        n9.k_2.f($this$DropdownMenu, "$this$DropdownMenu");
        // Items are emitted unless the flags say nothing changed and the composer allows skipping.
        if (($dirty & 17) != 16 || !$composer.D()) {
            // Reading the list holder here ties this lambda to changes in the language list; an
            // empty list produces an empty menu.
            for (Language language : (List<Language>) this.languages$delegate.getValue()) {
                x0.U_2 selectedLanguage = this.selectedLanguage$delegate;
                F0.d_2 itemText = F0.e_2.c(-1662562728, new LanguageLambda(language, 1, selectedLanguage), $composer);
                $composer.Y(-1948086851);
                // The cache is invalidated when any captured object changes. The menu-open,
                // counter, pending, result, retry, available and supported holders are not
                // compared, so they are assumed to stay the same instances.
                boolean invalid = $composer.h(language) | $composer.f(selectedLanguage);
                TranslateScreenViewModel translateScreenViewModel = this.viewModel;
                invalid = invalid | $composer.h(translateScreenViewModel);
                Context context = this.context;
                invalid = invalid | $composer.h(context);
                x0.U_2 isCaptureEnabled = this.isCaptureEnabled$delegate;
                invalid = invalid | $composer.f(isCaptureEnabled);
                m9.c_2 onSelect = this.onSelect;
                invalid = invalid | $composer.f(onSelect);
                TranslationListener translationListener = this.target;
                invalid = invalid | $composer.f(translationListener);
                ImageOverlayView imageOverlayView = this.imageState;
                invalid = invalid | $composer.h(imageOverlayView);
                TranslationViewModel2 translationViewModel2 = this.imageSession;
                invalid = invalid | $composer.h(translationViewModel2);
                C9.e_2 scope = this.scope;
                invalid = invalid | $composer.h(scope);
                TranslationDetails translationDetails = this.translationDetails;
                invalid = invalid | $composer.h(translationDetails);
                OcrLanguage ocrLanguage = this.ocrLanguage;
                invalid = invalid | $composer.h(ocrLanguage);
                Object selectAction = $composer.N();
                if (invalid || selectAction == x0.l_2.a) {
                    // Each item gets its own action bound to that item's language, which drives
                    // the equal-code no-op check.
                    selectAction = new LanguageSelectAction(language, selectedLanguage, this.isMenuOpen$delegate, translateScreenViewModel, context, imageOverlayView, translationViewModel2, scope, isCaptureEnabled, this.usageCounter$delegate, onSelect, translationListener, this.isTranslating$delegate, this.pendingState$delegate, this.resultState$delegate, this.retryCounter$delegate, this.availableLanguages$delegate, this.isSupported$delegate, translationDetails, ocrLanguage);
                    $composer.i0(selectAction);
                }
                m9.a_2 dismiss = (m9.a_2) selectAction;
                $composer.p(false);
                // The menu item receives the composable label and the select action as its click
                // handler; the remaining arguments are defaults.
                O0_2.f(itemText, dismiss, null, null, null, false, null, null, null, $composer, 6, 508);
            }
        } else {
            $composer.R();
        }
        return Z8.p_2.a;
    }
}
