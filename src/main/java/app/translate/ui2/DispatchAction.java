/*
 * Bundles several no-argument screen actions on a TranslateScreenViewModel, and the kind fixed at
 * construction picks which one invoke runs. Kinds 0 and 4 open the privacy and security settings
 * screen. Kind 1 dismisses the share dialog, and kind 2 dismisses it and then opens that screen.
 * Kind 3 turns auto-detect back on and resets preferences. Every other kind starts a preference
 * prefetch and a translation collection. Each branch returns Unit.
 */
package app.translate.ui2;

import com.zoho.translate.zennonix.Analytics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.prefs.ResetPrefsJob;
import app.prefs.SettingsRepository;
import com.zoho.translate.nav.TranslateAppScreen;
import app.translation2.CollectTranslationsCoroutine;
import app.translate.RemoteStoreRepositoryKt;
import app.translation2.TranslationRepository;
import app.translate.TranslateScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
                TranslateAppScreen screen = TranslateAppScreen.PrivacySecurity;
                viewModel.openSettingsScreen(screen);
                return Unit.INSTANCE;
            }
            case 1:
                viewModel.dismissShareDialog();
                return Unit.INSTANCE;
            case 2: {
                TranslateScreenViewModel viewModel2 = this.viewModel;
                viewModel2.dismissShareDialog();
                TranslateAppScreen screen2 = TranslateAppScreen.PrivacySecurity;
                viewModel2.openSettingsScreen(screen2);
                return Unit.INSTANCE;
            }
            case 3: {
                // The guest's choice to continue manually is logged before any state changes.
                Analytics.INSTANCE.logEvent("AUTO_TRANSLATE_LIMIT_CONTINUE_MANUALLY_CLICKED-GUEST");
                TranslateScreenViewModel viewModel3 = this.viewModel;
                Boolean trueValue = Boolean.TRUE;
                MutableStateFlow tracker = viewModel3.isAutoDetectEnabled;
                // getClass() serves only to fail fast with a NullPointerException if the flow
                // field is null.
                tracker.getClass();
                tracker.setValue(trueValue);
                SettingsRepository repository = viewModel3.translationRepository;
                repository.getClass();
                // The reset runs in a new standalone scope on the IO dispatcher rather than in a
                // view-model scope, and this method returns without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ResetPrefsJob(repository, null));
                return Unit.INSTANCE;
            }
            case 4: {
                TranslateAppScreen screen = TranslateAppScreen.PrivacySecurity;
                viewModel.openSettingsScreen(screen);
                return Unit.INSTANCE;
            }
            default: {
                TranslateScreenViewModel viewModel2 = this.viewModel;
                // The prefetch is requested first. The collection coroutine below is launched on
                // its own new IO scope with a completion callback that does nothing.
                RemoteStoreRepositoryKt.startPrefetch(viewModel2.preferencesRepository);
                TranslationRepository repository = viewModel2.translateRepository;
                repository.getClass();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CollectTranslationsCoroutine(repository, () -> Unit.INSTANCE).invoke(c));
                return Unit.INSTANCE;
            }
        }
    }
}
