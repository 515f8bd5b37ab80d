/*
 * Wires the home-screen mapping graph from a single CoreDependencyProvider. It builds providers
 * for the colour, dimension, image and other node mappers, two string-keyed plugin registries
 * (thirteen action plugins and six node plugins), and on top of them the NodeMapper that turns
 * backend-driven UI nodes into models. The Builder takes the dependency provider, and the
 * component constructor runs three initialize steps in a fixed order so that every provider field
 * is assigned before a later factory captures it. The two public accessors then return either
 * freshly built HomeScreenContentMapper graphs or a cached HomeQuickSuggestionsMapper, while the
 * plugins and both plugin holders exist once per component and are shared by every mapper built
 * from it.
 */
package eu.mirivo.client.core.home.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPlugin;
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolder;
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolderImpl;
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiActionPluginsHolderImpl_Factory;
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolder;
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolderImpl;
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiNodeMapperPluginsHolderImpl_Factory;
import eu.mirivo.client.backenddrivenuicore.BackendDrivenUiPlugin;
import eu.mirivo.client.backenddrivenuicore.map.BackgroundBoltColorMapper;
import eu.mirivo.client.backenddrivenuicore.map.BackgroundBoltColorMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.BorderStyleMapper;
import eu.mirivo.client.backenddrivenuicore.map.BorderStyleMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper;
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.DimensionMapper;
import eu.mirivo.client.backenddrivenuicore.map.DimensionMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.DividerNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.DividerNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.FullWidthPictureNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.FullWidthPictureNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.GhostButtonMapper;
import eu.mirivo.client.backenddrivenuicore.map.GhostButtonMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.IconButtonNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.IconButtonNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.IconNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.IconNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.InlineNotificationMapper;
import eu.mirivo.client.backenddrivenuicore.map.InlineNotificationMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.LabelStackNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.LabelStackNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.ListItemNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.ListItemNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.LottieNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.LottieNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.MainButtonNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.MainButtonNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.NodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.NodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.PaddingMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.SectionHeaderNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.SectionHeaderNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.SpacerNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.TextNodeMapper;
import eu.mirivo.client.backenddrivenuicore.map.TextNodeMapper_Factory;
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;
import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper_Factory;
import eu.mirivo.client.core.base.di.CoreDependencyProvider;
import eu.mirivo.client.core.home.map.HomeQuickSuggestionsMapper;
import eu.mirivo.client.core.home.map.HomeQuickSuggestionsMapper_Factory;
import eu.mirivo.client.core.home.map.HomeScreenContentMapper;
import eu.mirivo.client.core.home.map.SuggestionsNodeMapper;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper;
import eu.mirivo.client.crossdomaincore.map.HomeActionMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeCompactTileMapper;
import eu.mirivo.client.crossdomaincore.map.HomeCompactTileMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeFolderTileMapper;
import eu.mirivo.client.crossdomaincore.map.HomeFolderTileMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeGridHStackMapper;
import eu.mirivo.client.crossdomaincore.map.HomeGridHStackMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeGridVStackMapper;
import eu.mirivo.client.crossdomaincore.map.HomeGridVStackMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeIconAttributesMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper;
import eu.mirivo.client.crossdomaincore.map.HomeNodesMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeSearchTileNodeMapper;
import eu.mirivo.client.crossdomaincore.map.HomeSearchTileNodeMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeTileBackgroundColorMapper;
import eu.mirivo.client.crossdomaincore.map.HomeTileBackgroundColorMapper_Factory;
import eu.mirivo.client.crossdomaincore.map.HomeTileItemMapper;
import eu.mirivo.client.crossdomaincore.map.HomeTileItemMapper_Factory;
import eu.mirivo.client.network.mapper.JsonMapper;
import eu.mirivo.client.network.mapper.JsonMapper_Factory;
import eu.mirivo.ridehailing.core.data.network.mapper.ScheduledRidesInfoMapper_Factory;
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper_Factory;
import eu.mirivo.searchaddress.core.data.network.mapper.PlaceSuggestionsMapper;
import eu.mirivo.searchaddress.core.data.network.mapper.PlaceSuggestionsMapper_Factory;

