/*
 * Creates FeatureLoadingBottomSheetRibInteractor from five dependencies: the bottom-sheet
 * presenter, the hosting Activity, the loading arguments, the interaction listener and a
 * DynamicFeatureDelegateProvider. The factory keeps only providers and resolves them when get()
 * runs, so a new interactor is built each time with whatever the providers hand back then.
 * newInstance takes the same five values directly for code that already has them.
 */
package eu.mirivo.client.dynamic.rib.bottomsheet;

import android.app.Activity;

import dagger.internal.Factory;

import eu.mirivo.client.dynamic.DynamicFeatureDelegateProvider;
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingInteractionListener;
import eu.mirivo.client.dynamic.rib.shared.FeatureLoadingRibArgs;

import javax.inject.Provider;

public final class FeatureLoadingBottomSheetRibInteractor_Factory implements Factory<FeatureLoadingBottomSheetRibInteractor> {
  /**
   * The presenter is injected through its FeatureLoadingBottomSheetPresenter interface rather than
   * the Impl type, so any binding of that interface is accepted.
   */
  private final Provider<FeatureLoadingBottomSheetPresenter> presenterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<FeatureLoadingRibArgs> ribArgsProvider;

  private final Provider<FeatureLoadingInteractionListener> listenerProvider;

  private final Provider<DynamicFeatureDelegateProvider> delegateProvider;

  public FeatureLoadingBottomSheetRibInteractor_Factory(
      Provider<FeatureLoadingBottomSheetPresenter> presenterProvider,
      Provider<Activity> activityProvider, Provider<FeatureLoadingRibArgs> ribArgsProvider,
      Provider<FeatureLoadingInteractionListener> listenerProvider,
      Provider<DynamicFeatureDelegateProvider> delegateProvider) {
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.ribArgsProvider = ribArgsProvider;
    this.listenerProvider = listenerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public FeatureLoadingBottomSheetRibInteractor get() {
    // Providers are resolved in constructor-argument order. If any provider throws, no interactor
    // is built and the exception reaches the caller.
    return newInstance(presenterProvider.get(), activityProvider.get(), ribArgsProvider.get(), listenerProvider.get(), delegateProvider.get());
  }

  public static FeatureLoadingBottomSheetRibInteractor_Factory create(
      Provider<FeatureLoadingBottomSheetPresenter> presenterProvider,
      Provider<Activity> activityProvider, Provider<FeatureLoadingRibArgs> ribArgsProvider,
      Provider<FeatureLoadingInteractionListener> listenerProvider,
      Provider<DynamicFeatureDelegateProvider> delegateProvider) {
    return new FeatureLoadingBottomSheetRibInteractor_Factory(presenterProvider, activityProvider, ribArgsProvider, listenerProvider, delegateProvider);
  }

  public static FeatureLoadingBottomSheetRibInteractor newInstance(
      FeatureLoadingBottomSheetPresenter presenter, Activity activity,
      FeatureLoadingRibArgs ribArgs, FeatureLoadingInteractionListener listener,
      DynamicFeatureDelegateProvider delegateProvider) {
    // The arguments are passed straight through with no null checks, so any null a provider yields
    // arrives in the interactor constructor.
    return new FeatureLoadingBottomSheetRibInteractor(presenter, activity, ribArgs, listener, delegateProvider);
  }
}
