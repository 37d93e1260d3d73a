package app.camera3;

import app.prefs.SettingsRepository;
import app.prefs.RunWithStringReturn;

import com.zoho.translate.networkhelpers.reponses.MetaUiStringResponse;

import app.translate.TranslateScreenViewModel;

import app.navigation.AppScreen;

/**
 * Shared callback whose behaviour depends on action: 0 and 1 give the enter and exit transitions,
 * 2 to 4 select a screen, 5 ignores a size, and any other value stores ui strings.
 */
public final class ScreenNavigationCallbacks implements m9.c_2 {

    public final TranslateScreenViewModel ScreenViewModel;
    public final int action;

    public ScreenNavigationCallbacks(TranslateScreenViewModel viewModel, int action) {

        this.action = action;
        this.ScreenViewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {

        switch (this.action) {

            case 0: {

                W.p_2 transitionScope = (W.p_2) value;
                n9.k_2.f(transitionScope, "$this$composable");
                // The slide direction is swapped when reverseAnimation is set, so going back
                // slides the opposite way; the transition lasts 500 ms.
                return W.p_2.h(transitionScope, this.ScreenViewModel.reverseAnimation ? 3 : 2, X.e_2.p(500, 0, null, 6), 4);
            }

            case 1: {

                W.p_2 transitionScope = (W.p_2) value;
                n9.k_2.f(transitionScope, "$this$composable");
                return W.p_2.i(transitionScope, this.ScreenViewModel.reverseAnimation ? 2 : 3, X.e_2.p(500, 0, null, 6), 4);
            }

            case 2: {

                AppScreen screen = (AppScreen) value;
                n9.k_2.f(screen, "it");
                this.ScreenViewModel.onScreenSelected(screen);
                return Z8.p_2.a;
            }

            case 3: {

                AppScreen screen = (AppScreen) value;
                n9.k_2.f(screen, "it");
                this.ScreenViewModel.onScreenSelected(screen);
                return Z8.p_2.a;
            }

            case 4: {

                AppScreen screen = (AppScreen) value;
                n9.k_2.f(screen, "it");
                this.ScreenViewModel.onScreenSelected(screen);
                return Z8.p_2.a;
            }

            case 5: {

                long packedSize = ((F1.j) value).a;
                this.ScreenViewModel.getClass();
                return Z8.p_2.a;
            }

            default: {

                MetaUiStringResponse response = (MetaUiStringResponse) value;
                TranslateScreenViewModel viewModel = this.ScreenViewModel;

                // The response is kept in memory even when it is empty; only a non-empty one is
                // written out.
                viewModel.metaUiStringResponse = response;

                if ( !response.getTranslatedStringsWithLangCode().isEmpty() ) {

                    String json = new L6.k_2().f(response);

                    n9.k_2.e(json, "toJson(...)");
                    SettingsRepository settingsRepository = viewModel.settingsRepository;
                    settingsRepository.getClass();
                    RunWithStringReturn storeTask = new RunWithStringReturn(settingsRepository, json, null);
                    // stores the serialized strings synchronously
                    x9.A_2.B(d9.j.R, storeTask);
                }
                return Z8.p_2.a;
            }
        }
    }
}
