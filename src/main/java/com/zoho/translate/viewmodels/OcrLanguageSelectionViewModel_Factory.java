/*
 * Builds OcrLanguageSelectionViewModel objects for dependency injection. Three providers are
 * stored at construction. Every get call pulls a language repository, a widget repository and a
 * NetworkUtils from them, then passes them to newInstance, which calls the ViewModel constructor.
 * Nothing is cached here, so each get returns a separate ViewModel.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.utils.NetworkUtils;
import com.zoho.translate.widgets.WidgetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OcrLanguageSelectionViewModel_Factory implements Factory<OcrLanguageSelectionViewModel> {
  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<WidgetRepository> widgetRepositoryProvider;

  /**
   * The network helper is drawn from its provider on each get, the same way as the two
   * repositories.
   */
  public final Provider<NetworkUtils> networkUtilsProvider;

  public OcrLanguageSelectionViewModel_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public OcrLanguageSelectionViewModel get() {
    return newInstance(languageRepositoryProvider.get(), widgetRepositoryProvider.get(), networkUtilsProvider.get());
  }

  public static OcrLanguageSelectionViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new OcrLanguageSelectionViewModel_Factory(languageRepositoryProvider, widgetRepositoryProvider, networkUtilsProvider);
  }

  public static OcrLanguageSelectionViewModel newInstance(LanguageRepository languageRepository,
      WidgetRepository widgetRepository, NetworkUtils networkUtils) {
    // Argument order must match the constructor: language repository, widget repository, then
    // NetworkUtils. get follows the same order.
    return new OcrLanguageSelectionViewModel(languageRepository, widgetRepository, networkUtils);
  }
}
