/*
 * Builds DropOffsMapper from four collaborators, SmartPickupMapper, AddressModelMapper, Gson and
 * PrimaryButtonMapper, each held as a Provider and resolved on get(). The factory carries no other
 * state: create() and the constructor both just capture the four providers, and newInstance() is
 * the only call to the DropOffsMapper constructor. PickupDataMapper_Factory takes the same first
 * four dependencies in the same order, plus two more.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.data.network.mapper.AddressModelMapper;

import javax.inject.Provider;

public final class DropOffsMapper_Factory implements Factory<DropOffsMapper> {
  private final Provider<SmartPickupMapper> smartPickupMapperProvider;

  private final Provider<AddressModelMapper> addressModelMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrimaryButtonMapper> primaryButtonMapperProvider;

  public DropOffsMapper_Factory(Provider<SmartPickupMapper> smartPickupMapperProvider,
      Provider<AddressModelMapper> addressModelMapperProvider, Provider<Gson> gsonProvider,
      Provider<PrimaryButtonMapper> primaryButtonMapperProvider) {
    this.smartPickupMapperProvider = smartPickupMapperProvider;
    this.addressModelMapperProvider = addressModelMapperProvider;
    this.gsonProvider = gsonProvider;
    this.primaryButtonMapperProvider = primaryButtonMapperProvider;
  }

  @Override
  public DropOffsMapper get() {
    // Queries the providers left to right, so a failure in any of them stops construction before
    // the later providers are asked.
    return newInstance(smartPickupMapperProvider.get(), addressModelMapperProvider.get(), gsonProvider.get(), primaryButtonMapperProvider.get());
  }

  public static DropOffsMapper_Factory create(Provider<SmartPickupMapper> smartPickupMapperProvider,
      Provider<AddressModelMapper> addressModelMapperProvider, Provider<Gson> gsonProvider,
      Provider<PrimaryButtonMapper> primaryButtonMapperProvider) {
    return new DropOffsMapper_Factory(smartPickupMapperProvider, addressModelMapperProvider, gsonProvider, primaryButtonMapperProvider);
  }

  /**
   * Serves callers that hold concrete instances; the arguments are forwarded by position, so their
   * order must match the DropOffsMapper constructor.
   */
  public static DropOffsMapper newInstance(SmartPickupMapper smartPickupMapper,
      AddressModelMapper addressModelMapper, Gson gson, PrimaryButtonMapper primaryButtonMapper) {
    return new DropOffsMapper(smartPickupMapper, addressModelMapper, gson, primaryButtonMapper);
  }
}
