/*
 * Builds HomeTileItemMapper, which has the widest set of dependencies here: text, image, border
 * style, tile background color, action, badge and icon attribute mappers. All seven providers are
 * stored when the factory is built. Each get() calls every provider once, in constructor parameter
 * order, and newInstance() passes the results on. create() is a static wrapper over the
 * constructor, and newInstance() is the only call site of the HomeTileItemMapper constructor.
 */
package eu.mirivo.client.crossdomaincore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.BorderStyleMapper;
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.TextNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;

import javax.inject.Provider;

public final class HomeTileItemMapper_Factory implements Factory<HomeTileItemMapper> {
  private final Provider<TextNodeMapper> textNodeMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<BorderStyleMapper> borderStyleMapperProvider;

  private final Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  private final Provider<BadgeNodeMapper> badgeNodeMapperProvider;

  /**
   * HomeIconAttributesMapper has a no-argument constructor, as its own factory's newInstance()
   * shows, so this dependency pulls in nothing further.
   */
  private final Provider<HomeIconAttributesMapper> homeIconAttributesMapperProvider;

  public HomeTileItemMapper_Factory(Provider<TextNodeMapper> textNodeMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<BorderStyleMapper> borderStyleMapperProvider,
      Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider,
      Provider<HomeIconAttributesMapper> homeIconAttributesMapperProvider) {
    this.textNodeMapperProvider = textNodeMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.borderStyleMapperProvider = borderStyleMapperProvider;
    this.homeTileBackgroundColorMapperProvider = homeTileBackgroundColorMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.badgeNodeMapperProvider = badgeNodeMapperProvider;
    this.homeIconAttributesMapperProvider = homeIconAttributesMapperProvider;
  }

  @Override
  public HomeTileItemMapper get() {
    // All seven lookups are eager, and none is wrapped in Lazy as the suggestions mapper is in
    // HomeActionMapper_Factory. Every dependency therefore exists before HomeTileItemMapper is
    // constructed. If any provider throws, this get() ends with no mapper, and the providers after
    // it in the list are never called.
    return newInstance(textNodeMapperProvider.get(), imageNodeMapperProvider.get(), borderStyleMapperProvider.get(), homeTileBackgroundColorMapperProvider.get(), actionMapperProvider.get(), badgeNodeMapperProvider.get(), homeIconAttributesMapperProvider.get());
  }

  public static HomeTileItemMapper_Factory create(
      Provider<TextNodeMapper> textNodeMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<BorderStyleMapper> borderStyleMapperProvider,
      Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider,
      Provider<HomeIconAttributesMapper> homeIconAttributesMapperProvider) {
    return new HomeTileItemMapper_Factory(textNodeMapperProvider, imageNodeMapperProvider, borderStyleMapperProvider, homeTileBackgroundColorMapperProvider, actionMapperProvider, badgeNodeMapperProvider, homeIconAttributesMapperProvider);
  }

  /**
   * The parameter order must match the HomeTileItemMapper constructor, and get() must supply the
   * values in the same order. Each of the seven types is distinct, so a mismatch is a compile
   * error.
   */
  public static HomeTileItemMapper newInstance(TextNodeMapper textNodeMapper,
      ImageNodeMapper imageNodeMapper, BorderStyleMapper borderStyleMapper,
      HomeTileBackgroundColorMapper homeTileBackgroundColorMapper, ActionMapper actionMapper,
      BadgeNodeMapper badgeNodeMapper, HomeIconAttributesMapper homeIconAttributesMapper) {
    return new HomeTileItemMapper(textNodeMapper, imageNodeMapper, borderStyleMapper, homeTileBackgroundColorMapper, actionMapper, badgeNodeMapper, homeIconAttributesMapper);
  }
}
