/*
 * Builds the dependency graph that yields an AssetsRepository for this component: a builder takes
 * the CoreDependencyProvider, the component wires providers from it in initialize, and
 * assetsRepository() draws from the top provider. BoltApiCreator and DispatchersBundle are fetched
 * from the core dependency on every request. The image data mapper is kept after its first use,
 * and the assets mapper is made new on each request. The repository itself is created once and
 * then reused.
 */
package eu.mirivo.client.appstate.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import eu.mirivo.client.appstate.data.AssetsRepository;
import eu.mirivo.client.appstate.data.AssetsRepository_Factory;
import eu.mirivo.client.appstate.data.network.mapper.AppAssetsMapper;
import eu.mirivo.client.appstate.data.network.mapper.AppAssetsMapper_Factory;
import eu.mirivo.client.core.base.di.CoreDependencyProvider;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ImageSizeNetworkMapper_Factory;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerAppStateComponent {
  private DaggerAppStateComponent() {}

  /**
   * Returns a new, empty builder on each call; inputDeps must be set before build, or build
   * throws.
   */
  public static AppStateComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AppStateComponent.Builder {
    private CoreDependencyProvider coreDependencyProvider;

    @Override
    public Builder inputDeps(CoreDependencyProvider coreDependencyProvider) {
      // A null argument fails here with a NullPointerException instead of surfacing later at build
      // time.
      this.coreDependencyProvider = Preconditions.checkNotNull(coreDependencyProvider);
      return this;
    }

    @Override
    public AppStateComponent build() {
      // Throws IllegalStateException when inputDeps was never called, so a component is never made
      // without its core dependency.
      Preconditions.checkBuilderRequirement(coreDependencyProvider, CoreDependencyProvider.class);
      return new AppStateComponentImpl(coreDependencyProvider);
    }
  }

  private static final class AppStateComponentImpl extends AppStateComponent {
    private final AppStateComponentImpl appStateComponentImpl = this;

    private Provider<BoltApiCreator> boltApiCreatorProvider;

    private Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

    private Provider<AppAssetsMapper> appAssetsMapperProvider;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<AssetsRepository> assetsRepositoryProvider;

    private AppStateComponentImpl(CoreDependencyProvider coreDependencyProvider) {

      initialize(coreDependencyProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreDependencyProvider coreDependencyProvider) {
      this.boltApiCreatorProvider = new BoltApiCreatorProvider(coreDependencyProvider);
      // The image data mapper provider is assigned inside this call and wrapped in SingleCheck, so
      // the first mapper built is kept. AppAssetsMapper is not wrapped, so each get() yields a new
      // mapper around that shared image mapper.
      this.appAssetsMapperProvider = AppAssetsMapper_Factory.create(this.imageDataNetworkMapperProvider = SingleCheck.provider(ImageDataNetworkMapper_Factory.create(ImageSizeNetworkMapper_Factory.create())));
      this.dispatchersBundleProvider = new DispatchersBundleProvider(coreDependencyProvider);
      // Must run after the three providers above are assigned, since the factory keeps the
      // references it is given; placed earlier, it would capture nulls. DoubleCheck makes the
      // repository a lazy, thread-safe single instance for this component.
      this.assetsRepositoryProvider = DoubleCheck.provider(AssetsRepository_Factory.create(boltApiCreatorProvider, appAssetsMapperProvider, dispatchersBundleProvider));
    }

    @Override
    public AssetsRepository assetsRepository() {
      return assetsRepositoryProvider.get();
    }

    private static final class BoltApiCreatorProvider implements Provider<BoltApiCreator> {
      private final CoreDependencyProvider coreDependencyProvider;

      BoltApiCreatorProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public BoltApiCreator get() {
        // Asks the core dependency every time, with no caching here; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.boltApiCreator());
      }
    }

    private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final CoreDependencyProvider coreDependencyProvider;

      DispatchersBundleProvider(CoreDependencyProvider coreDependencyProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.dispatchersBundle());
      }
    }
  }
}
