/*
 * Builds LanguageSelectionViewModel objects for dependency injection. The two providers passed to
 * create are kept. Each get call draws one language repository and one widget repository from them
 * and hands both to newInstance, which runs the ViewModel constructor. newInstance can also be
 * called directly with ready repositories.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.widgets.WidgetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSelectionViewModel_Factory implements Factory<LanguageSelectionViewModel> {
  /**
   * The provider is kept rather than resolved at construction, so the repository is fetched only
   * when get runs.
   */
  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<WidgetRepository> widgetRepositoryProvider;

  public LanguageSelectionViewModel_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  @Override
  public LanguageSelectionViewModel get() {
    // Each call yields a new ViewModel, and the providers are read in constructor order: language,
    // then widget.
    return newInstance(languageRepositoryProvider.get(), widgetRepositoryProvider.get());
  }

  public static LanguageSelectionViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new LanguageSelectionViewModel_Factory(languageRepositoryProvider, widgetRepositoryProvider);
  }

  public static LanguageSelectionViewModel newInstance(LanguageRepository languageRepository,
      WidgetRepository widgetRepository) {
    return new LanguageSelectionViewModel(languageRepository, widgetRepository);
  }
}
