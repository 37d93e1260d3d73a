/*
 * Content of a Compose DropdownMenu that emits one DropdownMenuItem per entry of the languages
 * state. Each item gets a remembered label built from LanguageLambda and a remembered
 * LanguageSelectAction as its click handler, so choosing an item runs that action's invoke. The
 * many states held here are only read or passed on during composition, and the selection action is
 * where they get written. Together with LanguageSelectAction it forms the path from a tap on a
 * language to the start of a new translation.
 */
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

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LanguageDropdownMenu implements Function3 {
    /**
     * The fields are set once in the constructor and handed, unchanged, to every
     * LanguageSelectAction built in invoke.
     */
    public final MutableState isCaptureEnabled$delegate;
    public final MutableState availableLanguages$delegate;
    public final MutableState languages$delegate;
    public final MutableState pendingState$delegate;
    public final Context context;
    public final ImageOverlayView imageState;
    public final MutableState isSupported$delegate;
    public final TranslationViewModel2 imageSession;
    public final CoroutineScope scope;
    public final TranslationListener target;
    public final MutableState resultState$delegate;
    public final TranslateScreenViewModel viewModel;
    public final Function1 onSelect;
    public final MutableState selectedLanguage$delegate;
    public final OcrLanguage ocrLanguage;
    public final TranslationDetails translationDetails;
    public final MutableState isTranslating$delegate;
    public final MutableIntState retryCounter$delegate;
    public final MutableState isMenuOpen$delegate;
    public final MutableIntState usageCounter$delegate;

    public LanguageDropdownMenu(
            MutableState languages,
            MutableState selectedLanguage,
            TranslateScreenViewModel viewModel,
            Context context,
            MutableState isCaptureEnabled,
            Function1 onSelect,
            TranslationListener target,
            ImageOverlayView imageState,
            TranslationViewModel2 imageSession,
            CoroutineScope scope,
            TranslationDetails translationDetails,
            OcrLanguage ocrLanguage,
            MutableState isMenuOpen,
            MutableIntState usageCounter,
            MutableState isTranslating,
            MutableState pendingState,
            MutableState resultState,
            MutableIntState retryCounter,
            MutableState availableLanguages,
            MutableState isSupported) {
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
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The three arguments are, in order, the column scope receiver, the Composer and the
        // change flags; any other types make these casts throw ClassCastException.
        ColumnScopeInstance $this$DropdownMenu = (ColumnScopeInstance) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
        // Items are skipped only when the flags masked with 17 equal 16 and the composer allows
        // skipping: flags 16 give 16 and may skip, while flags 17 give 17 and always compose.
        if (($dirty & 17) != 16 || !$composer.getSkipping()) {
            // Reading the state during composition ties this menu to it, so a new list recomposes
            // the items; an empty list emits no items, and a repeated language gets its own item.
            for (Language language : (List<Language>) this.languages$delegate.getValue()) {
                MutableState selectedLanguage = this.selectedLanguage$delegate;
                // The label lambda is remembered under a fixed key and captures this language plus
                // the selected-language state.
                Function2 itemText = LambdaBridge.rememberComposableLambda(-1662562728, new LanguageLambda(language, 1, selectedLanguage), $composer);
                // Each loop pass opens its own replace group, so every item keeps its own
                // remembered action slot instead of sharing one.
                $composer.startReplaceGroup(-1948086851);
                // The non-short-circuit | makes every changed check run, so each input is recorded
                // by the composer even after an earlier one already reported a change.
                boolean invalid = $composer.changedInstance(language) | $composer.changed(selectedLanguage);
                TranslateScreenViewModel translateScreenViewModel = this.viewModel;
                invalid = invalid | $composer.changedInstance(translateScreenViewModel);
                Context context = this.context;
                invalid = invalid | $composer.changedInstance(context);
                MutableState isCaptureEnabled = this.isCaptureEnabled$delegate;
                invalid = invalid | $composer.changed(isCaptureEnabled);
                Function1 onSelect = this.onSelect;
                invalid = invalid | $composer.changed(onSelect);
                TranslationListener translationListener = this.target;
                invalid = invalid | $composer.changed(translationListener);
                ImageOverlayView imageOverlayView = this.imageState;
                invalid = invalid | $composer.changedInstance(imageOverlayView);
                TranslationViewModel2 translationViewModel2 = this.imageSession;
                invalid = invalid | $composer.changedInstance(translationViewModel2);
                CoroutineScope scope = this.scope;
                invalid = invalid | $composer.changedInstance(scope);
                TranslationDetails translationDetails = this.translationDetails;
                invalid = invalid | $composer.changedInstance(translationDetails);
                OcrLanguage ocrLanguage = this.ocrLanguage;
                invalid = invalid | $composer.changedInstance(ocrLanguage);
                Object selectAction = $composer.rememberedValue();
                // A new action is built when any checked input changed or nothing is remembered
                // yet; the menu-open, counter, translating, pending, result, retry,
                // available-language and supported states are not among the checked inputs, so
                // swapping only those keeps the older action.
                if (invalid || selectAction == Composer.Companion.getEmpty()) {
                    selectAction = new LanguageSelectAction(language, selectedLanguage, this.isMenuOpen$delegate, translateScreenViewModel, context, imageOverlayView, translationViewModel2, scope, isCaptureEnabled, this.usageCounter$delegate, onSelect, translationListener, this.isTranslating$delegate, this.pendingState$delegate, this.resultState$delegate, this.retryCounter$delegate, this.availableLanguages$delegate, this.isSupported$delegate, translationDetails, ocrLanguage);
                    $composer.updateRememberedValue(selectAction);
                }
                Function0 dismiss = (Function0) selectAction;
                $composer.endReplaceGroup();
                // The remembered action becomes the item's click handler, while the remaining
                // optional arguments are left null or false.
                AndroidMenu_androidKt.DropdownMenuItem(itemText, dismiss, null, null, null, false, null, null, null, $composer, 6, 508);
            }
        } else {
            // When skipped, the items emitted last time stay as they are.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
