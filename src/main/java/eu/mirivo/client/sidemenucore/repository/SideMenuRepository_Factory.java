/*
 * Builds a SideMenuRepository from a SideMenuMapper and a BoltApiCreator for Dagger: create wraps
 * the two providers, get pulls one value from each and hands them to newInstance, which calls the
 * constructor.
 */
package eu.mirivo.client.sidemenucore.repository;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.sidemenucore.mapper.SideMenuMapper;

import javax.inject.Provider;

public final class SideMenuRepository_Factory implements Factory<SideMenuRepository> {
  private final Provider<SideMenuMapper> sideMenuMapperProvider;

  private final Provider<BoltApiCreator> apiCreatorProvider;

  public SideMenuRepository_Factory(Provider<SideMenuMapper> sideMenuMapperProvider,
      Provider<BoltApiCreator> apiCreatorProvider) {
    this.sideMenuMapperProvider = sideMenuMapperProvider;
    this.apiCreatorProvider = apiCreatorProvider;
  }

  @Override
  public SideMenuRepository get() {
    return newInstance(sideMenuMapperProvider.get(), apiCreatorProvider.get());
  }

  public static SideMenuRepository_Factory create(Provider<SideMenuMapper> sideMenuMapperProvider,
      Provider<BoltApiCreator> apiCreatorProvider) {
    return new SideMenuRepository_Factory(sideMenuMapperProvider, apiCreatorProvider);
  }

  public static SideMenuRepository newInstance(SideMenuMapper sideMenuMapper,
      BoltApiCreator apiCreator) {
    return new SideMenuRepository(sideMenuMapper, apiCreator);
  }
}
