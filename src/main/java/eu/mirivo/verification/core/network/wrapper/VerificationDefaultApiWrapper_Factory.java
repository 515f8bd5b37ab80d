/*
 * Creates VerificationDefaultApiWrapper instances from a BoltApiCreator that is read from the
 * stored provider each time get runs, so nothing is cached here. Reached through a Lazy handle,
 * get runs at most once per handle, on first use.
 */
package eu.mirivo.verification.core.network.wrapper;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class VerificationDefaultApiWrapper_Factory implements Factory<VerificationDefaultApiWrapper> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  public VerificationDefaultApiWrapper_Factory(Provider<BoltApiCreator> apiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public VerificationDefaultApiWrapper get() {
    return newInstance(apiCreatorProvider.get());
  }

  public static VerificationDefaultApiWrapper_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider) {
    return new VerificationDefaultApiWrapper_Factory(apiCreatorProvider);
  }

  /**
   * Runs the same constructor call as get, for callers already holding a BoltApiCreator.
   */
  public static VerificationDefaultApiWrapper newInstance(BoltApiCreator apiCreator) {
    return new VerificationDefaultApiWrapper(apiCreator);
  }
}
