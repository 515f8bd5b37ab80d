/*
 * Creates SetDevicePreviouslyUsedForLoginUseCase from a DeviceLoginRepository provider, mirroring
 * GetDevicePreviouslyUsedForLoginUseCase_Factory. The two use cases reach one repository only if
 * both providers return the same object.
 */
package eu.mirivo.client.user.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.DeviceLoginRepository;

import javax.inject.Provider;

public final class SetDevicePreviouslyUsedForLoginUseCase_Factory implements Factory<SetDevicePreviouslyUsedForLoginUseCase> {
  private final Provider<DeviceLoginRepository> deviceLoginRepositoryProvider;

  /**
   * The provider is not checked for null; a null one fails only once get runs.
   */
  public SetDevicePreviouslyUsedForLoginUseCase_Factory(
      Provider<DeviceLoginRepository> deviceLoginRepositoryProvider) {
    this.deviceLoginRepositoryProvider = deviceLoginRepositoryProvider;
  }

  @Override
  public SetDevicePreviouslyUsedForLoginUseCase get() {
    // Resolves the provider on each call and builds a new use case every time.
    return newInstance(deviceLoginRepositoryProvider.get());
  }

  public static SetDevicePreviouslyUsedForLoginUseCase_Factory create(
      Provider<DeviceLoginRepository> deviceLoginRepositoryProvider) {
    return new SetDevicePreviouslyUsedForLoginUseCase_Factory(deviceLoginRepositoryProvider);
  }

  public static SetDevicePreviouslyUsedForLoginUseCase newInstance(
      DeviceLoginRepository deviceLoginRepository) {
    return new SetDevicePreviouslyUsedForLoginUseCase(deviceLoginRepository);
  }
}
