/*
 * Supplies CheckValidAppVersionUseCase objects for Dagger: get() pulls the SavedAppStateRepository
 * from its provider at call time and passes it to newInstance, so each call yields a new use case.
 * The create and newInstance methods let a component wire the factory, or build a use case
 * directly from a repository it already holds.
 */
package eu.mirivo.client.appstate.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.SavedAppStateRepository;

import javax.inject.Provider;

public final class CheckValidAppVersionUseCase_Factory implements Factory<CheckValidAppVersionUseCase> {
  private final Provider<SavedAppStateRepository> savedAppStateRepositoryProvider;

  public CheckValidAppVersionUseCase_Factory(
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider) {
    this.savedAppStateRepositoryProvider = savedAppStateRepositoryProvider;
  }

  @Override
  public CheckValidAppVersionUseCase get() {
    return newInstance(savedAppStateRepositoryProvider.get());
  }

  public static CheckValidAppVersionUseCase_Factory create(
      Provider<SavedAppStateRepository> savedAppStateRepositoryProvider) {
    return new CheckValidAppVersionUseCase_Factory(savedAppStateRepositoryProvider);
  }

  public static CheckValidAppVersionUseCase newInstance(
      SavedAppStateRepository savedAppStateRepository) {
    return new CheckValidAppVersionUseCase(savedAppStateRepository);
  }
}
