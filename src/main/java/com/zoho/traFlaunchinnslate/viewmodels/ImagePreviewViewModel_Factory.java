/*
 * Builds ImagePreviewViewModel instances for Dagger. The constructor or create stores six Provider
 * fields. Each get call then asks every provider for a value and passes the results to
 * newInstance, which calls the view model's constructor. newInstance can also be called directly
 * with dependencies that are already resolved, which skips the providers. The factory holds no
 * mutable state, so whether repeated get calls share a dependency depends only on how that
 * Provider is scoped.
 */
package com.zoho.traFlaunchinnslate.viewmodels;

import com.zoho.translate.helpers.ImageTranslateHelper;
import com.zoho.translate.repositories.LanguageRepository;
import com.zoho.translate.repositories.TranslationRepository;
import com.zoho.translate.textdetector.GOcrDetector;
import com.zoho.translate.textdetector.OcrDetector;
import com.zoho.translate.utils.StorageUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImagePreviewViewModel_Factory implements Factory<ImagePreviewViewModel> {
  public final Provider<OcrDetector> ocrDetectorProvider;

  public final Provider<GOcrDetector> gOcrDetectorProvider;

  public final Provider<TranslationRepository> translationRepositoryProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<ImageTranslateHelper> translateHelperProvider;

  public final Provider<StorageUtils> storageUtilsProvider;

  public ImagePreviewViewModel_Factory(Provider<OcrDetector> ocrDetectorProvider,
      Provider<GOcrDetector> gOcrDetectorProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ImageTranslateHelper> translateHelperProvider,
      Provider<StorageUtils> storageUtilsProvider) {
    this.ocrDetectorProvider = ocrDetectorProvider;
    this.gOcrDetectorProvider = gOcrDetectorProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.translateHelperProvider = translateHelperProvider;
    this.storageUtilsProvider = storageUtilsProvider;
  }

  @Override
  public ImagePreviewViewModel get() {
    // The providers are queried left to right when get runs, not when the factory is built. If any
    // provider throws, creation stops before the view model exists.
    return newInstance(ocrDetectorProvider.get(), gOcrDetectorProvider.get(), translationRepositoryProvider.get(), languageRepositoryProvider.get(), translateHelperProvider.get(), storageUtilsProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so no dependency is resolved until
   * get is called.
   */
  public static ImagePreviewViewModel_Factory create(Provider<OcrDetector> ocrDetectorProvider,
      Provider<GOcrDetector> gOcrDetectorProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<ImageTranslateHelper> translateHelperProvider,
      Provider<StorageUtils> storageUtilsProvider) {
    return new ImagePreviewViewModel_Factory(ocrDetectorProvider, gOcrDetectorProvider, translationRepositoryProvider, languageRepositoryProvider, translateHelperProvider, storageUtilsProvider);
  }

  /**
   * Shared by get and by callers that already hold concrete dependencies. The argument order must
   * match the view model constructor's parameter list.
   */
  public static ImagePreviewViewModel newInstance(OcrDetector ocrDetector,
      GOcrDetector gOcrDetector, TranslationRepository translationRepository,
      LanguageRepository languageRepository, ImageTranslateHelper translateHelper,
      StorageUtils storageUtils) {
    return new ImagePreviewViewModel(ocrDetector, gOcrDetector, translationRepository, languageRepository, translateHelper, storageUtils);
  }
}
