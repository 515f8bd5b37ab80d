/*
 * Builds ExternalProviderRepository objects whose only dependency is a BoltApiCreator. create()
 * wraps the provider, and get() resolves it and forwards it to newInstance.
 */
package eu.mirivo.client.login.data;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class ExternalProviderRepository_Factory implements Factory<ExternalProviderRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  public ExternalProviderRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public ExternalProviderRepository get() {
    return newInstance(apiCreatorProvider.get());
  }

  public static ExternalProviderRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider) {
    return new ExternalProviderRepository_Factory(apiCreatorProvider);
  }

  /**
   * Static, so a caller already holding a BoltApiCreator can construct the repository without a
   * Provider; get() goes through this same path.
   */
  public static ExternalProviderRepository newInstance(BoltApiCreator apiCreator) {
    return new ExternalProviderRepository(apiCreator);
  }
}
