/*
 * Normalizes language tags and picks the best available tag for a language. findMatchingLanguage
 * filters candidates by primary language through normalizeLanguageTag, then ranks the kept entries
 * by the region codes extractRegionCode gives, in the caller's order of preference.
 */
package app.layout.measure;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public abstract class LanguageTags {
    // Maps legacy and macrolanguage codes to their preferred tags.
    public static final String normalizeLanguageTag(String str) {
        // Example: "_EN_us_" becomes "-EN-us-", then "EN-us" once the hyphens are trimmed, then
        // "en-us". The mapping below matches only whole tags, so "iw" becomes "he" but "iw-il"
        // comes back unchanged.
        String normalizedTag = StringsKt.trim(StringsKt.replace(str, '_', '-', false), new char[]{'-'}).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedTag, "toLowerCase(...)");
        // The hashCode switch is only a fast path, and each case still checks equals, so a string
        // with a colliding hash falls through unchanged.
        switch (normalizedTag.hashCode()) {
            case 3365:
                if (normalizedTag.equals("in")) {
                    normalizedTag = "id";
                }
                break;
            case 3374:
                if (normalizedTag.equals("iw")) {
                    normalizedTag = "he";
                }
                break;
            case 3391:
                if (normalizedTag.equals("ji")) {
                    normalizedTag = "yi";
                }
                break;
            case 3704:
                if (normalizedTag.equals("tl")) {
                    normalizedTag = "fil";
                }
                break;
            case 98628:
                if (normalizedTag.equals("cmn")) {
                    normalizedTag = "zh";
                }
                break;
            case 120009:
                if (normalizedTag.equals("yue")) {
                    normalizedTag = "zh";
                }
                break;
        }
        return normalizedTag;
    }

    /**
     * Returns null when no available entry has targetBase's language, so targetBase must already be
     * in normalized form.
     */
    public static final String findMatchingLanguage(ArrayList candidateRegions, String targetBase, List available) {
        // Keeps, in their order, the original strings from available whose normalized text before
        // the first hyphen equals targetBase's text before its first hyphen.
        ArrayList arrayList = new ArrayList();
        Iterator it = available.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (normalizeLanguageTag((String) next).split("-")[0].equals(targetBase.split("-")[0])) {
                arrayList.add(next);
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        // Region preference beats list order: for each region in turn, the first kept entry whose
        // extracted region equals it is returned, so regions must be uppercase two-letter codes to
        // match. Example: available [en-GB, en_US, fr-FR], target en and regions [US] keep [en-GB,
        // en_US] and return en_US.
        for (String region : (ArrayList<String>) candidateRegions) {
            Iterator it2 = arrayList.iterator();
            Object match;
            do {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
            } while (!Intrinsics.areEqual(extractRegionCode((String) match), region));
            String str = (String) match;
            if (str != null) {
                return str;
            }
        }
        // When no region matches, or no regions are given, the last kept entry is returned.
        return (String) CollectionsKt.last(arrayList);
    }

    public static final String extractRegionCode(String str) {
        String upperCase = null;
        // Only the first two-character subtag after the language counts, and it is upper-cased:
        // "zh-Hant-tw" gives "TW", while "en" and "es-419" give null.
        Iterator it = CollectionsKt.drop(StringsKt.split(StringsKt.replace(str, '_', '-', false), new char[]{'-'}, false, 0), 1).iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((String) next).length() != 2);
        String str2 = (String) next;
        if (str2 != null) {
            upperCase = str2.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        }
        return upperCase;
    }
}
