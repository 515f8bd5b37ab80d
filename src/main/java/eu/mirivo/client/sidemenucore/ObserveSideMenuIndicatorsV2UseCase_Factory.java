/*
 * Builds ObserveSideMenuIndicatorsV2UseCase objects from providers of a VehiclesRepository and a
 * SideMenuRepository. create keeps both providers; get resolves each one per call and passes the
 * results, in that order, to newInstance, which calls the constructor.
 */
package eu.mirivo.client.sidemenucore;

import dagger.internal.Factory;

import eu.mirivo.client.sidemenucore.repository.SideMenuRepository;
import eu.mirivo.ridehailing.core.data.repo.VehiclesRepository;

import javax.inject.Provider;

public final class ObserveSideMenuIndicatorsV2UseCase_Factory implements Factory<ObserveSideMenuIndicatorsV2UseCase> {
  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<SideMenuRepository> sideMenuRepositoryProvider;

  public ObserveSideMenuIndicatorsV2UseCase_Factory(
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<SideMenuRepository> sideMenuRepositoryProvider) {
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.sideMenuRepositoryProvider = sideMenuRepositoryProvider;
  }

  @Override
  public ObserveSideMenuIndicatorsV2UseCase get() {
    // The vehicles repository is resolved before the side menu repository, and a new use case
    // object is returned on every call, even when both providers hand back shared repositories.
    return newInstance(vehiclesRepositoryProvider.get(), sideMenuRepositoryProvider.get());
  }

  public static ObserveSideMenuIndicatorsV2UseCase_Factory create(
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<SideMenuRepository> sideMenuRepositoryProvider) {
    return new ObserveSideMenuIndicatorsV2UseCase_Factory(vehiclesRepositoryProvider, sideMenuRepositoryProvider);
  }

  public static ObserveSideMenuIndicatorsV2UseCase newInstance(
      VehiclesRepository vehiclesRepository, SideMenuRepository sideMenuRepository) {
    return new ObserveSideMenuIndicatorsV2UseCase(vehiclesRepository, sideMenuRepository);
  }
}
