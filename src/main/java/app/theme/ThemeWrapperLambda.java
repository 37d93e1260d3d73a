/*
 * Re-runs AppTheme.AppThemeContent for its restart scope, using the systemDark, darkTheme, content
 * and flags captured when that scope ended, and returns Unit.
 */
package app.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemeWrapperLambda implements Function2 {

    public final boolean systemDark;
    public final boolean darkTheme;
    public final Function2 content;
    public final int changedFlags;

    public ThemeWrapperLambda(boolean z, boolean z2, Function2 composableLambda, int i) {
        this.systemDark = z;
        this.darkTheme = z2;
        this.content = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        Composer composer = (Composer) o0;
        // Adding bit 0x1 marks the call as a re-entry, so AppThemeContent keeps the captured
        // systemDark and darkTheme while its defaults are valid. The result of updateChangedFlags
        // becomes the new i.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function2 content = this.content;
        AppTheme.AppThemeContent(this.systemDark, this.darkTheme, content, composer, updated);
        return Unit.INSTANCE;
    }
}
