/*
 * Holds a confidence value and an integer box given by x, y, width and height, with value equality
 * over all five numbers. Only the four box values have getters; conf is read only by equals,
 * hashCode and toString.
 */
package com.zoho.translate.networkhelpers.reponses;

public final class MetaInfo {
    public static final int $stable = 0;

    private double conf;
    private int height;
    private int width;
    private int x;
    private int y;

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    /**
     * Starts from Double.hashCode of conf and adds each int directly; conf 0.0 with all ints zero
     * gives 0, since Double.hashCode(0.0) is 0.
     */
    public int hashCode() {
        int result = Double.hashCode(conf);
        result = result * 31 + height;
        result = result * 31 + width;
        result = result * 31 + x;
        result = result * 31 + y;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetaInfo)) {
            return false;
        }
        MetaInfo info = (MetaInfo) other;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, matching
        // how Double.hashCode treats those values.
        if (Double.compare(conf, info.conf) != 0) {
            return false;
        }
        if (height != info.height) {
            return false;
        }
        if (width != info.width) {
            return false;
        }
        if (x != info.x) {
            return false;
        }
        return y == info.y;
    }

    public String toString() {
        return "MetaInfo(conf=" + conf + ", height=" + height + ", width=" + width + ", x=" + x + ", y=" + y + ")";
    }
}
