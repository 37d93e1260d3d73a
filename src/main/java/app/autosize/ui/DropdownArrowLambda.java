package app.autosize.ui;

import androidx.compose.runtime.Composer;
import app.translate.ui7.OverflowMenus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The conversation menu's anchor icon (DropdownMenuBoxContent's toggle button): the overflow icon of
 * [iconSize] dp, described "More options".
 */
public final class DropdownArrowLambda implements Function2 {
    public final float iconSize;

    public DropdownArrowLambda(float iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OverflowMenus.OverflowIcon(this.iconSize, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
