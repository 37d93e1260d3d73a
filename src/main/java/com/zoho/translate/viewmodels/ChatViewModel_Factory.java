/*
 * Builds ChatViewModel from a TranslationRepository provider and an InternetStateListener
 * provider, reading both on each get() and passing them to newInstance in the constructor's order.
 */
package com.zoho.translate.viewmodels;

import com.zoho.translate.repositories.TranslationRepository;
import com.zoho.translate.utils.InternetStateListener;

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
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  public final Provider<TranslationRepository> translationRepositoryProvider;

  // Supplies the InternetStateListener argument; the provider is stored unresolved and read only
  // when get() runs.
  public final Provider<InternetStateListener> internetStateListenerProvider;

  public ChatViewModel_Factory(Provider<TranslationRepository> translationRepositoryProvider,
      Provider<InternetStateListener> internetStateListenerProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.internetStateListenerProvider = internetStateListenerProvider;
  }

  @Override
  public ChatViewModel get() {
    // The translation repository is resolved before the listener; both lookups happen again for
    // each new view model.
    return newInstance(translationRepositoryProvider.get(), internetStateListenerProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<InternetStateListener> internetStateListenerProvider) {
    return new ChatViewModel_Factory(translationRepositoryProvider, internetStateListenerProvider);
  }

  // Static so the view model can be built from instances already at hand, skipping the providers.
  public static ChatViewModel newInstance(TranslationRepository translationRepository,
      InternetStateListener internetStateListener) {
    return new ChatViewModel(translationRepository, internetStateListener);
  }
}
