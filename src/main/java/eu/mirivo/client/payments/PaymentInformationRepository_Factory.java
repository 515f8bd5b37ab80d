/*
 * Assembles PaymentInformationRepository for Dagger from thirteen collaborators: Rx schedulers, a
 * payments cache, billing-profile and payment-information delegates, three mappers, two API
 * creators, a coroutine dispatcher bundle, an error-analytics use case, a payment-flow context
 * repository and an external-payment-methods use case. The factory keeps one Provider per
 * collaborator and does no work until get. get resolves all thirteen in one fixed order and passes
 * them to newInstance, which forwards them unchanged to the constructor. Each get therefore
 * returns a new repository, while whether collaborators are shared depends on how each provider is
 * scoped.
 */
package eu.mirivo.client.payments;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository;
import eu.mirivo.client.payments.domain.delegate.BillingProfilesDelegate;
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate;
import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase;
import eu.mirivo.client.payments.mapper.BillingProfileTemplateMapper;
import eu.mirivo.client.payments.mapper.GetPaymentsDataResponseMapper;
import eu.mirivo.client.payments.mapper.PaymentMethodMapper;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class PaymentInformationRepository_Factory implements Factory<PaymentInformationRepository> {
  /**
   * Both RxSchedulers and, further down, a DispatchersBundle are injected, so the repository
   * receives an RxJava threading setup and a coroutine one.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * paymentsCacheProvider supplies a PaymentsCacheRepository, which becomes the second constructor
   * argument.
   */
  private final Provider<PaymentsCacheRepository> paymentsCacheProvider;

  private final Provider<BillingProfilesDelegate> billingProfilesDelegateProvider;

  /**
   * The field name says business profile, but the type is BillingProfileTemplateMapper. It is
   * wired as the fourth argument.
   */
  private final Provider<BillingProfileTemplateMapper> businessProfileTemplateMapperProvider;

  /**
   * GetPaymentsDataResponseMapper fills slot five, directly after the template mapper. Both are
   * mappers, so when reordering, check type names rather than roles.
   */
  private final Provider<GetPaymentsDataResponseMapper> getPaymentsDataResponseMapperProvider;

  private final Provider<PaymentInformationDelegate> paymentInformationDelegateProvider;

  private final Provider<PaymentMethodMapper> paymentMethodMapperProvider;

  /**
   * ApiCreator and BoltApiCreator come from separate providers and fill the eighth and ninth
   * constructor slots.
   */
  private final Provider<ApiCreator> apiCreatorProvider;

  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  /**
   * The coroutine dispatchers bundle sits tenth, right after the two API creators.
   */
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider;

  /**
   * PaymentFlowContextRepository arrives twelfth, between the analytics use case and the
   * external-payment-methods use case.
   */
  private final Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider;

  /**
   * This is the last provider in every list, so it is the last one resolved in get.
   */
  private final Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider;

  /**
   * The constructor only stores the thirteen providers. Since no provider is called here, building
   * the factory cannot trigger dependency creation or fail because of a dependency.
   */
  public PaymentInformationRepository_Factory(Provider<RxSchedulers> rxSchedulersProvider,
                                              Provider<PaymentsCacheRepository> paymentsCacheProvider,
                                              Provider<BillingProfilesDelegate> billingProfilesDelegateProvider,
                                              Provider<BillingProfileTemplateMapper> businessProfileTemplateMapperProvider,
                                              Provider<GetPaymentsDataResponseMapper> getPaymentsDataResponseMapperProvider,
                                              Provider<PaymentInformationDelegate> paymentInformationDelegateProvider,
                                              Provider<PaymentMethodMapper> paymentMethodMapperProvider,
                                              Provider<ApiCreator> apiCreatorProvider,
                                              Provider<BoltApiCreator> boltApiCreatorProvider,
                                              Provider<DispatchersBundle> dispatchersBundleProvider,
                                              Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider,
                                              Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider,
                                              Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.billingProfilesDelegateProvider = billingProfilesDelegateProvider;
    this.businessProfileTemplateMapperProvider = businessProfileTemplateMapperProvider;
    this.getPaymentsDataResponseMapperProvider = getPaymentsDataResponseMapperProvider;
    this.paymentInformationDelegateProvider = paymentInformationDelegateProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.apiCreatorProvider = apiCreatorProvider;
    this.boltApiCreatorProvider = boltApiCreatorProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.sendErrorAnalyticsUseCaseProvider = sendErrorAnalyticsUseCaseProvider;
    this.paymentFlowContextRepositoryProvider = paymentFlowContextRepositoryProvider;
    this.getExternalPaymentMethodsUseCaseProvider = getExternalPaymentMethodsUseCaseProvider;
  }

  @Override
  public PaymentInformationRepository get() {
    // Providers are resolved left to right in argument order, so one that throws stops the call
    // before later providers run and before the repository exists. Adding a dependency means
    // changing this call, create, the constructor and newInstance together, with positions kept
    // aligned.
    return newInstance(rxSchedulersProvider.get(), paymentsCacheProvider.get(), billingProfilesDelegateProvider.get(), businessProfileTemplateMapperProvider.get(), getPaymentsDataResponseMapperProvider.get(), paymentInformationDelegateProvider.get(), paymentMethodMapperProvider.get(), apiCreatorProvider.get(), boltApiCreatorProvider.get(), dispatchersBundleProvider.get(), sendErrorAnalyticsUseCaseProvider.get(), paymentFlowContextRepositoryProvider.get(), getExternalPaymentMethodsUseCaseProvider.get());
  }

  /**
   * create is a static alias for the constructor and takes the providers in the same thirteen-slot
   * order.
   */
  public static PaymentInformationRepository_Factory create(
          Provider<RxSchedulers> rxSchedulersProvider,
          Provider<PaymentsCacheRepository> paymentsCacheProvider,
          Provider<BillingProfilesDelegate> billingProfilesDelegateProvider,
          Provider<BillingProfileTemplateMapper> businessProfileTemplateMapperProvider,
          Provider<GetPaymentsDataResponseMapper> getPaymentsDataResponseMapperProvider,
          Provider<PaymentInformationDelegate> paymentInformationDelegateProvider,
          Provider<PaymentMethodMapper> paymentMethodMapperProvider,
          Provider<ApiCreator> apiCreatorProvider,
          Provider<BoltApiCreator> boltApiCreatorProvider,
          Provider<DispatchersBundle> dispatchersBundleProvider,
          Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider,
          Provider<PaymentFlowContextRepository> paymentFlowContextRepositoryProvider,
          Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider) {
    return new PaymentInformationRepository_Factory(rxSchedulersProvider, paymentsCacheProvider, billingProfilesDelegateProvider, businessProfileTemplateMapperProvider, getPaymentsDataResponseMapperProvider, paymentInformationDelegateProvider, paymentMethodMapperProvider, apiCreatorProvider, boltApiCreatorProvider, dispatchersBundleProvider, sendErrorAnalyticsUseCaseProvider, paymentFlowContextRepositoryProvider, getExternalPaymentMethodsUseCaseProvider);
  }

  /**
   * newInstance accepts resolved instances and forwards them by position to the constructor, so
   * its parameter order must stay identical to the order used in get.
   */
  public static PaymentInformationRepository newInstance(RxSchedulers rxSchedulers,
                                                         PaymentsCacheRepository paymentsCache,
                                                         BillingProfilesDelegate billingProfilesDelegate,
                                                         BillingProfileTemplateMapper businessProfileTemplateMapper,
                                                         GetPaymentsDataResponseMapper getPaymentsDataResponseMapper,
                                                         PaymentInformationDelegate paymentInformationDelegate,
                                                         PaymentMethodMapper paymentMethodMapper,
                                                         ApiCreator apiCreator,
                                                         BoltApiCreator boltApiCreator,
                                                         DispatchersBundle dispatchersBundle,
                                                         SendErrorAnalyticsUseCase sendErrorAnalyticsUseCase,
                                                         PaymentFlowContextRepository paymentFlowContextRepository,
                                                         GetExternalPaymentMethodsUseCase getExternalPaymentMethodsUseCase) {
    // The repository receives exactly these references. The factory keeps no copy of them and adds
    // no caching.
    return new PaymentInformationRepository(rxSchedulers, paymentsCache, billingProfilesDelegate, businessProfileTemplateMapper, getPaymentsDataResponseMapper, paymentInformationDelegate, paymentMethodMapper, apiCreator, boltApiCreator, dispatchersBundle, sendErrorAnalyticsUseCase, paymentFlowContextRepository, getExternalPaymentMethodsUseCase);
  }
}
