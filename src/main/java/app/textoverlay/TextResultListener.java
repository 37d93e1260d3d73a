package app.textoverlay;

import com.google.mlkit.vision.text.Text;

/**
 * Receives one recognised text result; TextOverlayGraphic draws from the same e_2 type.
 */
public interface TextResultListener {
    void onResult(Text text);
}
