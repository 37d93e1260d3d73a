/*
 * Builds TranslatedViewModel objects for injection from two stored providers, for the translation
 * and language repositories. Each get() pulls a value from both and hands them to newInstance,
 * which runs the constructor. The static create method is how wiring code builds the factory, and
 * newInstance also serves callers that already hold both repositories.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.repositories.TranslationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TranslatedViewModel_Factory implements Factory<TranslatedViewModel> {
  // Providers are consulted only in get(); nothing they return is cached, so each view model's
  // dependencies follow the providers' scoping.
  public final Provider<TranslationRepository> translationRepositoryProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public TranslatedViewModel_Factory(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public TranslatedViewModel get() {
    // Order matches the constructor, translation repository first; the two types differ, so
    // reversing them would not compile.
    return newInstance(translationRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static TranslatedViewModel_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new TranslatedViewModel_Factory(translationRepositoryProvider, languageRepositoryProvider);
  }

  public static TranslatedViewModel newInstance(TranslationRepository translationRepository,
      LanguageRepository languageRepository) {
    return new TranslatedViewModel(translationRepository, languageRepository);
  }
}
