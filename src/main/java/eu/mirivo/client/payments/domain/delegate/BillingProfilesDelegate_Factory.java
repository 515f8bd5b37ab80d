/*
 * Assembles BillingProfilesDelegate from an ApiCreator and an RxSchedulers, each drawn from its
 * own provider when get() is called. The constructor and newInstance take the arguments in the
 * same order, ApiCreator first and then RxSchedulers, and get() must keep that order.
 */
package eu.mirivo.client.payments.domain.delegate;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class BillingProfilesDelegate_Factory implements Factory<BillingProfilesDelegate> {
  /**
   * Kept unresolved until get(), so building the factory does not require an ApiCreator to exist
   * yet.
   */
  private final Provider<ApiCreator> apiCreatorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public BillingProfilesDelegate_Factory(Provider<ApiCreator> apiCreatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BillingProfilesDelegate get() {
    // Both providers are read on every call, in argument order. Changing the parameter order of
    // BillingProfilesDelegate means reordering this call and newInstance together.
    return newInstance(apiCreatorProvider.get(), rxSchedulersProvider.get());
  }

  public static BillingProfilesDelegate_Factory create(Provider<ApiCreator> apiCreatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new BillingProfilesDelegate_Factory(apiCreatorProvider, rxSchedulersProvider);
  }

  public static BillingProfilesDelegate newInstance(ApiCreator apiCreator,
      RxSchedulers rxSchedulers) {
    return new BillingProfilesDelegate(apiCreator, rxSchedulers);
  }
}
