/*
 * Holds every argument of a ShareToolbarIcons.Content call and replays that call with a given
 * composer, so this toolbar content can be run again with the same inputs. The second argument of
 * invoke is ignored; only the composer is used.
 */
package app.autosize.ui;

import app.translate.controller.ToolbarController;
import app.translate.options.ToolbarOptions;
import app.translate.state.ToolbarState;
import app.translate.viewmodel.ToolbarModel;

import java.util.ArrayList;

import app.translate.ui.ShareToolbarIcons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolViewRow implements Function2 {

    public final Modifier modifier;
    public final float iconSize;
    public final ArrayList items;
    public final String title;
    public final float spacing;
    public final ToolbarState toolbarState;
    public final ToolbarModel toolbarModel;
    public final ToolbarController toolbarController;
    public final Function0 onClick;
    public final String primaryText;
    public final String secondaryText;
    public final ToolbarOptions options;
    /**
     * Changed-flag bits from the original call; on replay they are ORed with 1 and passed through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $changed;
    /**
     * Default-parameter bits from the original call, also passed through updateChangedFlags on
     * replay.
     */
    public final int $default;

    public ToolViewRow(Modifier modifier, float iconSize, ArrayList items, String title, float spacing, ToolbarState toolbarState,
            ToolbarModel toolbarModel, ToolbarController toolbarController, Function0 onClick, String primaryText,
            String secondaryText, ToolbarOptions options, int $changed, int $default) {
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.items = items;
        this.title = title;
        this.spacing = spacing;
        this.toolbarState = toolbarState;
        this.toolbarModel = toolbarModel;
        this.toolbarController = toolbarController;
        this.onClick = onClick;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.options = options;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object target, Object args) {
        Composer composer = (Composer) target;
        // Arguments go back in the same order the constructor received them, so a change to
        // Content's parameter order must be matched here.
        ShareToolbarIcons.Content(modifier, iconSize, items, title, spacing, toolbarState, toolbarModel,
                toolbarController, onClick, primaryText, secondaryText, options, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($default));
        return Unit.INSTANCE;
    }

}