import java.util.Map;

/**
 * Holds only the static entry point; the private constructor keeps it from being instantiated, so
 * every component comes from builder().inputDeps(...).build().
 */
public final class DaggerHomeCoreComponent {
  private DaggerHomeCoreComponent() {
  }

  /**
   * Each call returns a new, empty Builder; inputDeps must be called before build, or build
   * throws.
   */
  public static HomeCoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one external input and turns it into a component. Calling build twice on the same
   * builder gives two separate components, each with its own plugin singletons but both reading
   * the same dependency provider.
   */
  private static final class Builder implements HomeCoreComponent.Builder {
    /**
     * Stays null until inputDeps is called; build checks for that before creating anything.
     */
    private CoreDependencyProvider coreDependencyProvider;

    @Override
    public Builder inputDeps(CoreDependencyProvider coreDependencyProvider) {
      // Rejects null at once with a NullPointerException, so a null dependency provider fails here
      // rather than later inside some provider's get. Returning this lets the calls chain.
      this.coreDependencyProvider = Preconditions.checkNotNull(coreDependencyProvider);
      return this;
    }

    @Override
    public HomeCoreComponent build() {
      // Throws IllegalStateException naming CoreDependencyProvider when inputDeps was never
      // called, so a component never exists without its dependency source.
      Preconditions.checkBuilderRequirement(coreDependencyProvider, CoreDependencyProvider.class);
      // Both plugin modules are created fresh for each component; the builder offers no way to
      // pass in other module instances.
      return new HomeCoreComponentImpl(new HomeCoreBackendDrivenUiPluginModule(), new HomeCoreBackendDrivenUiActionsPluginModule(), coreDependencyProvider);
    }
  }

  /**
   * Holds the provider graph for one component. Providers wrapped in DoubleCheck (every plugin and
   * both plugin holders) yield one instance per component. Those wrapped in SingleCheck (place
   * suggestions, JSON and quick-suggestions mappers) cache their first value. The remaining
   * factories create a new object on every get.
   */
  private static final class HomeCoreComponentImpl extends HomeCoreComponent {
    private final HomeCoreComponentImpl homeCoreComponentImpl = this;

    /**
     * Set first in initialize, because the colour, dimension and border-style factories capture
     * this field when they are created.
     */
    private Provider<Context> contextProvider;

    private Provider<Gson> gsonProvider;

    /**
     * One of six node plugins, each a per-component singleton registered under a string key in the
     * node plugin map built in initialize2.
     */
    private Provider<BackendDrivenUiPlugin> provideHomeGridHStackPluginProvider;

    private Provider<BackendDrivenUiPlugin> provideHomeGridVStackPluginProvider;

    private Provider<BackendDrivenUiPlugin> provideHomeSearchTilePluginProvider;

    private Provider<BackendDrivenUiPlugin> provideHomeCompactTilePluginProvider;

    private Provider<BackendDrivenUiPlugin> provideHomeFolderTilePluginProvider;

    private Provider<BackendDrivenUiPlugin> provideHomeTileItemPluginProvider;

    /**
     * One of thirteen action plugins, each a per-component singleton registered under a string key
     * in the action plugin map built in initialize.
     */
    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenLinkActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeAddressSearchLinkActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenCarSharingActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenScheduledCarSharingActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeMicroMobilityLinkActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenScheduledRideActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenBottomSheetActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenModalActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenRhActiveOrderActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenStoryActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenToursActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeSelectQuickSuggestionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideHomeOpenCalendarOnboardingProvider;

    /**
     * Cached and read only by homeActionMapperProvider, so every HomeActionMapper built for the
     * action plugins reuses one PlaceSuggestionsMapper.
     */
    private Provider<PlaceSuggestionsMapper> placeSuggestionsMapperProvider;

    private Provider<ColorMapper> colorMapperProvider;

    private Provider<ImageNodeMapper> imageNodeMapperProvider;

