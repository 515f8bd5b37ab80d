/*
 * Supplies CreateOrderDelegate instances to Dagger from two providers, one for a BoltApiCreator
 * and one for a GetExternalPaymentMethodsUseCase. The factory keeps only the providers, not their
 * values, so nothing is resolved until get() runs. create() and the constructor are
 * interchangeable ways to make the factory, and newInstance() is the only place that calls the
 * delegate's constructor.
 */
package eu.mirivo.ridehailing.core.data.delegate;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase;

import javax.inject.Provider;

public final class CreateOrderDelegate_Factory implements Factory<CreateOrderDelegate> {
  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  private final Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider;

  public CreateOrderDelegate_Factory(Provider<BoltApiCreator> boltApiCreatorProvider,
      Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider) {
    this.boltApiCreatorProvider = boltApiCreatorProvider;
    this.getExternalPaymentMethodsUseCaseProvider = getExternalPaymentMethodsUseCaseProvider;
  }

  @Override
  public CreateOrderDelegate get() {
    // Java evaluates arguments left to right, so the BoltApiCreator provider is queried before the
    // payment-methods one; a null provider stored at construction fails here with
    // NullPointerException, not earlier.
    return newInstance(boltApiCreatorProvider.get(), getExternalPaymentMethodsUseCaseProvider.get());
  }

  public static CreateOrderDelegate_Factory create(Provider<BoltApiCreator> boltApiCreatorProvider,
      Provider<GetExternalPaymentMethodsUseCase> getExternalPaymentMethodsUseCaseProvider) {
    return new CreateOrderDelegate_Factory(boltApiCreatorProvider, getExternalPaymentMethodsUseCaseProvider);
  }

  public static CreateOrderDelegate newInstance(BoltApiCreator boltApiCreator,
      GetExternalPaymentMethodsUseCase getExternalPaymentMethodsUseCase) {
    return new CreateOrderDelegate(boltApiCreator, getExternalPaymentMethodsUseCase);
  }
}
