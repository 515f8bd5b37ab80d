/*
 * Creates UpdateAppRibInteractor from six providers: the presenter, update checker delegate,
 * listener, analytics manager, default ui model provider and args. The create method builds the
 * factory from providers, get resolves them and calls newInstance, and newInstance serves callers
 * that already hold the values. The factory has no caching of its own; in the component shown, it
 * is wrapped in DoubleCheck to keep a single interactor.
 */
package eu.mirivo.client.updateapp.rib;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.utils.InAppUpdateCheckerDelegate;
import eu.mirivo.client.updateapp.ui.DefaultUpdateAppUiModelProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAppRibInteractor_Factory implements Factory<UpdateAppRibInteractor> {
  // Typed to the presenter interface; the component passes a provider of UpdateAppRibPresenterImpl
  // here through a raw cast.
  private final Provider<UpdateAppRibPresenter> presenterProvider;

  private final Provider<InAppUpdateCheckerDelegate> updateCheckerDelegateProvider;

  private final Provider<UpdateAppRibListener> ribListenerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DefaultUpdateAppUiModelProvider> defaultModelProviderProvider;

  private final Provider<UpdateAppRibArgs> argsProvider;

  public UpdateAppRibInteractor_Factory(Provider<UpdateAppRibPresenter> presenterProvider,
      Provider<InAppUpdateCheckerDelegate> updateCheckerDelegateProvider,
      Provider<UpdateAppRibListener> ribListenerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DefaultUpdateAppUiModelProvider> defaultModelProviderProvider,
      Provider<UpdateAppRibArgs> argsProvider) {
    this.presenterProvider = presenterProvider;
    this.updateCheckerDelegateProvider = updateCheckerDelegateProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.defaultModelProviderProvider = defaultModelProviderProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public UpdateAppRibInteractor get() {
    // Each call resolves all six providers in constructor order and returns a new interactor, so
    // calling get twice on an unwrapped factory gives two distinct instances.
    return newInstance(presenterProvider.get(), updateCheckerDelegateProvider.get(), ribListenerProvider.get(), analyticsManagerProvider.get(), defaultModelProviderProvider.get(), argsProvider.get());
  }

  // Only stores the providers, so the providers can be wired before any of their values can be
  // produced.
  public static UpdateAppRibInteractor_Factory create(Provider<UpdateAppRibPresenter> presenterProvider,
      Provider<InAppUpdateCheckerDelegate> updateCheckerDelegateProvider,
      Provider<UpdateAppRibListener> ribListenerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DefaultUpdateAppUiModelProvider> defaultModelProviderProvider,
      Provider<UpdateAppRibArgs> argsProvider) {
    return new UpdateAppRibInteractor_Factory(presenterProvider, updateCheckerDelegateProvider, ribListenerProvider, analyticsManagerProvider, defaultModelProviderProvider, argsProvider);
  }

  // Skips the providers entirely and passes the given values straight to the constructor.
  public static UpdateAppRibInteractor newInstance(UpdateAppRibPresenter presenter,
      InAppUpdateCheckerDelegate updateCheckerDelegate, UpdateAppRibListener ribListener,
      AnalyticsManager analyticsManager,
      DefaultUpdateAppUiModelProvider defaultModelProvider, UpdateAppRibArgs args) {
    return new UpdateAppRibInteractor(presenter, updateCheckerDelegate, ribListener, analyticsManager, defaultModelProvider, args);
  }
}
