/*
 * Builds DisableDarkThemeIfUnavailableUseCase objects from a TargetingManager and a deferred
 * SetDarkModeEnabledUseCase. On each get call the targeting manager is resolved right away. The
 * set-dark-mode use case is wrapped in a Lazy instead, so it is created only when the use case
 * first asks for it.
 */
package eu.mirivo.client.theme.domain.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.mirivo.client.targeting.TargetingManager;

import javax.inject.Provider;

public final class DisableDarkThemeIfUnavailableUseCase_Factory implements Factory<DisableDarkThemeIfUnavailableUseCase> {
  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<SetDarkModeEnabledUseCase> setDarkModeEnabledUseCaseProvider;

  public DisableDarkThemeIfUnavailableUseCase_Factory(
      Provider<TargetingManager> targetingManagerProvider,
      Provider<SetDarkModeEnabledUseCase> setDarkModeEnabledUseCaseProvider) {
    this.targetingManagerProvider = targetingManagerProvider;
    this.setDarkModeEnabledUseCaseProvider = setDarkModeEnabledUseCaseProvider;
  }

  @Override
  public DisableDarkThemeIfUnavailableUseCase get() {
    // DoubleCheck.lazy makes a new Lazy on each get call. That Lazy calls the provider at most
    // once and reuses the result afterwards.
    return newInstance(targetingManagerProvider.get(), DoubleCheck.lazy(setDarkModeEnabledUseCaseProvider));
  }

  public static DisableDarkThemeIfUnavailableUseCase_Factory create(
      Provider<TargetingManager> targetingManagerProvider,
      Provider<SetDarkModeEnabledUseCase> setDarkModeEnabledUseCaseProvider) {
    return new DisableDarkThemeIfUnavailableUseCase_Factory(targetingManagerProvider, setDarkModeEnabledUseCaseProvider);
  }

  public static DisableDarkThemeIfUnavailableUseCase newInstance(
      TargetingManager targetingManager,
      Lazy<SetDarkModeEnabledUseCase> setDarkModeEnabledUseCase) {
    return new DisableDarkThemeIfUnavailableUseCase(targetingManager, setDarkModeEnabledUseCase);
  }
}
