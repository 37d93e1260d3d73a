/*
 * Builds objects of the application graph on request, one object type per kind: a worker-factory
 * holder, three DAOs taken from the shared TranslateDatabase, the database itself, a
 * TranslationHelper and a NetworkUtils. The DAO cases read the database through the AppModule's
 * databaseProvider. The database and NetworkUtils cases take the application Context from Hilt's
 * context module.
 */
package app.translate.ui;

import android.content.Context;

import com.zoho.translate.database.TranslateDatabase;

import app.camera2.TranslationHelper;
import com.zoho.translate.database.dao.TranslationDetailsDao;
import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.OcrLanguageDao;
import com.zoho.translate.utils.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Each get() runs the switch afresh, so this class caches no result.
 */
public final class DatabaseProvider implements dagger.internal.Provider {
    public final AppModule container;
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always yields the same type; container is the
     * graph it reads from.
     */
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
                // ProviderHolder keeps this provider so it can reach the graph when WorkManager
                // asks it for a favourite-widget worker.
                return new ProviderHolder(this);
            case 1:
                {
                    TranslateDatabase database = (TranslateDatabase) appModule.databaseProvider.get();
                    // A null database throws NullPointerException naming db before any DAO is
                    // fetched.
                    Intrinsics.checkNotNullParameter(database, "db");
                    TranslationDetailsDao historyDAO = database.conversationDao();
                    // Dagger requires provided values to be non-null, so a null DAO throws here
                    // rather than later at the injection site.
                    Preconditions.checkNotNullFromProvides(historyDAO);
                    return historyDAO;
                }
            case 2:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule.application);
                    Preconditions.checkNotNullFromProvides(context);
                    // The database comes from the helper's getInstance with the application
                    // Context, so its lifetime is decided there and not by this provider.
                    return TranslateDatabase.helper.getInstance(context);
                }
            case 3:
                {
                    TranslateDatabase database = (TranslateDatabase) appModule.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    LanguageDao languageDao = database.languageDao();
                    Preconditions.checkNotNullFromProvides(languageDao);
                    return languageDao;
                }
            case 4:
                // Kinds 4 and 6 build a new object on every get().
                return new TranslationHelper();
            case 5:
                {
                    TranslateDatabase database = (TranslateDatabase) appModule.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    OcrLanguageDao ocrLanguageDao = database.ocrLanguageDao();
                    Preconditions.checkNotNullFromProvides(ocrLanguageDao);
                    return ocrLanguageDao;
                }
            case 6:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule.application);
                    Preconditions.checkNotNullFromProvides(context);
                    return new NetworkUtils(context);
                }
            default:
                // A kind outside 0 to 6 is a wiring error and fails with an AssertionError that
                // carries the kind.
                throw new AssertionError(kind);
        }
    }
}
