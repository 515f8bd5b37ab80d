/*
 * Builds ActivityFlowInteractor instances for Dagger from five providers. The constructor or
 * create stores the providers, get resolves each one and passes the values to newInstance, and
 * newInstance calls the interactor constructor directly. That lets callers that already hold the
 * values skip the providers. No interactor is cached here; each get call constructs a new one, and
 * whether the five dependencies are shared between interactors depends on what the providers
 * return.
 */
package eu.mirivo.verification.sdk.internal;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class ActivityFiveDependencyFactory implements Factory<ActivityFlowInteractor> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ActivityFlowPresenter> activityFlowPresenterProvider;

  private final Provider<ActivityFlowListener> activityFlowListenerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<RxActivityEvents> rxActivityEventsProvider;

  public ActivityFiveDependencyFactory(
      Provider<FragmentActivity> activityProvider,
      Provider<ActivityFlowPresenter> activityFlowPresenterProvider,
      Provider<ActivityFlowListener> activityFlowListenerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider) {
    this.activityProvider = activityProvider;
    this.activityFlowPresenterProvider = activityFlowPresenterProvider;
    this.activityFlowListenerProvider = activityFlowListenerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.rxActivityEventsProvider = rxActivityEventsProvider;
  }

  /**
   * Providers are resolved in argument order, one get each, so a provider that throws stops
   * construction before any later provider is asked.
   */
  @Override
  public ActivityFlowInteractor get() {
    return newInstance(
        activityProvider.get(),
        activityFlowPresenterProvider.get(),
        activityFlowListenerProvider.get(),
        activityNavigatorProvider.get(),
        rxActivityEventsProvider.get());
  }

  /**
   * Same as calling the constructor; each call returns a new factory holding the given providers,
   * and nothing is shared or cached.
   */
  public static ActivityFiveDependencyFactory create(
      Provider<FragmentActivity> activityProvider,
      Provider<ActivityFlowPresenter> activityFlowPresenterProvider,
      Provider<ActivityFlowListener> activityFlowListenerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider) {
    return new ActivityFiveDependencyFactory(
        activityProvider, activityFlowPresenterProvider, activityFlowListenerProvider, activityNavigatorProvider,
        rxActivityEventsProvider);
  }

  public static ActivityFlowInteractor newInstance(
      FragmentActivity activity,
      ActivityFlowPresenter activityFlowPresenter,
      ActivityFlowListener activityFlowListener,
      ActivityNavigator activityNavigator,
      RxActivityEvents rxActivityEvents) {
    return new ActivityFlowInteractor(activity, activityFlowPresenter, activityFlowListener, activityNavigator,
        rxActivityEvents);
  }
}
