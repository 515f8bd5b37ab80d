/*
 * Builds PhonePrefixCodeQueryUseCase for Dagger: the factory holds a DispatchersBundle provider,
 * and each get() asks that provider for a bundle and passes it to newInstance, so every call
 * constructs a new use case.
 */
package eu.mirivo.client.countrypicker.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class PhonePrefixCodeQueryUseCase_Factory implements Factory<PhonePrefixCodeQueryUseCase> {
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public PhonePrefixCodeQueryUseCase_Factory(Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public PhonePrefixCodeQueryUseCase get() {
    return newInstance(dispatchersBundleProvider.get());
  }

  public static PhonePrefixCodeQueryUseCase_Factory create(
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new PhonePrefixCodeQueryUseCase_Factory(dispatchersBundleProvider);
  }

  /**
   * Constructs the use case from a bundle the caller has already resolved, without going through
   * any provider.
   */
  public static PhonePrefixCodeQueryUseCase newInstance(DispatchersBundle dispatchersBundle) {
    return new PhonePrefixCodeQueryUseCase(dispatchersBundle);
  }
}
