/*
 * Implements the key-based get, plus and minus operations for a single context Element, with
 * TranslationDataSource.INSTANCE used as the empty context.
 */
package app.translate.ui7;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import d9.Element;
import d9.Key;
import d9.TranslationDataSource;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContextKt {
    public static Element getElementForKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A key mismatch returns null rather than the element.
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }
    public static CoroutineContext plusContext(Element element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding to TranslationDataSource.INSTANCE yields the element alone; any other context is
        // folded starting from the element.
        if (context == TranslationDataSource.INSTANCE) {
            return element;
        } else {
            return (CoroutineContext)context.fold(element, ContinuationInterceptor.Key);
        }
    }
    public static CoroutineContext minusElementKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the element's own key leaves the empty context; any other key leaves the
        // element unchanged.
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return TranslationDataSource.INSTANCE;
        }
        return element;
    }
}
