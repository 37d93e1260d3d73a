package app.translate.ui;

import android.content.Context;

import com.zoho.translate.database.TranslateDatabase;

import app.translate.client.TranslationClient;
import app.translate.dao.HistoryDAO;
import app.translate.db.LanguageDao;
import app.translate.db.OcrLanguageDao;
import app.translate.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import app.layout.measure.o4_2;

/**
 * A single provider class that switches on kind for each dependency.
 */
public final class DatabaseProvider implements H8.d_2 {
    public final AppModule container;
    public final int kind;

    public DatabaseProvider(AppModule appModule, int i) {
        this.container = appModule;
        this.kind = i;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.container;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Each call returns a new holder that refers back to this provider.
                return new ProviderHolder(this);
            case 1:
                {
                    // DAO kinds fetch the database from the module's provider on each call.
                    TranslateDatabase database = (TranslateDatabase) appModule.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    HistoryDAO historyDAO = database.conversationDao();
                    o4_2.a(historyDAO);
                    return historyDAO;
                }
            case 2:
                {
                    Context context = appModule.application.R;
                    o4_2.a(context);
                    // The database comes from getInstance, built from the application context.
                    return TranslateDatabase.helper.getInstance(context);
                }
            case 3:
                {
                    TranslateDatabase database = (TranslateDatabase) appModule.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    LanguageDao languageDao = database.languageDao();
                    o4_2.a(languageDao);
                    return languageDao;
                }
            case 4:
                return new TranslationClient();
            case 5:
                {
                    TranslateDatabase database = (TranslateDatabase) appModule.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    OcrLanguageDao ocrLanguageDao = database.ocrLanguageDao();
                    o4_2.a(ocrLanguageDao);
                    return ocrLanguageDao;
                }
            case 6:
                {
                    Context context = appModule.application.R;
                    o4_2.a(context);
                    return new PreferenceStore(context);
                }
            default:
                // An unknown kind is a wiring error, so it fails fast with that kind as the
                // message.
                throw new AssertionError(kind);
        }
    }
}
