/*
 * Builds TranslatorHomeViewModel instances from seven dependencies. The constructor and create
 * only store one Provider per dependency, so nothing is fetched until get runs. Each get pulls a
 * value from every provider and passes them to newInstance, the one place that calls the view
 * model's constructor. Code that already holds the dependencies can call newInstance directly and
 * skip the providers.
 */
package com.zoho.translate.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.repositories.TranslationRepository;
import com.zoho.translate.shortcuts.TranslateShortcuts;
import com.zoho.translate.utils.NetworkUtils;
import com.zoho.translate.widgets.WidgetRepository;
import com.zoho.translate.zohologin.ZLoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslatorHomeViewModel_Factory implements Factory<TranslatorHomeViewModel> {
  /**
   * Providers are kept instead of values, so the dependencies are looked up only when get runs,
   * once per call. If any dependency fails, the failure surfaces at get, not when the factory is
   * built.
   */
  public final Provider<TranslationRepository> translationRepositoryProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<WidgetRepository> widgetRepositoryProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<ZLoginHelper> zLoginHelperProvider;

  public final Provider<SavedStateHandle> savedStateProvider;

  public final Provider<TranslateShortcuts> shortcutsProvider;

  public TranslatorHomeViewModel_Factory(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<TranslateShortcuts> shortcutsProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.zLoginHelperProvider = zLoginHelperProvider;
    this.savedStateProvider = savedStateProvider;
    this.shortcutsProvider = shortcutsProvider;
  }

  @Override
  public TranslatorHomeViewModel get() {
    // Each call builds a new view model. The providers are queried left to right in the order of
    // newInstance's parameters, translation repository first and shortcuts last. If a provider
    // throws, the later ones are not queried and no view model is created.
    return newInstance(translationRepositoryProvider.get(), languageRepositoryProvider.get(), widgetRepositoryProvider.get(), networkUtilsProvider.get(), zLoginHelperProvider.get(), savedStateProvider.get(), shortcutsProvider.get());
  }

  public static TranslatorHomeViewModel_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<TranslateShortcuts> shortcutsProvider) {
    return new TranslatorHomeViewModel_Factory(translationRepositoryProvider, languageRepositoryProvider, widgetRepositoryProvider, networkUtilsProvider, zLoginHelperProvider, savedStateProvider, shortcutsProvider);
  }

  /**
   * It is static so a ready set of dependencies can build the view model without wrapping them in
   * providers. It adds no checks, so any null argument reaches the constructor unchanged.
   */
  public static TranslatorHomeViewModel newInstance(TranslationRepository translationRepository,
      LanguageRepository languageRepository, WidgetRepository widgetRepository,
      NetworkUtils networkUtils, ZLoginHelper zLoginHelper, SavedStateHandle savedState,
      TranslateShortcuts shortcuts) {
    return new TranslatorHomeViewModel(translationRepository, languageRepository, widgetRepository, networkUtils, zLoginHelper, savedState, shortcuts);
  }
}
