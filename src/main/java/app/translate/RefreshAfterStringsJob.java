package app.translate;

import java.util.ArrayList;
import java.util.Arrays;

import app.shortcut.ShortcutRegisterTask;
import app.translation2.FetchMetaUiStringsKt;
import app.translation2.LanguageRefreshTaskKt;

import com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The network half of TranslateScreenViewModel.refresh, launched after the cached UI strings were
 * read. Without a connection it does nothing. With one, the server's UI strings replace the cached
 * ones, and a non-empty set is stored for the next start (as ScreenNavigationCallbacks' last case); a forced refresh (after a sign-in) registers the launcher shortcuts again
 * and asks for the whole history rather than the records changed since the last fetch, after which the pending uploads
 * and deletes are sent; the OCR
 * language list is made sure of; and the profile photo saved for the user is published. The
 * string fetch and the language refresh run as child jobs of this one.
 */
public final class RefreshAfterStringsJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** The server UI strings the screens look up (TranslateScreenViewModel.findUiString). */
    private static final ArrayList<String> UI_STRING_KEYS = new ArrayList<>(Arrays.asList(
            "translate.ui.audio.stoplistening",
            "translate.ui.conversation.listening",
            "translate.ui.text.typehere",
            "translate.ui.conversation.taptospeak"));

    public final TranslateScreenViewModel viewModel;
    public final boolean forceRefresh;

    public RefreshAfterStringsJob(TranslateScreenViewModel viewModel, boolean forceRefresh, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TranslateScreenViewModel owner = this.viewModel;
        if (!owner.networkUtils.isNetworkAvailable()) {
            return Unit.INSTANCE;
        }
        Function1<MetaUiStringResponse, Unit> onStrings = strings -> {
            owner.uiStrings = strings;
            if (!strings.getTranslatedStringsWithLangCode().isEmpty()) {
                String json = new com.google.gson.Gson().toJson(strings);
                app.compose.bridge.CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> app.prefs.RunWithStringReturnKt.RunWithStringReturn(owner.translationRepository, json, c));
            }
            return Unit.INSTANCE;
        };
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FetchMetaUiStringsKt.fetchMetaUiStrings(s, owner.translateRepository, onStrings, UI_STRING_KEYS, c));
        if (this.forceRefresh) {
            owner.permissionManager.addListener(new ShortcutRegisterTask(owner.permissionManager));
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> LanguageRefreshTaskKt.languageRefreshTask(owner.accountRepository, c));
        // Languages of fetched records that the table lacks are taken from the bundled list (as Layer A's refresh does).
        app.language.LanguageSource bundled = new app.language.LanguageSource(12, false);
        bundled.session = owner.translateRepository.getNetworkSettings();
        // Once the history is fetched, what is still pending here (saved while offline, deleted here) is sent (as Layer
        // A's initialFetch does after its history fetch: checkPendingStatusForTranslations).
        owner.translateRepository.syncTranslations(!this.forceRefresh, new app.translate.ui2.DispatchAction(owner, 5), bundled.getLanguages());
        TranslateScreenViewModel.loadSavedImagePath(owner);
        return Unit.INSTANCE;
    }
}
