/*
 * Composes several navigation destinations and one panel from one Kotlin Function4, and a case
 * index picks the branch. The three Object fields are cast differently in each branch: view
 * models, a navigator, mutable state, callbacks or a coroutine scope. Most branches collect view
 * model flows as Compose state and read flags from the back-stack bundle. They cache handlers in
 * remember slots keyed on their inputs, then call a screen composable. Case 0 also filters the
 * language list for live translation and loads recent languages synchronously before drawing. Case
 * 2 is a content lambda that takes a Boolean and a float instead of a navigation entry, and it
 * manages Compose's change bits itself.
 */
package app.camera3;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.compose.bridge.CoroutineBridge;
import kotlinx.coroutines.internal.ContextScope;

import app.camera2.TranslationHelper;
import app.camera2.TranslationLambdaFactory;
import app.firstrun.AppMode;
import app.translate.LanguageViewModel;
import app.translate.RecentLanguagesJob;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui.ExplicitShareCallback;
import app.translate.ui.StateSetLambda;
import app.translate.ui2.AutoDetectLanguage;
import app.translate.ui7.ButtonRow;
import app.translate.ui7.LanguageScreenKt;
import app.translate.ui7.PreferredLanguagesRoute;
import app.translate.ui7.SheetComposablesKt;
import app.translate.ui7.TranslateScreenKt;
import kotlinx.coroutines.flow.Flow;


import com.zoho.translate.database.models.Language;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;



import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.mlkit.nl.translate.TranslateLanguage;

import androidx.compose.runtime.SnapshotStateKt;



import kotlin.text.StringsKt;

/**
 * One class serves five different call sites, so nothing about the field types is checked until
 * invoke casts them for the active branch.
 */
public final class TranslationNavLambda implements Function4 {
    /**
     * Values 0 to 3 have their own branches and any other value takes the default branch; the two
     * typed constructors fix it at 3 and 1.
     */
    public final int caseIndex;
    /**
     * These fields hold different objects per branch. Case 0 has the home view model, the
     * translate-screen view model and the navigator. Case 1 has the home view model, the language
     * view model and the navigator. Case 2 has AppMode, a Function1 and a MutableState. Case 3 has
     * a MutableState, a Function0 and the navigator. Default has the home view model, a
     * ContextScope and the navigator. A mismatch throws ClassCastException when that branch runs.
     */
    public final Object viewModel;
    public final Object arg;
    public final Object navigator;

