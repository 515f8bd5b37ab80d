/*
 * Builds GetUserInformationUseCase from a DispatchersBundle, a UserEventRepository and a
 * UserDataValidator. The three providers are stored at construction, resolved in that order on
 * every get(), and handed to newInstance. No use case or dependency is kept between calls.
 */
package ee.peldevel.client.core.interactors.user;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.client.user.util.UserDataValidator;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class GetUserInformationUseCase_Factory implements Factory<GetUserInformationUseCase> {
  /**
   * Provides the coroutine dispatchers bundle that newInstance passes as the use case's first
   * constructor argument.
   */
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<UserEventRepository> userEventRepositoryProvider;

  private final Provider<UserDataValidator> dataValidatorProvider;

  public GetUserInformationUseCase_Factory(
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<UserDataValidator> dataValidatorProvider) {
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.dataValidatorProvider = dataValidatorProvider;
  }

  @Override
  public GetUserInformationUseCase get() {
    // A provider that throws stops construction before the providers after it are queried, so no
    // partly built use case escapes.
    return newInstance(dispatchersBundleProvider.get(), userEventRepositoryProvider.get(), dataValidatorProvider.get());
  }

  public static GetUserInformationUseCase_Factory create(
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<UserEventRepository> userEventRepositoryProvider,
      Provider<UserDataValidator> dataValidatorProvider) {
    return new GetUserInformationUseCase_Factory(dispatchersBundleProvider, userEventRepositoryProvider, dataValidatorProvider);
  }

  public static GetUserInformationUseCase newInstance(DispatchersBundle dispatchersBundle,
      UserEventRepository userEventRepository, UserDataValidator dataValidator) {
    // Lets a caller supply its own dispatchers, for example a test bundle, without going through
    // any provider.
    return new GetUserInformationUseCase(dispatchersBundle, userEventRepository, dataValidator);
  }
}
