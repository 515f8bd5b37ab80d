/*
 * Supplies GetSupportServiceUseCase instances whose only dependency is a
 * SupportAvailabilityRepository, taken from the held provider on each get and passed to the use
 * case constructor through newInstance.
 */
package eu.mirivo.client.core.support.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.core.support.data.SupportAvailabilityRepository;

import javax.inject.Provider;

public final class GetSupportServiceUseCase_Factory implements Factory<GetSupportServiceUseCase> {
  private final Provider<SupportAvailabilityRepository> supportAvailabilityRepositoryProvider;

  public GetSupportServiceUseCase_Factory(
      Provider<SupportAvailabilityRepository> supportAvailabilityRepositoryProvider) {
    this.supportAvailabilityRepositoryProvider = supportAvailabilityRepositoryProvider;
  }

  @Override
  public GetSupportServiceUseCase get() {
    // Each call may yield a new repository as well as a new use case, unless the provider given to
    // create already returns a shared instance.
    return newInstance(supportAvailabilityRepositoryProvider.get());
  }

  public static GetSupportServiceUseCase_Factory create(
      Provider<SupportAvailabilityRepository> supportAvailabilityRepositoryProvider) {
    return new GetSupportServiceUseCase_Factory(supportAvailabilityRepositoryProvider);
  }

  public static GetSupportServiceUseCase newInstance(
      SupportAvailabilityRepository supportAvailabilityRepository) {
    return new GetSupportServiceUseCase(supportAvailabilityRepository);
  }
}
