package app.translate.migration;

import androidx.annotation.NonNull;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.translate.schema.TranslationStateCallback;

import java.util.List;
import java.util.Set;

/**
 * One step of TranslateDatabase's migration chain; kind is the step's place in the chain (0 for
 * 1 to 2, 1 for 2 to 3). Each step brings the tables up to the columns of the current schema: it
 * creates a table the file lacks and adds each column a table lacks, so rows already stored stay.
 */
public final class Migration extends androidx.room.migration.Migration {
    public final int kind;

    public Migration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        for (String table : TranslationStateCallback.SCHEMA.keySet()) {
            db.execSQL(TranslationStateCallback.createTableSql(table));
            Set<String> present = TableInfo.read(db, table).columns.keySet();
            List<TranslationStateCallback.Column> columns = TranslationStateCallback.SCHEMA.get(table);
            for (TranslationStateCallback.Column column : columns) {
                if (!present.contains(column.name)) {
                    db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN " + column.definition(true));
                }
            }
        }
    }
}