    public TranslationNavLambda(Object viewModel, Object arg, Object navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.arg = arg;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Only case 1 assigns this, from the recent-languages state or an empty list.
        List languages;
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                BaseBundle arguments = backStackEntry.getArguments();
                // Each flag falls back to false when the entry has no bundle, and a present bundle
                // without the key also gives false.
                boolean isSourceLanguage = arguments != null ? arguments.getBoolean("isSourceLanguage") : false;
                BaseBundle arguments2 = backStackEntry.getArguments();
                boolean isFromChatView = arguments2 != null ? arguments2.getBoolean("isFromChatView") : false;
                BaseBundle arguments3 = backStackEntry.getArguments();
                final boolean isFromLiveTranslate = arguments3 != null ? arguments3.getBoolean("isFromLiveTranslate") : false;
                EmptyList emptyList = EmptyList.INSTANCE;
                State languagesState;
                // Source and target collections sit in separate replaceable groups, so switching
                // the flag replaces the collector instead of reusing the other branch's slots.
                if (isSourceLanguage) {
                    composer.startReplaceableGroup(-17014055);
                    languagesState = FlowExtKt.collectAsStateWithLifecycle(((TranslationHomeViewModel) this.viewModel).sourceLanguages, emptyList, (LifecycleOwner) null, null, null, composer, 48, 14);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-17009735);
                    languagesState = FlowExtKt.collectAsStateWithLifecycle(((TranslationHomeViewModel) this.viewModel).targetLanguages, emptyList, (LifecycleOwner) null, null, null, composer, 48, 14);
                    composer.endReplaceableGroup();
                }
                List currentLanguages = (List) languagesState.getValue();
                composer.startReplaceableGroup(-17004358);
                // The filtered list is recomputed only when the collected list, compared by
                // equality, or either flag changes; otherwise the cached result is returned.
                boolean languagesChanged = composer.changed(currentLanguages) | composer.changed(isFromLiveTranslate) | composer.changed(isSourceLanguage);
                Object shownLanguages = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (languagesChanged || shownLanguages == empty) {
                    // Outside live translation the collected list is shown unfiltered.
                    if (!isFromLiveTranslate) {
                        shownLanguages = (List) languagesState.getValue();
                    } else if (isSourceLanguage) {
                        // Live translation source: skip the auto-detect entry and languages the checker does not know
                        List list = (List) languagesState.getValue();
                        final TranslationHomeViewModel translationHomeViewModel = (TranslationHomeViewModel) this.viewModel;
                        ArrayList supportedSources = new ArrayList();
                        for (Object item : list) {
                            Language language = (Language) item;
                            String code = language.getLanguageCode();
                            // A null code is treated as the empty string so the comparisons below
                            // cannot throw on it.
                            if (code == null) {
                                code = "";
                            }
                            // Besides the auto-detect check, a source must report speech support.
                            if (!code.equals(AutoDetectLanguage.autoDetectLanguage.getLanguageCode()) && language.isSpeechSupported()) {
                                // getClass acts only as a null check: it throws
                                // NullPointerException when languageSupport is null, and the value
                                // is not used further.
                                translationHomeViewModel.languageSupport.getClass();
                                // An exception from normalizing or looking up the code drops that
                                // language silently instead of failing the screen.
                                try {
                                    // ML Kit's fromLanguageTag returns null for tags it cannot
                                    // translate, and those languages are left out.
                                    if (TranslateLanguage.fromLanguageTag(TranslationHelper.normalizeLanguageCode(code)) != null) {
                                        supportedSources.add(item);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        shownLanguages = supportedSources;
                    } else {
                        // Live translation target: check the base language code ("fil" is looked up as "tl")
                        List list2 = (List) languagesState.getValue();
                        final TranslationHomeViewModel translationHomeViewModel2 = (TranslationHomeViewModel) this.viewModel;
                        ArrayList supportedTargets = new ArrayList();
                        for (Object targetItem : list2) {
                            Language language2 = (Language) targetItem;
                            String code2 = language2.getLanguageCode();
                            if (code2 == null) {
                                code2 = "";
                            }
                            // Normalizes the raw code before the base is taken: " zh_TW " becomes
                            // "zh-tw".
                            String lowerCaseCode = (StringsKt.trim((CharSequence) code2).toString()).replace('_', '-').toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCaseCode, "toLowerCase(...)");
                            // substringBefore keeps the text before the first hyphen, or the whole
                            // string if there is none: "zh-tw" gives "zh" and "de" stays "de".
                            String baseCode = StringsKt.substringBefore(lowerCaseCode, '-', lowerCaseCode);
                            if (baseCode.equals("fil")) {
                                baseCode = "tl";
                            }
                            // Blank bases are skipped: a null or empty code, or one starting with
                            // a hyphen such as "-x", gives "" here.
                            if (!StringsKt.isBlank(baseCode)) {
                                translationHomeViewModel2.languageSupport.getClass();
                                try {
                                    String normalizedCode = TranslationHelper.normalizeLanguageCode(baseCode);
                                    if (TranslateLanguage.fromLanguageTag(normalizedCode) != null) {
                                        supportedTargets.add(targetItem);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        shownLanguages = supportedTargets;
                    }
                    // The list goes into the slot read at the group start, so later passes with
                    // unchanged inputs reuse it.
                    composer.updateRememberedValue(shownLanguages);
                }
                List selectableLanguages = (List) shownLanguages;
                composer.endReplaceableGroup();
                BaseBundle arguments4 = backStackEntry.getArguments();
                // May be null when there is no bundle or no selectedLanguageCode, and it is passed
                // on unchanged to both the recent-languages job and the screen.
                String selectedLanguageCode = arguments4 != null ? arguments4.getString("selectedLanguageCode") : null;
                TranslationHomeViewModel homeViewModel = (TranslationHomeViewModel) this.viewModel;
                homeViewModel.getClass();
                // The recent list comes from a RecentLanguagesJob run on Dispatchers.IO through
                // CoroutineBridge.runBlocking, and composition waits for its result; a null result
                // fails the check on the next line.
                Object recent = CoroutineBridge.runBlocking(Dispatchers.getIO(), new RecentLanguagesJob(homeViewModel, selectedLanguageCode, null));
                Intrinsics.checkNotNullExpressionValue(recent, "runBlocking(...)");
                List recentLanguages = (List) recent;
                // Read as a plain field, not as state, so a change to isFullScreenFlag shows only
                // when this branch composes again for another reason.
                boolean isFullScreen = ((TranslateScreenViewModel) this.arg).isFullScreenFlag;
                // Live translation replaces the recent list with an empty one, after the job has
                // already run.
                if (isFromLiveTranslate) {
                    recentLanguages = emptyList;
                }
                composer.startReplaceableGroup(-16922689);
                TranslateScreenViewModel translateScreenViewModel = (TranslateScreenViewModel) this.arg;
                // The handler is rebuilt when any of the three instances changes; changedInstance
                // compares by identity.
                boolean changed = composer.changedInstance(translateScreenViewModel) | composer.changedInstance((TranslationHomeViewModel) this.viewModel);
                NavHostController navigationController = (NavHostController) this.navigator;
                boolean changed2 = changed | composer.changedInstance(navigationController);
                Object callback = composer.rememberedValue();
                if (changed2 || callback == empty) {
                    callback = new TranslationLambdaFactory(translateScreenViewModel, (TranslationHomeViewModel) this.viewModel, navigationController, 4);
                    composer.updateRememberedValue(callback);
                }
                composer.endReplaceableGroup();
                // The float argument is fixed at 0.0f and the home view model is passed both as a
                // screen parameter and inside the handler.
                TranslateScreenKt.TranslateScreen(selectableLanguages, recentLanguages, selectedLanguageCode, isSourceLanguage, isFromChatView, isFullScreen, 0.0f, (Function0) callback, (TranslationHomeViewModel) this.viewModel, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) p2;
                Composer composer2 = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$slideUpAnimation");
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                BaseBundle arguments5 = backStackEntry2.getArguments();
                // Only the source/target flag is read here; a missing bundle or key gives false.
                boolean isSource = arguments5 != null ? arguments5.getBoolean("isSourceLanguage") : false;
                LanguageViewModel languageViewModel = (LanguageViewModel) this.arg;
                // Both states start from new empty ArrayLists and show the flow values once they
                // emit.
                State allLanguagesState = SnapshotStateKt.collectAsState(languageViewModel.languages, new ArrayList(), null, composer2, 0, 2);
                ArrayList initialRecent = new ArrayList();
                State recentLanguagesState = SnapshotStateKt.collectAsState(languageViewModel.recentLanguages, initialRecent, null, composer2, 0, 2);
                Flow languageRepository = ((TranslationHomeViewModel) this.viewModel).targetLanguages;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                FlowExtKt.collectAsStateWithLifecycle(languageRepository, emptyList2, (LifecycleOwner) null, null, null, composer2, 48, 14);
                List allLanguages = (List) allLanguagesState.getValue();
                // A null emission from either flow is replaced by an empty list, so LanguageScreen
                // always gets non-null lists.
                if (allLanguages == null) {
                    allLanguages = emptyList2;
                }
                List recentList = (List) recentLanguagesState.getValue();
                if (recentList == null) {
                    languages = emptyList2;
                } else {
                    languages = recentList;
                }
                composer2.startReplaceableGroup(-16878327);
                TranslationHomeViewModel translationHomeViewModel4 = (TranslationHomeViewModel) this.viewModel;
                // Keyed on the home view model, the language view model and, two lines below, the
                // navigator.
                boolean changed3 = composer2.changedInstance(translationHomeViewModel4) | composer2.changedInstance((LanguageViewModel) this.arg);
                NavHostController navigationController2 = (NavHostController) this.navigator;
                boolean changed4 = changed3 | composer2.changedInstance(navigationController2);
                Object callback2 = composer2.rememberedValue();
                if (changed4 || callback2 == Composer.Companion.getEmpty()) {
                    callback2 = new TranslationLambdaFactory(translationHomeViewModel4, (LanguageViewModel) this.arg, navigationController2, 5);
                    composer2.updateRememberedValue(callback2);
                }
                composer2.endReplaceableGroup();
                LanguageScreenKt.LanguageScreen(allLanguages, languages, isSource, (Function0) callback2, (LanguageViewModel) this.arg, composer2, 0);
                return Unit.INSTANCE;
            case 2:
                // This branch is a composable taking (Boolean, Float, Composer, Int): p4 carries
                // Compose change bits instead of an ignored integer.
                boolean booleanValue = ((Boolean) p1).booleanValue();
                float floatValue = ((Number) p2).floatValue();
                Composer composer3 = (Composer) p3;
                int flags = ((Number) p4).intValue();
                // When the caller left the Boolean's bits 1–3 unset, the composer is asked: 4
                // means changed and 2 means unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer3.changed(booleanValue) ? 4 : 2;
                }
                // The same for the float in bits 4–6: 32 means changed and 16 means unchanged.
                if ((flags & 48) == 0) {
                    flags |= composer3.changed(floatValue) ? 32 : 16;
                }
                // The mask 147 checks bits 1, 2, 16 and 128. Arriving flags 0 with both values
                // unchanged give 18, and 18 & 147 = 18, so the body runs. Arriving flags 128 give
                // 146, so the body is skipped when the composer is skipping.
                if ((flags & 147) != 146 || !composer3.getSkipping()) {
                    composer3.startReplaceableGroup(664792952);
                    Object stateSetter = composer3.rememberedValue();
                    Object empty3 = Composer.Companion.getEmpty();
                    MutableState mutableState = (MutableState) this.navigator;
                    // The setter is remembered with no key, so the MutableState captured on first
                    // composition stays in use even if the field later differs.
                    if (stateSetter == empty3) {
                        stateSetter = new StateSetLambda(mutableState, 15);
                        composer3.updateRememberedValue(stateSetter);
                    }
                    composer3.endReplaceableGroup();
                    composer3.startReplaceableGroup(664793860);
                    // changed uses equality, so an equal AppMode or the same Function1 keeps the
                    // cached callback.
                    boolean changed5 = composer3.changed((AppMode) this.viewModel) | composer3.changed((Function1) this.arg);
                    Object callback3 = composer3.rememberedValue();
                    if (changed5 || callback3 == empty3) {
                        callback3 = new TranslationLambdaFactory((AppMode) this.viewModel, (Function1) this.arg, mutableState, 13);
                        composer3.updateRememberedValue(callback3);
                    }
                    composer3.endReplaceableGroup();
                    // Shifting by 3 moves the Boolean's bits 1–3 into bits 4–6 and the float's
                    // bits 4–6 into bits 7–9. These match drawTitledPanel's second and third
                    // parameters, since AppMode is first; 3072 fills the fourth parameter's slot.
                    int shiftedFlags = flags << 3;
                    SheetComposablesKt.drawTitledPanel((AppMode) this.viewModel, booleanValue, floatValue, (Function1) stateSetter, (Function0) callback3, composer3, (shiftedFlags & 112) | 3072 | (shiftedFlags & 896));
                } else {
                    // Skipping keeps the previous output of this group without calling
                    // drawTitledPanel.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) p2;
                Composer composer4 = (Composer) p3;
                ((Number) p4).intValue(); Intrinsics.checkNotNullParameter(animatedContentScope3, "$this$slideToStart"); Intrinsics.checkNotNullParameter(backStackEntry3, "it");
                composer4.startReplaceableGroup(1858471513);
                // The row's first handler depends only on the navigator.
                boolean changed6 = composer4.changedInstance((NavHostController) this.navigator);
                Object callback4 = composer4.rememberedValue();
                Object empty4 = Composer.Companion.getEmpty();
                if (changed6 || callback4 == empty4) {
                    callback4 = new NavigationActions((NavHostController) this.navigator, 5);
                    composer4.updateRememberedValue(callback4);
                }
                Function1 function1 = (Function1) callback4;
                composer4.endReplaceableGroup();
                composer4.startReplaceableGroup(1858484743);
                // In this branch viewModel holds a MutableState and arg a Function0, both compared
                // by equality, while the navigator is compared by identity.
                boolean changed7 = composer4.changed((MutableState) this.viewModel) | composer4.changed((Function0) this.arg);
                NavHostController navigationController3 = (NavHostController) this.navigator;
                boolean changed8 = changed7 | composer4.changedInstance(navigationController3);
                Object callback5 = composer4.rememberedValue();
                if (changed8 || callback5 == empty4) {
                    callback5 = new TranslationLambdaFactory((Function0) this.arg, navigationController3, (MutableState) this.viewModel, 14);
                    composer4.updateRememberedValue(callback5);
                }
                composer4.endReplaceableGroup();
                ButtonRow.Row(function1, (Function0) callback5, null, null, composer4, 0);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) p2;
                Composer composer5 = (Composer) p3;
                ((Number) p4).intValue(); Intrinsics.checkNotNullParameter(animatedContentScope4, "$this$slideToStart"); Intrinsics.checkNotNullParameter(backStackEntry4, "it");
                TranslationHomeViewModel translationHomeViewModel5 = (TranslationHomeViewModel) this.viewModel;
                // The target languages start as an empty list until the flow emits, and the
                // lifecycle-aware collection pauses while the lifecycle is below its active state.
                List targetLanguages = (List) FlowExtKt.collectAsStateWithLifecycle(translationHomeViewModel5.targetLanguages, EmptyList.INSTANCE, (LifecycleOwner) null, null, null, composer5, 48, 14).getValue();
                composer5.startReplaceableGroup(1858543519);
                ContextScope contextScope = (ContextScope) this.arg;
                boolean changed9 = composer5.changedInstance(contextScope);
                NavHostController navigationController4 = (NavHostController) this.navigator;
                boolean changed10 = changed9 | composer5.changedInstance(navigationController4);
                Object callback6 = composer5.rememberedValue();
                // The share callback is rebuilt only when the coroutine scope or navigator
                // instance changes.
                if (changed10 || callback6 == Composer.Companion.getEmpty()) {
                    callback6 = new ExplicitShareCallback(contextScope, 13, navigationController4);
                    composer5.updateRememberedValue(callback6);
                }
                composer5.endReplaceableGroup();
                PreferredLanguagesRoute.LanguageSelector(targetLanguages, (Function0) callback6, translationHomeViewModel5, composer5, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the branch at 3, storing the MutableState in viewModel and the Function0 in arg to
     * match the casts in that branch.
     */
    public TranslationNavLambda(NavHostController navigationController, MutableState mutableState, Function0 function0) {
        this.caseIndex = 3;
        this.navigator = navigationController;
        this.viewModel = mutableState;
        this.arg = function0;
    }

    /**
     * Fixes the branch at 1, with the language view model in arg and the home view model in
     * viewModel.
     */
    public TranslationNavLambda(LanguageViewModel languageViewModel, TranslationHomeViewModel translationHomeViewModel, NavHostController navigationController) {
        this.caseIndex = 1;
        this.arg = languageViewModel;
        this.viewModel = translationHomeViewModel;
        this.navigator = navigationController;
    }
}
