/*
 * Assembles CreateOrderUseCase from ten collaborators: the pre-order and order repositories,
 * scheduled-ride creation, a non-empty pickup observer, a geocoder, an error mapper, polling-state
 * storage, a log-report delegate, a targeting manager and a ride-info mapper. The constructor, or
 * create(), stores one provider per collaborator. get() resolves all ten in declaration order and
 * hands them to newInstance. newInstance is the only place the use case constructor is invoked,
 * and it can be called directly with concrete objects.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import ee.peldevel.client.core.mapper.CreationRideInfoMapper;
import ee.peldevel.client.core.mapper.error.CreateOrderErrorMapper;
import ee.peldevel.client.core.providers.order.OrderPollingStateRepository;
import ee.peldevel.client.core.report.SendLogsReportDelegate;
import ee.peldevel.client.core.services.location.search.BoltGeocoder;

import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.CreateScheduledRideUseCase;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase;

import javax.inject.Provider;

public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  /**
   * The field name speaks of a transaction repository, but its type is the plain
   * PreOrderRepository; the same name is carried through to the constructor parameter.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CreateScheduledRideUseCase> createScheduledRideUseCaseProvider;

  private final Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider;

  /**
   * Stored under the shorter name geocoderProvider, which is also the parameter name in create()
   * and in the constructor.
   */
  private final Provider<BoltGeocoder> geocoderProvider;

  private final Provider<CreateOrderErrorMapper> createOrderErrorMapperProvider;

  /**
   * OrderPollingStateRepository comes from the client core providers package, unlike the
   * ridehailing OrderRepository declared above it.
   */
  private final Provider<OrderPollingStateRepository> orderPollingStateRepositoryProvider;

  /**
   * In newInstance, this dependency's parameter is named report rather than
   * sendLogsReportDelegate.
   */
  private final Provider<SendLogsReportDelegate> sendLogsReportDelegateProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<CreationRideInfoMapper> creationRideInfoMapperProvider;

  /**
   * The parameter order here, in create() and in newInstance must stay the same, because get() and
   * create() forward arguments purely by position.
   */
  public CreateOrderUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CreateScheduledRideUseCase> createScheduledRideUseCaseProvider,
      Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider,
      Provider<BoltGeocoder> geocoderProvider,
      Provider<CreateOrderErrorMapper> createOrderErrorMapperProvider,
      Provider<OrderPollingStateRepository> orderPollingStateRepositoryProvider,
      Provider<SendLogsReportDelegate> sendLogsReportDelegateProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<CreationRideInfoMapper> creationRideInfoMapperProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.createScheduledRideUseCaseProvider = createScheduledRideUseCaseProvider;
    this.observeNonEmptyPickupUseCaseProvider = observeNonEmptyPickupUseCaseProvider;
    this.geocoderProvider = geocoderProvider;
    this.createOrderErrorMapperProvider = createOrderErrorMapperProvider;
    this.orderPollingStateRepositoryProvider = orderPollingStateRepositoryProvider;
    this.sendLogsReportDelegateProvider = sendLogsReportDelegateProvider;
    this.targetingManagerProvider = targetingManagerProvider;
    this.creationRideInfoMapperProvider = creationRideInfoMapperProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the later ones
    // from being asked, and no use case is built. Every successful call constructs a fresh
    // CreateOrderUseCase.
    return newInstance(preOrderTransactionRepositoryProvider.get(), orderRepositoryProvider.get(), createScheduledRideUseCaseProvider.get(), observeNonEmptyPickupUseCaseProvider.get(), geocoderProvider.get(), createOrderErrorMapperProvider.get(), orderPollingStateRepositoryProvider.get(), sendLogsReportDelegateProvider.get(), targetingManagerProvider.get(), creationRideInfoMapperProvider.get());
  }

  public static CreateOrderUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CreateScheduledRideUseCase> createScheduledRideUseCaseProvider,
      Provider<ObserveNonEmptyPickupUseCase> observeNonEmptyPickupUseCaseProvider,
      Provider<BoltGeocoder> geocoderProvider,
      Provider<CreateOrderErrorMapper> createOrderErrorMapperProvider,
      Provider<OrderPollingStateRepository> orderPollingStateRepositoryProvider,
      Provider<SendLogsReportDelegate> sendLogsReportDelegateProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<CreationRideInfoMapper> creationRideInfoMapperProvider) {
    // Each parameter type is distinct, so a misplaced argument here or in get() fails to compile
    // instead of wiring the wrong collaborator.
    return new CreateOrderUseCase_Factory(preOrderTransactionRepositoryProvider, orderRepositoryProvider, createScheduledRideUseCaseProvider, observeNonEmptyPickupUseCaseProvider, geocoderProvider, createOrderErrorMapperProvider, orderPollingStateRepositoryProvider, sendLogsReportDelegateProvider, targetingManagerProvider, creationRideInfoMapperProvider);
  }

  public static CreateOrderUseCase newInstance(PreOrderRepository preOrderTransactionRepository,
      OrderRepository orderRepository, CreateScheduledRideUseCase createScheduledRideUseCase,
      ObserveNonEmptyPickupUseCase observeNonEmptyPickupUseCase, BoltGeocoder geocoder,
      CreateOrderErrorMapper createOrderErrorMapper,
      OrderPollingStateRepository orderPollingStateRepository, SendLogsReportDelegate report,
      TargetingManager targetingManager, CreationRideInfoMapper creationRideInfoMapper) {
    // The ten arguments go to the constructor unchanged, in the same order they were received.
    return new CreateOrderUseCase(preOrderTransactionRepository, orderRepository, createScheduledRideUseCase, observeNonEmptyPickupUseCase, geocoder, createOrderErrorMapper, orderPollingStateRepository, report, targetingManager, creationRideInfoMapper);
  }
}
