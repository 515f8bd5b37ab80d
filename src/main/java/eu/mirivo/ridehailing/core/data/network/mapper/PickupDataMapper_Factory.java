/*
 * Builds PickupDataMapper from six collaborators: smart pickup, address model and two button
 * mappers, a Gson instance and an InlineNotificationRHMapper. Each is held as a Provider and
 * resolved only when get() runs, after which newInstance() passes them by position to the
 * constructor. The first four dependencies and their order match DropOffsMapper_Factory, and the
 * secondary button and inline notification mappers are added here.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.data.network.mapper.AddressModelMapper;

import javax.inject.Provider;

public final class PickupDataMapper_Factory implements Factory<PickupDataMapper> {
  private final Provider<SmartPickupMapper> smartPickupMapperProvider;

  private final Provider<AddressModelMapper> addressModelMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrimaryButtonMapper> primaryButtonMapperProvider;

  private final Provider<SecondaryButtonMapper> secondaryButtonMapperProvider;

  private final Provider<InlineNotificationRHMapper> inlineNotificationRHMapperProvider;

  /**
   * Stores the providers without validation; a null one surfaces as a NullPointerException only
   * when get() runs.
   */
  public PickupDataMapper_Factory(Provider<SmartPickupMapper> smartPickupMapperProvider,
      Provider<AddressModelMapper> addressModelMapperProvider, Provider<Gson> gsonProvider,
      Provider<PrimaryButtonMapper> primaryButtonMapperProvider,
      Provider<SecondaryButtonMapper> secondaryButtonMapperProvider,
      Provider<InlineNotificationRHMapper> inlineNotificationRHMapperProvider) {
    this.smartPickupMapperProvider = smartPickupMapperProvider;
    this.addressModelMapperProvider = addressModelMapperProvider;
    this.gsonProvider = gsonProvider;
    this.primaryButtonMapperProvider = primaryButtonMapperProvider;
    this.secondaryButtonMapperProvider = secondaryButtonMapperProvider;
    this.inlineNotificationRHMapperProvider = inlineNotificationRHMapperProvider;
  }

  @Override
  public PickupDataMapper get() {
    // Queries all six providers left to right on every call; when the inline-notification provider
    // is InlineNotificationRHMapper_Factory, this also builds a new InlineNotificationRHMapper and
    // resolves its NodeMapper.
    return newInstance(smartPickupMapperProvider.get(), addressModelMapperProvider.get(), gsonProvider.get(), primaryButtonMapperProvider.get(), secondaryButtonMapperProvider.get(), inlineNotificationRHMapperProvider.get());
  }

  public static PickupDataMapper_Factory create(Provider<SmartPickupMapper> smartPickupMapperProvider,
      Provider<AddressModelMapper> addressModelMapperProvider, Provider<Gson> gsonProvider,
      Provider<PrimaryButtonMapper> primaryButtonMapperProvider,
      Provider<SecondaryButtonMapper> secondaryButtonMapperProvider,
      Provider<InlineNotificationRHMapper> inlineNotificationRHMapperProvider) {
    return new PickupDataMapper_Factory(smartPickupMapperProvider, addressModelMapperProvider, gsonProvider, primaryButtonMapperProvider, secondaryButtonMapperProvider, inlineNotificationRHMapperProvider);
  }

  /**
   * The single call site of the PickupDataMapper constructor; any change to that constructor's
   * parameters needs matching changes here, in get(), in create() and in the stored provider
   * fields.
   */
  public static PickupDataMapper newInstance(SmartPickupMapper smartPickupMapper,
      AddressModelMapper addressModelMapper, Gson gson, PrimaryButtonMapper primaryButtonMapper,
      SecondaryButtonMapper secondaryButtonMapper,
      InlineNotificationRHMapper inlineNotificationRHMapper) {
    return new PickupDataMapper(smartPickupMapper, addressModelMapper, gson, primaryButtonMapper, secondaryButtonMapper, inlineNotificationRHMapper);
  }
}
