/*
 * Builds the WebLink component. The Builder collects a view, a WebLink and a parent component,
 * checks that all three were set, and hands them to ActivityComponentImpl. That class wires
 * providers for the router and everything it depends on. Values the parent exposes are fetched
 * through small nested Provider classes that call the parent on every get() and reject null. Only
 * the presenter and the router are wrapped in DoubleCheck, and webLinkRouter() is the one entry
 * point that pulls the graph into existence.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class DaggerActivityComponentFactory {
  /**
   * Returns a fresh builder each time, so separate components never share builder state.
   */
  public static WebLinkBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WebLinkBuilder.Component.Builder {
    /**
     * Stays null until its setter runs; build() refuses to proceed while any of the three fields
     * is still null.
     */
    private WebLinkView view;

    private WebLink webLink;

    private WebLinkBuilder.ParentComponent component;

    @Override
    public Builder view(WebLinkView view) {
      // A null argument fails here at the setter rather than later, inside the component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder webLink(WebLink webLink) {
      this.webLink = Preconditions.checkNotNull(webLink);
      return this;
    }

    @Override
    public Builder parentComponent(WebLinkBuilder.ParentComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public WebLinkBuilder.Component build() {
      // Each check throws if the matching setter was never called, naming the missing type. The
      // order only decides which missing requirement is reported first.
      Preconditions.checkBuilderRequirement(view, WebLinkView.class);
      Preconditions.checkBuilderRequirement(webLink, WebLink.class);
      Preconditions.checkBuilderRequirement(component, WebLinkBuilder.ParentComponent.class);
      return new ActivityComponentImpl(component, view, webLink);
    }
  }

  private static final class ActivityComponentImpl implements WebLinkBuilder.Component {
    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider<WebLinkView> viewProvider;

    private Provider<WebViewFactory> webViewFactoryProvider;

    /**
     * Assigned a DoubleCheck wrapper in initialize, so every consumer within this component
     * receives the same presenter.
     */
    private Provider<WebLinkPresenter> webLinkPresenterProvider;

    private Provider<WebLink> webLinkParamsProvider;

    private Provider<WebLinkRibListener> webLinkRibListenerProvider;

    private Provider<Activity> activityProvider;

    private Provider<RxActivityEvents> rxActivityEventsProvider;

    private Provider<NativeCommunicatorDelegate> androidNativeCommunicatorDelegateProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<AnalyticsHandler> analyticsHandlerProvider;

    private Provider<ActivityResultCommunicator> androidActivityResultCommunicatorProvider;

    private Provider<RichMediaUpdatesDelegate> richMediaUpdatesDelegateProvider;

    private Provider<WebLinkRibInteractor> webLinkRibInteractorProvider;

    private Provider<WebLinkRouter> webLinkRouterProvider;

    private ActivityComponentImpl(WebLinkBuilder.ParentComponent component, WebLinkView viewParam,
        WebLink webLinkParam) {
      // All provider fields are wired here, once. No dependency is created until webLinkRouter()
      // asks for the router.
      initialize(component, viewParam, webLinkParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebLinkBuilder.ParentComponent component, final WebLinkView viewParam,
        final WebLink webLinkParam) {
      // InstanceFactory wraps the already-built view so it can go wherever a Provider is expected;
      // every get() returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.webViewFactoryProvider = new WebViewFactoryProvider(component);
      // DoubleCheck memoises the presenter: the first get() builds it from the view and web view
      // factory, and later calls return that instance.
      this.webLinkPresenterProvider =
          DoubleCheck.provider(WebLinkPresenterFactory.create(viewProvider, webViewFactoryProvider));
      this.webLinkParamsProvider = InstanceFactory.create(webLinkParam);
      this.webLinkRibListenerProvider = new WebLinkRibListenerProvider(component);
      this.activityProvider = new ActivityProvider(component);
      this.rxActivityEventsProvider = new RxActivityEventsProvider(component);
      // Not memoised, so each get() builds a new NativeCommunicatorDelegate from the current
      // activity and event stream.
      this.androidNativeCommunicatorDelegateProvider =
          NativeCommunicatorDelegateFactory.create(activityProvider, rxActivityEventsProvider);
      this.eventBusProvider = new EventBusProvider(component);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(component);
      this.coActivityEventsProvider = new CoActivityEventsProvider(component);
      // Also unmemoised. It combines the event bus, the tracker and both activity event sources,
      // and rxActivityEventsProvider is shared with the native communicator delegate above.
      this.analyticsHandlerProvider = AnalyticsHandlerFactory.create(eventBusProvider, analyticsTrackerProvider, coActivityEventsProvider, rxActivityEventsProvider);
      this.androidActivityResultCommunicatorProvider = new ActivityResultCommunicatorProvider(component);
      this.richMediaUpdatesDelegateProvider = new RichMediaUpdatesDelegateProvider(component);
      // Every provider passed here must already be assigned, because create() keeps the references
      // it receives; moving this line earlier would hand it nulls. The raw Provider cast is
      // covered by the unchecked suppression on initialize.
      this.webLinkRibInteractorProvider = WebLinkRibInteractorFactory.create((Provider) webLinkPresenterProvider, webLinkParamsProvider, webLinkRibListenerProvider, androidNativeCommunicatorDelegateProvider, analyticsHandlerProvider, androidActivityResultCommunicatorProvider, richMediaUpdatesDelegateProvider);
      // Memoising the router means the interactor and the presenter, delegates and handlers below
      // it are built only on the first webLinkRouter() call, once per component.
      this.webLinkRouterProvider = DoubleCheck.provider(WebLinkRouterFactory.create(viewProvider, webLinkRibInteractorProvider));
    }

    @Override
    public WebLinkRouter webLinkRouter() {
      // The first call builds the router and its whole dependency chain, and later calls return
      // the same router.
      return webLinkRouterProvider.get();
    }

    /**
     * Asks the parent component on each get() without caching. checkNotNullFromComponent throws if
     * the parent returns null, so a parent that supplies no web view factory is noticed at first
     * use.
     */
    private static final class WebViewFactoryProvider implements Provider<WebViewFactory> {
      private final WebLinkBuilder.ParentComponent component;

      WebViewFactoryProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public WebViewFactory get() {
        return Preconditions.checkNotNullFromComponent(component.webViewFactory());
      }
    }

    /**
     * Same pattern as the other nested providers: each get() returns whatever the parent supplies
     * at that moment and rejects null.
     */
    private static final class EventBusProvider implements Provider<EventBus> {
      private final WebLinkBuilder.ParentComponent component;

      EventBusProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public EventBus get() {
        return Preconditions.checkNotNullFromComponent(component.eventBus());
      }
    }

    private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
      private final WebLinkBuilder.ParentComponent component;

      RxActivityEventsProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public RxActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(component.rxActivityEvents());
      }
    }

    private static final class RichMediaUpdatesDelegateProvider implements Provider<RichMediaUpdatesDelegate> {
      private final WebLinkBuilder.ParentComponent component;

      RichMediaUpdatesDelegateProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public RichMediaUpdatesDelegate get() {
        return Preconditions.checkNotNullFromComponent(component.richMediaUpdatesDelegate());
      }
    }

    private static final class ActivityResultCommunicatorProvider implements Provider<ActivityResultCommunicator> {
      private final WebLinkBuilder.ParentComponent component;

      ActivityResultCommunicatorProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ActivityResultCommunicator get() {
        return Preconditions.checkNotNullFromComponent(component.activityResultCommunicator());
      }
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final WebLinkBuilder.ParentComponent component;

      CoActivityEventsProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(component.coActivityEvents());
      }
    }

    private static final class WebLinkRibListenerProvider implements Provider<WebLinkRibListener> {
      private final WebLinkBuilder.ParentComponent component;

      WebLinkRibListenerProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public WebLinkRibListener get() {
        return Preconditions.checkNotNullFromComponent(component.webLinkRibListener());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final WebLinkBuilder.ParentComponent component;

      AnalyticsTrackerProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsTracker());
      }
    }

    private static final class ActivityProvider implements Provider<Activity> {
      private final WebLinkBuilder.ParentComponent component;

      ActivityProvider(WebLinkBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(component.activity());
      }
    }
  }
}
