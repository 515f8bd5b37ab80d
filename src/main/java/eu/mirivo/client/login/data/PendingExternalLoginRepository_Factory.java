/*
 * Supplies PendingExternalLoginRepository objects that depend only on a
 * CoroutinesPreferenceFactory; each get() resolves the provider and builds a new repository.
 */
package eu.mirivo.client.login.data;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class PendingExternalLoginRepository_Factory implements Factory<PendingExternalLoginRepository> {
  private final Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider;

  public PendingExternalLoginRepository_Factory(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    this.preferenceFactoryProvider = preferenceFactoryProvider;
  }

  @Override
  public PendingExternalLoginRepository get() {
    // A new repository per call means any in-memory state it keeps is not shared between instances
    // from this factory; sharing one instance would have to come from outside, such as a scoped
    // binding.
    return newInstance(preferenceFactoryProvider.get());
  }

  public static PendingExternalLoginRepository_Factory create(
      Provider<CoroutinesPreferenceFactory> preferenceFactoryProvider) {
    return new PendingExternalLoginRepository_Factory(preferenceFactoryProvider);
  }

  public static PendingExternalLoginRepository newInstance(
      CoroutinesPreferenceFactory preferenceFactory) {
    return new PendingExternalLoginRepository(preferenceFactory);
  }
}
