/*
 * Assembles VerificationNetworkRepository from twelve collaborators: the client type, mappers for
 * flow details, upload responses, files to multipart, request integrity and flow status, plus
 * schedulers, the part creator, targeting and analytics managers, a Gson instance and the API
 * wrapper factory. Each collaborator comes from a stored provider that is read only when get runs.
 * create and the constructor just capture providers; newInstance is the single place that calls
 * the repository constructor, and get routes through it.
 */
package eu.mirivo.verification.core.network.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.verification.core.network.VerificationClientType;
import eu.mirivo.verification.core.network.mapper.VerificationFlowDetailsMapper;
import eu.mirivo.verification.core.network.mapper.VerificationFlowStatusMapper;
import eu.mirivo.verification.core.network.mapper.VerificationRequestIntegrityMapper;
import eu.mirivo.verification.core.network.mapper.VerificationUploadFileResponseMapper;
import eu.mirivo.verification.core.network.multipart.PartCreator;
import eu.mirivo.verification.core.network.multipart.VerificationFileToMultiPartMapper;
import eu.mirivo.verification.core.network.wrapper.VerificationApiWrapperFactory;

import javax.inject.Provider;

public final class VerificationNetworkRepository_Factory implements Factory<VerificationNetworkRepository> {
  /**
   * Providers are kept as final fields in constructor-parameter order; because all twelve types
   * differ, a reordered argument list fails to compile instead of silently passing the wrong
   * collaborator.
   */
  private final Provider<VerificationClientType> clientTypeProvider;

  private final Provider<VerificationFlowDetailsMapper> flowDetailsMapperProvider;

  private final Provider<VerificationUploadFileResponseMapper> uploadFileResponseMapperProvider;

  private final Provider<VerificationFileToMultiPartMapper> fileToMultiPartMapperProvider;

  private final Provider<VerificationRequestIntegrityMapper> requestIntegrityMapperProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<PartCreator> partCreatorProvider;

  private final Provider<TargetingManager> targetingManagerProvider;

  private final Provider<VerificationFlowStatusMapper> statusMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VerificationApiWrapperFactory> apiWrapperFactoryProvider;

  /**
   * Only stores the providers; no provider is called here, so creating the factory triggers no
   * dependency construction.
   */
  public VerificationNetworkRepository_Factory(Provider<VerificationClientType> clientTypeProvider,
      Provider<VerificationFlowDetailsMapper> flowDetailsMapperProvider,
      Provider<VerificationUploadFileResponseMapper> uploadFileResponseMapperProvider,
      Provider<VerificationFileToMultiPartMapper> fileToMultiPartMapperProvider,
      Provider<VerificationRequestIntegrityMapper> requestIntegrityMapperProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<PartCreator> partCreatorProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<VerificationFlowStatusMapper> statusMapperProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VerificationApiWrapperFactory> apiWrapperFactoryProvider) {
    this.clientTypeProvider = clientTypeProvider;
    this.flowDetailsMapperProvider = flowDetailsMapperProvider;
    this.uploadFileResponseMapperProvider = uploadFileResponseMapperProvider;
    this.fileToMultiPartMapperProvider = fileToMultiPartMapperProvider;
    this.requestIntegrityMapperProvider = requestIntegrityMapperProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.partCreatorProvider = partCreatorProvider;
    this.targetingManagerProvider = targetingManagerProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiWrapperFactoryProvider = apiWrapperFactoryProvider;
  }

  @Override
  public VerificationNetworkRepository get() {
    // Each call reads all twelve providers in parameter order and builds a fresh repository; for
    // example, two calls make 24 provider lookups and two repositories, and whether those share a
    // Gson or a mapper depends only on the providers.
    return newInstance(clientTypeProvider.get(), flowDetailsMapperProvider.get(), uploadFileResponseMapperProvider.get(), fileToMultiPartMapperProvider.get(), requestIntegrityMapperProvider.get(), rxSchedulersProvider.get(), partCreatorProvider.get(), targetingManagerProvider.get(), statusMapperProvider.get(), gsonProvider.get(), analyticsManagerProvider.get(), apiWrapperFactoryProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching, so callers that want one shared factory
   * must keep the result themselves.
   */
  public static VerificationNetworkRepository_Factory create(
      Provider<VerificationClientType> clientTypeProvider,
      Provider<VerificationFlowDetailsMapper> flowDetailsMapperProvider,
      Provider<VerificationUploadFileResponseMapper> uploadFileResponseMapperProvider,
      Provider<VerificationFileToMultiPartMapper> fileToMultiPartMapperProvider,
      Provider<VerificationRequestIntegrityMapper> requestIntegrityMapperProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<PartCreator> partCreatorProvider,
      Provider<TargetingManager> targetingManagerProvider,
      Provider<VerificationFlowStatusMapper> statusMapperProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VerificationApiWrapperFactory> apiWrapperFactoryProvider) {
    return new VerificationNetworkRepository_Factory(clientTypeProvider, flowDetailsMapperProvider, uploadFileResponseMapperProvider, fileToMultiPartMapperProvider, requestIntegrityMapperProvider, rxSchedulersProvider, partCreatorProvider, targetingManagerProvider, statusMapperProvider, gsonProvider, analyticsManagerProvider, apiWrapperFactoryProvider);
  }

  /**
   * Direct construction path that bypasses providers when all collaborators are already in hand;
   * get delegates here, so both paths run the same constructor call.
   */
  public static VerificationNetworkRepository newInstance(VerificationClientType clientType,
      VerificationFlowDetailsMapper flowDetailsMapper,
      VerificationUploadFileResponseMapper uploadFileResponseMapper,
      VerificationFileToMultiPartMapper fileToMultiPartMapper,
      VerificationRequestIntegrityMapper requestIntegrityMapper, RxSchedulers rxSchedulers,
      PartCreator partCreator, TargetingManager targetingManager,
      VerificationFlowStatusMapper statusMapper, Gson gson, AnalyticsManager analyticsManager,
      VerificationApiWrapperFactory apiWrapperFactory) {
    return new VerificationNetworkRepository(clientType, flowDetailsMapper, uploadFileResponseMapper, fileToMultiPartMapper, requestIntegrityMapper, rxSchedulers, partCreator, targetingManager, statusMapper, gson, analyticsManager, apiWrapperFactory);
  }
}
