/*
 * Routes one-argument callbacks to a TranslateScreenViewModel by kind. Kind 0 hands an ArrayList
 * of image items to the view model, and any other kind opens the settings screen it receives. A
 * null argument throws in either branch.
 */
package app.translate.ui2;

import java.util.ArrayList;

import com.zoho.translate.nav.TranslateAppScreen;
import app.translate.TranslateScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListCallback implements Function1 {
    public final int kind;
    public final TranslateScreenViewModel viewModel;

    public ListCallback(TranslateScreenViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                // The list is passed on exactly as received.
                viewModel.setImageItems(list);
                return Unit.INSTANCE;
            }
            default: {
                TranslateAppScreen translateAppScreen = (TranslateAppScreen) obj;
                Intrinsics.checkNotNullParameter(translateAppScreen, "translateAppScreen");
                // The screen to open comes from the argument rather than being fixed in this
                // class.
                viewModel.openSettingsScreen(translateAppScreen);
                return Unit.INSTANCE;
            }
        }
    }
}
