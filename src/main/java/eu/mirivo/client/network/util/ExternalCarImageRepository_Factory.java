/*
 * Constructs ExternalCarImageRepository for Dagger and passes it an ExternalCarImageListener taken
 * from a Provider. The factory keeps only that provider and resolves it each time get runs.
 */
package eu.mirivo.client.network.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalCarImageRepository_Factory implements Factory<ExternalCarImageRepository> {
  private final Provider<ExternalCarImageListener> externalCarImageInterceptorProvider;

  public ExternalCarImageRepository_Factory(
          Provider<ExternalCarImageListener> externalCarImageInterceptorProvider) {
    this.externalCarImageInterceptorProvider = externalCarImageInterceptorProvider;
  }

  @Override
  public ExternalCarImageRepository get() {
    // Each call resolves the listener again and builds a new repository. The factory itself caches
    // nothing between calls.
    return newInstance(externalCarImageInterceptorProvider.get());
  }

  public static ExternalCarImageRepository_Factory create(
          Provider<ExternalCarImageListener> externalCarImageInterceptorProvider) {
    return new ExternalCarImageRepository_Factory(externalCarImageInterceptorProvider);
  }

  public static ExternalCarImageRepository newInstance(
          ExternalCarImageListener externalCarImageInterceptor) {
    return new ExternalCarImageRepository(externalCarImageInterceptor);
  }
}
