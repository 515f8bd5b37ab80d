/*
 * Dagger component implementation for device info. A Builder takes a CoreDependencyProvider, and
 * the resulting component exposes the apps-info repository and a WhatsApp-installed use case built
 * on top of it. Context and TargetingManager are read from the CoreDependencyProvider through
 * small adapter providers, which feed the repository factory. The repository is wrapped in
 * DoubleCheck, so every accessor on one component instance shares a single, lazily created
 * AppsInfoRepositoryImpl.
 */
package eu.mirivo.client.deviceinfo.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.core.base.di.CoreDependencyProvider;
import eu.mirivo.client.deviceinfo.data.AppsInfoRepositoryImpl;
import eu.mirivo.client.deviceinfo.data.AppsInfoRepositoryImpl_Factory;
import eu.mirivo.client.deviceinfo.domain.interactor.GetWhatsAppInstalledUseCase;
import eu.mirivo.client.deviceinfo.domain.repo.AppsInfoRepository;
import eu.mirivo.client.targeting.TargetingManager;

public final class DaggerDeviceInfoComponent {
  private DaggerDeviceInfoComponent() {
  }

  public static DeviceInfoComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DeviceInfoComponent.Builder {
    private CoreDependencyProvider coreDependencyProvider;

    @Override
    public Builder inputDeps(CoreDependencyProvider coreDepsProvider) {
      // A null argument is rejected here with a NullPointerException instead of the failure being
      // put off until build().
      this.coreDependencyProvider = Preconditions.<CoreDependencyProvider>checkNotNull(coreDepsProvider);
      return this;
    }

    @Override
    public DeviceInfoComponent build() {
      // Throws IllegalStateException if inputDeps() was never called, so inputDeps() must come
      // before build().
      Preconditions.checkBuilderRequirement(coreDependencyProvider, CoreDependencyProvider.class);
      return new DeviceInfoComponentImpl(coreDependencyProvider);
    }
  }

  private static final class DeviceInfoComponentImpl implements DeviceInfoComponent {
    private final DeviceInfoComponentImpl deviceInfoComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<TargetingManager> targetingManagerProvider;

    private Provider<AppsInfoRepositoryImpl> appsInfoRepositoryImplProvider;

    private DeviceInfoComponentImpl(CoreDependencyProvider coreDepsProvider) {
      initialize(coreDepsProvider);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreDependencyProvider coreDepsProvider) {
      this.contextProvider = new ContextProvider(coreDepsProvider);
      this.targetingManagerProvider = new TargetingManagerProvider(coreDepsProvider);
      // DoubleCheck memoizes the first get() in a thread-safe way, so the Context and
      // TargetingManager are fetched once, when the repository is first requested, not when the
      // component is constructed.
      this.appsInfoRepositoryImplProvider = DoubleCheck.provider(AppsInfoRepositoryImpl_Factory.create(contextProvider, targetingManagerProvider));
    }

    @Override
    public AppsInfoRepository appInstallRepository() {
      return appsInfoRepositoryImplProvider.get();
    }

    @Override
    public GetWhatsAppInstalledUseCase getWhatsAppInstalledUseCase() {
      // Each call creates a new use case, but every one of them wraps the same cached repository
      // instance.
      return new GetWhatsAppInstalledUseCase(appsInfoRepositoryImplProvider.get());
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencyProvider coreDependencyProvider;

      ContextProvider(CoreDependencyProvider coreDepsProvider) {
        this.coreDependencyProvider = coreDepsProvider;
      }

      @Override
      public Context get() {
        // Throws NullPointerException if the core dependencies return null for context(), so the
        // missing binding shows up where it is used.
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.context());
      }
    }

    private static final class TargetingManagerProvider implements Provider<TargetingManager> {
      private final CoreDependencyProvider coreDependencyProvider;

      TargetingManagerProvider(CoreDependencyProvider coreDepsProvider) {
        this.coreDependencyProvider = coreDepsProvider;
      }

      @Override
      public TargetingManager get() {
        return Preconditions.checkNotNullFromComponent(coreDependencyProvider.targetingManager());
      }
    }
  }
}
