package app.textoverlay;

import c7.e_2;

/**
 * Receives one recognised text result; TextOverlayGraphic draws from the same e_2 type.
 */
public interface TextResultListener {
    void onResult(e_2 text);
}
