/*
 * Supplies TranslationDetailsDao to Dagger. Each get() takes the TranslateDatabase from dbProvider
 * and passes it to DaoModule.translationDetailsDao. The binding is recorded as singleton-scoped
 * with no qualifier. This factory keeps nothing between calls, so each get() runs the module
 * method again.
 */
package com.zoho.translate.modules;

import com.zoho.translate.database.TranslateDatabase;
import com.zoho.translate.database.dao.TranslationDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_TranslationDetailsDaoFactory implements Factory<TranslationDetailsDao> {
  public final Provider<TranslateDatabase> dbProvider;

  public DaoModule_TranslationDetailsDaoFactory(Provider<TranslateDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TranslationDetailsDao get() {
    return translationDetailsDao(dbProvider.get());
  }

  public static DaoModule_TranslationDetailsDaoFactory create(
      Provider<TranslateDatabase> dbProvider) {
    return new DaoModule_TranslationDetailsDaoFactory(dbProvider);
  }

  public static TranslationDetailsDao translationDetailsDao(TranslateDatabase db) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.translationDetailsDao(db));
  }
}
