package app.translate.ui2;

import app.analytics.Analytics;
import app.prefs.ResetPrefsJob;
import app.prefs.SettingsRepository;
import app.navigation.SettingsAction;
import app.translation2.CollectTranslationsCoroutine;
import app.repository.TranslationRepository;
import app.sync.PrefetchHelper;
import app.translate.TranslateScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several screen actions picked by kind; kinds 0 and 4 do the same thing.
 */
public final class DispatchAction implements Function0 {
    public final int kind;
    public final TranslateScreenViewModel viewModel;

    public DispatchAction(TranslateScreenViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                SettingsAction screen = SettingsAction.PrivacySecurity;
                viewModel.openScreen(screen);
                return Unit.INSTANCE;
            }
            case 1:
                viewModel.dismissShareDialog();
                return Unit.INSTANCE;
            // Closes the share dialog before navigating, so it is not left open over the settings
            // screen.
            case 2: {
                TranslateScreenViewModel viewModel2 = this.viewModel;
                viewModel2.dismissShareDialog();
                SettingsAction screen2 = SettingsAction.PrivacySecurity;
                viewModel2.openScreen(screen2);
                return Unit.INSTANCE;
            }
            // Guest user chose to continue manually after hitting the auto-translate limit: logs
            // the event, sets the auto-detect state and resets stored preferences in a background
            // job.
            case 3: {
                Analytics.logEvent("AUTO_TRANSLATE_LIMIT_CONTINUE_MANUALLY_CLICKED-GUEST");
                TranslateScreenViewModel viewModel3 = this.viewModel;
                Boolean trueValue = Boolean.TRUE;
                A9.W_2 tracker = viewModel3.isAutoDetectEnabled;
                tracker.getClass();
                tracker.k(null, trueValue);
                SettingsRepository repository = viewModel3.translationRepository;
                repository.getClass();
                x9.A_2.C(new ResetPrefsJob(repository, null));
                return Unit.INSTANCE;
            }
            case 4: {
                SettingsAction screen = SettingsAction.PrivacySecurity;
                viewModel.openScreen(screen);
                return Unit.INSTANCE;
            }
            // Any other kind starts a prefetch and collects translations in a coroutine on a fresh
            // scope, not a screen-owned one.
            default: {
                TranslateScreenViewModel viewModel2 = this.viewModel;
                PrefetchHelper.startPrefetch(viewModel2.preferencesRepository);
                TranslationRepository repository = viewModel2.translateRepository;
                repository.getClass();
                x9.A_2.x(x9.A_2.c(x9.I_2.c), null, 0, new CollectTranslationsCoroutine(repository, null, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
