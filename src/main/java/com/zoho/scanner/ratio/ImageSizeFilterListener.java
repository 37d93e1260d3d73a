package com.zoho.scanner.ratio;

import java.util.ArrayList;

/**
 * Receives the downscaled sizes ImageSizeFilter found for an image, in the order they were found.
 */
public interface ImageSizeFilterListener {
    void availableSizes(ArrayList<Size> preferredSizes);
}