    private Provider<DimensionMapper> dimensionMapperProvider;

    private Provider<HomeActionMapper> homeActionMapperProvider;

    /**
     * Builds a new map on each get by calling every entry's provider; since all entries are
     * DoubleCheck providers, the values are the same plugin objects every time.
     */
    private Provider<Map<String, BackendDrivenUiActionPlugin>> mapOfStringAndBackendDrivenUiActionPluginProvider;

    private Provider<BackendDrivenUiActionPluginsHolderImpl> backendDrivenUiActionPluginsHolderImplProvider;

    /**
     * The holder-interface view of the impl provider, cached so that every ActionMapper in this
     * component sees one holder and therefore one action map.
     */
    private Provider<BackendDrivenUiActionPluginsHolder> backendDrivenUiActionPluginsHolderProvider;

    private Provider<JsonMapper> jsonMapperProvider;

    /**
     * Unscoped, so every get builds a new NodeMapper. Only the quick-suggestions mapper takes it;
     * homeScreenContentMapper builds its NodeMappers through nodeMapper() instead.
     */
    private Provider<NodeMapper> nodeMapperProvider;

    private Provider<HomeGridHStackMapper> homeGridHStackMapperProvider;

    private Provider<HomeGridVStackMapper> homeGridVStackMapperProvider;

    private Provider<TextNodeMapper> textNodeMapperProvider;

    private Provider<HomeTileBackgroundColorMapper> homeTileBackgroundColorMapperProvider;

    private Provider<ActionMapper> actionMapperProvider;

    private Provider<HomeSearchTileNodeMapper> homeSearchTileNodeMapperProvider;

    private Provider<LottieNodeMapper> lottieNodeMapperProvider;

    private Provider<BorderStyleMapper> borderStyleMapperProvider;

    private Provider<BadgeNodeMapper> badgeNodeMapperProvider;

    private Provider<HomeCompactTileMapper> homeCompactTileMapperProvider;

    private Provider<HomeFolderTileMapper> homeFolderTileMapperProvider;

    private Provider<HomeTileItemMapper> homeTileItemMapperProvider;

    private Provider<HomeNodesMapper> homeNodesMapperProvider;

    /**
     * Same pattern as the action map: six entries, rebuilt on each get from singleton plugin
     * providers.
     */
    private Provider<Map<String, BackendDrivenUiPlugin>> mapOfStringAndBackendDrivenUiPluginProvider;

    private Provider<BackendDrivenUiNodeMapperPluginsHolderImpl> backendDrivenUiNodeMapperPluginsHolderImplProvider;

    /**
     * Cached holder view shared by every NodeMapper in this component, whether it comes from
     * nodeMapper() or from nodeMapperProvider.
     */
    private Provider<BackendDrivenUiNodeMapperPluginsHolder> backendDrivenUiNodeMapperPluginsHolderProvider;

    private Provider<GhostButtonMapper> ghostButtonMapperProvider;

    private Provider<MainButtonNodeMapper> mainButtonNodeMapperProvider;

    private Provider<IconButtonNodeMapper> iconButtonNodeMapperProvider;

    private Provider<DividerNodeMapper> dividerNodeMapperProvider;

    private Provider<InlineNotificationMapper> inlineNotificationMapperProvider;

    private Provider<BackgroundBoltColorMapper> backgroundBoltColorMapperProvider;

    private Provider<IconNodeMapper> iconNodeMapperProvider;

    private Provider<SectionHeaderNodeMapper> sectionHeaderNodeMapperProvider;

    private Provider<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperProvider;

    private Provider<LabelStackNodeMapper> labelStackNodeMapperProvider;

    private Provider<ListItemNodeMapper> listItemNodeMapperProvider;

    /**
     * Cached with SingleCheck, so homeQuickSuggestionsMapper() normally returns one instance; if
     * first calls run concurrently, more than one may be created.
     */
    private Provider<HomeQuickSuggestionsMapper> homeQuickSuggestionsMapperProvider;

