/*
 * Builds GetScheduledRideReviewDataUseCase from three collaborators: a
 * ReviewScheduledRideRepository, a PreOrderRepository and a ReviewScheduledRideMapper. The
 * constructor or create() captures the three providers. get() resolves them in a fixed order and
 * passes the results by position to newInstance(). Because the three parameter types all differ,
 * the compiler rejects any mix-up in argument position.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.data.repo.ReviewScheduledRideRepository;
import eu.mirivo.ridehailing.core.domain.mapper.ReviewScheduledRideMapper;

import javax.inject.Provider;

public final class GetScheduledRideReviewDataUseCase_Factory implements Factory<GetScheduledRideReviewDataUseCase> {
  /**
   * Provider fields are final and set once, and the factory holds no other state, so one factory
   * can serve any number of get() calls.
   */
  private final Provider<ReviewScheduledRideRepository> reviewScheduledRideRepositoryProvider;

  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<ReviewScheduledRideMapper> reviewScheduledRideMapperProvider;

  public GetScheduledRideReviewDataUseCase_Factory(
      Provider<ReviewScheduledRideRepository> reviewScheduledRideRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<ReviewScheduledRideMapper> reviewScheduledRideMapperProvider) {
    this.reviewScheduledRideRepositoryProvider = reviewScheduledRideRepositoryProvider;
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.reviewScheduledRideMapperProvider = reviewScheduledRideMapperProvider;
  }

  /**
   * Resolution order is the review repository, then the pre-order repository, then the mapper; any
   * provider with side effects on get() sees them in that order.
   */
  @Override
  public GetScheduledRideReviewDataUseCase get() {
    return newInstance(reviewScheduledRideRepositoryProvider.get(), preOrderRepositoryProvider.get(), reviewScheduledRideMapperProvider.get());
  }

  public static GetScheduledRideReviewDataUseCase_Factory create(
      Provider<ReviewScheduledRideRepository> reviewScheduledRideRepositoryProvider,
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<ReviewScheduledRideMapper> reviewScheduledRideMapperProvider) {
    return new GetScheduledRideReviewDataUseCase_Factory(reviewScheduledRideRepositoryProvider, preOrderRepositoryProvider, reviewScheduledRideMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all three instances.
   */
  public static GetScheduledRideReviewDataUseCase newInstance(
      ReviewScheduledRideRepository reviewScheduledRideRepository,
      PreOrderRepository preOrderRepository, ReviewScheduledRideMapper reviewScheduledRideMapper) {
    return new GetScheduledRideReviewDataUseCase(reviewScheduledRideRepository, preOrderRepository, reviewScheduledRideMapper);
  }
}
