/*
 * Builds HomeDataDelegate objects for Dagger's object graph from two repository providers. The
 * graph calls create once with the providers, then calls get each time it needs a delegate. get
 * resolves both providers at that moment and passes the results to newInstance. Callers that
 * already hold the repositories can call newInstance directly.
 */
package eu.mirivo.client.core.home.domain;

import dagger.internal.Factory;

import eu.mirivo.client.core.home.data.BannerReloadRequiredRepository;
import eu.mirivo.client.core.home.data.HomeDataRepository;

import javax.inject.Provider;

public final class HomeDataDelegate_Factory implements Factory<HomeDataDelegate> {
  private final Provider<HomeDataRepository> homeDataRepositoryProvider;

  private final Provider<BannerReloadRequiredRepository> bannerReloadRequiredRepositoryProvider;

  public HomeDataDelegate_Factory(Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<BannerReloadRequiredRepository> bannerReloadRequiredRepositoryProvider) {
    this.homeDataRepositoryProvider = homeDataRepositoryProvider;
    this.bannerReloadRequiredRepositoryProvider = bannerReloadRequiredRepositoryProvider;
  }

  @Override
  public HomeDataDelegate get() {
    // Both providers are queried on every call, so each get returns a new delegate. Whether
    // delegates share the same repositories depends on the bindings behind the providers, not on
    // this factory.
    return newInstance(homeDataRepositoryProvider.get(), bannerReloadRequiredRepositoryProvider.get());
  }

  public static HomeDataDelegate_Factory create(
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<BannerReloadRequiredRepository> bannerReloadRequiredRepositoryProvider) {
    return new HomeDataDelegate_Factory(homeDataRepositoryProvider, bannerReloadRequiredRepositoryProvider);
  }

  public static HomeDataDelegate newInstance(HomeDataRepository homeDataRepository,
      BannerReloadRequiredRepository bannerReloadRequiredRepository) {
    return new HomeDataDelegate(homeDataRepository, bannerReloadRequiredRepository);
  }
}
