/*
 * Builds GetExternalPaymentMethodsUseCase, whose only input is an IsGooglePayAvailableUseCase.
 * That input comes from the provider at get() time, so the availability check it wraps is whatever
 * the graph binds for that type.
 */
package eu.mirivo.client.payments.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExternalPaymentMethodsUseCase_Factory implements Factory<GetExternalPaymentMethodsUseCase> {
  private final Provider<IsGooglePayAvailableUseCase> isGooglePayAvailableUseCaseProvider;

  public GetExternalPaymentMethodsUseCase_Factory(
      Provider<IsGooglePayAvailableUseCase> isGooglePayAvailableUseCaseProvider) {
    this.isGooglePayAvailableUseCaseProvider = isGooglePayAvailableUseCaseProvider;
  }

  @Override
  public GetExternalPaymentMethodsUseCase get() {
    // Resolving through the provider keeps the availability use case's own dependencies out of
    // this factory. Only its finished instance is passed in.
    return newInstance(isGooglePayAvailableUseCaseProvider.get());
  }

  public static GetExternalPaymentMethodsUseCase_Factory create(
      Provider<IsGooglePayAvailableUseCase> isGooglePayAvailableUseCaseProvider) {
    return new GetExternalPaymentMethodsUseCase_Factory(isGooglePayAvailableUseCaseProvider);
  }

  /**
   * Single construction point; takes an already-built availability use case.
   */
  public static GetExternalPaymentMethodsUseCase newInstance(
      IsGooglePayAvailableUseCase isGooglePayAvailableUseCase) {
    return new GetExternalPaymentMethodsUseCase(isGooglePayAvailableUseCase);
  }
}
