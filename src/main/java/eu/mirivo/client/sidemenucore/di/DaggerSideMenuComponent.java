/*
 * Wires the side menu component: a builder takes the core dependencies, and the component builds a
 * provider graph ending in one SideMenuRepository. Image and action mappers feed SideMenuMapper,
 * which, with the BoltApiCreator taken from CoreDependencyProvider, feeds the repository. All
 * providers are set up once in initialize, and the repository is created on first request and then
 * kept.
 */
package eu.mirivo.client.sidemenucore.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import eu.mirivo.client.core.base.di.CoreDependencyProvider;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ImageSizeNetworkMapper_Factory;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.sidemenucore.mapper.SideMenuActionMapper_Factory;
import eu.mirivo.client.sidemenucore.mapper.SideMenuMapper;
import eu.mirivo.client.sidemenucore.mapper.SideMenuMapper_Factory;
import eu.mirivo.client.sidemenucore.repository.SideMenuRepository;
import eu.mirivo.client.sidemenucore.repository.SideMenuRepository_Factory;

public final class DaggerSideMenuComponent {
  private DaggerSideMenuComponent() {
  }

  public static SideMenuComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SideMenuComponent.Builder {
    private CoreDependencyProvider coreDependencyProvider;

    @Override
    public Builder inputDeps(CoreDependencyProvider inputDeps) {
      // A null argument fails here with an exception instead of surfacing later in build.
      this.coreDependencyProvider = Preconditions.checkNotNull(inputDeps);
      return this;
    }

    @Override
    public SideMenuComponent build() {
      // build throws if inputDeps was never called, so the builder must receive the core
      // dependencies first.
      Preconditions.checkBuilderRequirement(coreDependencyProvider, CoreDependencyProvider.class);
      return new SideMenuComponentImpl(coreDependencyProvider);
    }
  }

  private static final class SideMenuComponentImpl implements SideMenuComponent {
    private final SideMenuComponentImpl sideMenuComponentImpl = this;

    private Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

    private Provider<SideMenuMapper> sideMenuMapperProvider;

    private Provider<BoltApiCreator> boltApiCreatorProvider;

    private Provider<SideMenuRepository> sideMenuRepositoryProvider;

    private SideMenuComponentImpl(CoreDependencyProvider coreDependencyProvider) {

      initialize(coreDependencyProvider);
    }

    private void initialize(final CoreDependencyProvider coreDependencyProvider) {
      // SingleCheck keeps the first image mapper created and reuses it, without locking, so
      // concurrent first calls may create more than one.
      this.imageDataNetworkMapperProvider = SingleCheck.provider(ImageDataNetworkMapper_Factory.create(ImageSizeNetworkMapper_Factory.create()));
      this.sideMenuMapperProvider = SideMenuMapper_Factory.create(imageDataNetworkMapperProvider, SideMenuActionMapper_Factory.create());
      this.boltApiCreatorProvider = new BoltApiCreatorProvider(coreDependencyProvider);
      // Order matters: the mapper and API creator providers are read as field values here, so they
      // must be assigned above; DoubleCheck makes the repository one instance per component,
      // created under a lock on first get.
      this.sideMenuRepositoryProvider = DoubleCheck.provider(SideMenuRepository_Factory.create(sideMenuMapperProvider, boltApiCreatorProvider));
    }

    @Override
    public SideMenuRepository sideMenuRepository() {
      return sideMenuRepositoryProvider.get();
    }

    private static final class BoltApiCreatorProvider implements Provider<BoltApiCreator> {
      private final CoreDependencyProvider coreDependencyProvider;

      BoltApiCreatorProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public BoltApiCreator get() {
        // Asks the core dependencies for the API creator on each get and throws if they return
        // null.
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.boltApiCreator());
      }
    }
  }
}
