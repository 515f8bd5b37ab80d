/*
 * Builds ActiveRideMapElementsLifecycleUseCase objects for Dagger by pulling an
 * ActiveRideMapElementsComponentsRepository from a held Provider and passing it to the use case
 * constructor.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.ActiveRideMapElementsComponentsRepository;

import javax.inject.Provider;

public final class ActiveRideMapElementsLifecycleUseCase_Factory implements Factory<ActiveRideMapElementsLifecycleUseCase> {
  /**
   * The repository is not looked up until get() runs, so it is fetched per request rather than
   * when the factory is made.
   */
  private final Provider<ActiveRideMapElementsComponentsRepository> activeRideMapElementsComponentsRepositoryProvider;

  public ActiveRideMapElementsLifecycleUseCase_Factory(
      Provider<ActiveRideMapElementsComponentsRepository> activeRideMapElementsComponentsRepositoryProvider) {
    this.activeRideMapElementsComponentsRepositoryProvider = activeRideMapElementsComponentsRepositoryProvider;
  }

  @Override
  public ActiveRideMapElementsLifecycleUseCase get() {
    // Every call creates a fresh use case, and only the provider decides whether the repository is
    // shared between them.
    return newInstance(activeRideMapElementsComponentsRepositoryProvider.get());
  }

  public static ActiveRideMapElementsLifecycleUseCase_Factory create(
      Provider<ActiveRideMapElementsComponentsRepository> activeRideMapElementsComponentsRepositoryProvider) {
    return new ActiveRideMapElementsLifecycleUseCase_Factory(activeRideMapElementsComponentsRepositoryProvider);
  }

  /**
   * Takes a repository directly, so a caller that already holds one can build the use case without
   * a provider.
   */
  public static ActiveRideMapElementsLifecycleUseCase newInstance(
      ActiveRideMapElementsComponentsRepository activeRideMapElementsComponentsRepository) {
    return new ActiveRideMapElementsLifecycleUseCase(activeRideMapElementsComponentsRepository);
  }
}