    private HomeCoreComponentImpl(HomeCoreBackendDrivenUiPluginModule homeCoreBackendDrivenUiPluginModuleParam,
        HomeCoreBackendDrivenUiActionsPluginModule homeCoreBackendDrivenUiActionsPluginModuleParam,
        CoreDependencyProvider coreDependencyProviderParam) {

      // The order of these three calls is fixed. initialize sets the context, Gson, basic mappers
      // and action registry. initialize2 reads those fields to build the action mapper, the home
      // tile mappers and the node registry. initialize3 reads all of them to build the remaining
      // node mappers and the NodeMapper provider. A factory created from a field that is still
      // null keeps that null, so moving a line to a step earlier than the fields it reads breaks
      // the graph.
      initialize(homeCoreBackendDrivenUiPluginModuleParam, homeCoreBackendDrivenUiActionsPluginModuleParam, coreDependencyProviderParam);
      initialize2(homeCoreBackendDrivenUiPluginModuleParam, homeCoreBackendDrivenUiActionsPluginModuleParam, coreDependencyProviderParam);
      initialize3(homeCoreBackendDrivenUiPluginModuleParam, homeCoreBackendDrivenUiActionsPluginModuleParam, coreDependencyProviderParam);

    }

    /**
     * Builds a new ActionMapper on each call. Both arguments come from cached providers, so all
     * ActionMappers share one action holder and normally one JsonMapper.
     */
    private ActionMapper actionMapper() {
      return new ActionMapper(backendDrivenUiActionPluginsHolderProvider.get(), jsonMapperProvider.get());
    }

    /**
     * Creates a new NodeMapper on each call. Apart from actionMapper and the node holder, each
     * sub-mapper is passed as a Lazy from DoubleCheck.lazy, which builds the mapper on its first
     * get and reuses it for that NodeMapper afterwards. Node types that never appear therefore
     * never cost a mapper, and two NodeMappers never share their lazily built sub-mappers.
     */
    private NodeMapper nodeMapper() {
      // The argument order mirrors the list passed to NodeMapper_Factory.create in initialize3.
      // Both lists follow NodeMapper's constructor and must change together.
      return new NodeMapper(actionMapper(), backendDrivenUiNodeMapperPluginsHolderProvider.get(), DoubleCheck.lazy(SpacerNodeMapper_Factory.create()), DoubleCheck.lazy(textNodeMapperProvider), DoubleCheck.lazy(ghostButtonMapperProvider), DoubleCheck.lazy(imageNodeMapperProvider), DoubleCheck.lazy(mainButtonNodeMapperProvider), DoubleCheck.lazy(iconButtonNodeMapperProvider), DoubleCheck.lazy(dividerNodeMapperProvider), DoubleCheck.lazy(PaddingMapper_Factory.create()), DoubleCheck.lazy(dimensionMapperProvider), DoubleCheck.lazy(colorMapperProvider), DoubleCheck.lazy(lottieNodeMapperProvider), DoubleCheck.lazy(inlineNotificationMapperProvider), DoubleCheck.lazy(borderStyleMapperProvider), DoubleCheck.lazy(iconNodeMapperProvider), DoubleCheck.lazy(sectionHeaderNodeMapperProvider), DoubleCheck.lazy(fullWidthPictureNodeMapperProvider), DoubleCheck.lazy(labelStackNodeMapperProvider), DoubleCheck.lazy(listItemNodeMapperProvider), DoubleCheck.lazy(badgeNodeMapperProvider));
    }

    /**
     * Wraps its own new NodeMapper, so it never shares lazily built sub-mappers with the
     * NodeMapper passed beside it in homeScreenContentMapper.
     */
    private SuggestionsNodeMapper suggestionsNodeMapper() {
      return new SuggestionsNodeMapper(nodeMapper());
    }

