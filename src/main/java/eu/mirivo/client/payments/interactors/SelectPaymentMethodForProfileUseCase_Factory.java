/*
 * Builds SelectPaymentMethodForProfileUseCase objects for Dagger. Its only dependency is another
 * use case from the same package, SelectPaymentMethodUseCase. get() resolves that use case from
 * its provider and passes it through newInstance into the constructor.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPaymentMethodForProfileUseCase_Factory implements Factory<SelectPaymentMethodForProfileUseCase> {
  // Typed by a class in the same package, which is why no import is needed for it.
  private final Provider<SelectPaymentMethodUseCase> selectPaymentMethodUseCaseProvider;

  public SelectPaymentMethodForProfileUseCase_Factory(
      Provider<SelectPaymentMethodUseCase> selectPaymentMethodUseCaseProvider) {
    this.selectPaymentMethodUseCaseProvider = selectPaymentMethodUseCaseProvider;
  }

  @Override
  public SelectPaymentMethodForProfileUseCase get() {
    // Resolves the inner use case per call. Whether each outer use case receives a new inner one
    // depends on the provider's scope.
    return newInstance(selectPaymentMethodUseCaseProvider.get());
  }

  public static SelectPaymentMethodForProfileUseCase_Factory create(
      Provider<SelectPaymentMethodUseCase> selectPaymentMethodUseCaseProvider) {
    return new SelectPaymentMethodForProfileUseCase_Factory(selectPaymentMethodUseCaseProvider);
  }

  public static SelectPaymentMethodForProfileUseCase newInstance(
      SelectPaymentMethodUseCase selectPaymentMethodUseCase) {
    return new SelectPaymentMethodForProfileUseCase(selectPaymentMethodUseCase);
  }
}
