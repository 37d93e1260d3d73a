/*
 * Returns an ML Kit TextRecognizer client for the given recognizer options by passing them
 * straight to TextRecognition.getClient, with no caching or extra configuration here.
 */
package app.translate.ui7;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public abstract class ComponentBuilderKt {
    public static TextRecognizer buildComponent(TextRecognizerOptionsInterface componentContext) {
        // ML Kit's TextRecognition.getClient, which R8 had inlined here.
        return TextRecognition.getClient(componentContext);
    }
}
