/*
 * Builds GetDevicePreviouslyUsedForLoginUseCase around a DeviceLoginRepository provider.
 * SetDevicePreviouslyUsedForLoginUseCase_Factory takes the same dependency, so the provider passed
 * in decides whether both use cases see one repository instance.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.DeviceLoginRepository;

import javax.inject.Provider;

public final class GetDevicePreviouslyUsedForLoginUseCase_Factory implements Factory<GetDevicePreviouslyUsedForLoginUseCase> {
  private final Provider<DeviceLoginRepository> deviceLoginRepositoryProvider;

  public GetDevicePreviouslyUsedForLoginUseCase_Factory(
      Provider<DeviceLoginRepository> deviceLoginRepositoryProvider) {
    this.deviceLoginRepositoryProvider = deviceLoginRepositoryProvider;
  }

  @Override
  public GetDevicePreviouslyUsedForLoginUseCase get() {
    // Nothing is cached here: every call resolves the provider and constructs a fresh use case.
    return newInstance(deviceLoginRepositoryProvider.get());
  }

  public static GetDevicePreviouslyUsedForLoginUseCase_Factory create(
      Provider<DeviceLoginRepository> deviceLoginRepositoryProvider) {
    return new GetDevicePreviouslyUsedForLoginUseCase_Factory(deviceLoginRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static GetDevicePreviouslyUsedForLoginUseCase newInstance(
      DeviceLoginRepository deviceLoginRepository) {
    return new GetDevicePreviouslyUsedForLoginUseCase(deviceLoginRepository);
  }
}
