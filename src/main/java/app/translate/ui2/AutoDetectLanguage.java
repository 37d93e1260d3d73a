package app.translate.ui2;

import com.zoho.translate.database.models.Language;

/**
 * The shared auto-detect language entry (moved here from TranslateSheetKt so that code outside the
 * translation sheet can name it without the sheet).
 */
public final class AutoDetectLanguage {

    /**
     * Source-language sentinel; a source whose code matches this entry's code is treated as
     * auto-detect when the sheet is built.
     */
    public static final Language autoDetectLanguage = new Language("Auto Detect", "detect", false, false, false, false, 249);
}
