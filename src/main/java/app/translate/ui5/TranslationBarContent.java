/*
 * Stores every argument of one LanguageSelector call, from the modifier and both languages to the
 * view models and callbacks, so the call can be replayed later with a new Composer. invoke ignores
 * the changed value it receives and passes the stored flags instead. The first changed word gets
 * its lowest bit set and goes through updateChangedFlags, the second goes through
 * updateChangedFlags as it is, and defaultFlags is passed unchanged. The captured objects are
 * handed on as they are, without being read or changed here.
 */
package app.translate.ui5;

import androidx.compose.ui.Modifier;

import com.zoho.translate.database.models.Language;

import app.translate.ui7.LanguageSelectorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TranslationBarContent implements Function2 {
    public final boolean isEnabled;
    public final Language sourceLanguage;
    public final Language targetLanguage;
    public final long containerColor;
    public final long contentColor;
    public final boolean showDivider;
    public final float elevation;
    public final boolean isLoading;
    public final Function2 content;
    public final Function0 onClick;
    public final TranslationHomeViewModel state;
    public final ChatViewModel viewModel;
    public final Function1 onLanguageSelected;
    /**
     * First changed word. Bit 1 is set on replay, so, for example, 0x40 becomes
     * updateChangedFlags(0x41).
     */
    public final int changedFlags;
    /**
     * Second changed word. It is replayed through updateChangedFlags without the extra bit.
     */
    public final int changedFlags2;
    /**
     * Passed to LanguageSelector unchanged, so the replay sees exactly the value the original call
     * stored.
     */
    public final int defaultFlags;
    public final Modifier modifier;

    /**
     * modifier comes first here and is also the first argument to LanguageSelector, even though it
     * is the last field declared.
     */
    public TranslationBarContent(Modifier modifier, boolean isEnabled, Language sourceLanguage, Language targetLanguage, long containerColor, long contentColor, boolean showDivider, float elevation, boolean isLoading, Function2 content, Function0 onClick, TranslationHomeViewModel state, ChatViewModel viewModel, Function1 onLanguageSelected, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.showDivider = showDivider;
        this.elevation = elevation;
        this.isLoading = isLoading;
        this.content = content;
        this.onClick = onClick;
        this.state = state;
        this.viewModel = viewModel;
        this.onLanguageSelected = onLanguageSelected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Argument order must match the constructor's. Swapping two arguments of the same type,
        // such as the two color longs or the flag ints, would still compile but would draw the
        // wrong way.
        LanguageSelectorComposables.LanguageSelector(this.modifier, this.isEnabled, this.sourceLanguage, this.targetLanguage, this.containerColor, this.contentColor, this.showDivider, this.elevation, this.isLoading, this.content, this.onClick, this.state, this.viewModel, this.onLanguageSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
