/*
 * Builds TranslateFeedbackViewModel objects for injection from two stored providers, one for the
 * translation repository and one for the language repository. Each get() draws one value from each
 * provider and passes both to newInstance, which calls the constructor. The static create method
 * is how wiring code builds the factory, and newInstance also lets callers that already hold both
 * repositories construct the view model directly.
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
public final class TranslateFeedbackViewModel_Factory implements Factory<TranslateFeedbackViewModel> {
  // Never read outside get(), and results are not kept, so repository sharing between view models
  // depends on the provider's scope.
  public final Provider<TranslationRepository> translationRepositoryProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public TranslateFeedbackViewModel_Factory(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public TranslateFeedbackViewModel get() {
    // The translation repository is passed before the language repository to match the
    // constructor; since the two types differ, swapping them would be a compile error rather than
    // a silent mix-up.
    return newInstance(translationRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static TranslateFeedbackViewModel_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new TranslateFeedbackViewModel_Factory(translationRepositoryProvider, languageRepositoryProvider);
  }

  public static TranslateFeedbackViewModel newInstance(TranslationRepository translationRepository,
      LanguageRepository languageRepository) {
    return new TranslateFeedbackViewModel(translationRepository, languageRepository);
  }
}
