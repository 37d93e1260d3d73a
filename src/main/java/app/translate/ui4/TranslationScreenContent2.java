/*
 * Restart lambda for the conversation screen. It captures every argument of
 * TranslationScreensKt.ConversationScreen, including three integer masks, and replays that call
 * with the Composer it is given. The first mask gets its lowest bit set before updateChangedFlags,
 * the second goes through updateChangedFlags as is, and the third is passed unchanged.
 */
package app.translate.ui4;

import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui7.TranslationScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TranslationScreenContent2 implements Function2 {
    public final TranslateScreenViewModel viewModel;
    public final TranslationViewModel translationViewModel;
    public final TranslationHomeViewModel homeViewModel;
    public final Function2 content;
    public final ChatViewModel chatViewModel;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final String sourceText;
    public final String targetText;
    public final String languageKey;
    public final Function0 onDismiss;
    public final SettingsRepository settings;
    public final Function2 bottomBar;
    /**
     * Change bits covering the first group of ConversationScreen parameters.
     */
    public final int changed;
    /**
     * Change bits covering the parameters that do not fit in the first mask.
     */
    public final int changed2;
    /**
     * Passed unchanged as the last argument of ConversationScreen.
     */
    public final int flags;

    public TranslationScreenContent2(TranslateScreenViewModel viewModel, TranslationViewModel translationViewModel,
            TranslationHomeViewModel homeViewModel, Function2 content, ChatViewModel chatViewModel, Function0 onBack,
            Function1 onSelect, String sourceText, String targetText, String languageKey, Function0 onDismiss,
            SettingsRepository settings, Function2 bottomBar, int changed, int changed2, int flags) {
        this.viewModel = viewModel;
        this.translationViewModel = translationViewModel;
        this.homeViewModel = homeViewModel;
        this.content = content;
        this.chatViewModel = chatViewModel;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.languageKey = languageKey;
        this.onDismiss = onDismiss;
        this.settings = settings;
        this.bottomBar = bottomBar;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the first mask gets the lowest bit, which forces the replayed screen to recompose
        // instead of skipping.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        TranslationScreensKt.ConversationScreen(viewModel, translationViewModel, homeViewModel, content,
                chatViewModel, onBack, onSelect, sourceText, targetText, languageKey, onDismiss, settings, bottomBar,
                $composer, updatedChanged, updatedChanged2, flags);
        return Unit.INSTANCE;
    }
}
