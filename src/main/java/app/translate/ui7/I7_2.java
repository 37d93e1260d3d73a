package app.translate.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Cache of the "Filled.KeyboardArrowUp" vector that its callers build on first use (R8 had moved the static
 * field of the inlined icon getter here).
 */
public final class I7_2 {
    /** Null until the first caller has built the vector. */
    public static ImageVector a;

    private I7_2() {
    }
}
