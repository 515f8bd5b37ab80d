/*
 * Creates CoroutineScopeProvider objects from a DispatchersBundle. The bundle provider is stored
 * at construction and asked for a value only inside get(), which builds a new scope provider each
 * time.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class CoroutineScopeProviderFactory implements Factory<CoroutineScopeProvider> {
  private final Provider<DispatchersBundle> bundleProvider;

  public CoroutineScopeProviderFactory(Provider<DispatchersBundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  /**
   * Used by get(), and usable directly with an existing bundle.
   */
  public static CoroutineScopeProvider newInstance(DispatchersBundle bundle) {
    return new CoroutineScopeProvider(bundle);
  }

  public static CoroutineScopeProviderFactory create(Provider<DispatchersBundle> bundleProvider) {
    return new CoroutineScopeProviderFactory(bundleProvider);
  }

  @Override
  public CoroutineScopeProvider get() {
    return newInstance(bundleProvider.get());
  }
}
