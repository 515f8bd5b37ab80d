/*
 * Creates GetDarkModeEnabledUseCase objects, each wrapping a ThemeRepository taken from the stored
 * provider at get time. create only captures the provider. newInstance does the construction and
 * can also be called directly with a repository.
 */
package eu.mirivo.client.theme.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.repo.ThemeRepository;

import javax.inject.Provider;

public final class GetDarkModeEnabledUseCase_Factory implements Factory<GetDarkModeEnabledUseCase> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public GetDarkModeEnabledUseCase_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public GetDarkModeEnabledUseCase get() {
    // The repository is resolved on every call, not once when the factory is created.
    return newInstance(themeRepositoryProvider.get());
  }

  public static GetDarkModeEnabledUseCase_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new GetDarkModeEnabledUseCase_Factory(themeRepositoryProvider);
  }

  public static GetDarkModeEnabledUseCase newInstance(ThemeRepository themeRepository) {
    return new GetDarkModeEnabledUseCase(themeRepository);
  }
}
