package com.zoho.scanner.ratio;

/**
 * Told by ImageSizeFilter when a ratio giving the required file size was found at a dividing
 * factor (1, 10, 100, ...).
 */
public interface SizeCalculationListener {
    void onSizeFound(int dividingFactor);
}
