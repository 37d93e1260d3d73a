/*
 * Assigns apiClient on a TranslationRepository that has already been built. injectMembers reads
 * the value from its stored provider, while the static injectApiClient, which the factory uses
 * after construction, takes the value directly.
 */
package com.zoho.translate.repositories;

import com.zoho.translate.networkhelpers.APIClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TranslationRepository_MembersInjector implements MembersInjector<TranslationRepository> {
  public final Provider<APIClient> apiClientProvider;

  public TranslationRepository_MembersInjector(Provider<APIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<TranslationRepository> create(
      Provider<APIClient> apiClientProvider) {
    return new TranslationRepository_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(TranslationRepository instance) {
    // Takes a fresh value from the provider on each call and replaces whatever the field held.
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("com.zoho.translate.repositories.TranslationRepository.apiClient")
  public static void injectApiClient(TranslationRepository instance, APIClient apiClient) {
    // A direct assignment, which requires the field named by the annotation to be reachable from
    // this package.
    instance.apiClient = apiClient;
  }
}
