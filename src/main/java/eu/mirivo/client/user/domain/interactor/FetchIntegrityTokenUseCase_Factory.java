/*
 * Supplies FetchIntegrityTokenUseCase with four collaborators: an IntegrityTokenRepository, an
 * Authenticator, an AnalyticsManager and a SendErrorAnalyticsUseCase. The providers are captured
 * at construction and only queried inside get, so building the factory never touches the
 * dependencies themselves. get forwards the resolved values to newInstance, which other code can
 * also call with ready-made objects to skip the providers. MakeAuthSignatureUseCase_Factory asks
 * for the same Authenticator and SendErrorAnalyticsUseCase types.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository;
import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class FetchIntegrityTokenUseCase_Factory implements Factory<FetchIntegrityTokenUseCase> {
  private final Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider;

  /**
   * The providers are not checked for null; a null one shows up only as a NullPointerException
   * when get first dereferences it.
   */
  public FetchIntegrityTokenUseCase_Factory(
      Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    this.integrityTokenRepositoryProvider = integrityTokenRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sendErrorAnalyticsUseCaseProvider = sendErrorAnalyticsUseCaseProvider;
  }

  @Override
  public FetchIntegrityTokenUseCase get() {
    // Each call resolves all four providers in parameter order and builds a new use case, so
    // whether collaborators are shared depends on those providers, not on this factory.
    return newInstance(integrityTokenRepositoryProvider.get(), authenticatorProvider.get(), analyticsManagerProvider.get(), sendErrorAnalyticsUseCaseProvider.get());
  }

  public static FetchIntegrityTokenUseCase_Factory create(
      Provider<IntegrityTokenRepository> integrityTokenRepositoryProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    return new FetchIntegrityTokenUseCase_Factory(integrityTokenRepositoryProvider, authenticatorProvider, analyticsManagerProvider, sendErrorAnalyticsUseCaseProvider);
  }

  public static FetchIntegrityTokenUseCase newInstance(
      IntegrityTokenRepository integrityTokenRepository, Authenticator authenticator,
      AnalyticsManager analyticsManager, SendErrorAnalyticsUseCase sendErrorAnalyticsUseCase) {
    return new FetchIntegrityTokenUseCase(integrityTokenRepository, authenticator, analyticsManager, sendErrorAnalyticsUseCase);
  }
}
