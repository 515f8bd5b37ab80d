/*
 * Dagger factory that builds UpdateAppUserOptionRepository from a CoroutinesPreferenceFactory.
 * create() wraps the provider, and each get() asks that provider for a preference factory and
 * passes it to newInstance, which calls the constructor directly.
 */
package eu.mirivo.client.updateapp.data.repository;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class UpdateAppUserOptionRepository_Factory implements Factory<UpdateAppUserOptionRepository> {
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  public UpdateAppUserOptionRepository_Factory(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
  }

  @Override
  public UpdateAppUserOptionRepository get() {
    // A fresh repository is made on every call, so any sharing has to come from the scope of the
    // binding that uses this factory.
    return newInstance(preferenceFactoryProvider.get());
  }

  public static UpdateAppUserOptionRepository_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    return new UpdateAppUserOptionRepository_Factory(preferenceFactoryProvider);
  }

  public static UpdateAppUserOptionRepository newInstance(
      CoroutinesPreferenceFactory preferenceFactory) {
    return new UpdateAppUserOptionRepository(preferenceFactory);
  }
}
