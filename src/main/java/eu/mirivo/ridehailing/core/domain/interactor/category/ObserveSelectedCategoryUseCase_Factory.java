/*
 * Supplies ObserveSelectedCategoryUseCase to Dagger from three dependencies: the order repository,
 * the pre-order repository and the check for pre-order or scheduled-ride mode. The three providers
 * are stored as given and only resolved inside get(), which then delegates to newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.category;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.order.IsInPreOrderOrScheduleRideUseCase;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObserveSelectedCategoryUseCase_Factory implements Factory<ObserveSelectedCategoryUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Typed as PreOrderRepository; it fills the second constructor slot of the use case.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  private final Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider;

  public ObserveSelectedCategoryUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
    this.isInPreOrderOrScheduleRideUseCaseProvider = isInPreOrderOrScheduleRideUseCaseProvider;
  }

  @Override
  public ObserveSelectedCategoryUseCase get() {
    // Arguments follow the constructor order. All three types differ, so a reordering mistake
    // fails at compile time rather than at runtime.
    return newInstance(orderRepositoryProvider.get(), preOrderTransactionRepositoryProvider.get(), isInPreOrderOrScheduleRideUseCaseProvider.get());
  }

  public static ObserveSelectedCategoryUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider) {
    // create forwards the providers without resolving them.
    return new ObserveSelectedCategoryUseCase_Factory(orderRepositoryProvider, preOrderTransactionRepositoryProvider, isInPreOrderOrScheduleRideUseCaseProvider);
  }

  public static ObserveSelectedCategoryUseCase newInstance(OrderRepository orderRepository,
      PreOrderRepository preOrderTransactionRepository,
      IsInPreOrderOrScheduleRideUseCase isInPreOrderOrScheduleRideUseCase) {
    // Use this when the caller already holds all three dependencies and no providers are involved.
    return new ObserveSelectedCategoryUseCase(orderRepository, preOrderTransactionRepository, isInPreOrderOrScheduleRideUseCase);
  }
}
