/*
 * Builds the object graph behind the single-story screen and hands out its router. The Builder
 * collects a view, the args and a parent component, and build() turns them into a ComponentImpl.
 * initialize() then wires providers: the view and args wrap the given objects, six dependencies
 * are fetched on demand from the parent component, and factories combine these into the presenter,
 * analytics manager, screenshot use case, interactor and router. Only the presenter and the router
 * are cached per component; everything else is created on each request. Call the setters in any
 * order and build() last; only then can storyRibRouter() be called.
 */
package eu.mirivo.client.stories.rib.singlestory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;
import eu.mirivo.client.screenshot.DetectScreenshotsUseCase;
import eu.mirivo.client.screenshot.DetectScreenshotsUseCase_Factory;
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy;
import eu.mirivo.client.utils.ResourcesProvider;

public final class DaggerStoryRibBuilder_Component {
  private DaggerStoryRibBuilder_Component() {
  }

  /**
   * Each call returns a new Builder, so each component built from it gets its own cached presenter
   * and router.
   */
  public static StoryRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * The setters only store the value, so calling one twice keeps the last value. build() checks
   * that all three were set.
   */
  private static final class Builder implements StoryRibBuilder.Component.Builder {
    private StoryRibView view;

    private StoryRibArgs args;

    private StoryRibBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(StoryRibView view) {
      // checkNotNull throws a NullPointerException right away on null, so a null never gets as far
      // as build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(StoryRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(StoryRibBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public StoryRibBuilder.Component build() {
      // Each check throws if its setter was never called, so a missing view, args or parent fails
      // here rather than later inside a factory.
      Preconditions.checkBuilderRequirement(view, StoryRibView.class);
      Preconditions.checkBuilderRequirement(args, StoryRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, StoryRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements StoryRibBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<StoryRibView> viewProvider;

    private Provider<StoryRibArgs> argsProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<StoryRibPresenter> bindPresenterProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<StoryRibListener> storyRibListenerProvider;

    private Provider<RibWindowController> windowControllerProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<ScreenshotDetectionStrategy> screenshotDetectionStrategyProvider;

    private Provider<DetectScreenshotsUseCase> detectScreenshotsUseCaseProvider;

    private Provider<StoryRibInteractor> storyRibInteractorProvider;

    private Provider<StoryRibRibPresenterImpl> storyRibRibPresenterImplProvider;

    private Provider<StoryRibRouter> provideRouterProvider;

    /**
     * The constructor only wires providers. The shown factories just store their providers, and
     * the parent is not queried until a get() call, so nothing is built until storyRibRouter() is
     * first called.
     */
    private ComponentImpl(StoryRibBuilder.ParentComponent parentComponent, StoryRibView viewArg,
        StoryRibArgs argsArg) {

      initialize(parentComponent, viewArg, argsArg);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final StoryRibBuilder.ParentComponent parentComponent,
        final StoryRibView viewArg, final StoryRibArgs argsArg) {
      // InstanceFactory returns the same object on every get(), so every consumer shares the view
      // and args passed to the builder.
      this.viewProvider = InstanceFactory.create(viewArg);
      this.argsProvider = InstanceFactory.create(argsArg);
      // This assignment must come before the next line, because DoubleCheck wraps whatever value
      // the field holds at that moment.
      this.storyRibRibPresenterImplProvider = StoryRibRibPresenterImpl_Factory.create(viewProvider);
      // DoubleCheck keeps the first presenter it creates, so the interactor and any later request
      // share one StoryRibPresenter per component. The raw cast lets a provider of the concrete
      // implementation serve as a provider of the interface type.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) storyRibRibPresenterImplProvider);
      // These parent-backed providers cache nothing; every get() asks the parent component again.
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponent);
      this.storyRibListenerProvider = new StoryRibListenerProvider(parentComponent);
      this.windowControllerProvider = new WindowControllerProvider(parentComponent);
      this.resourcesProvider = new ResourcesProviderProvider(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // Not cached, so every get() creates a new RibAnalyticsManager from the current analytics
      // manager and activity events.
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.screenshotDetectionStrategyProvider = new ScreenshotDetectionStrategyProvider(parentComponent);
      // Reuses the same activity-events provider as the analytics manager, so both read from the
      // same parent source.
      this.detectScreenshotsUseCaseProvider = DetectScreenshotsUseCase_Factory.create(coActivityEventsProvider, screenshotDetectionStrategyProvider);
      // create() captures the current field values, so every provider passed here must already be
      // assigned on an earlier line; a field still null at this point would be stored as null. The
      // arguments must follow the parameter order of StoryRibInteractor_Factory.create: args,
      // presenter, events, listener, window controller, resources, analytics, screenshots.
      this.storyRibInteractorProvider = StoryRibInteractor_Factory.create(argsProvider, bindPresenterProvider, coActivityEventsProvider, storyRibListenerProvider, windowControllerProvider, resourcesProvider, ribAnalyticsManagerProvider, detectScreenshotsUseCaseProvider);
      // The router is cached. The first get() builds one interactor through the unscoped
      // interactor factory and one router from it; later calls reuse both.
      this.provideRouterProvider = DoubleCheck.provider(StoryRibBuilder_Module_Companion_ProvideRouter$verification_core_releaseFactory.create(viewProvider, storyRibInteractorProvider));
    }

    @Override
    public StoryRibRouter storyRibRouter() {
      // Repeated calls return the same router instance for the lifetime of this component.
      return provideRouterProvider.get();
    }

    /**
     * This class and the five below follow one pattern: hold the parent and, on each get(), return
     * the parent's value. checkNotNullFromComponent throws a NullPointerException if the parent
     * returns null.
     */
    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final StoryRibBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(StoryRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    private static final class StoryRibListenerProvider implements Provider<StoryRibListener> {
      private final StoryRibBuilder.ParentComponent parentComponent;

      StoryRibListenerProvider(StoryRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StoryRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.storyRibListener());
      }
    }

    private static final class WindowControllerProvider implements Provider<RibWindowController> {
      private final StoryRibBuilder.ParentComponent parentComponent;

      WindowControllerProvider(StoryRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RibWindowController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
      }
    }

    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final StoryRibBuilder.ParentComponent parentComponent;

      ResourcesProviderProvider(StoryRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final StoryRibBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(StoryRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class ScreenshotDetectionStrategyProvider implements Provider<ScreenshotDetectionStrategy> {
      private final StoryRibBuilder.ParentComponent parentComponent;

      ScreenshotDetectionStrategyProvider(StoryRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenshotDetectionStrategy get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.screenshotDetectionStrategy());
      }
    }
  }
}
