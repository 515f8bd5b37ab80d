/*
 * Assembles GetFilteredPaymentInfoUseCase from two sources: a PaymentInformationRepository and a
 * PaymentFlowContextRepository, each resolved from its provider inside get(). This is the one use
 * case here that draws on both the payment-information data and the flow-context repository also
 * used by the automatic and current flow use cases. Both are passed to newInstance with the
 * information repository first.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import eu.mirivo.client.payments.PaymentInformationRepository;
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository;

import javax.inject.Provider;

public final class GetFilteredPaymentInfoUseCase_Factory implements Factory<GetFilteredPaymentInfoUseCase> {
  /**
   * First constructor argument. It is shared by type with the clean, delete, discard and
   * cached-info use cases.
   */
  private final Provider<PaymentInformationRepository> paymentInformationRepositoryProvider;

  /**
   * Flow-context source, the same type that backs the two flow-context use cases. It is passed
   * second.
   */
  private final Provider<PaymentFlowContextRepository> flowContextRepositoryProvider;

  public GetFilteredPaymentInfoUseCase_Factory(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<PaymentFlowContextRepository> flowContextRepositoryProvider) {
    this.paymentInformationRepositoryProvider = paymentInformationRepositoryProvider;
    this.flowContextRepositoryProvider = flowContextRepositoryProvider;
  }

  @Override
  public GetFilteredPaymentInfoUseCase get() {
    // Both providers are read on each call, information repository before flow-context repository,
    // matching the constructor's parameter order.
    return newInstance(paymentInformationRepositoryProvider.get(), flowContextRepositoryProvider.get());
  }

  public static GetFilteredPaymentInfoUseCase_Factory create(
      Provider<PaymentInformationRepository> paymentInformationRepositoryProvider,
      Provider<PaymentFlowContextRepository> flowContextRepositoryProvider) {
    // Captures the providers only; neither repository is created until get() runs.
    return new GetFilteredPaymentInfoUseCase_Factory(paymentInformationRepositoryProvider, flowContextRepositoryProvider);
  }

  /**
   * Parameter order mirrors the use case constructor. The two types differ, so a swap would not
   * compile.
   */
  public static GetFilteredPaymentInfoUseCase newInstance(
      PaymentInformationRepository paymentInformationRepository,
      PaymentFlowContextRepository flowContextRepository) {
    return new GetFilteredPaymentInfoUseCase(paymentInformationRepository, flowContextRepository);
  }
}
