/*
 * Assembles ApplyAppStateUseCase from six dependencies: UpdateAppStateUseCase, Authenticator,
 * AuthPreferenceController, and use cases that save authorization, process auth errors and save
 * cross-app credentials. The constructor or create only records the providers. Each get() resolves
 * all six in a fixed order and hands them to newInstance, which calls the use case constructor
 * directly. Nothing is cached here, so each get() yields a new ApplyAppStateUseCase.
 * FetchInitialAppStateSuspendingUseCase_Factory takes this use case as one of its inputs.
 */
package ee.peldevel.client.core.interactors.user;

import dagger.internal.Factory;

import eu.mirivo.client.login.data.AuthPreferenceController;
import eu.mirivo.client.login.domain.interactor.ProcessAuthErrorUseCase;
import eu.mirivo.client.login.domain.interactor.SaveAuthorizationUseCase;
import eu.mirivo.client.login.domain.interactor.SaveCrossAppCredentialsUseCase;
import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class ApplyAppStateUseCase_Factory implements Factory<ApplyAppStateUseCase> {
  /**
   * UpdateAppStateUseCase lives in this same package, which is why it needs no import.
   */
  private final Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AuthPreferenceController> authPreferenceControllerProvider;

  private final Provider<SaveAuthorizationUseCase> saveAuthorizationUseCaseProvider;

  private final Provider<ProcessAuthErrorUseCase> processAuthErrorUseCaseProvider;

  private final Provider<SaveCrossAppCredentialsUseCase> saveCrossAppCredentialsUseCaseProvider;

  public ApplyAppStateUseCase_Factory(
      Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AuthPreferenceController> authPreferenceControllerProvider,
      Provider<SaveAuthorizationUseCase> saveAuthorizationUseCaseProvider,
      Provider<ProcessAuthErrorUseCase> processAuthErrorUseCaseProvider,
      Provider<SaveCrossAppCredentialsUseCase> saveCrossAppCredentialsUseCaseProvider) {
    this.updateAppStateUseCaseProvider = updateAppStateUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authPreferenceControllerProvider = authPreferenceControllerProvider;
    this.saveAuthorizationUseCaseProvider = saveAuthorizationUseCaseProvider;
    this.processAuthErrorUseCaseProvider = processAuthErrorUseCaseProvider;
    this.saveCrossAppCredentialsUseCaseProvider = saveCrossAppCredentialsUseCaseProvider;
  }

  @Override
  public ApplyAppStateUseCase get() {
    // Java evaluates the six get() calls left to right. If one throws, no use case is built and
    // the providers after it are never called.
    return newInstance(updateAppStateUseCaseProvider.get(), authenticatorProvider.get(), authPreferenceControllerProvider.get(), saveAuthorizationUseCaseProvider.get(), processAuthErrorUseCaseProvider.get(), saveCrossAppCredentialsUseCaseProvider.get());
  }

  public static ApplyAppStateUseCase_Factory create(
      Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<AuthPreferenceController> authPreferenceControllerProvider,
      Provider<SaveAuthorizationUseCase> saveAuthorizationUseCaseProvider,
      Provider<ProcessAuthErrorUseCase> processAuthErrorUseCaseProvider,
      Provider<SaveCrossAppCredentialsUseCase> saveCrossAppCredentialsUseCaseProvider) {
    return new ApplyAppStateUseCase_Factory(updateAppStateUseCaseProvider, authenticatorProvider, authPreferenceControllerProvider, saveAuthorizationUseCaseProvider, processAuthErrorUseCaseProvider, saveCrossAppCredentialsUseCaseProvider);
  }

  public static ApplyAppStateUseCase newInstance(UpdateAppStateUseCase updateAppStateUseCase,
      Authenticator authenticator, AuthPreferenceController authPreferenceController,
      SaveAuthorizationUseCase saveAuthorizationUseCase,
      ProcessAuthErrorUseCase processAuthErrorUseCase,
      SaveCrossAppCredentialsUseCase saveCrossAppCredentialsUseCase) {
    // The parameter order here fixes the order of the get() calls above and of the use case
    // constructor's arguments. Change all three together.
    return new ApplyAppStateUseCase(updateAppStateUseCase, authenticator, authPreferenceController, saveAuthorizationUseCase, processAuthErrorUseCase, saveCrossAppCredentialsUseCase);
  }
}
