package app.translate.storage;

import android.content.Context;

import androidx.room.Room;

import com.zoho.translate.database.TranslateDatabase;

/**
 * Opens the app's one TranslateDatabase, file "TranslateDatabase", with the migrations of its
 * schema version.
 */
public final class DatabaseHelper {
    public final int version;

    public DatabaseHelper(int version) {
        this.version = version;
    }

    /**
     * Reuses TranslateDatabase.instance when it is set; otherwise builds the database with both
     * migrations and stores it there. The lock keeps two threads from building it twice.
     */
    public TranslateDatabase getInstance(Context context) {
        TranslateDatabase translateDatabase = TranslateDatabase.instance;
        if (translateDatabase == null) {
            synchronized (this) {
                translateDatabase = TranslateDatabase.instance;
                if (translateDatabase == null) {
                    translateDatabase = Room.databaseBuilder(context, TranslateDatabase.class, "TranslateDatabase")
                            .addMigrations(TranslateDatabase.migration1To2, TranslateDatabase.migration2To3)
                            .build();
                    TranslateDatabase.instance = translateDatabase;
                }
            }
        }
        return translateDatabase;
    }
}
