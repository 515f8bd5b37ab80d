/*
 * Creates the Stories component, which produces a StoriesRouter from a view, a set of arguments
 * and a parent component. The Builder requires all three inputs. SubcomponentImpl then wires
 * providers in initialize: the view and the args are wrapped as fixed instances, parent-backed
 * providers ask the parent on every call, and the presenter and the router are memoized.
 * storiesRouter returns one router per component, built together with its interactor on first use.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class SubcomponentFactory {
  public static StoriesBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining; build then checks that
   * no setter was skipped.
   */
  private static final class Builder implements StoriesBuilder.Component.ComponentBuilder {
    private StoriesView storiesView;

    private StoriesRibArgs args;

    private StoriesBuilder.ParentComponent parent;

    @Override
    public Builder setView(StoriesView storiesView) {
      this.storiesView = Preconditions.checkNotNull(storiesView);
      return this;
    }

    @Override
    public Builder setArgs(StoriesRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder setParent(StoriesBuilder.ParentComponent parent) {
      this.parent = Preconditions.checkNotNull(parent);
      return this;
    }

    @Override
    public StoriesBuilder.Component build() {
      // Checked in this order, so when several inputs are missing the exception names the view
      // first.
      Preconditions.checkBuilderRequirement(storiesView, StoriesView.class);
      Preconditions.checkBuilderRequirement(args, StoriesRibArgs.class);
      Preconditions.checkBuilderRequirement(parent, StoriesBuilder.ParentComponent.class);
      // The parent is passed first, unlike the setter order. initialize uses it only to build the
      // parent-backed providers and does not store it.
      return new SubcomponentImpl(parent, storiesView, args);
    }
  }

  private static final class SubcomponentImpl implements StoriesBuilder.Component {
    private final SubcomponentImpl subcomponentImpl = this;

    private Provider<StoriesView> storiesViewProvider;

    private Provider<StoriesRibArgs> argsProvider;

    private Provider<StoriesPresenterImpl> storiesPresenterImplProvider;

    private Provider<StoriesPresenter> storiesPresenterProvider;

    private Provider<RxActivityEvents> rxActivityEventsProvider;

    private Provider<ChildRouter> childRouterProvider;

    private Provider<StoriesRibListener> storiesRibListenerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<ChildRibFactory> childRibFactoryProvider;

    private Provider<StoriesRibInteractor> storiesRibInteractorProvider;

    private Provider<StoriesRouter> storiesRouterProvider;

    private SubcomponentImpl(StoriesBuilder.ParentComponent parent, StoriesView storiesViewParam,
        StoriesRibArgs argsParam) {

      // Every provider is assigned here before the component is returned, so storiesRouter never
      // finds an unset field.
      initialize(parent, storiesViewParam, argsParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final StoriesBuilder.ParentComponent parent,
        final StoriesView storiesViewParam, final StoriesRibArgs argsParam) {
      // InstanceFactory returns the given object on every get; the builder has already refused
      // null.
      this.storiesViewProvider = InstanceFactory.create(storiesViewParam);
      this.argsProvider = InstanceFactory.create(argsParam);
      // Creates a new presenter on each get. It is used only after being wrapped in DoubleCheck,
      // so every consumer gets one shared presenter.
      this.storiesPresenterImplProvider = StoriesPresenterImplFactory.create(storiesViewProvider);
      // The implementation is bound as its presenter interface
      this.storiesPresenterProvider = DoubleCheck.provider((Provider) storiesPresenterImplProvider);
      // Each of these six providers reads its value from the parent on every get and throws if the
      // parent returns null.
      this.rxActivityEventsProvider = new RxActivityEventsProvider(parent);
      this.childRouterProvider = new ChildRouterProvider(parent);
      this.storiesRibListenerProvider = new StoriesRibListenerProvider(parent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parent);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(parent);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parent);
      // The ChildRibFactory is built from both analytics providers and both activity-event
      // providers. It is not wrapped in DoubleCheck here.
      this.childRibFactoryProvider = ActivityEventsFactory.create(analyticsManagerProvider, analyticsTrackerProvider, coActivityEventsProvider, rxActivityEventsProvider);
      // SixArgFactory takes its providers in this order: args, presenter, Rx activity events,
      // child router, listener, child rib factory. The interactor is not memoized itself, but the
      // router provider is its only consumer, so it is built once, when the router is first
      // created.
      this.storiesRibInteractorProvider = SixArgFactory.create(argsProvider, storiesPresenterProvider, rxActivityEventsProvider, childRouterProvider, storiesRibListenerProvider, childRibFactoryProvider);
      // DoubleCheck keeps a single router, and with it a single view and interactor pairing, for
      // this component.
      this.storiesRouterProvider = DoubleCheck.provider(StoriesRouterFactory.create(storiesViewProvider, storiesRibInteractorProvider));
    }

    @Override
    public StoriesRouter storiesRouter() {
      // The first call builds the whole chain; later calls return the cached router.
      return storiesRouterProvider.get();
    }

    /**
     * Wraps parent.storiesRibListener() as a Provider; the other parent-backed providers below
     * follow this same pattern for their own accessors.
     */
    private static final class StoriesRibListenerProvider implements Provider<StoriesRibListener> {
      private final StoriesBuilder.ParentComponent parent;

      StoriesRibListenerProvider(StoriesBuilder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public StoriesRibListener get() {
        return Preconditions.checkNotNullFromComponent(parent.storiesRibListener());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final StoriesBuilder.ParentComponent parent;

      AnalyticsTrackerProvider(StoriesBuilder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parent.analyticsTracker());
      }
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final StoriesBuilder.ParentComponent parent;

      CoActivityEventsProvider(StoriesBuilder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parent.coActivityEvents());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final StoriesBuilder.ParentComponent parent;

      AnalyticsManagerProvider(StoriesBuilder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parent.analyticsManager());
      }
    }

    private static final class ChildRouterProvider implements Provider<ChildRouter> {
      private final StoriesBuilder.ParentComponent parent;

      ChildRouterProvider(StoriesBuilder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public ChildRouter get() {
        return Preconditions.checkNotNullFromComponent(parent.childRouter());
      }
    }

    private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
      private final StoriesBuilder.ParentComponent parent;

      RxActivityEventsProvider(StoriesBuilder.ParentComponent parent) {
        this.parent = parent;
      }

      @Override
      public RxActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parent.rxActivityEvents());
      }
    }
  }
}
