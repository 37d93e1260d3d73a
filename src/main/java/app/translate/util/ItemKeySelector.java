package app.translate.util;

import app.speech.LiveCaption;
import kotlin.jvm.functions.Function1;

/**
 * Stable lazy-list keys by item type; kind 29 keys a live caption row by its caption id.
 */
public final class ItemKeySelector implements Function1 {
    public final int kind;

    public ItemKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 29:
                return ((LiveCaption) item).id;
            default:
                throw new IllegalStateException("No key selector of kind " + this.kind);
        }
    }
}
