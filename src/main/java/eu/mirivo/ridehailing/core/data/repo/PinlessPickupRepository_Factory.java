/*
 * Produces PinlessPickupRepository objects from a single BoltApiCreator provider, which is
 * resolved only when get is called.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class PinlessPickupRepository_Factory implements Factory<PinlessPickupRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  public PinlessPickupRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public PinlessPickupRepository get() {
    // Resolves the provider again and constructs a new repository on every call, so callers that
    // need one shared instance must keep the result themselves.
    return newInstance(apiCreatorProvider.get());
  }

  public static PinlessPickupRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider) {
    return new PinlessPickupRepository_Factory(apiCreatorProvider);
  }

  public static PinlessPickupRepository newInstance(BoltApiCreator apiCreator) {
    return new PinlessPickupRepository(apiCreator);
  }
}
