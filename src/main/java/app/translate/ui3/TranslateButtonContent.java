/*
 * Builds the content of an AnimatedVisibility: an IconButton whose click runs a
 * ScreenActionHandler of kind 0 with the screen's states and view models. The handler is
 * remembered in the composition and rebuilt only when one of six checked inputs changes, so taps
 * between rebuilds reach the same instance. The fields pass straight through: they are read only
 * to build the handler or to decide whether to rebuild it.
 */
package app.translate.ui3;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The floating translate button of large layouts (TranslateContentLambda, inside AnimatedVisibility): the translate
 * icon (ComposableLambdaCache.translateButtonLambda); a tap translates the typed text as the translate bar's button
 * does (ScreenActionHandler kind 0: HomeScreenKt.resetAndTranslate with the screen's states).
 */
public final class TranslateButtonContent implements Function3 {
    /**
     * Held only to be handed to the ScreenActionHandler. The MutableStates are passed as the same
     * objects, so the handler works on the states the rest of the screen uses.
     */
    public final FocusManager focusManager;
    public final FocusRequester focusRequester;
    public final Context context;
    public final Function3 onLanguageSelected;
    public final TranslationHomeViewModel homeViewModel;
    public final TranslationViewModel translationViewModel;
    public final MutableState inputActive;
    public final MutableState translatedText;
    public final MutableState textEdited;
    public final MutableState detectedLanguage;
    public final MutableState targetLanguage;
    public final MutableState transliteration;
    public final MutableState sourceLanguage;
    public final MutableState resultExpanded;
    /**
     * Handed to the handler for the work it launches; a different scope instance forces a new
     * handler.
     */
    public final CoroutineScope scope;

    /** The eighth state (after inputActive) is the screen's and not read by the button. */
    public TranslateButtonContent(FocusManager focusManager, FocusRequester focusRequester, Context context, Function3 onLanguageSelected,
            TranslationHomeViewModel homeViewModel, TranslationViewModel translationViewModel, MutableState inputActive,
            MutableState unused, MutableState translatedText, MutableState textEdited, MutableState detectedLanguage,
            MutableState targetLanguage, MutableState transliteration, MutableState sourceLanguage, MutableState resultExpanded,
            CoroutineScope scope) {
        this.focusManager = focusManager;
        this.focusRequester = focusRequester;
        this.context = context;
        this.onLanguageSelected = onLanguageSelected;
        this.homeViewModel = homeViewModel;
        this.translationViewModel = translationViewModel;
        this.inputActive = inputActive;
        this.translatedText = translatedText;
        this.textEdited = textEdited;
        this.detectedLanguage = detectedLanguage;
        this.targetLanguage = targetLanguage;
        this.transliteration = transliteration;
        this.sourceLanguage = sourceLanguage;
        this.resultExpanded = resultExpanded;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are the AnimatedVisibilityScope receiver, the Composer and the change
        // flags. There is no skip path, so the body runs whenever its content is recomposed.
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter((AnimatedVisibilityScope) obj, "$this$AnimatedVisibility");
        composer.startReplaceGroup(1398722871);
        // The non-short-circuit | runs every check so each stores its current value. The
        // MutableStates and focusRequester are not compared, so a new instance of one of them
        // alone does not rebuild the handler.
        boolean changed = composer.changedInstance(this.translationViewModel) | composer.changedInstance(this.focusManager)
                | composer.changedInstance(this.homeViewModel) | composer.changedInstance(this.context)
                | composer.changedInstance(this.scope) | composer.changed(this.onLanguageSelected);
        Object remembered = composer.rememberedValue();
        // On first composition the slot is empty and the handler is built. A later pass with the
        // same view models, focus manager, context, scope and callback reuses it.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Arguments follow ScreenActionHandler's own parameter order, not the field order; the
            // trailing 0 selects the kind named in the class comment.
            remembered = new ScreenActionHandler(this.translationViewModel, this.focusManager, this.homeViewModel, this.translatedText,
                    this.textEdited, this.detectedLanguage, this.targetLanguage, this.transliteration, this.sourceLanguage, this.context,
                    this.scope, this.focusRequester, this.resultExpanded, this.onLanguageSelected, this.inputActive, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        // The icon content is the shared ComposableLambdaCache lambda rather than one made per
        // composition.
        IconButtonKt.IconButton(onClick, null, false, null, ComposableLambdaCache.translateButtonLambda, composer, 24576, 14);
        return Unit.INSTANCE;
    }
}
