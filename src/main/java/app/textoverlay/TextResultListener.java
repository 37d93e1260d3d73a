package app.textoverlay;

import com.google.mlkit.vision.text.Text;

/**
 * Receives one recognised text result; TextOverlayGraphic draws from the same Text type.
 */
public interface TextResultListener {
    void onResult(Text text);
}
