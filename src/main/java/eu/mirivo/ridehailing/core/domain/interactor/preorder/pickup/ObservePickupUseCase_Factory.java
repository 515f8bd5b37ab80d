/*
 * Builds ObservePickupUseCase, which ObserveNonEmptyPickupUseCase_Factory and
 * ObservePickupLocationModelUseCase_Factory feed into their own use cases. It combines a
 * PreOrderRepository, an OrderRepository and an IsInPreOrderOrScheduleRideUseCase, each from its
 * own provider. The providers are captured at construction and resolved together inside get(),
 * which hands them in that order to newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.order.IsInPreOrderOrScheduleRideUseCase;

import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObservePickupUseCase_Factory implements Factory<ObservePickupUseCase> {
  /**
   * Typed as a PreOrderRepository provider despite the field name; its value becomes the first
   * constructor argument.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider;

  public ObservePickupUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.isInPreOrderOrScheduleRideUseCaseProvider = isInPreOrderOrScheduleRideUseCaseProvider;
  }

  /**
   * Resolves all three providers on each call; there is no caching, so repeated calls return
   * distinct use case objects.
   */
  @Override
  public ObservePickupUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get(), orderRepositoryProvider.get(), isInPreOrderOrScheduleRideUseCaseProvider.get());
  }

  public static ObservePickupUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider) {
    return new ObservePickupUseCase_Factory(preOrderTransactionRepositoryProvider, orderRepositoryProvider, isInPreOrderOrScheduleRideUseCaseProvider);
  }

  /**
   * Positional contract: the pre-order repository, then the order repository, then the
   * pre-order-or-scheduled-ride check.
   */
  public static ObservePickupUseCase newInstance(PreOrderRepository preOrderRepository,
      OrderRepository orderRepository,
      IsInPreOrderOrScheduleRideUseCase isInPreOrderOrScheduleRideUseCase) {
    return new ObservePickupUseCase(preOrderRepository, orderRepository, isInPreOrderOrScheduleRideUseCase);
  }
}
