/*
 * Assembles the Dagger object graph for the story flow. A Builder collects the parent component,
 * the container ViewGroup and the StoryFlowRibArgs, checks that all three are set, and hands them
 * to ComponentImpl. ComponentImpl wires its providers once at construction and keeps a single
 * StoryFlowRibInteractor and a single StoryFlowRouter per component instance. Most accessors
 * forward to the parent component and reject a null it returns. The story, story-set and
 * update-app listener accessors all return that same interactor, so child screens report back to
 * the flow's interactor.
 */
package eu.mirivo.client.stories.rib.flow;

import android.content.Context;
import android.view.ViewGroup;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.screenshot.strategy.ScreenshotDetectionStrategy;
import eu.mirivo.client.stories.rib.singlestory.StoryRibListener;
import eu.mirivo.client.stories.rib.storyset.listener.StoriesRibListener;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.updateapp.rib.UpdateAppRibListener;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerStoryFlowBuilder_Component {
  private DaggerStoryFlowBuilder_Component() {
  }

  public static StoryFlowBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once, and a later call replaces the earlier value; build does not
   * reset the fields, so calling it again makes another component from the same inputs.
   */
  private static final class Builder implements StoryFlowBuilder.Component.Builder {
    private StoryFlowBuilder.ParentComponent parentComponent;

    private ViewGroup viewGroup;

    private StoryFlowRibArgs ribArguments;

    @Override
    public Builder parentComponent(StoryFlowBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder viewGroup(ViewGroup viewGroup) {
      this.viewGroup = Preconditions.checkNotNull(viewGroup);
      return this;
    }

    @Override
    public Builder ribArguments(StoryFlowRibArgs ribArguments) {
      this.ribArguments = Preconditions.checkNotNull(ribArguments);
      return this;
    }

    @Override
    public StoryFlowBuilder.Component build() {
      // Throws IllegalStateException naming the missing type if any of the three setters was never
      // called, so a partly configured component cannot be built.
      Preconditions.checkBuilderRequirement(parentComponent, StoryFlowBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(viewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(ribArguments, StoryFlowRibArgs.class);
      return new ComponentImpl(parentComponent, viewGroup, ribArguments);
    }
  }

  private static final class ComponentImpl implements StoryFlowBuilder.Component {
    private final StoryFlowBuilder.ParentComponent parentComponent;

    /**
     * Self reference handed out through componentProvider so the router can receive this
     * component; field initializers run before the constructor body, so it is set before
     * initialize uses it.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<ViewGroup> viewGroupProvider;

    private Provider<StoryFlowBuilder.Component> componentProvider;

    private Provider<StoryFlowRibArgs> ribArgumentsProvider;

    private Provider<StoryFlowRibListener> storyFlowRibListenerProvider;

    private Provider<StoryFlowRibInteractor> storyFlowRibInteractorProvider;

    private Provider<StoryFlowRouter> router$verification_core_releaseProvider;

    private ComponentImpl(StoryFlowBuilder.ParentComponent parentComponentParam, ViewGroup viewGroupParam,
        StoryFlowRibArgs ribArgumentsParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewGroupParam, ribArgumentsParam);
    }

    private void initialize(StoryFlowBuilder.ParentComponent parentComponentParam, ViewGroup viewGroupParam,
        StoryFlowRibArgs ribArgumentsParam) {
      // Order matters: each factory captures the provider references at creation, so every
      // provider must be assigned before it is passed on below; reordering would pass null.
      this.viewGroupProvider = InstanceFactory.create(viewGroupParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.ribArgumentsProvider = InstanceFactory.create(ribArgumentsParam);
      // The parent's listener is fetched on each get of this provider, which here happens only
      // when the cached interactor is first built.
      this.storyFlowRibListenerProvider = new StoryFlowRibListenerProvider(parentComponentParam);
      // DoubleCheck caches the first result, so the interactor and the router are each created
      // once per component, even across threads, and the router receives this same interactor
      // instance.
      this.storyFlowRibInteractorProvider = DoubleCheck.provider(StoryFlowRibInteractor_Factory.create(ribArgumentsProvider, storyFlowRibListenerProvider));
      this.router$verification_core_releaseProvider = DoubleCheck.provider(StoryFlowBuilder_Module_Router$verification_core_releaseFactory.create(viewGroupProvider, componentProvider, storyFlowRibInteractorProvider));
    }

    @Override
    public StoryFlowRouter storyFlowRouter() {
      // The first call builds the router, and with it the interactor; later calls return the same
      // router.
      return router$verification_core_releaseProvider.get();
    }

    @Override
    public Context context() {
      // Forwards to the parent; checkNotNullFromComponent throws NullPointerException if the
      // parent returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public RxActivityEvents rxActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxActivityEvents());
    }

    @Override
    public CoActivityEvents coActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
    }

    @Override
    public AnalyticsManager analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public TargetingManager targetingManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
    }

    @Override
    public DispatchersBundle dispatchersBundle() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
    }

    @Override
    public RibWindowController windowController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
    }

    @Override
    public ResourcesProvider resourcesProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
    }

    @Override
    public DesignHtml designHtml() {
      return Preconditions.checkNotNullFromComponent(parentComponent.designHtml());
    }

    @Override
    public CoreConfig coreConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
    }

    @Override
    public StoriesRibListener storiesRibListener() {
      // Returns the cached interactor, which implements StoriesRibListener; storyRibListener and
      // updateAppRibListener return the same instance, and whichever of them is called first
      // creates it.
      return storyFlowRibInteractorProvider.get();
    }

    @Override
    public InAppUpdateCheckerDelegate inAppUpdateCheckerDelegate() {
      return Preconditions.checkNotNullFromComponent(parentComponent.inAppUpdateCheckerDelegate());
    }

    @Override
    public StoryRibListener storyRibListener() {
      return storyFlowRibInteractorProvider.get();
    }

    @Override
    public ScreenshotDetectionStrategy screenshotDetectionStrategy() {
      return Preconditions.checkNotNullFromComponent(parentComponent.screenshotDetectionStrategy());
    }

    @Override
    public UpdateAppRibListener updateAppRibListener() {
      return storyFlowRibInteractorProvider.get();
    }

    /**
     * Adapts the parent's storyFlowRibListener accessor into a Provider, so the interactor factory
     * can request it on demand and a null result is rejected.
     */
    private static final class StoryFlowRibListenerProvider implements Provider<StoryFlowRibListener> {
      private final StoryFlowBuilder.ParentComponent parentComponent;

      StoryFlowRibListenerProvider(StoryFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StoryFlowRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.storyFlowRibListener());
      }
    }
  }
}
