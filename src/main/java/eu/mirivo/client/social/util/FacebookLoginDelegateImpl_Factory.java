/*
 * Assembles FacebookLoginDelegateImpl from four dependencies: a foreground-activity source, the
 * profile-data use case, the scheduler set and the targeting manager. The constructor and create
 * store the providers untouched. get() resolves all four in one call and passes them to
 * newInstance, which always calls the delegate's constructor, so each get() returns a distinct
 * delegate.
 */
package eu.mirivo.client.social.util;

import dagger.internal.Factory;

import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider;
import eu.mirivo.client.social.domain.usecase.GetFacebookProfileDataUseCase;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class FacebookLoginDelegateImpl_Factory implements Factory<FacebookLoginDelegateImpl> {
  /**
   * Holds a Provider of the ForegroundActivityProvider itself, not of an activity; the delegate
   * receives that provider object and no activity is looked up here.
   */
  private final Provider<ForegroundActivityProvider> activityProvider;

  private final Provider<GetFacebookProfileDataUseCase> getFacebookProfileDataUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  public FacebookLoginDelegateImpl_Factory(Provider<ForegroundActivityProvider> activityProvider,
      Provider<GetFacebookProfileDataUseCase> getFacebookProfileDataUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    this.activityProvider = activityProvider;
    this.getFacebookProfileDataUseCaseProvider = getFacebookProfileDataUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.targetingManagerProvider = targetingManagerProvider;
  }

  @Override
  public FacebookLoginDelegateImpl get() {
    // The argument order is fixed by newInstance's parameter list: activity source, profile use
    // case, schedulers, targeting manager. All four types differ, so a misordered argument fails
    // at compile time rather than at runtime.
    return newInstance(activityProvider.get(), getFacebookProfileDataUseCaseProvider.get(), rxSchedulersProvider.get(), targetingManagerProvider.get());
  }

  public static FacebookLoginDelegateImpl_Factory create(
      Provider<ForegroundActivityProvider> activityProvider,
      Provider<GetFacebookProfileDataUseCase> getFacebookProfileDataUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<TargetingManager> targetingManagerProvider) {
    return new FacebookLoginDelegateImpl_Factory(activityProvider, getFacebookProfileDataUseCaseProvider, rxSchedulersProvider, targetingManagerProvider);
  }

  public static FacebookLoginDelegateImpl newInstance(ForegroundActivityProvider activityProvider,
      GetFacebookProfileDataUseCase getFacebookProfileDataUseCase, RxSchedulers rxSchedulers,
      TargetingManager targetingManager) {
    return new FacebookLoginDelegateImpl(activityProvider, getFacebookProfileDataUseCase, rxSchedulers, targetingManager);
  }
}