    /**
     * Sets the two dependency-provider bridges, the basic mappers they feed, and the whole action
     * side. It ends with the action holder and JsonMapper that initialize2 needs for
     * actionMapperProvider.
     */
    private void initialize(final HomeCoreBackendDrivenUiPluginModule homeCoreBackendDrivenUiPluginModuleParam,
        final HomeCoreBackendDrivenUiActionsPluginModule homeCoreBackendDrivenUiActionsPluginModuleParam,
        final CoreDependencyProvider coreDependencyProviderParam) {
      this.contextProvider = new ContextProvider(coreDependencyProviderParam);
      this.gsonProvider = new GsonProvider(coreDependencyProviderParam);
      // The colour and dimension mappers are unscoped, so each mapper built downstream gets its
      // own instance with the context read at that moment.
      this.colorMapperProvider = ColorMapper_Factory.create(contextProvider);
      this.dimensionMapperProvider = DimensionMapper_Factory.create(contextProvider);
      this.imageNodeMapperProvider = ImageNodeMapper_Factory.create(dimensionMapperProvider);
      // SmartPickupMapper_Factory.create() takes no arguments because that mapper needs no
      // dependencies here; the outer SingleCheck caches the PlaceSuggestionsMapper built from it
      // and Gson.
      this.placeSuggestionsMapperProvider = SingleCheck.provider(PlaceSuggestionsMapper_Factory.create(SmartPickupMapper_Factory.create(), gsonProvider));
      // Unscoped, so each action plugin below builds its own HomeActionMapper, but all of them
      // reuse the cached PlaceSuggestionsMapper.
      this.homeActionMapperProvider = HomeActionMapper_Factory.create(colorMapperProvider, imageNodeMapperProvider, ScheduledRidesInfoMapper_Factory.create(), placeSuggestionsMapperProvider);
      // Each action plugin comes from a module method that receives the shared module instance and
      // the HomeActionMapper provider. DoubleCheck makes that method run at most once per
      // component, on first use.
      this.provideHomeOpenLinkActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenLinkActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeAddressSearchLinkActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeAddressSearchLinkActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenCarSharingActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCarSharingActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenScheduledCarSharingActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledCarSharingActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeMicroMobilityLinkActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeMicroMobilityLinkActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenScheduledRideActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenScheduledRideActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenBottomSheetActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenBottomSheetActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenModalActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenModalActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenRhActiveOrderActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenRhActiveOrderActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenStoryActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenStoryActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenToursActionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenToursActionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeSelectQuickSuggestionProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeSelectQuickSuggestionFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      this.provideHomeOpenCalendarOnboardingProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiActionsPluginModule_ProvideHomeOpenCalendarOnboardingFactory.create(homeCoreBackendDrivenUiActionsPluginModuleParam, homeActionMapperProvider));
      // Registers the thirteen action plugins by type key; the 13 passed to builder sizes the map
      // for the entries put below. For example, the entry for "ridehailing.home.open_modal" is
      // provideHomeOpenModalActionProvider. Its first get calls the module method once, and every
      // later map built by this provider holds that same plugin.
      this.mapOfStringAndBackendDrivenUiActionPluginProvider = MapFactory.<String, BackendDrivenUiActionPlugin>builder(13).put("ridehailing.home.open_link", provideHomeOpenLinkActionProvider).put("ridehailing.home.open_rh_address_search", provideHomeAddressSearchLinkActionProvider).put("ridehailing.home.open_carsharing", provideHomeOpenCarSharingActionProvider).put("ridehailing.home.open_carsharing_scheduled", provideHomeOpenScheduledCarSharingActionProvider).put("ridehailing.home.open_micromobility", provideHomeMicroMobilityLinkActionProvider).put("ridehailing.home.open_rh_scheduled_rides", provideHomeOpenScheduledRideActionProvider).put("ridehailing.home.open_bottom_sheet", provideHomeOpenBottomSheetActionProvider).put("ridehailing.home.open_modal", provideHomeOpenModalActionProvider).put("ridehailing.home.open_rh_active_order", provideHomeOpenRhActiveOrderActionProvider).put("ridehailing.home.open_story", provideHomeOpenStoryActionProvider).put("ridehailing.home.open_rh_tours", provideHomeOpenToursActionProvider).put("ridehailing.home.select_rh_quick_suggestion", provideHomeSelectQuickSuggestionProvider).put("ridehailing.home.open_calendar_integration_onboarding", provideHomeOpenCalendarOnboardingProvider).build();
      this.backendDrivenUiActionPluginsHolderImplProvider = BackendDrivenUiActionPluginsHolderImpl_Factory.create(mapOfStringAndBackendDrivenUiActionPluginProvider);
      // The raw Provider cast lets the impl provider serve where a holder-interface provider is
      // needed. DoubleCheck then keeps one impl per component, and so one snapshot of the action
      // map.
      this.backendDrivenUiActionPluginsHolderProvider = DoubleCheck.provider((Provider) backendDrivenUiActionPluginsHolderImplProvider);
      // Wraps the Gson from the dependency provider; cached so that ActionMappers reuse one
      // JsonMapper.
      this.jsonMapperProvider = SingleCheck.provider(JsonMapper_Factory.create(gsonProvider));
      // Needs no other field, so its only ordering constraint is that it precedes
      // homeNodesMapperProvider in initialize2.
      this.homeGridHStackMapperProvider = HomeGridHStackMapper_Factory.create(PaddingMapper_Factory.create());
    }

