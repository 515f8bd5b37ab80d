/*
 * Supplies SetDarkModeEnabledUseCase objects built around a ThemeRepository. get pulls the
 * repository from the held provider and passes it to newInstance, the only place that calls the
 * constructor.
 */
package eu.mirivo.client.theme.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.repo.ThemeRepository;

import javax.inject.Provider;

public final class SetDarkModeEnabledUseCase_Factory implements Factory<SetDarkModeEnabledUseCase> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public SetDarkModeEnabledUseCase_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public SetDarkModeEnabledUseCase get() {
    // Every get call yields a new use case object, though the repository it receives may be shared
    // if its provider is scoped.
    return newInstance(themeRepositoryProvider.get());
  }

  public static SetDarkModeEnabledUseCase_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new SetDarkModeEnabledUseCase_Factory(themeRepositoryProvider);
  }

  public static SetDarkModeEnabledUseCase newInstance(ThemeRepository themeRepository) {
    return new SetDarkModeEnabledUseCase(themeRepository);
  }
}
