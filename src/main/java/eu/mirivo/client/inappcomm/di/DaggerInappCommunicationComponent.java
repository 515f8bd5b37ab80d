/*
 * Wires the in-app communication repositories with Dagger, using one CoreDependencyProvider as the
 * only outside source of Context, Gson, schedulers, dispatchers, the API creator and the flow
 * mapper. Builder checks that this provider is set, then hands it to the component. The
 * component's constructor builds the provider graph in two passes: initialize sets up the network,
 * modal and action mappers, and initialize2 adds the node mappers and the two repositories on top
 * of them. Nothing is built until a repository accessor is first called. The API, the action
 * plugins, the plugin holders and both repositories are cached once per component; plain factories
 * build a new object on every get.
 */
package eu.mirivo.client.inappcomm.di;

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
import eu.mirivo.client.commsmodalcore.map.CommsModalActionMapper_Factory;
import eu.mirivo.client.core.base.di.CoreDependencyProvider;
import eu.mirivo.client.core.data.network.mapper.DynamicModalBackgroundColorMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.DynamicModalSnackbarMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ImageSizeNetworkMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ModalActionMapper;
import eu.mirivo.client.core.data.network.mapper.ModalActionMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ModalAlignmentMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ModalPostRequestMapper;
import eu.mirivo.client.core.data.network.mapper.ModalPostRequestMapper_Factory;
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper_Factory;
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper;
import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository;
import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository_Factory;
import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository;
import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository_Factory;
import eu.mirivo.client.inappcomm.data.network.InAppCommunicationApi;
import eu.mirivo.client.inappcomm.data.network.mapper.CommsModalParamsNetworkMapper;
import eu.mirivo.client.inappcomm.data.network.mapper.CommsModalParamsNetworkMapper_Factory;
import eu.mirivo.client.inappcomm.data.network.mapper.InAppBannerActionNetworkMapper;
import eu.mirivo.client.inappcomm.data.network.mapper.InAppBannerActionNetworkMapper_Factory;
import eu.mirivo.client.inappcomm.data.network.mapper.InAppBannerParamsNetworkMapper;
import eu.mirivo.client.inappcomm.data.network.mapper.InAppBannerParamsNetworkMapper_Factory;
import eu.mirivo.client.inappcomm.data.network.mapper.InAppMessageNetworkMapper;
import eu.mirivo.client.inappcomm.data.network.mapper.InAppMessageNetworkMapper_Factory;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.network.mapper.JsonMapper;
import eu.mirivo.client.network.mapper.JsonMapper_Factory;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import java.util.Map;

/**
 * Entry point that holds the builder and the component class; callers reach the graph only through
 * builder().
 */
public final class DaggerInappCommunicationComponent {
  /**
   * Private so the class can't be created; all use goes through builder().
   */
  private DaggerInappCommunicationComponent() {
  }

  /**
   * Returns a new Builder on each call, so separate builders never share a dependency set.
   */
  public static InappCommunicationComponent.Builder builder() {
      return new Builder();
    }

  /**
   * Collects the single required dependency before build; the same builder can call build more
   * than once, and each call makes a separate component with its own cached objects.
   */
  private static final class Builder implements InappCommunicationComponent.Builder {
    /**
     * Stays null until inputDeps is called; build refuses to go on while it is null.
     */
    private CoreDependencyProvider inputDeps;

    @Override
    public Builder inputDeps(final CoreDependencyProvider inputDeps) {
      // Rejects null at once with a NullPointerException, so a missing dependency fails here
      // rather than deep inside a provider.
      this.inputDeps = Preconditions.checkNotNull(inputDeps);
      return this;
    }

    @Override
    public InappCommunicationComponent build() {
      // Throws IllegalStateException when inputDeps was never called, so a component never exists
      // without its core dependencies.
      Preconditions.checkBuilderRequirement(inputDeps, CoreDependencyProvider.class);
      // Module instances are created fresh here, so module-level state is never shared between
      // components.
      return new InappCommunicationComponentImpl(new InappCommunicationInternalModule(), new InappCommunicationBackendDrivenUiActionsPluginModule(), inputDeps);
    }
  }

  /**
   * Holds every provider of the graph as a field. Each field is read when a later factory is
   * created, so a field must be assigned before any line that passes it on.
   */
  private static final class InappCommunicationComponentImpl extends InappCommunicationComponent {
    private final InappCommunicationComponentImpl inappCommunicationComponentImpl = this;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<JsonMapper> jsonMapperProvider;

