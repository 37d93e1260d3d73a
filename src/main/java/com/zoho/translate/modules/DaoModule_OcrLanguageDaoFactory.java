/*
 * Supplies OcrLanguageDao to Dagger. Each get() takes the TranslateDatabase from dbProvider and
 * hands it to DaoModule.ocrLanguageDao. The binding is recorded as singleton-scoped with no
 * qualifier. The factory stores no DAO between calls.
 */
package com.zoho.translate.modules;

import com.zoho.translate.database.TranslateDatabase;
import com.zoho.translate.database.dao.OcrLanguageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_OcrLanguageDaoFactory implements Factory<OcrLanguageDao> {
  public final Provider<TranslateDatabase> dbProvider;

  public DaoModule_OcrLanguageDaoFactory(Provider<TranslateDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OcrLanguageDao get() {
    return ocrLanguageDao(dbProvider.get());
  }

  public static DaoModule_OcrLanguageDaoFactory create(Provider<TranslateDatabase> dbProvider) {
    return new DaoModule_OcrLanguageDaoFactory(dbProvider);
  }

  public static OcrLanguageDao ocrLanguageDao(TranslateDatabase db) {
    // Throws a NullPointerException if the module returns null, so a null OcrLanguageDao never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.ocrLanguageDao(db));
  }
}
