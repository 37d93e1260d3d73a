/*
 * Builds TranslationViewModel objects in two steps. First newInstance calls the constructor with
 * the language repository, translation repository, widget repository and network utils. Then get()
 * hands the login helper to TranslationViewModel_MembersInjector, which sets it on the finished
 * object. The five providers are stored once, and every get() draws a value from each, so each
 * call returns a new, fully injected view model.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.repositories.TranslationRepository;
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
    "KotlinInternalInJava",
    "cast"
})
public final class TranslationViewModel_Factory implements Factory<TranslationViewModel> {
  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<TranslationRepository> translationRepositoryProvider;

  public final Provider<WidgetRepository> widgetRepositoryProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  // Kept apart from the constructor arguments because its value is set on the object after
  // construction, not passed to the constructor.
  public final Provider<ZLoginHelper> zLoginHelperProvider;

  public TranslationViewModel_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ZLoginHelper> zLoginHelperProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.zLoginHelperProvider = zLoginHelperProvider;
  }

  @Override
  public TranslationViewModel get() {
    // The constructor sees only these four dependencies; the login helper cannot reach it, so the
    // constructor cannot use that value.
    TranslationViewModel instance = newInstance(languageRepositoryProvider.get(), translationRepositoryProvider.get(), widgetRepositoryProvider.get(), networkUtilsProvider.get());
    // Must follow construction because it writes into an existing instance; anything in the view
    // model that needs the helper can only use it after this call returns.
    TranslationViewModel_MembersInjector.injectZLoginHelper(instance, zLoginHelperProvider.get());
    return instance;
  }

  public static TranslationViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<WidgetRepository> widgetRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ZLoginHelper> zLoginHelperProvider) {
    return new TranslationViewModel_Factory(languageRepositoryProvider, translationRepositoryProvider, widgetRepositoryProvider, networkUtilsProvider, zLoginHelperProvider);
  }

  // Takes four objects, not five, so a caller that builds the view model here directly must inject
  // the login helper itself to match what get() returns.
  public static TranslationViewModel newInstance(LanguageRepository languageRepository,
      TranslationRepository translationRepository, WidgetRepository widgetRepository,
      NetworkUtils networkUtils) {
    return new TranslationViewModel(languageRepository, translationRepository, widgetRepository, networkUtils);
  }
}
