/*
 * Supplies the SQL text for a shared statement, selected by an integer kind fixed at construction.
 * Besides the stats-table deletes, several kinds are updates on user, language and translation
 * tables. Kinds 0 to 28 each have their own text, and every other value, negatives included, falls
 * through to the final SystemIdInfo delete.
 */
package zennonix.crash;

import database.SQLiteDatabaseWrapper;
import shared.SharedSQLiteStatement;

public final class StatsDeleteQuery extends SharedSQLiteStatement {
    /**
     * Kinds 0 to 8 cover ANRStats, CrashStats and NonFatalStats in groups of three: by sync
     * failures, by old sessions and by retry count.
     */
    public final int kind;

    public StatsDeleteQuery(SQLiteDatabaseWrapper sQLiteDatabaseWrapper, int kind) {
        super(sQLiteDatabaseWrapper);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 0:
                return "DELETE FROM ANRStats WHERE syncFailedCounter >=?";
            case 1:
                // Rows with sessionStartTime 0 are kept whatever the cutoff, so only rows with a
                // recorded start older than the parameter are removed.
                return "DELETE FROM ANRStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
            case 2:
                // The limit of 5 is written into the text, so this statement takes no parameter.
                return "DELETE FROM ANRStats WHERE retryCount >= 5";
            case 3:
                return "DELETE FROM CrashStats WHERE syncFailedCounter >= ?";
            case 4:
                return "DELETE FROM CrashStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
            case 5:
                return "DELETE FROM CrashStats WHERE retryCount >= 5";
            case 6:
                // NonFatalStats uses a strict >, unlike the >= of the ANRStats, CrashStats and
                // PNStats variants. With a threshold of 3, a counter of 3 deletes an ANR or crash
                // row but keeps a non-fatal one.
                return "DELETE FROM NonFatalStats WHERE syncFailedCounter > ?";
            case 7:
                return "DELETE FROM NonFatalStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
            case 8:
                return "DELETE FROM NonFatalStats WHERE retryCount >= 5";
            case 9:
                return "DELETE FROM ZennonixJwtInfo";
            case 10:
                return "UPDATE ZennonixUserInfo SET isCurrent = 0";
            case 11:
                return "UPDATE ZennonixUserInfo SET zennonixUserId = '', zennonixOrgId = '', appVersionId = ''";
            case 12:
                return "DELETE FROM PNStats WHERE syncFailedCounter >= ?";
            case 13:
                return "DELETE FROM PNStats WHERE timeStamp < ?";
            case 14:
                return "Delete from Language";
            case 15:
                return "Update Language set isSelectedSource = 0 where _id in (Select _id from Language where isSelectedSource = 1)";
            case 16:
                return "Update Language set isSelectedTarget = 0 where _id in (Select _id from Language where isSelectedTarget = 1)";
            case 17:
                return "Update Language set isPreferredLanguage = ? where languageCode = ?";
            case 18:
                // Takes four parameters: binding (A, B, A, B) sets the flag to 1 for code A and to
                // 0 for code B, and the IN filter leaves every other row unchanged. SQLite matches
                // the table name language to Language regardless of case.
                return "UPDATE language SET isSelectedSource = CASE languageCode WHEN ? THEN 1 WHEN ? THEN 0 ELSE 0 END WHERE languageCode IN(?, ?)";
            case 19:
                return "UPDATE language SET isSelectedTarget = CASE languageCode WHEN ? THEN 1 WHEN ? THEN 0 ELSE 0 END WHERE languageCode IN(?, ?)";
            case 20:
                return "UPDATE language SET isPreferredLanguage = CASE languageCode WHEN ? THEN 1 WHEN ? THEN 0 ELSE 0 END WHERE languageCode IN(?, ?)";
            case 21:
                return "Delete from OcrLanguage where isZlabsLanguage = 1";
            case 22:
                return "Delete from OcrLanguage";
            case 23:
                return "Delete from TranslationDetails where _id = ?";
            case 24:
                return "UPDATE TranslationDetails SET sourceText = ?, translatedText = ? WHERE sourceText IS NULL AND translatedText IS NULL AND sourceConvoText IS NOT NULL AND translatedConvoText IS NOT NULL";
            case 25:
                return "Delete from TranslationDetails where remoteTranslationId is not null";
            case 26:
                return "Delete from TranslationDetails";
            case 27:
                return "UPDATE TranslationDetails SET remoteTranslationId = ? WHERE localVersion = ?";
            case 28:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }
}
