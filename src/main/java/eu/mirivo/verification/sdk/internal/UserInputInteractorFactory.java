/*
 * Builds UserInputInteractor objects around a VerificationFlowRepository. The repository provider
 * is stored when the factory is created and asked for a value only in get(), which returns a new
 * interactor each time.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInputInteractorFactory implements Factory<UserInputInteractor> {
  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  public UserInputInteractorFactory(Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
  }

  /**
   * Direct path for callers that already hold the repository; get() also delegates here.
   */
  public static UserInputInteractor newInstance(VerificationFlowRepository verificationFlowRepository) {
    return new UserInputInteractor(verificationFlowRepository);
  }

  public static UserInputInteractorFactory create(Provider<VerificationFlowRepository> verificationFlowRepositoryProvider) {
    return new UserInputInteractorFactory(verificationFlowRepositoryProvider);
  }

  @Override
  public UserInputInteractor get() {
    return newInstance(verificationFlowRepositoryProvider.get());
  }
}
