/*
 * One Function1 serves several navigation hooks for the translate screen view model, selected by
 * action: enter and exit slide transitions, forwarding of the selected screen, and storage of
 * fetched UI strings. The transitions read the view model's reverseAnimation flag each time they
 * run, so setting the flag before navigating flips the slide direction.
 */
package app.camera3;

import app.compose.bridge.CoroutineBridge;
import app.prefs.SettingsRepository;
import app.prefs.RunWithStringReturnKt;

import com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse;

import app.translate.TranslateScreenViewModel;

import com.zoho.translate.nav.TranslateAppScreen;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import app.compose.bridge.IntSizeBridge;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.unit.IntSize;

public final class ScreenNavigationCallbacks implements Function1 {

    public final TranslateScreenViewModel ScreenViewModel;
    public final int action;

    public ScreenNavigationCallbacks(TranslateScreenViewModel viewModel, int action) {

        this.action = action;
        this.ScreenViewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {

        // Actions 0 and 1 receive a transition scope, 2 to 4 a TranslateAppScreen, 5 a size value,
        // and any other action a MetaUiStringResponse. A value of the wrong type fails the cast.
        switch (this.action) {

            case 0: {

                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) value;
                Intrinsics.checkNotNullParameter(transitionScope, "$this$composable");
                // Enter and exit pick opposite direction values for the same flag, so the outgoing
                // screen leaves the way the incoming one arrives. Both use a 500 ms tween with no
                // delay and fast-out-slow-in easing.
                return IntSizeBridge.slideIntoContainer(transitionScope, this.ScreenViewModel.reverseAnimation ? 3 : 2, AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()));
            }

            case 1: {

                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) value;
                Intrinsics.checkNotNullParameter(transitionScope, "$this$composable");
                return IntSizeBridge.slideOutOfContainer(transitionScope, this.ScreenViewModel.reverseAnimation ? 2 : 3, AnimationSpecKt.tween(500, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()));
            }

            case 2: {

                // Cases 2, 3 and 4 run identical code and forward the screen to onScreenSelected.
                TranslateAppScreen screen = (TranslateAppScreen) value;
                Intrinsics.checkNotNullParameter(screen, "it");
                this.ScreenViewModel.onScreenSelected(screen);
                return Unit.INSTANCE;
            }

            case 3: {

                TranslateAppScreen screen = (TranslateAppScreen) value;
                Intrinsics.checkNotNullParameter(screen, "it");
                this.ScreenViewModel.onScreenSelected(screen);
                return Unit.INSTANCE;
            }

            case 4: {

                TranslateAppScreen screen = (TranslateAppScreen) value;
                Intrinsics.checkNotNullParameter(screen, "it");
                this.ScreenViewModel.onScreenSelected(screen);
                return Unit.INSTANCE;
            }

            case 5: {

                long packedSize = IntSizeBridge.packed(value);
                this.ScreenViewModel.getClass();
                return Unit.INSTANCE;
            }

            default: {

                MetaUiStringResponse response = (MetaUiStringResponse) value;
                TranslateScreenViewModel viewModel = this.ScreenViewModel;

                // The response is stored in memory before the check below, so even an empty
                // response replaces the earlier strings.
                viewModel.uiStrings = response;

                // Only a non-empty map is persisted. For example, a response with no translated
                // strings updates uiStrings but writes nothing to the repository.
                if ( !response.getTranslatedStringsWithLangCode().isEmpty() ) {

                    String json = new com.google.gson.Gson().toJson(response);

                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                    SettingsRepository settingsRepository = viewModel.translationRepository;
                    settingsRepository.getClass();
                    // The lambda ignores its scope and passes the repository and the Gson JSON to
                    // RunWithStringReturn with the continuation it is given.
                    kotlin.jvm.functions.Function2 storeTask = (scope, continuation) -> RunWithStringReturnKt.RunWithStringReturn(settingsRepository, json, (kotlin.coroutines.Continuation) continuation);
                    // stores the serialized strings synchronously
                    CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, storeTask);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
