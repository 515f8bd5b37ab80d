/*
 * Supplies ObserveAppModeWithDefaultTaxiUseCase objects, each built around a
 * SavedAppStateRepository taken from the stored provider when get() runs.
 */
package ee.peldevel.client.core.interactors.app;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.SavedAppStateRepository;

import javax.inject.Provider;

public final class ObserveAppModeWithDefaultTaxiUseCase_Factory implements Factory<ObserveAppModeWithDefaultTaxiUseCase> {
  /**
   * Held for the factory's lifetime and read on every get(); it is never replaced, because the
   * field is final and only the constructor assigns it.
   */
  private final Provider<SavedAppStateRepository> savedAppStateRepositoryProvider;

  public ObserveAppModeWithDefaultTaxiUseCase_Factory(
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider) {
    this.savedAppStateRepositoryProvider = savedAppStateRepositoryProvider;
  }

  @Override
  public ObserveAppModeWithDefaultTaxiUseCase get() {
    return newInstance(savedAppStateRepositoryProvider.get());
  }

  public static ObserveAppModeWithDefaultTaxiUseCase_Factory create(
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider) {
    return new ObserveAppModeWithDefaultTaxiUseCase_Factory(savedAppStateRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static ObserveAppModeWithDefaultTaxiUseCase newInstance(
      SavedAppStateRepository savedAppStateRepository) {
    return new ObserveAppModeWithDefaultTaxiUseCase(savedAppStateRepository);
  }
}
