/*
 * Assembles MakeAuthSignatureUseCase from a GetSessionIdUseCase, an EnvironmentInfo, an
 * Authenticator and a SendErrorAnalyticsUseCase. All four arrive as providers that the constructor
 * and create only store. get resolves them in that order and passes the values straight to
 * newInstance. FetchIntegrityTokenUseCase_Factory takes the same Authenticator and
 * SendErrorAnalyticsUseCase dependencies, so the two use cases share them only when the supplied
 * providers return shared objects.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.client.core.data.constants.EnvironmentInfo;
import eu.mirivo.client.core.domain.interactor.identity.GetSessionIdUseCase;
import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class MakeAuthSignatureUseCase_Factory implements Factory<MakeAuthSignatureUseCase> {
  private final Provider<GetSessionIdUseCase> getSessionIdUseCaseProvider;

  private final Provider<EnvironmentInfo> environmentInfoProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned with the use case
   * constructor. A slip would be caught at compile time only because all four types differ.
   */
  public MakeAuthSignatureUseCase_Factory(
      Provider<GetSessionIdUseCase> getSessionIdUseCaseProvider,
      Provider<EnvironmentInfo> environmentInfoProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    this.getSessionIdUseCaseProvider = getSessionIdUseCaseProvider;
    this.environmentInfoProvider = environmentInfoProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.sendErrorAnalyticsUseCaseProvider = sendErrorAnalyticsUseCaseProvider;
  }

  @Override
  public MakeAuthSignatureUseCase get() {
    // If a provider throws, the providers before it have already been resolved and no use case is
    // returned.
    return newInstance(getSessionIdUseCaseProvider.get(), environmentInfoProvider.get(), authenticatorProvider.get(), sendErrorAnalyticsUseCaseProvider.get());
  }

  public static MakeAuthSignatureUseCase_Factory create(
      Provider<GetSessionIdUseCase> getSessionIdUseCaseProvider,
      Provider<EnvironmentInfo> environmentInfoProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    return new MakeAuthSignatureUseCase_Factory(getSessionIdUseCaseProvider, environmentInfoProvider, authenticatorProvider, sendErrorAnalyticsUseCaseProvider);
  }

  public static MakeAuthSignatureUseCase newInstance(GetSessionIdUseCase getSessionIdUseCase,
      EnvironmentInfo environmentInfo, Authenticator authenticator,
      SendErrorAnalyticsUseCase sendErrorAnalyticsUseCase) {
    return new MakeAuthSignatureUseCase(getSessionIdUseCase, environmentInfo, authenticator, sendErrorAnalyticsUseCase);
  }
}
