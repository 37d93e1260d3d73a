/*
 * Maps a ThemePreferences choice to a setTimestamp call on TranslateScreenViewModel, sending
 * either AppColorPalette.backgroundColor with true or textColor with false. The first two enum
 * positions fix the pair directly, and the third derives it from the selection value that
 * AppearanceSlide stored.
 */
package app.feedback;

import app.translate.TranslateScreenViewModel;
import com.zoho.translate.viewmodels.ThemePreferences;

import app.theme.AppColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zoho.translate.viewmodels.ThemePreferences;
import kotlin.NoWhenBranchMatchedException;

public final class ColorModeHandler implements Function1 {
    public final int colorModeSelection;
    public final TranslateScreenViewModel viewModel;

    public ColorModeHandler(TranslateScreenViewModel viewModel, int i) {
        this.viewModel = viewModel;
        this.colorModeSelection = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ThemePreferences themeMode = (ThemePreferences) obj;
        Intrinsics.checkNotNullParameter(themeMode, "it");
        // Branches on ordinal position, so reordering the ThemePreferences constants changes which
        // pair each choice sends; an ordinal of 3 or more throws NoWhenBranchMatchedException.
        int ordinal = themeMode.ordinal();
        TranslateScreenViewModel translateScreenViewModel = this.viewModel;
        if (ordinal == 0) {
            translateScreenViewModel.setTimestamp(AppColorPalette.backgroundColor, true);
        } else if (ordinal == 1) {
            translateScreenViewModel.setTimestamp(AppColorPalette.textColor, false);
        } else if (ordinal == 2) {
            // Only bits 0x10 and 0x20 are tested. For 0x21, 0x21 & 0x30 is 0x20, so textColor is
            // chosen. For 0x11 the result is 0x10, so backgroundColor is chosen, as it is for 0x00
            // or 0x30.
            if ((this.colorModeSelection & 0x30) == 0x20) {
                translateScreenViewModel.setTimestamp(AppColorPalette.textColor, false);
            } else {
                translateScreenViewModel.setTimestamp(AppColorPalette.backgroundColor, true);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
