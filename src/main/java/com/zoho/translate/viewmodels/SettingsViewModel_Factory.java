/*
 * Builds SettingsViewModel objects for the dependency-injection graph from seven providers
 * captured at construction. Each get() call pulls one value from every provider in a fixed order:
 * language repository, widget repository, translation repository, login helper, network utils,
 * data encryption, then shortcuts. It hands those values to newInstance, which calls the
 * SettingsViewModel constructor. Wiring code obtains the factory through the static create method,
 * and newInstance also serves callers that already hold all seven objects. The providers are the
 * only state kept between calls, so every get() yields a new view model.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.repositories.TranslationRepository;
import com.zoho.translate.shortcuts.TranslateShortcuts;
import com.zoho.translate.utils.DataEncryption;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Providers are read only inside get() and their results are never cached here, so whether two
  // view models share a repository or other dependency is decided by each provider's own scoping.
  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<WidgetRepository> widgetRepositoryProvider;

  public final Provider<TranslationRepository> translationRepositoryProvider;

  public final Provider<ZLoginHelper> zLoginHelperProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<DataEncryption> dataEncryptionProvider;

  public final Provider<TranslateShortcuts> shortcutsProvider;

  public SettingsViewModel_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ZLoginHelper> zLoginHelperProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<DataEncryption> dataEncryptionProvider,
      Provider<TranslateShortcuts> shortcutsProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.zLoginHelperProvider = zLoginHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dataEncryptionProvider = dataEncryptionProvider;
    this.shortcutsProvider = shortcutsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order must follow newInstance's parameter list; because all seven parameter types
    // differ, a reordered call fails to compile instead of passing values into the wrong slots.
    return newInstance(languageRepositoryProvider.get(), widgetRepositoryProvider.get(), translationRepositoryProvider.get(), zLoginHelperProvider.get(), networkUtilsProvider.get(), dataEncryptionProvider.get(), shortcutsProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ZLoginHelper> zLoginHelperProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<DataEncryption> dataEncryptionProvider,
      Provider<TranslateShortcuts> shortcutsProvider) {
    return new SettingsViewModel_Factory(languageRepositoryProvider, widgetRepositoryProvider, translationRepositoryProvider, zLoginHelperProvider, networkUtilsProvider, dataEncryptionProvider, shortcutsProvider);
  }

  // Does no null or validity checks, so whatever the caller passes, including null, reaches the
  // SettingsViewModel constructor unchanged.
  public static SettingsViewModel newInstance(LanguageRepository languageRepository,
      WidgetRepository widgetRepository, TranslationRepository translationRepository,
      ZLoginHelper zLoginHelper, NetworkUtils networkUtils, DataEncryption dataEncryption,
      TranslateShortcuts shortcuts) {
    return new SettingsViewModel(languageRepository, widgetRepository, translationRepository, zLoginHelper, networkUtils, dataEncryption, shortcuts);
  }
}
