package app.support2;

import app.translate.ui7.ComparableUtils;

import com.zoho.translate.database.models.Language;

import java.util.Comparator;

// Orders languages by name.
public final class LanguageComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // A null name on either side is passed through to compareNullable instead of failing here.
        return ComparableUtils.compareNullable(((Language) obj).getLanguageName(), ((Language) obj2).getLanguageName());
    }
}
