/*
 * Builds the per-screen dependency graph for country search. A builder collects a view, arguments
 * and a parent component, then creates a component whose providers wire those inputs together with
 * objects pulled from the parent. Objects wrapped in DoubleCheck (presenter, interactor, content
 * router) are created once per component and reused. The coroutine runner and activity-events
 * handler are created anew on every request. Parent-backed objects are fetched from the parent
 * each time they are asked for. Nothing beyond the constant view and args providers is
 * instantiated until getScope is first called.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class ActivityComponentFactory {
  /**
   * Each call returns a fresh, empty builder, so two screens never share collected inputs.
   */
  public static CountrySearchBuilder.Component.Builder builder() {
      return new ActivityComponentBuilder();
  }

  /**
   * Collects the three required inputs. Setters may be called in any order, and the last value
   * given for each wins. Each setter throws NullPointerException at once on null, so a null never
   * reaches build.
   */
  private static final class ActivityComponentBuilder implements CountrySearchBuilder.Component.Builder {
    private CountrySearchView view;

    private CountrySearchArgs args;

    private CountrySearchBuilder.ParentComponent parent;

    @Override
    public ActivityComponentBuilder args(CountrySearchArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public ActivityComponentBuilder parent(CountrySearchBuilder.ParentComponent parent) {
      this.parent = Preconditions.checkNotNull(parent);
      return this;
    }

    @Override
    public ActivityComponentBuilder view(CountrySearchView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks view, then args, then parent, and throws IllegalStateException naming the type of the
     * first one never set. For example, a builder given only a view fails on the args check. Each
     * build creates a new component, so its scoped objects are never shared with components built
     * earlier.
     */
    @Override
    public CountrySearchBuilder.Component build() {
      Preconditions.checkBuilderRequirement(view, CountrySearchView.class);
      Preconditions.checkBuilderRequirement(args, CountrySearchArgs.class);
      Preconditions.checkBuilderRequirement(parent, CountrySearchBuilder.ParentComponent.class);
      return new ActivityComponent(parent, view, args);
    }
  }

  /**
   * Holds one provider per dependency of the country search screen. The scoped ones cache their
   * first result for as long as this component lives.
   */
  private static final class ActivityComponent implements CountrySearchBuilder.Component {
    private final ActivityComponent component;

    private Provider<CountrySearchView> viewProvider;

    private Provider<CountrySearchArgs> argsProvider;

    private Provider<CountrySearchPresenter> presenterProvider;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<CoroutineRunner> coroutineRunnerProvider;

    private Provider<ActivityEventsSource> activityEventsProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<RxActivityEvents> rxActivityEventsProvider;

    private Provider<ActivityEventsHandler> activityEventsHandlerProvider;

    private Provider<ActivityState> activityStateProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<CountrySearchInteractor> interactorProvider;

    private Provider<ContentRouter> contentRouterProvider;

    private ActivityComponent(CountrySearchBuilder.ParentComponent parent,
        CountrySearchView view, CountrySearchArgs argsParam) {
      this.component = this;
      initialize(parent, view, argsParam);
    }

    /**
     * Assigns providers in dependency order. Each field is passed to a factory by its value at the
     * moment of the call, so moving a line above the assignment of a provider it uses would hand
     * that factory null. View and args are wrapped as constant providers that always return the
     * instances given to the builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CountrySearchBuilder.ParentComponent parent,
        final CountrySearchView view, final CountrySearchArgs argsParam) {
      this.viewProvider = InstanceFactory.create(view);
      this.argsProvider = InstanceFactory.create(argsParam);
      // Scoped: the presenter is built from view and args on first request, and the same instance
      // goes to every later requester in this component.
      this.presenterProvider = DoubleCheck.provider(TwoDependencyFactory.create(viewProvider, argsProvider));
      this.dispatchersBundleProvider = new DispatchersBundleProvider(parent);
      // Unscoped: each get builds a new coroutine runner around the parent's dispatchers bundle.
      this.coroutineRunnerProvider = CoroutineRunnerFactory.create(dispatchersBundleProvider);
      this.activityEventsProvider = new ActivityEventsProvider(parent);
      this.analyticsTrackerProvider = new ServiceProvider(parent);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parent);
      this.rxActivityEventsProvider = new RxActivityEventsProvider(parent);
      // Unscoped: each get builds a new handler from four parent-supplied objects: events source,
      // analytics tracker, coroutine events and Rx events.
      this.activityEventsHandlerProvider = ActivityEventsFactory.create(activityEventsProvider, analyticsTrackerProvider, coActivityEventsProvider, rxActivityEventsProvider);
      this.activityStateProvider = new ActivityStateProvider(parent);
      this.activityNavigatorProvider = new ActivityNavigatorProvider(parent);
      // Scoped interactor combining args, the shared presenter, a coroutine runner, an events
      // handler, activity state and navigation from the parent.
      this.interactorProvider = DoubleCheck.provider(CountrySearchInteractorFactory.create(argsProvider, presenterProvider, coroutineRunnerProvider, activityEventsHandlerProvider, activityStateProvider, activityNavigatorProvider));
      // The router is only described here; it is created lazily on the first getScope call, not
      // during initialization.
      this.contentRouterProvider = DoubleCheck.provider(ContentRouterFactory.create(viewProvider, interactorProvider));
    }

    /**
     * Returns the same ContentRouter on every call for this component; only the first call builds
     * it.
     */
    @Override
    public ContentRouter getScope() {
      return contentRouterProvider.get();
    }

    /**
     * Adapts a parent method to a Provider. Every get re-asks the parent instead of caching, and a
     * null answer throws NullPointerException. The parent-backed providers below follow the same
     * pattern.
     */
    private static final class ActivityEventsProvider implements Provider<ActivityEventsSource> {
      private final CountrySearchBuilder.ParentComponent component;

      ActivityEventsProvider(CountrySearchBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ActivityEventsSource get() {
        return Preconditions.checkNotNullFromComponent(component.activityEventsSource());
      }
    }

    private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
      private final CountrySearchBuilder.ParentComponent component;

      RxActivityEventsProvider(CountrySearchBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public RxActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(component.rxActivityEvents());
      }
    }

    private static final class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
      private final CountrySearchBuilder.ParentComponent component;

      ActivityNavigatorProvider(CountrySearchBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ActivityNavigator get() {
        return Preconditions.checkNotNullFromComponent(component.activityNavigator());
      }
    }

    /**
     * Supplies the parent's dispatchers bundle, which the coroutine runner factory resolves each
     * time it builds a runner.
     */
    private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final CountrySearchBuilder.ParentComponent component;

      DispatchersBundleProvider(CountrySearchBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(component.dispatchersBundle());
      }
    }

    private static final class ActivityStateProvider implements Provider<ActivityState> {
      private final CountrySearchBuilder.ParentComponent component;

      ActivityStateProvider(CountrySearchBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ActivityState get() {
        return Preconditions.checkNotNullFromComponent(component.activityState());
      }
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final CountrySearchBuilder.ParentComponent component;

      CoActivityEventsProvider(CountrySearchBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(component.coActivityEvents());
      }
    }

    /**
     * Supplies the parent's analytics tracker. Like its siblings, it re-asks the parent on each
     * get and rejects null.
     */
    private static final class ServiceProvider implements Provider<AnalyticsTracker> {
      private final CountrySearchBuilder.ParentComponent component;

      ServiceProvider(CountrySearchBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsTracker());
      }
    }
  }
}
