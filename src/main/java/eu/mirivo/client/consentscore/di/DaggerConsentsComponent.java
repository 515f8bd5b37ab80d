/*
 * Assembles the consents dependency graph with Dagger. The builder takes one
 * ConsentsNetworkInputDependencyProvider, and the component turns it into providers for
 * repositories, mappers and use cases. Outside values are read through small adapter providers:
 * the API creator, dispatchers, preference factory, Gson and flow mapper. Everything else is built
 * from factories. Repositories and most use cases are cached once per component with DoubleCheck,
 * and a few mappers with SingleCheck. The applied-consent use cases are new on each request but
 * share the cached repository.
 */
package eu.mirivo.client.consentscore.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import eu.mirivo.client.appstate.data.network.mapper.PrivacyConsentsResponseMapper;
import eu.mirivo.client.appstate.data.network.mapper.PrivacyConsentsResponseMapper_Factory;
import eu.mirivo.client.consentscore.data.repository.CommSettingsCacheMerger_Factory;
import eu.mirivo.client.consentscore.data.repository.CommSettingsRepository;
import eu.mirivo.client.consentscore.data.repository.CommSettingsRepository_Factory;
import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository;
import eu.mirivo.client.consentscore.data.repository.PrivacyConsentsRepository_Factory;
import eu.mirivo.client.consentscore.data.usecase.FetchPrivacyConsentsUseCase;
import eu.mirivo.client.consentscore.data.usecase.FetchPrivacyConsentsUseCase_Factory;
import eu.mirivo.client.consentscore.data.usecase.GetCommSettingsUseCase;
import eu.mirivo.client.consentscore.data.usecase.GetCommSettingsUseCase_Factory;
import eu.mirivo.client.consentscore.data.usecase.ObserveAppliedPrivacyConsentsByTypeUseCase;
import eu.mirivo.client.consentscore.data.usecase.ObservePrivacyConsentProvidersUseCase;
import eu.mirivo.client.consentscore.data.usecase.ObservePrivacyConsentProvidersUseCase_Factory;
import eu.mirivo.client.consentscore.data.usecase.SetAppliedPrivacyConsentsUseCase;
import eu.mirivo.client.consentscore.data.usecase.SetPrivacyConsentsProvidersUseCase;
import eu.mirivo.client.consentscore.data.usecase.SetPrivacyConsentsProvidersUseCase_Factory;
import eu.mirivo.client.consentscore.network.mapper.GetCommPreferencesResponseMapper_Factory;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentExtendedResponseMapper_Factory;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsExtendedToProvidersMapper;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsExtendedToProvidersMapper_Factory;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsRequestMapper_Factory;
import eu.mirivo.client.consentscore.network.mapper.PrivacyConsentsSetRequestMapper_Factory;
import eu.mirivo.client.consentscore.util.PrivacyConsentsProvidersGenerator_Factory;
import eu.mirivo.client.core.data.network.mapper.DynamicModalBackgroundColorMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.DynamicModalSnackbarMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ImageSizeNetworkMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ModalActionMapper;
import eu.mirivo.client.core.data.network.mapper.ModalActionMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ModalAlignmentMapper_Factory;
import eu.mirivo.client.core.data.network.mapper.ModalPostRequestMapper;
import eu.mirivo.client.core.data.network.mapper.ModalPostRequestMapper_Factory;
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper_Factory;
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerConsentsComponent {
  private DaggerConsentsComponent() {
  }

  /**
   * Entry point. The returned builder needs inputDeps before build, or build fails.
   */
  public static ConsentsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ConsentsComponent.Builder {
    /**
     * Stays null until inputDeps is called; build checks it.
     */
    private ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider;

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException.
     * Returns this builder so the calls can be chained.
     */
    @Override
    public Builder inputDeps(
        ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider) {
      this.consentsNetworkInputDependencyProvider = Preconditions.checkNotNull(consentsNetworkInputDependencyProvider);
      return this;
    }

    /**
     * Throws IllegalStateException when inputDeps was never called. Otherwise each call makes a
     * separate component with its own cached singletons.
     */
    @Override
    public ConsentsComponent build() {
      Preconditions.checkBuilderRequirement(consentsNetworkInputDependencyProvider, ConsentsNetworkInputDependencyProvider.class);
      return new ConsentsComponentImpl(consentsNetworkInputDependencyProvider);
    }
  }

  /**
   * Holds one provider per binding. The fields are set once in initialize and then only read by
   * the accessor methods, so the cached objects live as long as this component.
   */
  private static final class ConsentsComponentImpl implements ConsentsComponent {
    private final ConsentsComponentImpl consentsComponentImpl = this;

    private Provider<CommSettingsRepository> commSettingsRepositoryProvider;

    private Provider<GetCommSettingsUseCase> getCommSettingsUseCaseProvider;

    private Provider<PrivacyConsentsRepository> privacyConsentsRepositoryProvider;

    private Provider<FetchPrivacyConsentsUseCase> fetchPrivacyConsentsUseCaseProvider;

    private Provider<SetPrivacyConsentsProvidersUseCase> setPrivacyConsentsProvidersUseCaseProvider;

    private Provider<ObservePrivacyConsentProvidersUseCase> observePrivacyConsentProvidersUseCaseProvider;

    /**
     * This and the next two fields hold adapters over the input dependency, as do gsonProvider and
     * flowMapperProvider. They do no caching, so each get asks the dependency provider again.
     */
    private Provider<BoltApiCreator> boltApiCreatorProvider;

    private Provider<DispatchersBundle> dispatcherBundleProvider;

    private Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

    /**
     * Cached with SingleCheck, which stores the first result without locking. Under concurrent
     * first use, more than one instance can be built.
     */
    private Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

    private Provider<Gson> gsonProvider;

    private Provider<SequenceFlowMapper> flowMapperProvider;

    private Provider<ModalActionMapper> modalActionMapperProvider;

    /**
     * Not wrapped in any check, so no ModalPostRequestMapper is kept here; each get goes back to
     * its factory.
     */
    private Provider<ModalPostRequestMapper> modalPostRequestMapperProvider;

    private Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider;

    /**
     * Not wrapped in any check, like privacyConsentsResponseMapperProvider, so no instance of
     * either is kept by this component.
     */
    private Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider;

    private Provider<PrivacyConsentsResponseMapper> privacyConsentsResponseMapperProvider;

    private Provider<PrivacyConsentsExtendedToProvidersMapper> privacyConsentsExtendedToProvidersMapperProvider;

    private ConsentsComponentImpl(
        ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProviderParam) {

      // All wiring happens in initialize, before any accessor can run.
      initialize(consentsNetworkInputDependencyProviderParam);
    }

    /**
     * Assignment order matters. Each factory stores the provider fields passed to it at that
     * moment, so a provider must be assigned before the line that uses it, or the factory would
     * capture null and fail on its first get. For example, boltApiCreatorProvider is set before
     * the CommSettingsRepository factory that takes it. Likewise,
     * privacyConsentsRepositoryProvider is set before the three use cases built on it.
     */
    private void initialize(
        final ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProviderParam) {
      this.boltApiCreatorProvider = new BoltApiCreatorProvider(consentsNetworkInputDependencyProviderParam);
      // DoubleCheck caches the repository lazily with locking, so every caller of this component
      // gets the same CommSettingsRepository. The cache merger factory is passed unscoped.
      this.commSettingsRepositoryProvider = DoubleCheck.provider(CommSettingsRepository_Factory.create(boltApiCreatorProvider, CommSettingsCacheMerger_Factory.create()));
      this.dispatcherBundleProvider = new DispatcherBundleProvider(consentsNetworkInputDependencyProviderParam);
      // The use case is cached too. It receives the same cached repository, a mapper from an
      // unscoped factory, and the outside DispatchersBundle.
      this.getCommSettingsUseCaseProvider = DoubleCheck.provider(GetCommSettingsUseCase_Factory.create(commSettingsRepositoryProvider, GetCommPreferencesResponseMapper_Factory.create(), dispatcherBundleProvider));
      this.coroutinesPreferenceFactoryProvider = new CoroutinesPreferenceFactoryProvider(consentsNetworkInputDependencyProviderParam);
      // The size mapper factory is unscoped and is only used when the cached image mapper is first
      // built.
      this.imageDataNetworkMapperProvider = SingleCheck.provider(ImageDataNetworkMapper_Factory.create(ImageSizeNetworkMapper_Factory.create()));
      this.gsonProvider = new GsonProvider(consentsNetworkInputDependencyProviderParam);
      // This needs gsonProvider, and modalActionMapperProvider needs both this and
      // flowMapperProvider, which is why these three are assigned in this order.
      this.modalPostRequestMapperProvider = ModalPostRequestMapper_Factory.create(gsonProvider);
      this.flowMapperProvider = new FlowMapperProvider(consentsNetworkInputDependencyProviderParam);
      this.modalActionMapperProvider = SingleCheck.provider(ModalActionMapper_Factory.create(modalPostRequestMapperProvider, flowMapperProvider));
      this.buttonUiTypeMapperProvider = SingleCheck.provider(ButtonUiTypeMapper_Factory.create());
      // Combines the cached image, action and button-type mappers with three unscoped mapper
      // factories. Because the repository that uses this chain is cached, in practice it is
      // resolved when the repository is first requested.
      this.dynamicModalParamsPageNetworkMapperProvider = DynamicModalParamsPageNetworkMapper_Factory.create(imageDataNetworkMapperProvider, modalActionMapperProvider, buttonUiTypeMapperProvider, DynamicModalSnackbarMapper_Factory.create(), ModalAlignmentMapper_Factory.create(), DynamicModalBackgroundColorMapper_Factory.create());
      this.privacyConsentsResponseMapperProvider = PrivacyConsentsResponseMapper_Factory.create(dynamicModalParamsPageNetworkMapperProvider);
      this.privacyConsentsExtendedToProvidersMapperProvider = DoubleCheck.provider(PrivacyConsentsExtendedToProvidersMapper_Factory.create());
      // The repository receives the API creator adapter, the preference factory and a chain of
      // mappers. Its PrivacyConsentsProvidersGenerator comes from its own unscoped factory call,
      // separate from the one given to SetPrivacyConsentsProvidersUseCase below, so the two are
      // not cached as one instance here.
      this.privacyConsentsRepositoryProvider = DoubleCheck.provider(PrivacyConsentsRepository_Factory.create(boltApiCreatorProvider, coroutinesPreferenceFactoryProvider, PrivacyConsentsProvidersGenerator_Factory.create(), PrivacyConsentsRequestMapper_Factory.create(), privacyConsentsResponseMapperProvider, PrivacyConsentsSetRequestMapper_Factory.create(), PrivacyConsentExtendedResponseMapper_Factory.create(), privacyConsentsExtendedToProvidersMapperProvider));
      // This and the next two use cases depend on the cached repository, so they see the same
      // repository instance that privacyConsentsRepository returns.
      this.fetchPrivacyConsentsUseCaseProvider = DoubleCheck.provider(FetchPrivacyConsentsUseCase_Factory.create(dispatcherBundleProvider, privacyConsentsRepositoryProvider));
      this.setPrivacyConsentsProvidersUseCaseProvider = DoubleCheck.provider(SetPrivacyConsentsProvidersUseCase_Factory.create(privacyConsentsRepositoryProvider, PrivacyConsentsProvidersGenerator_Factory.create()));
      this.observePrivacyConsentProvidersUseCaseProvider = DoubleCheck.provider(ObservePrivacyConsentProvidersUseCase_Factory.create(privacyConsentsRepositoryProvider));
    }

    /**
     * These accessors read DoubleCheck providers, so repeated calls on one component return the
     * same object for each of these bindings.
     */
    @Override
    public CommSettingsRepository commSettingsRepository() {
      return commSettingsRepositoryProvider.get();
    }

    @Override
    public GetCommSettingsUseCase commSettingsUseCase() {
      return getCommSettingsUseCaseProvider.get();
    }

    @Override
    public PrivacyConsentsRepository privacyConsentsRepository() {
      return privacyConsentsRepositoryProvider.get();
    }

    @Override
    public FetchPrivacyConsentsUseCase privacyConsentsUseCase() {
      return fetchPrivacyConsentsUseCaseProvider.get();
    }

    @Override
    public SetPrivacyConsentsProvidersUseCase setPrivacyConsentsProvidersUseCase() {
      return setPrivacyConsentsProvidersUseCaseProvider.get();
    }

    @Override
    public ObservePrivacyConsentProvidersUseCase observePrivacyConsentProvidersUseCase() {
      return observePrivacyConsentProvidersUseCaseProvider.get();
    }

    /**
     * Not cached: each call constructs a new use case directly, though it always wraps the single
     * repository instance from privacyConsentsRepositoryProvider.
     */
    @Override
    public SetAppliedPrivacyConsentsUseCase setAppliedPrivacyConsentsUseCase() {
      return new SetAppliedPrivacyConsentsUseCase(privacyConsentsRepositoryProvider.get());
    }

    /**
     * Same as above: a new use case per call around the shared repository.
     */
    @Override
    public ObserveAppliedPrivacyConsentsByTypeUseCase observeAppliedPrivacyConsentsByTypeUseCase(
        ) {
      return new ObserveAppliedPrivacyConsentsByTypeUseCase(privacyConsentsRepositoryProvider.get());
    }

    /**
     * Reads boltApiCreator from the input dependency on every get and throws NullPointerException
     * if it returns null. The other four adapter classes below follow the same pattern for their
     * own values.
     */
    private static final class BoltApiCreatorProvider implements Provider<BoltApiCreator> {
      private final ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider;

      BoltApiCreatorProvider(
          ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider) {
        this.consentsNetworkInputDependencyProvider = consentsNetworkInputDependencyProvider;
      }

      @Override
      public BoltApiCreator get() {
        return Preconditions.checkNotNullFromComponent(consentsNetworkInputDependencyProvider.boltApiCreator());
      }
    }

    private static final class DispatcherBundleProvider implements Provider<DispatchersBundle> {
      private final ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider;

      DispatcherBundleProvider(
          ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider) {
        this.consentsNetworkInputDependencyProvider = consentsNetworkInputDependencyProvider;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(consentsNetworkInputDependencyProvider.dispatcherBundle());
      }
    }

    private static final class CoroutinesPreferenceFactoryProvider implements Provider<CoroutinesPreferenceFactory> {
      private final ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider;

      CoroutinesPreferenceFactoryProvider(
          ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider) {
        this.consentsNetworkInputDependencyProvider = consentsNetworkInputDependencyProvider;
      }

      @Override
      public CoroutinesPreferenceFactory get() {
        return Preconditions.checkNotNullFromComponent(consentsNetworkInputDependencyProvider.coroutinesPreferenceFactory());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider;

      GsonProvider(ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider) {
        this.consentsNetworkInputDependencyProvider = consentsNetworkInputDependencyProvider;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(consentsNetworkInputDependencyProvider.gson());
      }
    }

    /**
     * Adapts flowMapper from the input dependency. Its value is consumed when
     * modalActionMapperProvider first builds the action mapper.
     */
    private static final class FlowMapperProvider implements Provider<SequenceFlowMapper> {
      private final ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider;

      FlowMapperProvider(
          ConsentsNetworkInputDependencyProvider consentsNetworkInputDependencyProvider) {
        this.consentsNetworkInputDependencyProvider = consentsNetworkInputDependencyProvider;
      }

      @Override
      public SequenceFlowMapper get() {
        return Preconditions.checkNotNullFromComponent(consentsNetworkInputDependencyProvider.flowMapper());
      }
    }
  }
}
