/*
 * Dagger Factory for DecodeBitmapUseCase, whose only dependency is a DispatchersBundle pulled from
 * the provider each time get runs.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class DecodeBitmapUseCase_Factory implements Factory<DecodeBitmapUseCase> {
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public DecodeBitmapUseCase_Factory(Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public DecodeBitmapUseCase get() {
    // Returns a new use case per call; the factory holds only the provider.
    return newInstance(dispatchersBundleProvider.get());
  }

  public static DecodeBitmapUseCase_Factory create(
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new DecodeBitmapUseCase_Factory(dispatchersBundleProvider);
  }

  /**
   * Builds from a given bundle, bypassing the provider.
   */
  public static DecodeBitmapUseCase newInstance(DispatchersBundle dispatchersBundle) {
    return new DecodeBitmapUseCase(dispatchersBundle);
  }
}
