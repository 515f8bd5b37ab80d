/*
 * Builds SubmitVerificationFormUseCase objects from six providers: two repositories, a
 * FormDataMapper, a FormErrorMapper, a FormValidator and a CloseVerificationFormUseCase. The
 * constructor and create only store the providers. get resolves them in declaration order and
 * forwards the values to newInstance, which calls the use case constructor in the same order. The
 * network and flow repositories and CloseVerificationFormUseCase are the same types that
 * FiveDependencyFactory needs for FlowStatusRefresher, so both objects receive whatever those
 * providers return.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SixDependencyFactory implements Factory<SubmitVerificationFormUseCase> {
  private final Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider;

  private final Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

  private final Provider<FormDataMapper> formDataMapperProvider;

  private final Provider<FormErrorMapper> formErrorMapperProvider;

  private final Provider<FormValidator> formValidatorProvider;

  private final Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider;

  public SixDependencyFactory(
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<FormDataMapper> formDataMapperProvider,
      Provider<FormErrorMapper> formErrorMapperProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider) {
    this.verificationNetworkRepositoryProvider = verificationNetworkRepositoryProvider;
    this.verificationFlowRepositoryProvider = verificationFlowRepositoryProvider;
    this.formDataMapperProvider = formDataMapperProvider;
    this.formErrorMapperProvider = formErrorMapperProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.closeVerificationFormUseCaseProvider = closeVerificationFormUseCaseProvider;
  }

  /**
   * A new use case is built per call. A provider that throws aborts construction, and the
   * providers later in the list are then not queried.
   */
  @Override
  public SubmitVerificationFormUseCase get() {
    return newInstance(
        verificationNetworkRepositoryProvider.get(),
        verificationFlowRepositoryProvider.get(),
        formDataMapperProvider.get(),
        formErrorMapperProvider.get(),
        formValidatorProvider.get(),
        closeVerificationFormUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory wrapping the given providers on every call.
   */
  public static SixDependencyFactory create(
      Provider<VerificationNetworkRepository> verificationNetworkRepositoryProvider,
      Provider<VerificationFlowRepository> verificationFlowRepositoryProvider,
      Provider<FormDataMapper> formDataMapperProvider,
      Provider<FormErrorMapper> formErrorMapperProvider,
      Provider<FormValidator> formValidatorProvider,
      Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider) {
    return new SixDependencyFactory(
        verificationNetworkRepositoryProvider,
        verificationFlowRepositoryProvider,
        formDataMapperProvider,
        formErrorMapperProvider,
        formValidatorProvider,
        closeVerificationFormUseCaseProvider);
  }

  /**
   * Each parameter type appears once, so the compiler catches a reordered call; ready-made
   * collaborators can be passed here without providers.
   */
  public static SubmitVerificationFormUseCase newInstance(
      VerificationNetworkRepository verificationNetworkRepository,
      VerificationFlowRepository verificationFlowRepository,
      FormDataMapper formDataMapper,
      FormErrorMapper formErrorMapper,
      FormValidator formValidator,
      CloseVerificationFormUseCase closeVerificationFormUseCase) {
    return new SubmitVerificationFormUseCase(
        verificationNetworkRepository,
        verificationFlowRepository,
        formDataMapper,
        formErrorMapper,
        formValidator,
        closeVerificationFormUseCase);
  }
}
