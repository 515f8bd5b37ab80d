/*
 * Wires GooglePayDelegateImpl from five collaborators: a token-fetching use case, a Gson instance,
 * a token-confirming use case, a payment error mapper and an error analytics use case. Each is
 * held as a provider and resolved only inside get(). The results are then passed positionally to
 * newInstance and on to the constructor. Because the parameters are all distinct types, a
 * misordering is caught at compile time rather than silently swapping values.
 */
package eu.mirivo.client.payments.domain.delegate;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.client.payments.interactors.ConfirmGooglePayTokenUseCase;
import eu.mirivo.client.payments.interactors.GetGooglePayTokenUseCase;
import eu.mirivo.client.payments.mapper.PaymentErrorMapper;

import javax.inject.Provider;

public final class GooglePayDelegateImpl_Factory implements Factory<GooglePayDelegateImpl> {
  /**
   * Supplies the use case that obtains a Google Pay token. It is resolved on each get(), like the
   * other four providers.
   */
  private final Provider<GetGooglePayTokenUseCase> getGooglePayTokenUseCaseProvider;

  /**
   * Gson comes from the graph rather than being created here, so the delegate uses whatever
   * configuration the bound Gson carries.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Source of the use case that confirms a previously obtained token. It is passed third, after
   * Gson.
   */
  private final Provider<ConfirmGooglePayTokenUseCase> confirmGooglePayTokenUseCaseProvider;

  /**
   * Provides the PaymentErrorMapper that the delegate receives. The factory only forwards it.
   */
  private final Provider<PaymentErrorMapper> paymentErrorMapperProvider;

  /**
   * Resolved last in get(), matching its final position in the constructor.
   */
  private final Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider;

  public GooglePayDelegateImpl_Factory(
      Provider<GetGooglePayTokenUseCase> getGooglePayTokenUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<ConfirmGooglePayTokenUseCase> confirmGooglePayTokenUseCaseProvider,
      Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    this.getGooglePayTokenUseCaseProvider = getGooglePayTokenUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.confirmGooglePayTokenUseCaseProvider = confirmGooglePayTokenUseCaseProvider;
    this.paymentErrorMapperProvider = paymentErrorMapperProvider;
    this.sendErrorAnalyticsUseCaseProvider = sendErrorAnalyticsUseCaseProvider;
  }

  @Override
  public GooglePayDelegateImpl get() {
    // Providers are called left to right in constructor order. Any side effects or scoped creation
    // in those bindings therefore happen in this sequence on every call.
    return newInstance(getGooglePayTokenUseCaseProvider.get(), gsonProvider.get(), confirmGooglePayTokenUseCaseProvider.get(), paymentErrorMapperProvider.get(), sendErrorAnalyticsUseCaseProvider.get());
  }

  public static GooglePayDelegateImpl_Factory create(
      Provider<GetGooglePayTokenUseCase> getGooglePayTokenUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<ConfirmGooglePayTokenUseCase> confirmGooglePayTokenUseCaseProvider,
      Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    // Only stores the five providers; nothing is resolved until get() runs.
    return new GooglePayDelegateImpl_Factory(getGooglePayTokenUseCaseProvider, gsonProvider, confirmGooglePayTokenUseCaseProvider, paymentErrorMapperProvider, sendErrorAnalyticsUseCaseProvider);
  }

  public static GooglePayDelegateImpl newInstance(GetGooglePayTokenUseCase getGooglePayTokenUseCase,
      Gson gson, ConfirmGooglePayTokenUseCase confirmGooglePayTokenUseCase,
      PaymentErrorMapper paymentErrorMapper, SendErrorAnalyticsUseCase sendErrorAnalyticsUseCase) {
    // Direct construction path used by get(), and also usable when a caller already holds all five
    // dependencies.
    return new GooglePayDelegateImpl(getGooglePayTokenUseCase, gson, confirmGooglePayTokenUseCase, paymentErrorMapper, sendErrorAnalyticsUseCase);
  }
}
