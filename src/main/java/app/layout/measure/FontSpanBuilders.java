/*
 * Three static entry points that each pass a builder, the text, two style lists, four new
 * NavigationCallbacks and a final callback to x5.j7_2.a. They differ only in which list may carry
 * caller arguments and in the integer codes given to the callbacks.
 */
package app.layout.measure;

import app.translate.ui.NavigationCallbacks;
import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.jvm.functions.Function2;

public abstract class FontSpanBuilders {
    public static void applyDefaultStyle(app.support.C_2 textSpanBuilder, String text, Function2 onClick) {
        // Both list slots get the same shared empty list, so no caller styles reach the call.
        List emptySpanStyles = EmptyList.INSTANCE;
        List emptyParagraphStyles = emptySpanStyles;
        x5.j7_2.a(textSpanBuilder, text, emptySpanStyles, emptyParagraphStyles, new NavigationCallbacks(10), new NavigationCallbacks(11), new NavigationCallbacks(12), new NavigationCallbacks(13), onClick);
    }

    // Bit 2 of flags selects the empty list instead of the given arguments.
    public static void applyStyleWithArguments(app.support.C_2 builder, String text, List arguments, Function2 dialogRenderer, int flags) {
        List emptySpanStyles = EmptyList.INSTANCE;
        List emptyParagraphStyles = (flags & 0x2) != 0 ? emptySpanStyles : arguments;
        // The chosen list goes in the third position and the always-empty list in the fourth.
        x5.j7_2.a(builder, text, emptyParagraphStyles, emptySpanStyles, new NavigationCallbacks(14), new NavigationCallbacks(15), new NavigationCallbacks(5), new NavigationCallbacks(6), dialogRenderer);
    }

    public static void applyStyleWithArgumentsAlt(app.support.C_2 textSpanBuilder, String text, List arguments, Function2 onClick, int flags) {
        List emptySpanStyles = EmptyList.INSTANCE;
        // Same selection as applyStyleWithArguments, e.g. flags 2 or 3 drop arguments while 0 or 1
        // pass them; only the callback codes 4, 7, 8 and 9 differ.
        List emptyParagraphStyles = (flags & 0x2) != 0 ? emptySpanStyles : arguments;
        x5.j7_2.a(textSpanBuilder, text, emptyParagraphStyles, emptySpanStyles, new NavigationCallbacks(4), new NavigationCallbacks(7), new NavigationCallbacks(8), new NavigationCallbacks(9), onClick);
    }
}
