/*
 * Row content that lays out two ServiceTile entries side by side inside a TileRow. Each tile gets
 * a caller string, a localized caption, an icon style and a click handler built from onClick. Kind
 * 0 uses the translation_history_group and translation_history_group_pair strings with
 * conversationStyle and groupStyle. Any other kind uses the translation_history_chat and
 * translation_history_channel strings with directStyle and channelStyle.
 */
package app.firstrun2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.camera2.SettingsCallback;
import app.translate.ui7.LoginScreensKt;
import kotlin.jvm.functions.Function2;

public final class TileRowLabels implements Function3 {



    /**
     * In both layouts, title labels the first tile and message labels the second.
     */
    public final String title,message;
    public final int kind;
    public final Function1 onClick;
    public TileRowLabels(String s, Function1 function1, String cc, int i) {
        kind = i;
        title = s;
        onClick = function1;
        message = cc;


    }

    @Override
    public final Object invoke(Object c1, Object c2, Object c3) {
        switch (kind) {
            case 0:
                RowScope rowScope = (RowScope) c1;
                Composer c1_ = (Composer) c2;
                int intValue = ((Number) c3).intValue();
                // Throws if the row scope is null.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TileRow");
                // Only when the caller left the row-scope bits at zero does it record the scope,
                // as 4 if changed or 2 if unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= c1_.changed(rowScope) ? 4 : 2;
                }
                // The body is skipped only when (flags & 19) == 18, meaning bits 2 and 16 are set,
                // force bit 1 is clear and the composer is skipping. For example, flags 18 skip,
                // while 19 or 20 run the body.
                if ((intValue & 19) == 18 && c1_.getSkipping()) {
                    c1_.skipToGroupEnd();
                } else {
                    String s = StringResources_androidKt.stringResource(R.string.translation_history_group, c1_, 0);
                    androidx.compose.ui.Modifier.Companion s_ = androidx.compose.ui.Modifier.Companion;
                    // Both tiles use weight 1 with fill true, which splits the row width evenly
                    // between them.
                    Modifier g = rowScope.weight(s_, 1.0f, true);
                    Function1 cc = onClick;
                    // remembered click handler, rebuilt only when the callback changes
                    c1_.startReplaceGroup(-1969187194);
                    boolean z = c1_.changed(cc);
                    Object rememberedValue = c1_.rememberedValue();
                    Object gg = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Composer.Companion.getEmpty() is what rememberedValue returns when this slot
                    // holds nothing yet, so the handler is also built on first composition.
                    if (z || rememberedValue == gg) {
                        rememberedValue = new SettingsCallback(11, cc);
                        c1_.updateRememberedValue(rememberedValue);
                    }
                    Function0 f = (Function0) rememberedValue;
                    // Each startReplaceGroup must be closed by endReplaceGroup before the next
                    // group opens, and each call site uses its own key.
                    c1_.endReplaceGroup();
                    Function2 gg1 = TileStyles.conversationStyle;
                    // The tile receives the caller's title, the caption, the weighted modifier,
                    // the remembered handler and the style, with a fixed flags value of 24576.
                    LoginScreensKt.ServiceTile(title, s, g, f, gg1, c1_, 24576);
                    String s2 = StringResources_androidKt.stringResource(R.string.translation_history_group_pair, c1_, 0);
                    Modifier g2 = rowScope.weight(s_, 1.0f, true);
                    c1_.startReplaceGroup(-1969182105);
                    boolean z2 = c1_.changed(cc);
                    Object rememberedValue2 = c1_.rememberedValue();
                    if (z2 || rememberedValue2 == gg) {
                        // The second tile repeats the remember pattern with tag 12, so each tile
                        // keeps its own handler slot.
                        rememberedValue2 = new SettingsCallback(12, cc);
                        c1_.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    c1_.endReplaceGroup();
                    Function2 style_ = TileStyles.groupStyle;
                    LoginScreensKt.ServiceTile(message, s2, g2, function0, style_, c1_, 24576);
                }
                return Unit.INSTANCE;
            default:
                RowScope rs =(RowScope) c1;
                Composer c = (Composer) c2;
                int intValue2 = ((Number) c3).intValue();
                Intrinsics.checkNotNullParameter(rs, "$this$TileRow");
                // Runs the same null, change and skip checks as kind 0.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= c.changed(rs) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    String g = StringResources_androidKt.stringResource(R.string.translation_history_chat, c, 0);
                    androidx.compose.ui.Modifier.Companion cc = androidx.compose.ui.Modifier.Companion;
                    Modifier m2 = rs.weight(cc, 1.0f, true);
                    Function1 fun = onClick;
                    // The replace-group keys here differ from those in kind 0, so the composer
                    // stores the two layouts' remembered handlers in separate groups.
                    c.startReplaceGroup(-1969173496);
                    boolean f2 = c.changed(fun);
                    Object g1 = c.rememberedValue();
                    Object gg = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (f2 || g1 == gg) {
                        // Tags 13 and 14 go to SettingsCallback with onClick for this layout's two
                        // tiles, just as 11 and 12 do in kind 0.
                        g1 = new SettingsCallback(13, fun);
                        c.updateRememberedValue(g1);
                    }
                    Function0 f = (Function0) g1;
                    c.endReplaceGroup();
                    Function2 gg2 = TileStyles.directStyle;
                    LoginScreensKt.ServiceTile(title, g, m2, f, gg2, c, 24576);
                    String ss2 = StringResources_androidKt.stringResource(R.string.translation_history_channel, c, 0);
                    Modifier gg__ = rs.weight(cc, 1.0f, true);
                    c.startReplaceGroup(-1969167826);
                    boolean b = c.changed(fun);
                    Object rememberedValue = c.rememberedValue();
                    if (b || rememberedValue == gg) {
                        rememberedValue = new SettingsCallback(14, fun);
                        c.updateRememberedValue(rememberedValue);
                    }
                    Function0 f_ = (Function0) rememberedValue;
                    c.endReplaceGroup();
                    Function2 gg_ = TileStyles.channelStyle;
                    LoginScreensKt.ServiceTile(message, ss2, gg__, f_, gg_, c, 24576);
                }
                return Unit.INSTANCE;
        }
    }
}
