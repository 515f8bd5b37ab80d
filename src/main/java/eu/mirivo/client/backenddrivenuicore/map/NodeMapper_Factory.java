/*
 * Assembles the central NodeMapper from an action mapper, a holder of custom node-mapper plugins,
 * and nineteen further mappers for individual node kinds and styling values. Only the first two
 * are resolved when a NodeMapper is built. The other nineteen reach it as Lazy wrappers, so each
 * one is created only when NodeMapper first asks for it. The factory stores one provider per
 * dependency, get() resolves or wraps them, and newInstance forwards everything to the constructor
 * in a fixed positional order.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolder;
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;

import javax.inject.Provider;

public final class NodeMapper_Factory implements Factory<NodeMapper> {
  /**
   * Provider fields are final and set once in the constructor, so the factory's state never
   * changes after creation. Each field maps to one NodeMapper constructor argument in the same
   * order.
   */
  private final Provider<ActionMapper> actionMapperProvider;

  /**
   * Feeds the customNodeMapperPluginHolder argument. Like actionMapperProvider, and unlike every
   * provider declared below it, this one is called directly in get().
   */
  private final Provider<BackendDrivenUiNodeMapperPluginsHolder> customNodeMapperPluginHolderProvider;

  /**
   * This provider and all the ones declared after it are only wrapped in DoubleCheck.lazy by
   * get(); this factory never calls them itself.
   */
  private final Provider<SpacerNodeMapper> spacerNodeMapperProvider;

  private final Provider<TextNodeMapper> textNodeMapperProvider;

  private final Provider<GhostButtonMapper> ghostButtonMapperProvider;

  private final Provider<ImageNodeMapper> imageNodeMapperProvider;

  private final Provider<MainButtonNodeMapper> mainButtonNodeMapperProvider;

  private final Provider<IconButtonNodeMapper> iconButtonNodeMapperProvider;

  private final Provider<DividerNodeMapper> dividerNodeMapperProvider;

  private final Provider<PaddingMapper> paddingMapperProvider;

  private final Provider<DimensionMapper> dimensionMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  private final Provider<LottieNodeMapper> lottieNodeMapperProvider;

  private final Provider<InlineNotificationMapper> inlineNotificationMapperProvider;

  private final Provider<BorderStyleMapper> borderStyleMapperProvider;

  private final Provider<IconNodeMapper> iconNodeMapperProvider;

  private final Provider<SectionHeaderNodeMapper> sectionHeaderNodeMapperProvider;

  private final Provider<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperProvider;

  private final Provider<LabelStackNodeMapper> labelStackNodeMapperProvider;

  private final Provider<ListItemNodeMapper> listItemNodeMapperProvider;

  private final Provider<BadgeNodeMapper> badgeNodeMapperProvider;

  /**
   * Only stores the 21 providers. No provider is invoked here, so creating the factory never
   * triggers construction of any mapper.
   */
  public NodeMapper_Factory(Provider<ActionMapper> actionMapperProvider,
      Provider<BackendDrivenUiNodeMapperPluginsHolder> customNodeMapperPluginHolderProvider,
      Provider<SpacerNodeMapper> spacerNodeMapperProvider,
      Provider<TextNodeMapper> textNodeMapperProvider,
      Provider<GhostButtonMapper> ghostButtonMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<MainButtonNodeMapper> mainButtonNodeMapperProvider,
      Provider<IconButtonNodeMapper> iconButtonNodeMapperProvider,
      Provider<DividerNodeMapper> dividerNodeMapperProvider,
      Provider<PaddingMapper> paddingMapperProvider,
      Provider<DimensionMapper> dimensionMapperProvider, Provider<ColorMapper> colorMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<InlineNotificationMapper> inlineNotificationMapperProvider,
      Provider<BorderStyleMapper> borderStyleMapperProvider,
      Provider<IconNodeMapper> iconNodeMapperProvider,
      Provider<SectionHeaderNodeMapper> sectionHeaderNodeMapperProvider,
      Provider<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperProvider,
      Provider<LabelStackNodeMapper> labelStackNodeMapperProvider,
      Provider<ListItemNodeMapper> listItemNodeMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider) {
    this.actionMapperProvider = actionMapperProvider;
    this.customNodeMapperPluginHolderProvider = customNodeMapperPluginHolderProvider;
    this.spacerNodeMapperProvider = spacerNodeMapperProvider;
    this.textNodeMapperProvider = textNodeMapperProvider;
    this.ghostButtonMapperProvider = ghostButtonMapperProvider;
    this.imageNodeMapperProvider = imageNodeMapperProvider;
    this.mainButtonNodeMapperProvider = mainButtonNodeMapperProvider;
    this.iconButtonNodeMapperProvider = iconButtonNodeMapperProvider;
    this.dividerNodeMapperProvider = dividerNodeMapperProvider;
    this.paddingMapperProvider = paddingMapperProvider;
    this.dimensionMapperProvider = dimensionMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
    this.lottieNodeMapperProvider = lottieNodeMapperProvider;
    this.inlineNotificationMapperProvider = inlineNotificationMapperProvider;
    this.borderStyleMapperProvider = borderStyleMapperProvider;
    this.iconNodeMapperProvider = iconNodeMapperProvider;
    this.sectionHeaderNodeMapperProvider = sectionHeaderNodeMapperProvider;
    this.fullWidthPictureNodeMapperProvider = fullWidthPictureNodeMapperProvider;
    this.labelStackNodeMapperProvider = labelStackNodeMapperProvider;
    this.listItemNodeMapperProvider = listItemNodeMapperProvider;
    this.badgeNodeMapperProvider = badgeNodeMapperProvider;
  }

  /**
   * Each call yields a new NodeMapper with its own set of Lazy wrappers. Nothing is cached on the
   * factory, since its only state is the final provider fields.
   */
  @Override
  public NodeMapper get() {
    // actionMapper and the plugin holder are obtained right away, so any failure creating them
    // surfaces here. Each of the other 19 providers is wrapped in DoubleCheck.lazy, which defers
    // the provider call until the Lazy's get() and then keeps the result, so a given mapper is
    // created at most once per NodeMapper. For example, if NodeMapper only ever calls get() on the
    // text mapper's Lazy, the other 18 providers are never invoked. The wrappers are fresh on
    // every call, so two NodeMapper instances share mapper objects only if the providers
    // themselves return shared objects.
    return newInstance(actionMapperProvider.get(), customNodeMapperPluginHolderProvider.get(), DoubleCheck.lazy(spacerNodeMapperProvider), DoubleCheck.lazy(textNodeMapperProvider), DoubleCheck.lazy(ghostButtonMapperProvider), DoubleCheck.lazy(imageNodeMapperProvider), DoubleCheck.lazy(mainButtonNodeMapperProvider), DoubleCheck.lazy(iconButtonNodeMapperProvider), DoubleCheck.lazy(dividerNodeMapperProvider), DoubleCheck.lazy(paddingMapperProvider), DoubleCheck.lazy(dimensionMapperProvider), DoubleCheck.lazy(colorMapperProvider), DoubleCheck.lazy(lottieNodeMapperProvider), DoubleCheck.lazy(inlineNotificationMapperProvider), DoubleCheck.lazy(borderStyleMapperProvider), DoubleCheck.lazy(iconNodeMapperProvider), DoubleCheck.lazy(sectionHeaderNodeMapperProvider), DoubleCheck.lazy(fullWidthPictureNodeMapperProvider), DoubleCheck.lazy(labelStackNodeMapperProvider), DoubleCheck.lazy(listItemNodeMapperProvider), DoubleCheck.lazy(badgeNodeMapperProvider));
  }

  public static NodeMapper_Factory create(Provider<ActionMapper> actionMapperProvider,
      Provider<BackendDrivenUiNodeMapperPluginsHolder> customNodeMapperPluginHolderProvider,
      Provider<SpacerNodeMapper> spacerNodeMapperProvider,
      Provider<TextNodeMapper> textNodeMapperProvider,
      Provider<GhostButtonMapper> ghostButtonMapperProvider,
      Provider<ImageNodeMapper> imageNodeMapperProvider,
      Provider<MainButtonNodeMapper> mainButtonNodeMapperProvider,
      Provider<IconButtonNodeMapper> iconButtonNodeMapperProvider,
      Provider<DividerNodeMapper> dividerNodeMapperProvider,
      Provider<PaddingMapper> paddingMapperProvider,
      Provider<DimensionMapper> dimensionMapperProvider, Provider<ColorMapper> colorMapperProvider,
      Provider<LottieNodeMapper> lottieNodeMapperProvider,
      Provider<InlineNotificationMapper> inlineNotificationMapperProvider,
      Provider<BorderStyleMapper> borderStyleMapperProvider,
      Provider<IconNodeMapper> iconNodeMapperProvider,
      Provider<SectionHeaderNodeMapper> sectionHeaderNodeMapperProvider,
      Provider<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperProvider,
      Provider<LabelStackNodeMapper> labelStackNodeMapperProvider,
      Provider<ListItemNodeMapper> listItemNodeMapperProvider,
      Provider<BadgeNodeMapper> badgeNodeMapperProvider) {
    // Returns a new factory on every call, unlike the parameterless factories that hand out one
    // shared instance. No dependency is resolved here.
    return new NodeMapper_Factory(actionMapperProvider, customNodeMapperPluginHolderProvider, spacerNodeMapperProvider, textNodeMapperProvider, ghostButtonMapperProvider, imageNodeMapperProvider, mainButtonNodeMapperProvider, iconButtonNodeMapperProvider, dividerNodeMapperProvider, paddingMapperProvider, dimensionMapperProvider, colorMapperProvider, lottieNodeMapperProvider, inlineNotificationMapperProvider, borderStyleMapperProvider, iconNodeMapperProvider, sectionHeaderNodeMapperProvider, fullWidthPictureNodeMapperProvider, labelStackNodeMapperProvider, listItemNodeMapperProvider, badgeNodeMapperProvider);
  }

  /**
   * Takes ready-made Lazy handles, so a caller decides how deferral works; the two plain arguments
   * must already be built. All arguments go unchanged, and in the same order, to NodeMapper's
   * constructor.
   */
  public static NodeMapper newInstance(ActionMapper actionMapper,
      BackendDrivenUiNodeMapperPluginsHolder customNodeMapperPluginHolder,
      Lazy<SpacerNodeMapper> spacerNodeMapperLazy, Lazy<TextNodeMapper> textNodeMapperLazy,
      Lazy<GhostButtonMapper> ghostButtonMapperLazy, Lazy<ImageNodeMapper> imageNodeMapperLazy,
      Lazy<MainButtonNodeMapper> mainButtonNodeMapperLazy,
      Lazy<IconButtonNodeMapper> iconButtonNodeMapperLazy,
      Lazy<DividerNodeMapper> dividerNodeMapperLazy, Lazy<PaddingMapper> paddingMapperLazy,
      Lazy<DimensionMapper> dimensionMapperLazy, Lazy<ColorMapper> colorMapperLazy,
      Lazy<LottieNodeMapper> lottieNodeMapperLazy,
      Lazy<InlineNotificationMapper> inlineNotificationMapperLazy,
      Lazy<BorderStyleMapper> borderStyleMapperLazy, Lazy<IconNodeMapper> iconNodeMapperLazy,
      Lazy<SectionHeaderNodeMapper> sectionHeaderNodeMapperLazy,
      Lazy<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperLazy,
      Lazy<LabelStackNodeMapper> labelStackNodeMapperLazy,
      Lazy<ListItemNodeMapper> listItemNodeMapperLazy,
      Lazy<BadgeNodeMapper> badgeNodeMapperLazy) {
    return new NodeMapper(actionMapper, customNodeMapperPluginHolder, spacerNodeMapperLazy, textNodeMapperLazy, ghostButtonMapperLazy, imageNodeMapperLazy, mainButtonNodeMapperLazy, iconButtonNodeMapperLazy, dividerNodeMapperLazy, paddingMapperLazy, dimensionMapperLazy, colorMapperLazy, lottieNodeMapperLazy, inlineNotificationMapperLazy, borderStyleMapperLazy, iconNodeMapperLazy, sectionHeaderNodeMapperLazy, fullWidthPictureNodeMapperLazy, labelStackNodeMapperLazy, listItemNodeMapperLazy, badgeNodeMapperLazy);
  }
}
