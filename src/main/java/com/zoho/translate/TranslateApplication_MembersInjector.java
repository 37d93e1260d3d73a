/*
 * Fills the workerFactory field of an existing TranslateApplication from a provider. The create
 * method wraps the provider, and each injectMembers call fetches one factory and assigns it
 * through injectWorkerFactory.
 */
package com.zoho.translate;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslateApplication_MembersInjector implements MembersInjector<TranslateApplication> {
  // Queried once per injectMembers call; the provider decides whether that returns a shared or a
  // fresh factory.
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public TranslateApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<TranslateApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new TranslateApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(TranslateApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zoho.translate.TranslateApplication.workerFactory")
  public static void injectWorkerFactory(TranslateApplication instance,
      HiltWorkerFactory workerFactory) {
    // Writes the field directly, so it must stay non-private in the application class.
    instance.workerFactory = workerFactory;
  }
}
