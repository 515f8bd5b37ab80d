/*
 * Assembles GoogleRefreshTokenUseCase from an auth repository plus two analytics dependencies. The
 * constructor and create only store the three providers, and get() resolves them together each
 * time it is called, then forwards them to newInstance.
 */
package eu.mirivo.client.social.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase;
import eu.mirivo.client.social.data.GoogleAuthRepository;

import javax.inject.Provider;

public final class GoogleRefreshTokenUseCase_Factory implements Factory<GoogleRefreshTokenUseCase> {
  private final Provider<GoogleAuthRepository> googleAuthRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider;

  /**
   * No provider is checked for null here, so a null provider surfaces only later, as a
   * NullPointerException inside get().
   */
  public GoogleRefreshTokenUseCase_Factory(Provider<GoogleAuthRepository> googleAuthRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    this.googleAuthRepositoryProvider = googleAuthRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sendErrorAnalyticsUseCaseProvider = sendErrorAnalyticsUseCaseProvider;
  }

  @Override
  public GoogleRefreshTokenUseCase get() {
    // Resolution order is repository, then analytics manager, then error-analytics use case. Three
    // get() calls on this factory yield three separate use case objects, since newInstance always
    // calls the constructor.
    return newInstance(googleAuthRepositoryProvider.get(), analyticsManagerProvider.get(), sendErrorAnalyticsUseCaseProvider.get());
  }

  public static GoogleRefreshTokenUseCase_Factory create(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendErrorAnalyticsUseCase> sendErrorAnalyticsUseCaseProvider) {
    return new GoogleRefreshTokenUseCase_Factory(googleAuthRepositoryProvider, analyticsManagerProvider, sendErrorAnalyticsUseCaseProvider);
  }

  public static GoogleRefreshTokenUseCase newInstance(GoogleAuthRepository googleAuthRepository,
      AnalyticsManager analyticsManager, SendErrorAnalyticsUseCase sendErrorAnalyticsUseCase) {
    return new GoogleRefreshTokenUseCase(googleAuthRepository, analyticsManager, sendErrorAnalyticsUseCase);
  }
}
