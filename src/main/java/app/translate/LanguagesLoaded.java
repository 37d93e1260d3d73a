/*
 * LanguageLoadState variant that carries the loaded language list; two instances are equal when
 * their lists are equal, and toString labels it LOADED.
 */
package app.translate;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LanguagesLoaded extends LanguageLoadState {
    public final List listOfLanguages;

    public LanguagesLoaded(List list) {
        // A null list is rejected here with an exception, so every method below can use the list
        // without a check.
        Intrinsics.checkNotNullParameter(list, "listOfLanguages");
        this.listOfLanguages = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguagesLoaded)) {
            return false;
        }
        LanguagesLoaded languagesLoaded = (LanguagesLoaded) obj;
        return Intrinsics.areEqual(this.listOfLanguages, languagesLoaded.listOfLanguages);
    }

    public final int hashCode() {
        return this.listOfLanguages.hashCode();
    }

    public final String toString() {
        return "LOADED(listOfLanguages=" + this.listOfLanguages + ")";
    }
}
