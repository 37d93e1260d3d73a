/*
 * Supplies TranslateDatabase to Dagger by taking a Context from contextProvider on each get() and
 * passing it to AppModule.providesTranslateDatabase. The metadata records singleton scope and an
 * application-context qualifier. This factory holds no instance, so each get() asks the module for
 * a database again.
 */
package com.zoho.translate.modules;

import android.content.Context;

import com.zoho.translate.database.TranslateDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesTranslateDatabaseFactory implements Factory<TranslateDatabase> {
  public final Provider<Context> contextProvider;

  public AppModule_ProvidesTranslateDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslateDatabase get() {
    return providesTranslateDatabase(contextProvider.get());
  }

  public static AppModule_ProvidesTranslateDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesTranslateDatabaseFactory(contextProvider);
  }

  public static TranslateDatabase providesTranslateDatabase(Context context) {
    // A null result from the module is rejected here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesTranslateDatabase(context));
  }
}
