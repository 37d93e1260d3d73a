/*
 * Sets the apiClient field on an existing LanguageRepository. injectMembers takes the value from a
 * stored provider, and the static injectApiClient takes a value the caller supplies; the factory
 * calls the static form right after it constructs the object.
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
public final class LanguageRepository_MembersInjector implements MembersInjector<LanguageRepository> {
  public final Provider<APIClient> apiClientProvider;

  public LanguageRepository_MembersInjector(Provider<APIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<LanguageRepository> create(Provider<APIClient> apiClientProvider) {
    return new LanguageRepository_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(LanguageRepository instance) {
    // Asks the provider again on every call and overwrites the field each time.
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("com.zoho.translate.repositories.LanguageRepository.apiClient")
  public static void injectApiClient(LanguageRepository instance, APIClient apiClient) {
    // Writes the field directly, so the field named in the annotation must be visible from this
    // package.
    instance.apiClient = apiClient;
  }
}
