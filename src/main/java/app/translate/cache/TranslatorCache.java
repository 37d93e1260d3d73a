/*
 * Creates translators through TranslationEngine and keeps them by a key derived from the request
 * options, giving each one the same Score instance.
 */
package app.translate.cache;

import app.translate.request.TranslationRequest;

import java.util.HashMap;

public final class TranslatorCache {
    public final Score score;
    public final TranslationEngine engine;
    public final HashMap cache;

    public TranslatorCache(Score score, TranslationEngine engine) {
        this.score = score;
        this.engine = engine;
        this.cache = new HashMap();
    }

    public final CachedTranslator getTranslator(TranslationRequest request, boolean remember) {
        // Requests whose options produce the same CacheKeys.keyOf string share one cached
        // translator, whatever their other fields.
        String key = "COM.GOOGLE.BASE_TRANSLATE:".concat(CacheKeys.keyOf(request.options));
        // The lookup and the creation happen under one lock, so two threads asking for the same
        // key never both build a translator to store.
        synchronized (this.cache) {
            if (this.cache.containsKey(key)) {
                return (CachedTranslator) this.cache.get(key);
            }
            Translator translator = this.engine.createTranslator(request);
            CachedTranslator cachedTranslator = new CachedTranslator(translator, this.score);
            // When remember is false, the translator is returned but not stored, so the next call
            // for that key builds another one.
            if (remember) {
                this.cache.put(key, cachedTranslator);
            }
            return cachedTranslator;
        }
    }
}
