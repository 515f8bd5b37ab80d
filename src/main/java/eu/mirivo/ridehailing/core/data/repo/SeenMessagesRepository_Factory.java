/*
 * Builds SeenMessagesRepository objects whose one dependency is an RxPreferenceFactory, kept as a
 * provider and resolved only when get runs.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.RxPreferenceFactory;

import javax.inject.Provider;

public final class SeenMessagesRepository_Factory implements Factory<SeenMessagesRepository> {
  private final Provider<RxPreferenceFactory> rxPreferenceFactoryProvider;

  public SeenMessagesRepository_Factory(Provider<RxPreferenceFactory> rxPreferenceFactoryProvider) {
    this.rxPreferenceFactoryProvider = rxPreferenceFactoryProvider;
  }

  @Override
  public SeenMessagesRepository get() {
    // Every call constructs a new repository around whatever preference factory the provider
    // returns, so state shared between repositories can only live in that factory or in what it
    // reads.
    return newInstance(rxPreferenceFactoryProvider.get());
  }

  public static SeenMessagesRepository_Factory create(
      Provider<RxPreferenceFactory> rxPreferenceFactoryProvider) {
    return new SeenMessagesRepository_Factory(rxPreferenceFactoryProvider);
  }

  public static SeenMessagesRepository newInstance(RxPreferenceFactory rxPreferenceFactory) {
    return new SeenMessagesRepository(rxPreferenceFactory);
  }
}
