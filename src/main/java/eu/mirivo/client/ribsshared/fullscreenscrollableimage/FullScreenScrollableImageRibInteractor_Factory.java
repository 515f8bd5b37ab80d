/*
 * Builds FullScreenScrollableImageRibInteractor from six inputs: the screen args, a listener, the
 * presenter, a window controller, a RibAnalyticsManager and an Android Context. Dagger keeps one
 * instance of this factory and calls get(), which reads every provider at that moment and passes
 * the values to the constructor in a fixed order. newInstance lets callers that already hold the
 * values skip the providers.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;

import javax.inject.Provider;

public final class FullScreenScrollableImageRibInteractor_Factory implements Factory<FullScreenScrollableImageRibInteractor> {
  /**
   * The providers are stored unread, so building this factory never creates the presenter or
   * touches the parent component; that happens only inside get().
   */
  private final Provider<FullScreenScrollableImageRibArgs> argsProvider;

  private final Provider<FullScreenScrollableImageRibListener> ribListenerProvider;

  private final Provider<FullScreenScrollableImageRibPresenter> presenterProvider;

  private final Provider<RibWindowController> ribWindowControllerProvider;

  private final Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

  private final Provider<Context> contextProvider;

  public FullScreenScrollableImageRibInteractor_Factory(
      Provider<FullScreenScrollableImageRibArgs> argsProvider,
      Provider<FullScreenScrollableImageRibListener> ribListenerProvider,
      Provider<FullScreenScrollableImageRibPresenter> presenterProvider,
      Provider<RibWindowController> ribWindowControllerProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider, Provider<Context> contextProvider) {
    this.argsProvider = argsProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.presenterProvider = presenterProvider;
    this.ribWindowControllerProvider = ribWindowControllerProvider;
    this.ribAnalyticsManagerProvider = ribAnalyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FullScreenScrollableImageRibInteractor get() {
    // Six provider reads happen on each call, with no caching. Calling get() twice yields two
    // interactors and, unless the presenter provider is scoped, two presenters. The component
    // avoids this by wrapping this factory in DoubleCheck.
    return newInstance(argsProvider.get(), ribListenerProvider.get(), presenterProvider.get(), ribWindowControllerProvider.get(), ribAnalyticsManagerProvider.get(), contextProvider.get());
  }

  public static FullScreenScrollableImageRibInteractor_Factory create(
      Provider<FullScreenScrollableImageRibArgs> argsProvider,
      Provider<FullScreenScrollableImageRibListener> ribListenerProvider,
      Provider<FullScreenScrollableImageRibPresenter> presenterProvider,
      Provider<RibWindowController> ribWindowControllerProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider, Provider<Context> contextProvider) {
    return new FullScreenScrollableImageRibInteractor_Factory(argsProvider, ribListenerProvider, presenterProvider, ribWindowControllerProvider, ribAnalyticsManagerProvider, contextProvider);
  }

  public static FullScreenScrollableImageRibInteractor newInstance(
      FullScreenScrollableImageRibArgs args, FullScreenScrollableImageRibListener ribListener,
      FullScreenScrollableImageRibPresenter presenter, RibWindowController ribWindowController,
      RibAnalyticsManager ribAnalyticsManager, Context context) {
    // The argument order must match the constructor. All six parameter types differ, so swapping
    // two arguments fails to compile instead of silently miswiring them.
    return new FullScreenScrollableImageRibInteractor(args, ribListener, presenter, ribWindowController, ribAnalyticsManager, context);
  }
}
