/*
 * Assembles a FlexibleButtonMapper from six collaborators: style, state and interaction type
 * mappers for buttons, a display content mapper, an overlay content mapper and an asset mapper.
 * Each collaborator sits behind its own provider, and get() resolves all six afresh on every call
 * before handing them to newInstance(), which owns the single constructor call. create() only
 * pairs the providers with a new factory and resolves nothing, so lookup cost and failures are
 * deferred until get(). The same mapper types reappear in OrderActionFlexibleButtonMapper_Factory,
 * which adds two action mappers on top of this set.
 */
package eu.mirivo.client.carsharing.network.mapper.button;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper;
import eu.mirivo.client.carsharing.network.mapper.overlay.CarsharingOverlayContentMapper;
import eu.mirivo.client.displaycontent.domain.mapper.DisplayContentMapper;

import javax.inject.Provider;

public final class FlexibleButtonMapper_Factory implements Factory<FlexibleButtonMapper> {
  /**
   * Six final provider fields are held as given, in the same order as the constructor parameters
   * of FlexibleButtonMapper.
   */
  private final Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider;

  private final Provider<CarsharingButtonStateMapper> buttonStateMapperProvider;

  private final Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider;

  private final Provider<DisplayContentMapper> displayContentMapperProvider;

  private final Provider<CarsharingOverlayContentMapper> overlayContentMapperProvider;

  private final Provider<CarsharingAssetMapper> assetMapperProvider;

  /**
   * Stores the providers without calling them, so building this factory never triggers creation of
   * any dependency.
   */
  public FlexibleButtonMapper_Factory(Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonStateMapper> buttonStateMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider,
      Provider<DisplayContentMapper> displayContentMapperProvider,
      Provider<CarsharingOverlayContentMapper> overlayContentMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider) {
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
    this.buttonStateMapperProvider = buttonStateMapperProvider;
    this.buttonInteractionTypeMapperProvider = buttonInteractionTypeMapperProvider;
    this.displayContentMapperProvider = displayContentMapperProvider;
    this.overlayContentMapperProvider = overlayContentMapperProvider;
    this.assetMapperProvider = assetMapperProvider;
  }

  @Override
  public FlexibleButtonMapper get() {
    // Providers are queried left to right in declaration order; every parameter type differs, so
    // swapping two arguments here or in newInstance() would not compile rather than silently
    // misroute a dependency.
    return newInstance(buttonStyleMapperProvider.get(), buttonStateMapperProvider.get(), buttonInteractionTypeMapperProvider.get(), displayContentMapperProvider.get(), overlayContentMapperProvider.get(), assetMapperProvider.get());
  }

  /**
   * Unlike the parameterless CarsharingButtonStateMapper_Factory, each call returns a new factory,
   * since the providers differ per caller.
   */
  public static FlexibleButtonMapper_Factory create(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonStateMapper> buttonStateMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider,
      Provider<DisplayContentMapper> displayContentMapperProvider,
      Provider<CarsharingOverlayContentMapper> overlayContentMapperProvider,
      Provider<CarsharingAssetMapper> assetMapperProvider) {
    return new FlexibleButtonMapper_Factory(buttonStyleMapperProvider, buttonStateMapperProvider, buttonInteractionTypeMapperProvider, displayContentMapperProvider, overlayContentMapperProvider, assetMapperProvider);
  }

  /**
   * Lets callers that already hold resolved mappers build a FlexibleButtonMapper without going
   * through providers.
   */
  public static FlexibleButtonMapper newInstance(CarsharingButtonStyleMapper buttonStyleMapper,
      CarsharingButtonStateMapper buttonStateMapper,
      CarsharingButtonInteractionTypeMapper buttonInteractionTypeMapper,
      DisplayContentMapper displayContentMapper,
      CarsharingOverlayContentMapper overlayContentMapper, CarsharingAssetMapper assetMapper) {
    return new FlexibleButtonMapper(buttonStyleMapper, buttonStateMapper, buttonInteractionTypeMapper, displayContentMapper, overlayContentMapper, assetMapper);
  }
}
