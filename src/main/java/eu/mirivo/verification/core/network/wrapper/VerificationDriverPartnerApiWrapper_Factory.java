/*
 * Creates VerificationDriverPartnerApiWrapper instances, each built from the BoltApiCreator the
 * provider yields when get runs. Every call produces a new wrapper; reuse only comes from
 * memoizing callers such as a Lazy handle wrapping this factory.
 */
package eu.mirivo.verification.core.network.wrapper;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class VerificationDriverPartnerApiWrapper_Factory implements Factory<VerificationDriverPartnerApiWrapper> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  public VerificationDriverPartnerApiWrapper_Factory(Provider<BoltApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public VerificationDriverPartnerApiWrapper get() {
    return newInstance(apiCreatorProvider.get());
  }

  public static VerificationDriverPartnerApiWrapper_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider) {
    return new VerificationDriverPartnerApiWrapper_Factory(apiCreatorProvider);
  }

  /**
   * Same constructor path as get, taking the BoltApiCreator directly instead of through a
   * provider.
   */
  public static VerificationDriverPartnerApiWrapper newInstance(BoltApiCreator apiCreator) {
    return new VerificationDriverPartnerApiWrapper(apiCreator);
  }
}
