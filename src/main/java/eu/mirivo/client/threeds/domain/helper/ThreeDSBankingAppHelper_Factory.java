/*
 * Creates ThreeDSBankingAppHelper instances for Dagger around an OpenAppMarketDelegate obtained at
 * get() time. Every get() builds a new helper and, with an unscoped provider like the one in
 * DaggerThreeDSComponent, a new delegate too; the component's DoubleCheck wrapper is what limits
 * this to one per component.
 */
package eu.mirivo.client.threeds.domain.helper;

import dagger.internal.Factory;

import eu.mirivo.client.core.market.domain.OpenAppMarketDelegate;

import javax.inject.Provider;

public final class ThreeDSBankingAppHelper_Factory implements Factory<ThreeDSBankingAppHelper> {
  private final Provider<OpenAppMarketDelegate> openAppMarketDelegateProvider;

  public ThreeDSBankingAppHelper_Factory(
      Provider<OpenAppMarketDelegate> openAppMarketDelegateProvider) {
    this.openAppMarketDelegateProvider = openAppMarketDelegateProvider;
  }

  @Override
  public ThreeDSBankingAppHelper get() {
    return newInstance(openAppMarketDelegateProvider.get());
  }

  public static ThreeDSBankingAppHelper_Factory create(
      Provider<OpenAppMarketDelegate> openAppMarketDelegateProvider) {
    return new ThreeDSBankingAppHelper_Factory(openAppMarketDelegateProvider);
  }

  public static ThreeDSBankingAppHelper newInstance(
      OpenAppMarketDelegate openAppMarketDelegate) {
    return new ThreeDSBankingAppHelper(openAppMarketDelegate);
  }
}
