/*
 * Supplies LanguageDao to Dagger. Each get() takes the TranslateDatabase from dbProvider and
 * passes it to DaoModule.languagesDao. The binding is recorded as singleton-scoped, and no
 * qualifier is recorded. This factory keeps no DAO of its own.
 */
package com.zoho.translate.modules;

import com.zoho.translate.database.TranslateDatabase;
import com.zoho.translate.database.dao.LanguageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_LanguagesDaoFactory implements Factory<LanguageDao> {
  public final Provider<TranslateDatabase> dbProvider;

  public DaoModule_LanguagesDaoFactory(Provider<TranslateDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LanguageDao get() {
    return languagesDao(dbProvider.get());
  }

  public static DaoModule_LanguagesDaoFactory create(Provider<TranslateDatabase> dbProvider) {
    return new DaoModule_LanguagesDaoFactory(dbProvider);
  }

  public static LanguageDao languagesDao(TranslateDatabase db) {
    // Throws a NullPointerException if DaoModule returns null, so dependents never receive a null
    // LanguageDao.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.languagesDao(db));
  }
}
