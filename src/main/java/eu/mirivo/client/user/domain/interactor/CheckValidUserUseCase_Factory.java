/*
 * Builds CheckValidUserUseCase instances from two providers, one for a UserEventRepository and one
 * for a UserDataValidator. The constructor and create only store the providers. get resolves both
 * on every call and hands them to newInstance, which calls the use case constructor directly.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.client.user.util.UserDataValidator;

import javax.inject.Provider;

public final class CheckValidUserUseCase_Factory implements Factory<CheckValidUserUseCase> {
  private final Provider<UserEventRepository> userEventRepositoryProvider;

  private final Provider<UserDataValidator> userDataValidatorProvider;

  public CheckValidUserUseCase_Factory(Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<UserDataValidator> userDataValidatorProvider) {
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.userDataValidatorProvider = userDataValidatorProvider;
  }

  @Override
  public CheckValidUserUseCase get() {
    // Java evaluates arguments left to right, so the repository provider runs before the validator
    // provider. A fresh use case is returned on each call, and nothing is cached here.
    return newInstance(userEventRepositoryProvider.get(), userDataValidatorProvider.get());
  }

  public static CheckValidUserUseCase_Factory create(
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<UserDataValidator> userDataValidatorProvider) {
    return new CheckValidUserUseCase_Factory(userEventRepositoryProvider, userDataValidatorProvider);
  }

  public static CheckValidUserUseCase newInstance(UserEventRepository userEventRepository,
      UserDataValidator userDataValidator) {
    return new CheckValidUserUseCase(userEventRepository, userDataValidator);
  }
}
