/*
 * Builds the object graph behind the stories screen: a builder collects the view, arguments and
 * parent component, and the resulting component hands out a router whose interactor, presenter and
 * helpers are created on first request. Activity events, window controller, stories listener and
 * analytics manager come from the parent on each request. The presenter and the router are created
 * at most once per component.
 */
package eu.mirivo.client.stories.rib.storyset;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;
import eu.mirivo.client.stories.rib.storyset.listener.StoriesRibListener;

/**
 * A static factory for creating instances of {@link StoriesBuilder.Component}.
 */
public final class DaggerStoriesBuilder_Component {
  private DaggerStoriesBuilder_Component() {
  }

  /**
   * Each call returns a fresh builder, so every build yields an independent component.
   */
  public static StoriesBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoriesBuilder.Component.Builder {
    private StoriesRibView view;

    private StoriesRibArgs args;

    private StoriesBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(StoriesRibView view) {
      // Rejects null at once with a NullPointerException; the other setters do the same.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(StoriesRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(StoriesBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public StoriesBuilder.Component build() {
      // Throws IllegalStateException naming the type if a setter was never called.
      Preconditions.checkBuilderRequirement(view, StoriesRibView.class);
      Preconditions.checkBuilderRequirement(args, StoriesRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          StoriesBuilder.ParentComponent.class);
      // Each build() gives a new component, so memoized instances are never shared across builds.
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements StoriesBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<StoriesPresenterImpl> storiesPresenterImplProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<RibWindowController> windowControllerProvider;

    private Provider<StoriesRibListener> storiesRibListenerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<StoriesRibInteractor> storiesRibInteractorProvider;

    private Provider<StoriesRibView> viewProvider;

    private Provider<StoriesRibArgs> argsProvider;

    /**
     * Memoized: created on the first get() and reused after, so all consumers share one presenter.
     */
    private Provider<StoriesPresenter> presenter$verification_core_releaseProvider;

    private Provider<StoriesRouter> router$verification_core_releaseProvider;

    private ComponentImpl(StoriesBuilder.ParentComponent parentComponentParam,
        StoriesRibView viewParam, StoriesRibArgs argsParam) {
      initialize(parentComponentParam, viewParam, argsParam);
    }

    /**
     * Factories keep the provider references they receive, so each provider must be assigned
     * before it is passed on; reordering would capture a null and fail only at the first router
     * request.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StoriesBuilder.ParentComponent parentComponentParam,
        final StoriesRibView viewParam, final StoriesRibArgs argsParam) {
      // Every get() returns the same view or args object that was passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.argsProvider = InstanceFactory.create(argsParam);
      this.storiesPresenterImplProvider = StoriesPresenterImpl_Factory.create(viewProvider);
      this.presenter$verification_core_releaseProvider = DoubleCheck.provider((Provider) storiesPresenterImplProvider);
      // These four ask the parent on every get() without caching.
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponentParam);
      this.windowControllerProvider = new WindowControllerProvider(parentComponentParam);
      this.storiesRibListenerProvider = new StoriesRibListenerProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // Unscoped, so each interactor gets a new analytics helper.
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      // Unscoped too, but its only consumer below is memoized, so one interactor is built per
      // component.
      this.storiesRibInteractorProvider = StoriesRibInteractor_Factory.create(argsProvider, presenter$verification_core_releaseProvider, coActivityEventsProvider, windowControllerProvider, storiesRibListenerProvider, ribAnalyticsManagerProvider);
      // On the first storiesRouter() call this asks the module for a router with the view and a
      // new interactor; that interactor pulls args, the shared presenter, three parent objects and
      // a new analytics helper, which asks the parent for activity events a second time.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(StoriesBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, storiesRibInteractorProvider));
    }

    @Override
    public StoriesRouter storiesRouter() {
      // Nothing is built before the first call; later calls return the same router.
      return router$verification_core_releaseProvider.get();
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final StoriesBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(StoriesBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        // Throws NullPointerException if the parent returns null, surfacing a missing binding when
        // the router is first built.
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    private static final class WindowControllerProvider implements Provider<RibWindowController> {
      private final StoriesBuilder.ParentComponent parentComponent;

      WindowControllerProvider(StoriesBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RibWindowController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
      }
    }

    private static final class StoriesRibListenerProvider implements Provider<StoriesRibListener> {
      private final StoriesBuilder.ParentComponent parentComponent;

      StoriesRibListenerProvider(StoriesBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StoriesRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.storiesRibListener());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final StoriesBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(StoriesBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
