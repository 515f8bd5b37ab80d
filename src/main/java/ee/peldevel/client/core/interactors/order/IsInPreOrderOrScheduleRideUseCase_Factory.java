/*
 * Provides IsInPreOrderOrScheduleRideUseCase, which depends on IsInPreOrderStateUseCase and a
 * PreOrderRepository. get resolves the state use case first, then the repository, and passes both
 * to newInstance.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class IsInPreOrderOrScheduleRideUseCase_Factory implements Factory<IsInPreOrderOrScheduleRideUseCase> {
  /**
   * IsInPreOrderStateUseCase_Factory in this package implements Factory of that type and so fits
   * this slot. If it is passed here, each get also builds a new IsInPreOrderStateUseCase from an
   * OrderRepository.
   */
  private final Provider<IsInPreOrderStateUseCase> isInPreOrderStateUseCaseProvider;

  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public IsInPreOrderOrScheduleRideUseCase_Factory(
      Provider<IsInPreOrderStateUseCase> isInPreOrderStateUseCaseProvider,
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.isInPreOrderStateUseCaseProvider = isInPreOrderStateUseCaseProvider;
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public IsInPreOrderOrScheduleRideUseCase get() {
    // Arguments resolve left to right, so the state use case is obtained before the repository.
    return newInstance(isInPreOrderStateUseCaseProvider.get(), preOrderTransactionRepositoryProvider.get());
  }

  public static IsInPreOrderOrScheduleRideUseCase_Factory create(
      Provider<IsInPreOrderStateUseCase> isInPreOrderStateUseCaseProvider,
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new IsInPreOrderOrScheduleRideUseCase_Factory(isInPreOrderStateUseCaseProvider, preOrderTransactionRepositoryProvider);
  }

  public static IsInPreOrderOrScheduleRideUseCase newInstance(
      IsInPreOrderStateUseCase isInPreOrderStateUseCase,
      PreOrderRepository preOrderTransactionRepository) {
    return new IsInPreOrderOrScheduleRideUseCase(isInPreOrderStateUseCase, preOrderTransactionRepository);
  }
}
