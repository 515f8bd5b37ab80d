/*
 * Builds OrderRepository objects for dependency injection by keeping one javax.inject Provider for
 * each of the repository's fifteen dependencies and resolving them only on demand. Control runs
 * from create or the constructor, which just store the providers, to get, which asks every
 * provider for a value and passes the results to newInstance, which calls the OrderRepository
 * constructor. The only state is the set of final provider fields, so one factory can be kept and
 * get called any number of times. Each call constructs a new OrderRepository; whether its
 * dependencies are new or shared is decided by the providers passed in.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import ee.peldevel.client.core.data.network.mappers.order.ChangeRouteResponseMapper;

import eu.mirivo.client.core.domain.mapper.PreAuthModelMapper;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.scheduledrides.core.data.network.mapper.CancelRideErrorMapper;
import eu.mirivo.ridehailing.core.data.delegate.CreateOrderDelegate;
import eu.mirivo.ridehailing.core.data.network.OrderApiProvider;
import eu.mirivo.ridehailing.core.data.network.mapper.CancelRideResponseMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.ChangeRouteMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.ConfirmFinishedRideMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.DestinationMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.CompleteFailedChallengeModelMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.FailedOrderMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.PaymentChallengeResultMapper;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.SetPreOrderTourIdUseCase;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can be passed anywhere a
 * Provider<OrderRepository> is expected, and that caller then gets a new repository on every get.
 */
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  /**
   * Providers are stored instead of resolved values so that no dependency is created when the
   * factory is built; nothing is read from these fields until get runs.
   */
  private final Provider<OrderApiProvider> orderApiProvider;

  private final Provider<CreateOrderDelegate> createOrderDelegateProvider;

  private final Provider<CancelRideErrorMapper> cancelRideErrorMapperProvider;

  private final Provider<CancelRideResponseMapper> cancelRideResponseMapperProvider;

  private final Provider<ConfirmFinishedRideMapper> confirmFinishedRideMapperProvider;

  private final Provider<FailedOrderMapper> failedOrderMapperProvider;

  private final Provider<DestinationMapper> destinationMapperProvider;

  private final Provider<ChangeRouteMapper> changeRouteMapperProvider;

  private final Provider<PreAuthModelMapper> preAuthModelMapperProvider;

  /**
   * This change-route mapper comes from a different package than ChangeRouteMapper; the two are
   * separate types and travel in separate slots all the way to the constructor.
   */
  private final Provider<ChangeRouteResponseMapper> changeRouteResponseMapperProvider;

  private final Provider<PaymentChallengeResultMapper> paymentChallengeResultMapperProvider;

  private final Provider<CompleteFailedChallengeModelMapper> completeFailedChallengeModelMapperProvider;

  /**
   * Another repository is a dependency here, resolved through its provider like the mappers, so
   * building an OrderRepository first builds or fetches an OrderForSomeoneElseRepository.
   */
  private final Provider<OrderForSomeoneElseRepository> orderForSomeoneElseRepositoryProvider;

  private final Provider<SetPreOrderTourIdUseCase> setPreOrderTourIdUseCaseProvider;

  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  /**
   * Only assigns fields, with no null checks, so a null provider goes unnoticed until get
   * dereferences it and throws a NullPointerException.
   */
  public OrderRepository_Factory(Provider<OrderApiProvider> orderApiProvider,
      Provider<CreateOrderDelegate> createOrderDelegateProvider,
      Provider<CancelRideErrorMapper> cancelRideErrorMapperProvider,
      Provider<CancelRideResponseMapper> cancelRideResponseMapperProvider,
      Provider<ConfirmFinishedRideMapper> confirmFinishedRideMapperProvider,
      Provider<FailedOrderMapper> failedOrderMapperProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<ChangeRouteMapper> changeRouteMapperProvider,
      Provider<PreAuthModelMapper> preAuthModelMapperProvider,
      Provider<ChangeRouteResponseMapper> changeRouteResponseMapperProvider,
      Provider<PaymentChallengeResultMapper> paymentChallengeResultMapperProvider,
      Provider<CompleteFailedChallengeModelMapper> completeFailedChallengeModelMapperProvider,
      Provider<OrderForSomeoneElseRepository> orderForSomeoneElseRepositoryProvider,
      Provider<SetPreOrderTourIdUseCase> setPreOrderTourIdUseCaseProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider) {
    this.orderApiProvider = orderApiProvider;
    this.createOrderDelegateProvider = createOrderDelegateProvider;
    this.cancelRideErrorMapperProvider = cancelRideErrorMapperProvider;
    this.cancelRideResponseMapperProvider = cancelRideResponseMapperProvider;
    this.confirmFinishedRideMapperProvider = confirmFinishedRideMapperProvider;
    this.failedOrderMapperProvider = failedOrderMapperProvider;
    this.destinationMapperProvider = destinationMapperProvider;
    this.changeRouteMapperProvider = changeRouteMapperProvider;
    this.preAuthModelMapperProvider = preAuthModelMapperProvider;
    this.changeRouteResponseMapperProvider = changeRouteResponseMapperProvider;
    this.paymentChallengeResultMapperProvider = paymentChallengeResultMapperProvider;
    this.completeFailedChallengeModelMapperProvider = completeFailedChallengeModelMapperProvider;
    this.orderForSomeoneElseRepositoryProvider = orderForSomeoneElseRepositoryProvider;
    this.setPreOrderTourIdUseCaseProvider = setPreOrderTourIdUseCaseProvider;
    this.boltApiCreatorProvider = boltApiCreatorProvider;
  }

  @Override
  public OrderRepository get() {
    // Java evaluates arguments left to right, so providers are asked in field order, from
    // orderApiProvider through boltApiCreatorProvider, before the constructor runs; if one throws,
    // the later ones are not asked and no repository is built. For example, two calls to get
    // return two distinct OrderRepository objects.
    return newInstance(orderApiProvider.get(), createOrderDelegateProvider.get(), cancelRideErrorMapperProvider.get(), cancelRideResponseMapperProvider.get(), confirmFinishedRideMapperProvider.get(), failedOrderMapperProvider.get(), destinationMapperProvider.get(), changeRouteMapperProvider.get(), preAuthModelMapperProvider.get(), changeRouteResponseMapperProvider.get(), paymentChallengeResultMapperProvider.get(), completeFailedChallengeModelMapperProvider.get(), orderForSomeoneElseRepositoryProvider.get(), setPreOrderTourIdUseCaseProvider.get(), boltApiCreatorProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order; it returns a new factory on
   * every call and caches nothing.
   */
  public static OrderRepository_Factory create(Provider<OrderApiProvider> orderApiProvider,
      Provider<CreateOrderDelegate> createOrderDelegateProvider,
      Provider<CancelRideErrorMapper> cancelRideErrorMapperProvider,
      Provider<CancelRideResponseMapper> cancelRideResponseMapperProvider,
      Provider<ConfirmFinishedRideMapper> confirmFinishedRideMapperProvider,
      Provider<FailedOrderMapper> failedOrderMapperProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<ChangeRouteMapper> changeRouteMapperProvider,
      Provider<PreAuthModelMapper> preAuthModelMapperProvider,
      Provider<ChangeRouteResponseMapper> changeRouteResponseMapperProvider,
      Provider<PaymentChallengeResultMapper> paymentChallengeResultMapperProvider,
      Provider<CompleteFailedChallengeModelMapper> completeFailedChallengeModelMapperProvider,
      Provider<OrderForSomeoneElseRepository> orderForSomeoneElseRepositoryProvider,
      Provider<SetPreOrderTourIdUseCase> setPreOrderTourIdUseCaseProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider) {
    return new OrderRepository_Factory(orderApiProvider, createOrderDelegateProvider, cancelRideErrorMapperProvider, cancelRideResponseMapperProvider, confirmFinishedRideMapperProvider, failedOrderMapperProvider, destinationMapperProvider, changeRouteMapperProvider, preAuthModelMapperProvider, changeRouteResponseMapperProvider, paymentChallengeResultMapperProvider, completeFailedChallengeModelMapperProvider, orderForSomeoneElseRepositoryProvider, setPreOrderTourIdUseCaseProvider, boltApiCreatorProvider);
  }

  /**
   * Lets tests or manual wiring build an OrderRepository from values already in hand, skipping the
   * providers. The parameter order is the order the OrderRepository constructor is called with,
   * and get depends on the same order.
   */
  public static OrderRepository newInstance(OrderApiProvider orderApiProvider,
      CreateOrderDelegate createOrderDelegate, CancelRideErrorMapper cancelRideErrorMapper,
      CancelRideResponseMapper cancelRideResponseMapper,
      ConfirmFinishedRideMapper confirmFinishedRideMapper, FailedOrderMapper failedOrderMapper,
      DestinationMapper destinationMapper, ChangeRouteMapper changeRouteMapper,
      PreAuthModelMapper preAuthModelMapper, ChangeRouteResponseMapper changeRouteResponseMapper,
      PaymentChallengeResultMapper paymentChallengeResultMapper,
      CompleteFailedChallengeModelMapper completeFailedChallengeModelMapper,
      OrderForSomeoneElseRepository orderForSomeoneElseRepository,
      SetPreOrderTourIdUseCase setPreOrderTourIdUseCase, BoltApiCreator boltApiCreator) {
    return new OrderRepository(orderApiProvider, createOrderDelegate, cancelRideErrorMapper, cancelRideResponseMapper, confirmFinishedRideMapper, failedOrderMapper, destinationMapper, changeRouteMapper, preAuthModelMapper, changeRouteResponseMapper, paymentChallengeResultMapper, completeFailedChallengeModelMapper, orderForSomeoneElseRepository, setPreOrderTourIdUseCase, boltApiCreator);
  }
}
