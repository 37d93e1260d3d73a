/*
 * Builds HistoryViewModel objects for dependency injection. The factory keeps the three providers
 * passed to create or the constructor. Each get call asks each provider for its current value and
 * passes the three results to newInstance, which calls the ViewModel constructor. The static
 * newInstance lets callers that already hold the repositories build the ViewModel without
 * providers.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.repositories.TranslationRepository;
import com.zoho.translate.widgets.WidgetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * The provider is read on every get call rather than once, so any scoping of the repository is
   * left to whatever supplied this provider.
   */
  public final Provider<TranslationRepository> translationRepositoryProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<WidgetRepository> widgetRepositoryProvider;

  public HistoryViewModel_Factory(Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // A new HistoryViewModel comes back on every call, and the arguments follow the constructor's
    // order: translation, language, widget.
    return newInstance(translationRepositoryProvider.get(), languageRepositoryProvider.get(), widgetRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new HistoryViewModel_Factory(translationRepositoryProvider, languageRepositoryProvider, widgetRepositoryProvider);
  }

  public static HistoryViewModel newInstance(TranslationRepository translationRepository,
      LanguageRepository languageRepository, WidgetRepository widgetRepository) {
    return new HistoryViewModel(translationRepository, languageRepository, widgetRepository);
  }
}