    private Provider<Context> contextProvider;

    private Provider<ColorMapper> colorMapperProvider;

    private Provider<DimensionMapper> dimensionMapperProvider;

    private Provider<ImageNodeMapper> imageNodeMapperProvider;

    private Provider<LottieNodeMapper> lottieNodeMapperProvider;

    private Provider<GhostButtonMapper> ghostButtonMapperProvider;

    private Provider<MainButtonNodeMapper> mainButtonNodeMapperProvider;

    private Provider<IconButtonNodeMapper> iconButtonNodeMapperProvider;

    private Provider<Gson> gsonProvider;

    private Provider<SequenceFlowMapper> flowMapperProvider;

    private Provider<ModalPostRequestMapper> modalPostRequestMapperProvider;

    private Provider<ModalActionMapper> modalActionMapperProvider;

    private Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider;

    private Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

    private Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider;

    private Provider<InAppBannerActionNetworkMapper> inAppBannerActionNetworkMapperProvider;

    private Provider<InAppBannerParamsNetworkMapper> inAppBannerParamsNetworkMapperProvider;

    private Provider<BackendDrivenUiActionPlugin> provideCloseModalActionProvider;

    private Provider<BackendDrivenUiActionPlugin> provideOpenLinkActionProvider;

    /**
     * Resolves to a map from action id string to plugin instance; both entries come from cached
     * providers, so every map holds the same two plugins.
     */
    private Provider<Map<String, BackendDrivenUiActionPlugin>> mapOfStringAndBackendDrivenUiActionPluginProvider;

    private Provider<BackendDrivenUiActionPluginsHolderImpl> backendDrivenUiActionPluginsHolderImplProvider;

    /**
     * Cached wrapper around the holder implementation, so all ActionMapper instances share a
     * single plugin holder.
     */
    private Provider<BackendDrivenUiActionPluginsHolder> backendDrivenUiActionPluginsHolderProvider;

    private Provider<ActionMapper> actionMapperProvider;

    private Provider<BackendDrivenUiNodeMapperPluginsHolder> backendDrivenUiNodeMapperPluginsHolderProvider;

    private Provider<TextNodeMapper> textNodeMapperProvider;

    private Provider<IconNodeMapper> iconNodeMapperProvider;

    private Provider<SectionHeaderNodeMapper> sectionHeaderNodeMapperProvider;

    private Provider<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperProvider;

    private Provider<LabelStackNodeMapper> labelStackNodeMapperProvider;

    private Provider<ListItemNodeMapper> listItemNodeMapperProvider;

    private Provider<BadgeNodeMapper> badgeNodeMapperProvider;

    private Provider<DividerNodeMapper> dividerNodeMapperProvider;

    private Provider<InlineNotificationMapper> inlineNotificationMapperProvider;

    private Provider<BorderStyleMapper> borderStyleMapperProvider;

    private Provider<BackgroundBoltColorMapper> backgroundBoltColorMapperProvider;

    /**
     * Unwrapped factory: every get builds a new NodeMapper together with its many unwrapped child
     * mappers.
     */
    private Provider<NodeMapper> nodeMapperProvider;

    private Provider<CommsModalParamsNetworkMapper> commsModalParamsNetworkMapperProvider;

    private Provider<InAppMessageNetworkMapper> inAppMessageNetworkMapperProvider;

    private Provider<BoltApiCreator> boltApiCreatorProvider;

    private Provider<InAppCommunicationApi> providesInappCommunicationApiProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Cached, so both the accessor and any later caller receive one repository per component.
     */
    private Provider<InAppCommunicationRepository> inAppCommunicationRepositoryProvider;

    private Provider<PendingSnackbarRepository> pendingSnackbarRepositoryProvider;

    /**
     * initialize must run before initialize2, because the second pass passes fields set by the
     * first (actionMapperProvider, colorMapperProvider, imageNodeMapperProvider and others) to new
     * factories; in the reverse order those factories would capture nulls.
     */
    private InappCommunicationComponentImpl(InappCommunicationInternalModule inappCommunicationInternalModuleParam, InappCommunicationBackendDrivenUiActionsPluginModule inappCommunicationBackendDrivenUiActionsPluginModuleParam, CoreDependencyProvider inputDepsParam) {
      initialize(inappCommunicationInternalModuleParam, inappCommunicationBackendDrivenUiActionsPluginModuleParam, inputDepsParam);
      initialize2(inappCommunicationInternalModuleParam, inappCommunicationBackendDrivenUiActionsPluginModuleParam, inputDepsParam);
    }

