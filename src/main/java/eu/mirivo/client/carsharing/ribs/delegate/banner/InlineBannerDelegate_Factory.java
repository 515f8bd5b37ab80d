/*
 * Builds InlineBannerDelegate instances for Dagger from a CarsharingDismissedBannerRepository and
 * a CarsharingInlineBannerUiMapper. Both arrive as providers, are stored at construction, and are
 * resolved only when get() runs.
 */
package eu.mirivo.client.carsharing.ribs.delegate.banner;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.domain.repository.CarsharingDismissedBannerRepository;
import eu.mirivo.client.carsharing.ui.mapper.banner.CarsharingInlineBannerUiMapper;

import javax.inject.Provider;

public final class InlineBannerDelegate_Factory implements Factory<InlineBannerDelegate> {
  /**
   * Source of the dismissed-banner repository handed to each delegate; the delegate receives
   * whatever instance this provider returns.
   */
  private final Provider<CarsharingDismissedBannerRepository> dismissedBannerRepositoryProvider;

  private final Provider<CarsharingInlineBannerUiMapper> inlineBannerUiMapperProvider;

  public InlineBannerDelegate_Factory(
      Provider<CarsharingDismissedBannerRepository> dismissedBannerRepositoryProvider,
      Provider<CarsharingInlineBannerUiMapper> inlineBannerUiMapperProvider) {
    this.dismissedBannerRepositoryProvider = dismissedBannerRepositoryProvider;
    this.inlineBannerUiMapperProvider = inlineBannerUiMapperProvider;
  }

  @Override
  public InlineBannerDelegate get() {
    // Resolves the repository before the UI mapper and builds a new delegate on every call, so the
    // factory keeps no delegate between calls.
    return newInstance(dismissedBannerRepositoryProvider.get(), inlineBannerUiMapperProvider.get());
  }

  public static InlineBannerDelegate_Factory create(
      Provider<CarsharingDismissedBannerRepository> dismissedBannerRepositoryProvider,
      Provider<CarsharingInlineBannerUiMapper> inlineBannerUiMapperProvider) {
    return new InlineBannerDelegate_Factory(dismissedBannerRepositoryProvider, inlineBannerUiMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a delegate without any providers.
   */
  public static InlineBannerDelegate newInstance(
      CarsharingDismissedBannerRepository dismissedBannerRepository,
      CarsharingInlineBannerUiMapper inlineBannerUiMapper) {
    return new InlineBannerDelegate(dismissedBannerRepository, inlineBannerUiMapper);
  }
}
