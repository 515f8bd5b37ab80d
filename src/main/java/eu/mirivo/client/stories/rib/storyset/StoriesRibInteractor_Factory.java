/*
 * Constructs a StoriesRibInteractor from six dependencies: the screen arguments, the presenter,
 * activity events, a window controller, a stories listener and an analytics helper. Each is held
 * as a provider and resolved only when get() runs, so building this factory does not create any of
 * them.
 */
package eu.mirivo.client.stories.rib.storyset;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.stories.rib.storyset.listener.StoriesRibListener;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesRibInteractor_Factory implements Factory<StoriesRibInteractor> {
  // Providers are stored as given; callers must pass non-null ones, since get() dereferences each.
  private final Provider<StoriesRibArgs> argsProvider;

  private final Provider<StoriesPresenter> presenterProvider;

  private final Provider<CoActivityEvents> coActivityEventsProvider;

  private final Provider<RibWindowController> ribWindowControllerProvider;

  private final Provider<StoriesRibListener> listenerProvider;

  private final Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

  public StoriesRibInteractor_Factory(Provider<StoriesRibArgs> argsProvider,
      Provider<StoriesPresenter> presenterProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<RibWindowController> ribWindowControllerProvider,
      Provider<StoriesRibListener> listenerProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider) {
    this.argsProvider = argsProvider;
    this.presenterProvider = presenterProvider;
    this.coActivityEventsProvider = coActivityEventsProvider;
    this.ribWindowControllerProvider = ribWindowControllerProvider;
    this.listenerProvider = listenerProvider;
    this.ribAnalyticsManagerProvider = ribAnalyticsManagerProvider;
  }

  @Override
  public StoriesRibInteractor get() {
    // Resolves dependencies in argument order on every call and yields a new interactor each time;
    // in the component this means the parent is asked again for activity events, window controller
    // and listener and a new analytics helper is built, while the memoized presenter is reused.
    return newInstance(argsProvider.get(), presenterProvider.get(), coActivityEventsProvider.get(), ribWindowControllerProvider.get(), listenerProvider.get(), ribAnalyticsManagerProvider.get());
  }

  // Same as calling the constructor.
  public static StoriesRibInteractor_Factory create(Provider<StoriesRibArgs> argsProvider,
      Provider<StoriesPresenter> presenterProvider,
      Provider<CoActivityEvents> coActivityEventsProvider,
      Provider<RibWindowController> ribWindowControllerProvider,
      Provider<StoriesRibListener> listenerProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider) {
    return new StoriesRibInteractor_Factory(argsProvider, presenterProvider, coActivityEventsProvider, ribWindowControllerProvider, listenerProvider, ribAnalyticsManagerProvider);
  }

  // Builds the interactor directly from already resolved values, bypassing providers.
  public static StoriesRibInteractor newInstance(StoriesRibArgs args, StoriesPresenter presenter,
      CoActivityEvents coActivityEvents, RibWindowController ribWindowController,
      StoriesRibListener listener, RibAnalyticsManager ribAnalyticsManager) {
    return new StoriesRibInteractor(args, presenter, coActivityEvents, ribWindowController, listener, ribAnalyticsManager);
  }
}
