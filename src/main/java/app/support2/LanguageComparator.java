/*
 * Sorts Language objects by name in case-sensitive String order; compareValues places a null name
 * before any non-null one.
 */
package app.support2;

import kotlin.comparisons.ComparisonsKt;

import com.zoho.translate.database.models.Language;

import java.util.Comparator;

// Orders languages by name.
public final class LanguageComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Language) obj).getLanguageName(), ((Language) obj2).getLanguageName());
    }
}
