/*
 * Creates UserConsentRepository objects from providers for ConsentApi and RxSchedulers. Both are
 * held unresolved until get, which resolves the API first, then the schedulers, and hands them to
 * the repository constructor through newInstance.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.api.ConsentApi;

import javax.inject.Provider;

public final class UserConsentRepository_Factory implements Factory<UserConsentRepository> {
  private final Provider<ConsentApi> consentApiProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public UserConsentRepository_Factory(Provider<ConsentApi> consentApiProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.consentApiProvider = consentApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UserConsentRepository get() {
    // Each call yields a new repository. A provider that throws prevents construction, and nothing
    // is retained from a failed call.
    return newInstance(consentApiProvider.get(), rxSchedulersProvider.get());
  }

  public static UserConsentRepository_Factory create(Provider<ConsentApi> consentApiProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UserConsentRepository_Factory(consentApiProvider, rxSchedulersProvider);
  }

  /**
   * Constructs the repository directly from ready values in constructor order, skipping the
   * providers.
   */
  public static UserConsentRepository newInstance(ConsentApi consentApi,
      RxSchedulers rxSchedulers) {
    return new UserConsentRepository(consentApi, rxSchedulers);
  }
}
