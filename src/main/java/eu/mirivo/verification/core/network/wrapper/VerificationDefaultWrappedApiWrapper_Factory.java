/*
 * Creates VerificationDefaultWrappedApiWrapper instances, each built from the BoltApiCreator the
 * provider returns at the moment get is called. No instance is kept, so repeated calls give
 * separate wrappers unless a Lazy handle in front memoizes the first one.
 */
package eu.mirivo.verification.core.network.wrapper;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class VerificationDefaultWrappedApiWrapper_Factory implements Factory<VerificationDefaultWrappedApiWrapper> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  public VerificationDefaultWrappedApiWrapper_Factory(Provider<BoltApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public VerificationDefaultWrappedApiWrapper get() {
    return newInstance(apiCreatorProvider.get());
  }

  public static VerificationDefaultWrappedApiWrapper_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider) {
    return new VerificationDefaultWrappedApiWrapper_Factory(apiCreatorProvider);
  }

  /**
   * Direct path for an already resolved BoltApiCreator; get ends up here too.
   */
  public static VerificationDefaultWrappedApiWrapper newInstance(BoltApiCreator apiCreator) {
    return new VerificationDefaultWrappedApiWrapper(apiCreator);
  }
}
