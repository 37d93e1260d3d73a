/*
 * Draws two option items side by side inside a Row, picking the pair from kind. Each item gets the
 * theme background, a size of 5 and the row scope's modifier, plus a hint read from string
 * resources. A 10-high spacer separates the two items. Both items are drawn through the owner's
 * OptionItem, so the owner widget decides how they look and respond.
 */
package app.translate.ui8;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ui.Theme;
import app.layout.measure.BackgroundModifier;
import app.layout.measure.PaddingModifiers;
import app.layout.measure.SizeModifiers;
import app.layout.measure.SpacerComposable;
import app.theme.AppTheme;

import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of two translate option items each: text and audio, or camera and conversation.
 */
public final class ButtonRowContent implements Function3 {

    /**
     * 0 (Kind_Primary) selects the Text and Audio pair. Every other value falls through to the
     * Camera and Conversation pair.
     */
    public final int kind;
    public final TranslateOptionsWidget owner;
    public final Context context;

    /**
     * The context is kept only to resolve the hint strings at composition time. A context whose
     * resources lack these strings would fail there, not here.
     */
    public ButtonRowContent(TranslateOptionsWidget owner, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    private void invoke(RowScope scope, Composer composer, int changed) {
        // Both branches share the same modifier chain; only the titles, hint string ids and
        // drawables differ.
        switch (kind) {
            case Kind_Primary: {
                Intrinsics.checkNotNullParameter(scope, "$this$Row");
                Modifier.Companion base = Modifier.Companion.INSTANCE;
                // The theme is read from the LocalAppTheme composition local. Reading it within
                // composition ties this block to theme changes.
                Modifier background = BackgroundModifier.background(base,
                        ((AppTheme) composer.consume(Theme.LocalAppTheme)).background);
                background = SizeModifiers.sized(background, 5);
                Modifier rowMod = scope.modifier(background);
                String hint = context.getString(R.string.translate_btn);
                // getString should not return null, but the check turns a null into an immediate
                // exception instead of passing it into OptionItem.
                Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                // Items are passed enabled false with a fixed changed mask of 3120.
                // UpdateScopeBlock later ORs bit 0 into that mask when it recomposes an item.
                owner.OptionItem(rowMod, "Text", hint, R.drawable.baseline_add_24, false, composer, 3120);
                // The spacer sits between the two items, so a Row with this content has item, gap,
                // item in that order.
                Modifier spacer = PaddingModifiers.height(base, 10);
                SpacerComposable.spacer(spacer, composer, 0);
                Modifier row2 = BackgroundModifier.background(base, ((AppTheme) composer.consume(Theme.LocalAppTheme)).background);
                row2 = SizeModifiers.sized(row2, 5);
                Modifier rowMod2 = scope.modifier(row2);
                String hint2 = context.getString(R.string.speak_capt);
                Intrinsics.checkNotNullExpressionValue(hint2, "getString(...)");
                owner.OptionItem(rowMod2, "Audio", hint2, R.drawable.audio, false, composer, 3120);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$Row");
                Modifier.Companion base = Modifier.Companion.INSTANCE;
                Modifier background = BackgroundModifier.background(base,
                        ((AppTheme) composer.consume(Theme.LocalAppTheme)).background);
                background = SizeModifiers.sized(background, 5);
                Modifier rowMod = scope.modifier(background);
                String hint = context.getString(R.string.scan_capt);
                Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                owner.OptionItem(rowMod, "Camera", hint, R.drawable.camera, false, composer, 3120);
                Modifier spacer = PaddingModifiers.height(base, 10);
                SpacerComposable.spacer(spacer, composer, 0);
                Modifier row2 = BackgroundModifier.background(base, ((AppTheme) composer.consume(Theme.LocalAppTheme)).background);
                row2 = SizeModifiers.sized(row2, 5);
                Modifier rowMod2 = scope.modifier(row2);
                String hint2 = context.getString(R.string.conversations);
                Intrinsics.checkNotNullExpressionValue(hint2, "getString(...)");
                owner.OptionItem(rowMod2, "Conversation", hint2, R.drawable.conversation, false, composer, 3120);
                break;
            }
        }
    }

    private static final int Kind_Primary = 0;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the Function3 arguments: p1 must be a RowScope, p2 the Composer and p3 a Number
        // holding the changed flags. Any other argument types fail with a ClassCastException.
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