    /**
     * Builds the shared ActionMapper provider from initialize's action holder, then the home tile
     * mappers, the six node plugins with their registry and holder, and the button and divider
     * mappers that initialize3 consumes.
     */
    private void initialize2(final HomeCoreBackendDrivenUiPluginModule homeCoreBackendDrivenUiPluginModuleParam,
        final HomeCoreBackendDrivenUiActionsPluginModule homeCoreBackendDrivenUiActionsPluginModuleParam,
        final CoreDependencyProvider coreDependencyProviderParam) {
      this.homeGridVStackMapperProvider = HomeGridVStackMapper_Factory.create(PaddingMapper_Factory.create());
      this.textNodeMapperProvider = TextNodeMapper_Factory.create(colorMapperProvider);
      this.homeTileBackgroundColorMapperProvider = HomeTileBackgroundColorMapper_Factory.create(colorMapperProvider);
      // Unscoped, so every mapper that takes it gets a new ActionMapper; all of them share the
      // cached action holder and JsonMapper.
      this.actionMapperProvider = ActionMapper_Factory.create(backendDrivenUiActionPluginsHolderProvider, jsonMapperProvider);
      this.homeSearchTileNodeMapperProvider = HomeSearchTileNodeMapper_Factory.create(imageNodeMapperProvider, textNodeMapperProvider, homeTileBackgroundColorMapperProvider, actionMapperProvider);
      this.lottieNodeMapperProvider = LottieNodeMapper_Factory.create(dimensionMapperProvider);
      this.borderStyleMapperProvider = BorderStyleMapper_Factory.create(contextProvider, colorMapperProvider);
      // Depends on the lottie and border-style mappers created just above, so these lines must
      // stay in this order.
      this.badgeNodeMapperProvider = BadgeNodeMapper_Factory.create(colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider, borderStyleMapperProvider);
      this.homeCompactTileMapperProvider = HomeCompactTileMapper_Factory.create(colorMapperProvider, badgeNodeMapperProvider);
      this.homeFolderTileMapperProvider = HomeFolderTileMapper_Factory.create(homeTileBackgroundColorMapperProvider, borderStyleMapperProvider, actionMapperProvider);
      this.homeTileItemMapperProvider = HomeTileItemMapper_Factory.create(textNodeMapperProvider, imageNodeMapperProvider, borderStyleMapperProvider, homeTileBackgroundColorMapperProvider, actionMapperProvider, badgeNodeMapperProvider, HomeIconAttributesMapper_Factory.create());
      // Passed unchanged to all six node plugin factories below. Because it is unscoped, each
      // plugin gets its own HomeNodesMapper with its own grid, tile and search mappers.
      this.homeNodesMapperProvider = HomeNodesMapper_Factory.create(homeGridHStackMapperProvider, homeGridVStackMapperProvider, homeSearchTileNodeMapperProvider, homeCompactTileMapperProvider, homeFolderTileMapperProvider, homeTileItemMapperProvider);
      this.provideHomeGridHStackPluginProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridHStackPluginFactory.create(homeCoreBackendDrivenUiPluginModuleParam, homeNodesMapperProvider));
      this.provideHomeGridVStackPluginProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiPluginModule_ProvideHomeGridVStackPluginFactory.create(homeCoreBackendDrivenUiPluginModuleParam, homeNodesMapperProvider));
      this.provideHomeSearchTilePluginProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiPluginModule_ProvideHomeSearchTilePluginFactory.create(homeCoreBackendDrivenUiPluginModuleParam, homeNodesMapperProvider));
      this.provideHomeCompactTilePluginProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiPluginModule_ProvideHomeCompactTilePluginFactory.create(homeCoreBackendDrivenUiPluginModuleParam, homeNodesMapperProvider));
      this.provideHomeFolderTilePluginProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiPluginModule_ProvideHomeFolderTilePluginFactory.create(homeCoreBackendDrivenUiPluginModuleParam, homeNodesMapperProvider));
      this.provideHomeTileItemPluginProvider = DoubleCheck.provider(HomeCoreBackendDrivenUiPluginModule_ProvideHomeTileItemPluginFactory.create(homeCoreBackendDrivenUiPluginModuleParam, homeNodesMapperProvider));
      // Registers the six node plugins by node type key. For example,
      // "ridehailing.home.folder_tile" maps to provideHomeFolderTilePluginProvider. That plugin is
      // built once from the module with a HomeNodesMapper whose folder mapper uses the
      // background-colour, border-style and action mappers above. The compact tile plugin sits
      // under the key "ridehailing.home.compacted_tile".
      this.mapOfStringAndBackendDrivenUiPluginProvider = MapFactory.<String, BackendDrivenUiPlugin>builder(6).put("ridehailing.home.grid_h_stack", provideHomeGridHStackPluginProvider).put("ridehailing.home.grid_v_stack", provideHomeGridVStackPluginProvider).put("ridehailing.home.search_tile", provideHomeSearchTilePluginProvider).put("ridehailing.home.compacted_tile", provideHomeCompactTilePluginProvider).put("ridehailing.home.folder_tile", provideHomeFolderTilePluginProvider).put("ridehailing.home.default_tile", provideHomeTileItemPluginProvider).build();
      this.backendDrivenUiNodeMapperPluginsHolderImplProvider = BackendDrivenUiNodeMapperPluginsHolderImpl_Factory.create(mapOfStringAndBackendDrivenUiPluginProvider);
      // Uses the same raw-cast-then-DoubleCheck pattern as the action holder: one node plugin
      // holder per component, and one snapshot of the node plugin map.
      this.backendDrivenUiNodeMapperPluginsHolderProvider = DoubleCheck.provider((Provider) backendDrivenUiNodeMapperPluginsHolderImplProvider);
      // These button mappers read actionMapperProvider, so they must be created after it within
      // this step.
      this.ghostButtonMapperProvider = GhostButtonMapper_Factory.create(actionMapperProvider, colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider);
      this.mainButtonNodeMapperProvider = MainButtonNodeMapper_Factory.create(dimensionMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider, actionMapperProvider);
      this.iconButtonNodeMapperProvider = IconButtonNodeMapper_Factory.create(imageNodeMapperProvider, lottieNodeMapperProvider, actionMapperProvider);
      this.dividerNodeMapperProvider = DividerNodeMapper_Factory.create(dimensionMapperProvider, colorMapperProvider);
    }

    /**
     * Builds the node mappers that depend on earlier ones, then the NodeMapper provider, which
     * needs every field set so far, and finally the quick-suggestions mapper on top of it.
     */
    private void initialize3(final HomeCoreBackendDrivenUiPluginModule homeCoreBackendDrivenUiPluginModuleParam,
        final HomeCoreBackendDrivenUiActionsPluginModule homeCoreBackendDrivenUiActionsPluginModuleParam,
        final CoreDependencyProvider coreDependencyProviderParam) {
      // Reads ghostButtonMapperProvider from initialize2, so it cannot move to an earlier step.
      this.inlineNotificationMapperProvider = InlineNotificationMapper_Factory.create(imageNodeMapperProvider, lottieNodeMapperProvider, ghostButtonMapperProvider);
      this.backgroundBoltColorMapperProvider = BackgroundBoltColorMapper_Factory.create(colorMapperProvider);
      // Reads backgroundBoltColorMapperProvider, which is set on the line above and must stay
      // before it.
      this.iconNodeMapperProvider = IconNodeMapper_Factory.create(imageNodeMapperProvider, textNodeMapperProvider, colorMapperProvider, backgroundBoltColorMapperProvider);
      this.sectionHeaderNodeMapperProvider = SectionHeaderNodeMapper_Factory.create(textNodeMapperProvider);
      this.fullWidthPictureNodeMapperProvider = FullWidthPictureNodeMapper_Factory.create(colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider);
      this.labelStackNodeMapperProvider = LabelStackNodeMapper_Factory.create(dimensionMapperProvider);
      // Reads labelStackNodeMapperProvider from the line above.
      this.listItemNodeMapperProvider = ListItemNodeMapper_Factory.create(labelStackNodeMapperProvider, actionMapperProvider);
      // Mirrors the argument list of nodeMapper() but passes providers instead of Lazy values.
      // Every field named here must already be assigned, which is why it comes after all other
      // mapper fields.
      this.nodeMapperProvider = NodeMapper_Factory.create(actionMapperProvider, backendDrivenUiNodeMapperPluginsHolderProvider, SpacerNodeMapper_Factory.create(), textNodeMapperProvider, ghostButtonMapperProvider, imageNodeMapperProvider, mainButtonNodeMapperProvider, iconButtonNodeMapperProvider, dividerNodeMapperProvider, PaddingMapper_Factory.create(), dimensionMapperProvider, colorMapperProvider, lottieNodeMapperProvider, inlineNotificationMapperProvider, borderStyleMapperProvider, iconNodeMapperProvider, sectionHeaderNodeMapperProvider, fullWidthPictureNodeMapperProvider, labelStackNodeMapperProvider, listItemNodeMapperProvider, badgeNodeMapperProvider);
      // Combines the NodeMapper provider, a dependency-free smart pickup mapper and Gson;
      // SingleCheck caches the resulting mapper for homeQuickSuggestionsMapper().
      this.homeQuickSuggestionsMapperProvider = SingleCheck.provider(HomeQuickSuggestionsMapper_Factory.create(nodeMapperProvider, SmartPickupMapper_Factory.create(), gsonProvider));
    }

    @Override
    public HomeScreenContentMapper homeScreenContentMapper() {
      // Each call builds a new graph: one NodeMapper passed directly and a second inside the
      // SuggestionsNodeMapper. Each has its own ActionMapper and Lazy sub-mappers, while both
      // share the component's plugin holders. Callers that want one instance must keep the
      // returned mapper.
      return new HomeScreenContentMapper(nodeMapper(), suggestionsNodeMapper());
    }

    @Override
    public HomeQuickSuggestionsMapper homeQuickSuggestionsMapper() {
      // Unlike homeScreenContentMapper, returns the cached instance, so repeated calls normally
      // yield the same mapper.
      return homeQuickSuggestionsMapperProvider.get();
    }

    /**
     * Bridges the dependency provider's context() into the graph. It keeps no cached value and
     * asks the dependency provider on every get.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencyProvider coreDependencyProvider;

      ContextProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public Context get() {
        // A null context surfaces here as a NullPointerException on the first get, not when the
        // component is built.
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.context());
      }
    }

    /**
     * Same bridge for gson(). Every consumer of this provider sits behind SingleCheck, so each
     * normally reads it once.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final CoreDependencyProvider coreDependencyProvider;

      GsonProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public Gson get() {
        // A null Gson from the dependency provider throws a NullPointerException here, at the
        // first get by one of the mappers that need it.
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.gson());
      }
    }
  }
}
