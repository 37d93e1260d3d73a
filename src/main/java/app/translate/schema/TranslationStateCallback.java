/*
 * Builds and checks the SQLite tables behind TranslateDatabase at schema version 3, all from the
 * one SCHEMA map. Column turns each entry into SQL text, and createTableSql joins those pieces
 * into a CREATE TABLE statement. The open-helper methods use SCHEMA's key order to create or drop
 * every table, and they pass create, open and destructive-migration events on to the callbacks
 * registered on the database. onValidateSchema rebuilds Room TableInfo objects from the same
 * entries and compares them with what the file holds.
 */
package app.translate.schema;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zoho.translate.database.TranslateDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates, opens and checks the tables of TranslateDatabase at schema version 3. SCHEMA lists each
 * table with its columns; table creation, the schema check and the migrations all read it.
 */
public final class TranslationStateCallback extends RoomOpenHelper.Delegate {
    /**
     * A column of an entity table: its SQL type, whether it is NOT NULL and whether it is the
     * autoincrement primary key.
     */
    public static final class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final boolean primaryKey;

        /**
         * Package-private, so only the id, text and flag factories below create columns.
         */
        Column(String name, String type, boolean notNull, boolean primaryKey) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKey = primaryKey;
        }

        /**
         * The column as written in CREATE TABLE; an added NOT NULL column also needs a default,
         * which 0 gives the INTEGER flags.
         */
        public String definition(boolean added) {
            // A primary-key column gets only this form, whatever the notNull and added values are;
            // in this schema that is the _id column of each table.
            if (primaryKey) {
                return "`" + name + "` " + type + " PRIMARY KEY AUTOINCREMENT NOT NULL";
            }
            // For example, flag("removed") gives "`removed` INTEGER NOT NULL", or "`removed`
            // INTEGER NOT NULL DEFAULT 0" when added is true; text("imagePath") gives "`imagePath`
            // TEXT" either way.
            return "`" + name + "` " + type + (notNull ? (added ? " NOT NULL DEFAULT 0" : " NOT NULL") : "");
        }
    }

    /**
     * A LinkedHashMap keeps insertion order, so tables are created, dropped and checked as
     * Language, TranslationDetails, OcrLanguage.
     */
    public static final Map<String, List<Column>> SCHEMA = new LinkedHashMap<>();

    static {
        SCHEMA.put("Language", Arrays.asList(id(), text("languageName"), text("languageCode"),
                flag("isSelectedSource"), flag("isSelectedTarget"), flag("isZlabsLanguage"),
                flag("isPreferredLanguage"), flag("isSpeechSupported")));
        // localVersion is the one nullable INTEGER column: it is built directly because flag()
        // would make it NOT NULL.
        SCHEMA.put("TranslationDetails", Arrays.asList(id(), text("sourceText"), text("translatedText"),
                text("sourceLanguageCode"), text("targetLanguageCode"), text("imagePath"), text("mimeType"),
                new Column("localVersion", "INTEGER", false, false), text("remoteTranslationId"), flag("removed"),
                text("sourceConvoText"), text("translatedConvoText"), text("targetIndexList"),
                text("translatedType"), text("conversationDetails")));
        SCHEMA.put("OcrLanguage", Arrays.asList(id(), text("languageName"), text("languageCode"),
                flag("isZlabsLanguage"), flag("isMlKitLanguage"), flag("isPreferredLanguage")));
    }

    private static Column id() {
        return new Column("_id", "INTEGER", true, true);
    }

    private static Column text(String name) {
        return new Column(name, "TEXT", false, false);
    }

    private static Column flag(String name) {
        return new Column(name, "INTEGER", true, false);
    }

    /**
     * Language gives "CREATE TABLE IF NOT EXISTS `Language` (`_id` INTEGER PRIMARY KEY
     * AUTOINCREMENT NOT NULL, `languageName` TEXT, ...)". A table name missing from SCHEMA makes
     * columns null, and the loop then throws NullPointerException.
     */
    public static String createTableSql(String table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table).append("` (");
        List<Column> columns = SCHEMA.get(table);
        for (int i = 0; i < columns.size(); i++) {
            // The first column gets no separator and each later one is preceded by ", ", so no
            // trailing comma is left before the closing parenthesis.
            sql.append(i == 0 ? "" : ", ").append(columns.get(i).definition(false));
        }
        return sql.append(")").toString();
    }

    /**
     * Read for its registered callbacks and told when the file is opened.
     */
    public final TranslateDatabase_Impl database;

    public TranslationStateCallback(TranslateDatabase_Impl database) {
        // 3 is the schema version this delegate describes; the database's migrations are expected
        // to lead up to it.
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run over a file that already holds some of the tables without
        // failing.
        for (String table : SCHEMA.keySet()) {
            db.execSQL(createTableSql(table));
        }
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String table : SCHEMA.keySet()) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Callbacks hear of the destructive migration only after all three tables are gone; a null
        // list means none are registered.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The database is told it is open before any registered callback's onOpen runs.
        database.onOpened(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Room's full-text sync triggers are removed before any migration changes the tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
    }

    /**
     * Compares each table as found in the file with the columns of SCHEMA (name, type, NOT NULL,
     * primary key); the first table that differs fails the check with both descriptions.
     */
    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Checking stops at the first table that differs, so a file with several mismatches
        // reports only the earliest table in SCHEMA order.
        for (Map.Entry<String, List<Column>> table : SCHEMA.entrySet()) {
            Map<String, TableInfo.Column> columns = new HashMap<>();
            for (Column column : table.getValue()) {
                // primaryKeyPosition is 1 for _id and 0 for every other column, which matches the
                // one-column key written by createTableSql.
                columns.put(column.name, new TableInfo.Column(column.name, column.type, column.notNull,
                        column.primaryKey ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            // The expected table has no foreign keys and no indices.
            TableInfo expected = new TableInfo(table.getKey(), columns, new HashSet<>(), new HashSet<>());
            TableInfo found = TableInfo.read(db, table.getKey());
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, table.getKey() + "\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
