/*
 * Produces HybridVerificationRepository objects from a BoltApiCreator and RxSchedulers, each
 * pulled from its provider only when a repository is asked for.
 */
package eu.mirivo.verification.core.network.repository;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class HybridVerificationRepository_Factory implements Factory<HybridVerificationRepository> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public HybridVerificationRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HybridVerificationRepository get() {
    // Arguments go in the repository constructor's order, api creator first and schedulers second;
    // no instance is kept, so each call yields a separate repository.
    return newInstance(apiCreatorProvider.get(), rxSchedulersProvider.get());
  }

  public static HybridVerificationRepository_Factory create(
      Provider<BoltApiCreator> apiCreatorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new HybridVerificationRepository_Factory(apiCreatorProvider, rxSchedulersProvider);
  }

  /**
   * Takes already resolved dependencies, letting callers build a repository without wrapping them
   * in providers.
   */
  public static HybridVerificationRepository newInstance(BoltApiCreator apiCreator,
      RxSchedulers rxSchedulers) {
    return new HybridVerificationRepository(apiCreator, rxSchedulers);
  }
}
