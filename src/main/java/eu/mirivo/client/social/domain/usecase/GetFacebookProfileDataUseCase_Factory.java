/*
 * Supplies GetFacebookProfileDataUseCase instances whose only dependency is the scheduler set;
 * get() resolves the stored provider on each call and passes the result to newInstance.
 */
package eu.mirivo.client.social.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class GetFacebookProfileDataUseCase_Factory implements Factory<GetFacebookProfileDataUseCase> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GetFacebookProfileDataUseCase_Factory(Provider<RxSchedulers> rxSchedulersProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetFacebookProfileDataUseCase get() {
    return newInstance(rxSchedulersProvider.get());
  }

  public static GetFacebookProfileDataUseCase_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetFacebookProfileDataUseCase_Factory(rxSchedulersProvider);
  }

  /**
   * Usable without a Provider when an RxSchedulers object is already at hand; it always builds a
   * new use case.
   */
  public static GetFacebookProfileDataUseCase newInstance(RxSchedulers rxSchedulers) {
    return new GetFacebookProfileDataUseCase(rxSchedulers);
  }
}
