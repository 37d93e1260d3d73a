/*
 * Sets the repository field of a TranslateOptionsReceiver that has already been constructed. The
 * provider passed to the constructor or to create is asked for a WidgetRepository on each
 * injectMembers call. The value then goes through the static injectRepository, which also works on
 * its own with a repository already in hand.
 */
package com.zoho.translate.widgets.receiver;

import com.zoho.translate.widgets.WidgetRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TranslateOptionsReceiver_MembersInjector implements MembersInjector<TranslateOptionsReceiver> {
  public final Provider<WidgetRepository> repositoryProvider;

  public TranslateOptionsReceiver_MembersInjector(
      Provider<WidgetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TranslateOptionsReceiver> create(
      Provider<WidgetRepository> repositoryProvider) {
    return new TranslateOptionsReceiver_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TranslateOptionsReceiver instance) {
    // A provider failure here propagates out of injectMembers and leaves the field unset. Each
    // call assigns whatever instance the provider returns at that moment.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.zoho.translate.widgets.receiver.TranslateOptionsReceiver.repository")
  public static void injectRepository(TranslateOptionsReceiver instance,
      WidgetRepository repository) {
    instance.repository = repository;
  }
}
