/*
 * Builds CreateScheduledRideUseCase instances under Dagger's Factory contract from two providers:
 * one for the scheduled-rides repository and one for the external-payment-methods use case. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() then pulls one value from each provider and hands both to newInstance(), the only place
 * that calls the use case constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase;
import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository;

import javax.inject.Provider;

public final class CreateScheduledRideUseCase_Factory implements Factory<CreateScheduledRideUseCase> {
  private final Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider;

  private final Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider;

  public CreateScheduledRideUseCase_Factory(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider) {
    this.scheduledRidesRepositoryProvider = scheduledRidesRepositoryProvider;
    this.getExternalPaymentMethodsUseCaseProvider = getExternalPaymentMethodsUseCaseProvider;
  }

  /**
   * Resolves both providers again on every call. Whether two calls share dependencies therefore
   * depends on how those providers are scoped.
   */
  @Override
  public CreateScheduledRideUseCase get() {
    return newInstance(scheduledRidesRepositoryProvider.get(), getExternalPaymentMethodsUseCaseProvider.get());
  }

  public static CreateScheduledRideUseCase_Factory create(
      Provider<ScheduledRidesRepository> scheduledRidesRepositoryProvider,
      Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider) {
    return new CreateScheduledRideUseCase_Factory(scheduledRidesRepositoryProvider, getExternalPaymentMethodsUseCaseProvider);
  }

  public static CreateScheduledRideUseCase newInstance(
      ScheduledRidesRepository scheduledRidesRepository,
      GetExternalPaymentMethodsUseCase getExternalPaymentMethodsUseCase) {
    return new CreateScheduledRideUseCase(scheduledRidesRepository, getExternalPaymentMethodsUseCase);
  }
}
