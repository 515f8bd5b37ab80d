/*
 * Supplies UpdateStoredPhoneUseCase through Dagger's Factory interface and keeps providers for
 * SaveUserUseCase, GetSavedUserUseCase, the user event repository and the Authenticator. The
 * constructor stores them once, and get() pulls one value from each and forwards them to
 * newInstance, which runs the use case constructor. create builds a factory from the same four
 * providers. newInstance can be called directly when the dependencies are already in hand.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.client.user.util.Authenticator;

import javax.inject.Provider;

public final class UpdateStoredPhoneUseCase_Factory implements Factory<UpdateStoredPhoneUseCase> {
  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public UpdateStoredPhoneUseCase_Factory(Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.getSavedUserUseCaseProvider = getSavedUserUseCaseProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public UpdateStoredPhoneUseCase get() {
    // The argument order must match newInstance, with the save use case first and the
    // authenticator last; because all four types differ, a swapped argument fails to compile
    // rather than silently mixing up dependencies.
    return newInstance(saveUserUseCaseProvider.get(), getSavedUserUseCaseProvider.get(), userEventRepositoryProvider.get(), authenticatorProvider.get());
  }

  public static UpdateStoredPhoneUseCase_Factory create(
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GetSavedUserUseCase> getSavedUserUseCaseProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new UpdateStoredPhoneUseCase_Factory(saveUserUseCaseProvider, getSavedUserUseCaseProvider, userEventRepositoryProvider, authenticatorProvider);
  }

  public static UpdateStoredPhoneUseCase newInstance(SaveUserUseCase suuc,
      GetSavedUserUseCase gsuuc, UserEventRepository userEventRepository,
      Authenticator authenticator) {
    return new UpdateStoredPhoneUseCase(suuc, gsuuc, userEventRepository, authenticator);
  }
}
