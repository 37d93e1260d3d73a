package com.zoho.scanner.ratio;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Camera sizes grouped by aspect ratio; each ratio holds its sizes smallest first.
 */
public class SizeMap {
    private final TreeMap<AspectRatio, SortedSet<Size>> mRatios = new TreeMap<>();

    /**
     * Adds a size under its own ratio.
     *
     * @return false when the size was already there
     */
    public boolean add(Size size) {
        AspectRatio ratio = AspectRatio.of(size.getWidth(), size.getHeight());
        SortedSet<Size> sizes = mRatios.get(ratio);
        if (sizes == null) {
            sizes = new TreeSet<>();
            mRatios.put(ratio, sizes);
        }
        return sizes.add(size);
    }

    public void remove(AspectRatio ratio) {
        mRatios.remove(ratio);
    }

    public Set<AspectRatio> ratios() {
        return mRatios.keySet();
    }

    public SortedSet<Size> sizes(AspectRatio ratio) {
        return mRatios.get(ratio);
    }

    public int size() {
        return mRatios.size();
    }

    /**
     * The ratio at an index of the ratio order, or null past the end.
     */
    public AspectRatio getKeyAt(int index) {
        List<AspectRatio> keys = new ArrayList<>(mRatios.keySet());
        return index < keys.size() ? keys.get(index) : null;
    }

    public AspectRatio getFirstRatio() {
        return mRatios.isEmpty() ? AspectRatio.getDefaultRatio() : mRatios.firstKey();
    }

    public void clear() {
        mRatios.clear();
    }

    public boolean isEmpty() {
        return mRatios.isEmpty();
    }
}
