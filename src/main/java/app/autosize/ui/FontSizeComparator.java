package app.autosize.ui;

import androidx.compose.ui.unit.TextUnit;

import java.util.Comparator;

import app.compose.bridge.AutoSizeBridge;
import app.compose.bridge.UnitBridge;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the auto-size text's suggested font sizes by their value, smallest first, so that the fit search finds the
 * largest size that still fits.
 */
public final class FontSizeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(AutoSizeBridge.textUnitValue(UnitBridge.packed((TextUnit) obj)), AutoSizeBridge.textUnitValue(UnitBridge.packed((TextUnit) obj2)));
    }
}