    /**
     * First pass: the API, the modal and banner mappers, the action plugins and the base UI
     * mappers. Within it every provider is assigned before the line that uses it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InappCommunicationInternalModule inappCommunicationInternalModuleParam,
        final InappCommunicationBackendDrivenUiActionsPluginModule inappCommunicationBackendDrivenUiActionsPluginModuleParam,
        final CoreDependencyProvider inputDepsParam) {
      // Adapter that asks inputDepsParam on every get; caching, where needed, comes from the
      // wrapper around the consumer.
      this.boltApiCreatorProvider = new BoltApiCreatorProvider(inputDepsParam);
      // DoubleCheck builds the API once with thread-safe locking and returns that instance on
      // every later get.
      this.providesInappCommunicationApiProvider = DoubleCheck.provider(InappCommunicationInternalModule_ProvidesInappCommunicationApiFactory.create(inappCommunicationInternalModuleParam, boltApiCreatorProvider));
      this.contextProvider = new ContextProvider(inputDepsParam);
      this.colorMapperProvider = ColorMapper_Factory.create(contextProvider);
      // SingleCheck caches after the first get without locking; under a race on first use more
      // than one mapper can be built, but one is kept afterwards.
      this.imageDataNetworkMapperProvider = SingleCheck.provider(ImageDataNetworkMapper_Factory.create(ImageSizeNetworkMapper_Factory.create()));
      this.gsonProvider = new GsonProvider(inputDepsParam);
      this.modalPostRequestMapperProvider = ModalPostRequestMapper_Factory.create(gsonProvider);
      this.flowMapperProvider = new FlowMapperProvider(inputDepsParam);
      // The modal action mapper is cached, while the post-request mapper it depends on is
      // unwrapped and is built only when this cache is first filled.
      this.modalActionMapperProvider = SingleCheck.provider(ModalActionMapper_Factory.create(modalPostRequestMapperProvider, flowMapperProvider));
      this.buttonUiTypeMapperProvider = SingleCheck.provider(ButtonUiTypeMapper_Factory.create());
      // Dependencies with no inputs of their own (snackbar, alignment, background color) are
      // passed as fresh factories, not fields, because no other consumer shares them.
      this.dynamicModalParamsPageNetworkMapperProvider = DynamicModalParamsPageNetworkMapper_Factory.create(imageDataNetworkMapperProvider, modalActionMapperProvider, buttonUiTypeMapperProvider, DynamicModalSnackbarMapper_Factory.create(), ModalAlignmentMapper_Factory.create(), DynamicModalBackgroundColorMapper_Factory.create());
      this.inAppBannerActionNetworkMapperProvider = InAppBannerActionNetworkMapper_Factory.create(dynamicModalParamsPageNetworkMapperProvider);
      this.inAppBannerParamsNetworkMapperProvider = InAppBannerParamsNetworkMapper_Factory.create(colorMapperProvider, imageDataNetworkMapperProvider, inAppBannerActionNetworkMapperProvider);
      // The close and open-link plugins each get their own CommsModalActionMapper factory;
      // DoubleCheck makes each plugin a single instance.
      this.provideCloseModalActionProvider = DoubleCheck.provider(InappCommunicationBackendDrivenUiActionsPluginModule_ProvideCloseModalActionFactory.create(inappCommunicationBackendDrivenUiActionsPluginModuleParam, CommsModalActionMapper_Factory.create()));
      this.provideOpenLinkActionProvider = DoubleCheck.provider(InappCommunicationBackendDrivenUiActionsPluginModule_ProvideOpenLinkActionFactory.create(inappCommunicationBackendDrivenUiActionsPluginModuleParam, CommsModalActionMapper_Factory.create()));
      // Builds a two-entry map, sized by builder(2) to match the two puts. For example, a lookup
      // of "commsmodal.close_modal" yields the object from provideCloseModalActionProvider. A new
      // action needs a new put here, or the lookup finds nothing.
      this.mapOfStringAndBackendDrivenUiActionPluginProvider = MapFactory.<String, BackendDrivenUiActionPlugin>builder(2).put("commsmodal.close_modal", provideCloseModalActionProvider).put("commsmodal.open_link", provideOpenLinkActionProvider).build();
      // Unwrapped on its own; the cached holder on the next line calls this factory only once, so
      // only one implementation is ever created.
      this.backendDrivenUiActionPluginsHolderImplProvider = BackendDrivenUiActionPluginsHolderImpl_Factory.create(mapOfStringAndBackendDrivenUiActionPluginProvider);
      this.backendDrivenUiActionPluginsHolderProvider = DoubleCheck.provider(InappCommunicationInternalModule_BackendDrivenUiActionPluginsHolderFactory.create(inappCommunicationInternalModuleParam, backendDrivenUiActionPluginsHolderImplProvider));
      // JsonMapper is cached over the Gson supplied by the core provider, so action parsing reuses
      // one mapper.
      this.jsonMapperProvider = SingleCheck.provider(JsonMapper_Factory.create(gsonProvider));
      this.actionMapperProvider = ActionMapper_Factory.create(backendDrivenUiActionPluginsHolderProvider, jsonMapperProvider);
      // The node mapper plugin holder comes from the module alone and is cached, so NodeMapper
      // instances share it.
      this.backendDrivenUiNodeMapperPluginsHolderProvider = DoubleCheck.provider(InappCommunicationInternalModule_BackendDrivenUiNodeMapperPluginsHolderFactory.create(inappCommunicationInternalModuleParam));
      this.textNodeMapperProvider = TextNodeMapper_Factory.create(colorMapperProvider);
      // Dimension and color mappers both depend on Context, which is read from the core provider
      // each time one of them is built.
      this.dimensionMapperProvider = DimensionMapper_Factory.create(contextProvider);
      this.imageNodeMapperProvider = ImageNodeMapper_Factory.create(dimensionMapperProvider);
      this.lottieNodeMapperProvider = LottieNodeMapper_Factory.create(dimensionMapperProvider);
    }

    /**
     * Second pass: builds the composite node mappers and the repositories from the fields set in
     * the first pass.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final InappCommunicationInternalModule inappCommunicationInternalModuleParam,
        final InappCommunicationBackendDrivenUiActionsPluginModule inappCommunicationBackendDrivenUiActionsPluginModuleParam,
        final CoreDependencyProvider inputDepsParam) {
      // Depends on actionMapperProvider and imageNodeMapperProvider, which only initialize sets,
      // so this line cannot move ahead of that method.
      this.ghostButtonMapperProvider = GhostButtonMapper_Factory.create(actionMapperProvider, colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider);
      this.mainButtonNodeMapperProvider = MainButtonNodeMapper_Factory.create(dimensionMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider, actionMapperProvider);
      this.iconButtonNodeMapperProvider = IconButtonNodeMapper_Factory.create(imageNodeMapperProvider, lottieNodeMapperProvider, actionMapperProvider);
      this.dividerNodeMapperProvider = DividerNodeMapper_Factory.create(dimensionMapperProvider, colorMapperProvider);
      // Inline notifications reuse the ghost button mapper, so ghostButtonMapperProvider must be
      // assigned above this line.
      this.inlineNotificationMapperProvider = InlineNotificationMapper_Factory.create(imageNodeMapperProvider, lottieNodeMapperProvider, ghostButtonMapperProvider);
      this.borderStyleMapperProvider = BorderStyleMapper_Factory.create(contextProvider, colorMapperProvider);
      this.backgroundBoltColorMapperProvider = BackgroundBoltColorMapper_Factory.create(colorMapperProvider);
      // Icon nodes combine image, text and background color mapping; all four inputs are assigned
      // earlier in this method or in initialize.
      this.iconNodeMapperProvider = IconNodeMapper_Factory.create(imageNodeMapperProvider, textNodeMapperProvider, colorMapperProvider, backgroundBoltColorMapperProvider);
      this.sectionHeaderNodeMapperProvider = SectionHeaderNodeMapper_Factory.create(textNodeMapperProvider);
      this.fullWidthPictureNodeMapperProvider = FullWidthPictureNodeMapper_Factory.create(colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider);
      this.labelStackNodeMapperProvider = LabelStackNodeMapper_Factory.create(dimensionMapperProvider);
      this.listItemNodeMapperProvider = ListItemNodeMapper_Factory.create(labelStackNodeMapperProvider, actionMapperProvider);
      this.badgeNodeMapperProvider = BadgeNodeMapper_Factory.create(colorMapperProvider, imageNodeMapperProvider, lottieNodeMapperProvider, borderStyleMapperProvider);
      // NodeMapper takes every node-specific mapper plus spacer and padding factories; each get
      // builds the whole set anew, because none of these child factories is wrapped.
      this.nodeMapperProvider = NodeMapper_Factory.create(actionMapperProvider, backendDrivenUiNodeMapperPluginsHolderProvider, SpacerNodeMapper_Factory.create(), textNodeMapperProvider, ghostButtonMapperProvider, imageNodeMapperProvider, mainButtonNodeMapperProvider, iconButtonNodeMapperProvider, dividerNodeMapperProvider, PaddingMapper_Factory.create(), dimensionMapperProvider, colorMapperProvider, lottieNodeMapperProvider, inlineNotificationMapperProvider, borderStyleMapperProvider, iconNodeMapperProvider, sectionHeaderNodeMapperProvider, fullWidthPictureNodeMapperProvider, labelStackNodeMapperProvider, listItemNodeMapperProvider, badgeNodeMapperProvider);
      // Comms modal params map their content through NodeMapper, tying the backend-driven UI graph
      // to message mapping.
      this.commsModalParamsNetworkMapperProvider = CommsModalParamsNetworkMapper_Factory.create(nodeMapperProvider, colorMapperProvider);
      // Caches one message mapper that dispatches banner, dynamic modal and comms modal
      // parameters. The first get builds the whole mapper graph beneath it once.
      this.inAppMessageNetworkMapperProvider = SingleCheck.provider(InAppMessageNetworkMapper_Factory.create(inAppBannerParamsNetworkMapperProvider, dynamicModalParamsPageNetworkMapperProvider, commsModalParamsNetworkMapperProvider));
      // Both scheduler adapters read the core provider on every get; the repositories below
      // receive whatever it returns at construction time.
      this.rxSchedulersProvider = new RxSchedulersProvider(inputDepsParam);
      this.dispatchersBundleProvider = new DispatchersBundleProvider(inputDepsParam);
      // The repository is cached with locking; its first get builds the API, the message mapper,
      // the schedulers and the dispatchers.
      this.inAppCommunicationRepositoryProvider = DoubleCheck.provider(InAppCommunicationRepository_Factory.create(providesInappCommunicationApiProvider, inAppMessageNetworkMapperProvider, rxSchedulersProvider, dispatchersBundleProvider));
      // The snackbar repository needs only the schedulers and is cached separately, so it can be
      // used without building the message mapper graph.
      this.pendingSnackbarRepositoryProvider = DoubleCheck.provider(PendingSnackbarRepository_Factory.create(rxSchedulersProvider));
    }

    @Override
    public InAppCommunicationRepository inappCommunicationRepository() {
      return inAppCommunicationRepositoryProvider.get();
    }

    @Override
    public PendingSnackbarRepository pendingSnackbarRepository() {
      return pendingSnackbarRepositoryProvider.get();
    }

    /**
     * Adapter that forwards each get to the core provider without caching.
     */
    private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final CoreDependencyProvider coreDependencyProvider;

      DispatchersBundleProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public DispatchersBundle get() {
        // Throws NullPointerException if the core provider returns null, since no binding here
        // accepts a null dispatcher bundle.
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.dispatchersBundle());
      }
    }

    /**
     * Supplies Context from the core provider on every get; mappers that need Context read it when
     * they are built.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencyProvider coreDependencyProvider;

      ContextProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.context());
      }
    }

    /**
     * Forwards Gson from the core provider; the JsonMapper and the post-request mappers both use
     * it.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final CoreDependencyProvider coreDependencyProvider;

      GsonProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.gson());
      }
    }

    /**
     * Forwards the sequence flow mapper used by the modal action mapper; it rejects a null value
     * like the other adapters.
     */
    private static final class FlowMapperProvider implements Provider<SequenceFlowMapper> {
      private final CoreDependencyProvider coreDependencyProvider;

      FlowMapperProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public SequenceFlowMapper get() {
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.flowMapper());
      }
    }

    /**
     * Forwards the API creator; it is read only once, because the API provider is cached.
     */
    private static final class BoltApiCreatorProvider implements Provider<BoltApiCreator> {
      private final CoreDependencyProvider coreDependencyProvider;

      BoltApiCreatorProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public BoltApiCreator get() {
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.boltApiCreator());
      }
    }

    /**
     * Forwards the Rx schedulers to both repositories and rejects a null return from the core
     * provider.
     */
    private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
      private final CoreDependencyProvider coreDependencyProvider;

      RxSchedulersProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.rxSchedulers());
      }
    }
  }
}
