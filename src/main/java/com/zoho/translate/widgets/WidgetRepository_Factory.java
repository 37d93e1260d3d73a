/*
 * Builds WidgetRepository objects from a LanguageRepository, a TranslationRepository, a
 * ZLoginHelper and a WidgetHandler. The constructor and create only store the four providers. get
 * queries each provider once per call and forwards the results to newInstance, the only place that
 * calls the WidgetRepository constructor.
 */
package com.zoho.translate.widgets;

import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.repositories.TranslationRepository;
import com.zoho.translate.zohologin.ZLoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetRepository_Factory implements Factory<WidgetRepository> {
  /**
   * Storing providers instead of instances means nothing is created until get runs. A failure in
   * any dependency therefore shows up at get, not when the factory is built.
   */
  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<TranslationRepository> translationRepositoryProvider;

  public final Provider<ZLoginHelper> zLoginHelperProvider;

  public final Provider<WidgetHandler> widgetHandlerProvider;

  public WidgetRepository_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<WidgetHandler> widgetHandlerProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.zLoginHelperProvider = zLoginHelperProvider;
    this.widgetHandlerProvider = widgetHandlerProvider;
  }

  @Override
  public WidgetRepository get() {
    // Returns a new WidgetRepository on each call. The providers are called in the order of
    // newInstance's parameters, language repository first and widget handler last. An exception
    // from one stops the others from being queried.
    return newInstance(languageRepositoryProvider.get(), translationRepositoryProvider.get(), zLoginHelperProvider.get(), widgetHandlerProvider.get());
  }

  public static WidgetRepository_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<ZLoginHelper> zLoginHelperProvider,
      Provider<WidgetHandler> widgetHandlerProvider) {
    return new WidgetRepository_Factory(languageRepositoryProvider, translationRepositoryProvider, zLoginHelperProvider, widgetHandlerProvider);
  }

  /**
   * Static, so callers that already hold all four dependencies can construct the repository
   * without providers. Arguments are passed through unchanged.
   */
  public static WidgetRepository newInstance(LanguageRepository languageRepository,
      TranslationRepository translationRepository, ZLoginHelper zLoginHelper,
      WidgetHandler widgetHandler) {
    return new WidgetRepository(languageRepository, translationRepository, zLoginHelper, widgetHandler);
  }
}
