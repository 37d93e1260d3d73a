package app.translate.ui4;

import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui7.TranslationScreensKt;

/**
 * Recomposition entry that calls ConversationScreen again with the same arguments.
 */
public final class TranslationScreenContent2 implements m9.e_2 {
    public final TranslateScreenViewModel viewModel;
    public final TranslationViewModel translationViewModel;
    public final TranslationHomeViewModel homeViewModel;
    public final m9.e_2 content;
    public final ChatViewModel chatViewModel;
    public final m9.a_2 onBack;
    public final m9.c_2 onSelect;
    public final String sourceText;
    public final String targetText;
    public final String languageKey;
    public final m9.a_2 onDismiss;
    public final SettingsRepository settings;
    public final m9.e_2 bottomBar;
    public final int changed;
    public final int changed2;
    public final int flags;

    public TranslationScreenContent2(TranslateScreenViewModel viewModel, TranslationViewModel translationViewModel,
            TranslationHomeViewModel homeViewModel, m9.e_2 content, ChatViewModel chatViewModel, m9.a_2 onBack,
            m9.c_2 onSelect, String sourceText, String targetText, String languageKey, m9.a_2 onDismiss,
            SettingsRepository settings, m9.e_2 bottomBar, int changed, int changed2, int flags) {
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
    public final Object g(Object p1, Object p2) {
        x0.o_2 $composer = (x0.o_2) p1;
        ((Integer) p2).getClass();
        // Only the first changed mask gets bit 1 forced on; the second mask is passed through e0
        // unchanged, and flags passes as is.
        int updatedChanged = x0.d_2.e0(this.changed | 1);
        int updatedChanged2 = x0.d_2.e0(changed2);
        TranslationScreensKt.ConversationScreen(viewModel, translationViewModel, homeViewModel, content,
                chatViewModel, onBack, onSelect, sourceText, targetText, languageKey, onDismiss, settings, bottomBar,
                $composer, updatedChanged, updatedChanged2, flags);
        return Z8.p_2.a;
    }
}
