/*
 * Dagger factory for Listener that holds eight providers. On each get() it pulls one value from
 * every provider and passes them, in constructor order, to a new Listener. Nothing is cached here,
 * so each get() returns a separate Listener and calls every provider once. Whether two Listeners
 * share a collaborator depends only on how that provider is scoped.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class ListenerFactory implements Factory<Listener> {
  /**
   * The eight provider fields are set once in the constructor and never reassigned, so one factory
   * can serve any number of get() calls.
   */
  private final Provider<ListenerAnalytics> listenerAnalyticsProvider;

  private final Provider<ListenerRepository> listenerRepositoryProvider;

  private final Provider<RxActivityEvents> rxActivityEventsProvider;

  private final Provider<ListenerNavigator> listenerNavigatorProvider;

  private final Provider<NavigationDelegate> navigationDelegateProvider;

  private final Provider<ActivityEventsSource> activityEventsSourceProvider;

  private final Provider<ListenerStateStore> stateStoreProvider;

  private final Provider<Presenter> presenterProvider;

  public ListenerFactory(Provider<ListenerAnalytics> listenerAnalyticsProvider,
      Provider<ListenerRepository> listenerRepositoryProvider, Provider<RxActivityEvents> rxActivityEventsProvider,
      Provider<ListenerNavigator> listenerNavigatorProvider, Provider<NavigationDelegate> navigationDelegateProvider,
      Provider<ActivityEventsSource> activityEventsSourceProvider, Provider<ListenerStateStore> stateStoreProvider,
      Provider<Presenter> presenterProvider) {
    this.listenerAnalyticsProvider = listenerAnalyticsProvider;
    this.listenerRepositoryProvider = listenerRepositoryProvider;
    this.rxActivityEventsProvider = rxActivityEventsProvider;
    this.listenerNavigatorProvider = listenerNavigatorProvider;
    this.navigationDelegateProvider = navigationDelegateProvider;
    this.activityEventsSourceProvider = activityEventsSourceProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Listener get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order. A
    // scoped provider that creates its instance on first use does so before the providers after
    // it. The argument order must match the Listener constructor.
    return newInstance(listenerAnalyticsProvider.get(), listenerRepositoryProvider.get(), rxActivityEventsProvider.get(), listenerNavigatorProvider.get(), navigationDelegateProvider.get(), activityEventsSourceProvider.get(), stateStoreProvider.get(), presenterProvider.get());
  }

  public static ListenerFactory create(Provider<ListenerAnalytics> listenerAnalyticsProvider,
      Provider<ListenerRepository> listenerRepositoryProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider, Provider<ListenerNavigator> listenerNavigatorProvider,
      Provider<NavigationDelegate> navigationDelegateProvider, Provider<ActivityEventsSource> activityEventsSourceProvider,
      Provider<ListenerStateStore> stateStoreProvider, Provider<Presenter> presenterProvider) {
    return new ListenerFactory(listenerAnalyticsProvider, listenerRepositoryProvider, rxActivityEventsProvider, listenerNavigatorProvider, navigationDelegateProvider, activityEventsSourceProvider, stateStoreProvider, presenterProvider);
  }

  /**
   * Static route that skips the providers when all eight values are already resolved. It uses the
   * same parameter order as get() and the constructor. Every parameter type differs, so a
   * misordered call fails to compile rather than silently swapping collaborators.
   */
  public static Listener newInstance(ListenerAnalytics listenerAnalytics, ListenerRepository listenerRepository,
      RxActivityEvents rxActivityEvents, ListenerNavigator listenerNavigator, NavigationDelegate navigationDelegate,
      ActivityEventsSource activityEventsSource, ListenerStateStore stateStore, Presenter presenter) {
    return new Listener(listenerAnalytics, listenerRepository, rxActivityEvents, listenerNavigator, navigationDelegate, activityEventsSource, stateStore, presenter);
  }
}
