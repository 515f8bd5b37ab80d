/*
 * Assembles an UploadInteractor from seven providers: upload repository, upload URL lookup, upload
 * mapping, flow-run lookup, activity events, file storage and image compression. The providers are
 * stored unresolved. get resolves all seven in declaration order and builds a new interactor each
 * time, with no caching.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<UploadInteractor> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<GetUploadUrlInteractor> getUploadUrlInteractorProvider;

  private final Provider<UploadMapper> uploadMapperProvider;

  private final Provider<GetFlowRunInteractor> getFlowRunInteractorProvider;

  private final Provider<ActivityEventsHandler> activityEventsHandlerProvider;

  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<ImageCompressor> imageCompressorProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public InteractorFactory(Provider<UploadRepository> uploadRepositoryProvider, Provider<GetUploadUrlInteractor> getUploadUrlInteractorProvider,
      Provider<UploadMapper> uploadMapperProvider, Provider<GetFlowRunInteractor> getFlowRunInteractorProvider, Provider<ActivityEventsHandler> activityEventsHandlerProvider,
      Provider<FileStorage> fileStorageProvider, Provider<ImageCompressor> imageCompressorProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.getUploadUrlInteractorProvider = getUploadUrlInteractorProvider;
    this.uploadMapperProvider = uploadMapperProvider;
    this.getFlowRunInteractorProvider = getFlowRunInteractorProvider;
    this.activityEventsHandlerProvider = activityEventsHandlerProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.imageCompressorProvider = imageCompressorProvider;
  }

  /**
   * Arguments are positional, so their order must track the UploadInteractor constructor.
   */
  public static UploadInteractor newInstance(UploadRepository uploadRepository, GetUploadUrlInteractor getUploadUrlInteractor, UploadMapper uploadMapper, GetFlowRunInteractor getFlowRunInteractor, ActivityEventsHandler activityEventsHandler, FileStorage fileStorage, ImageCompressor imageCompressor) {
    return new UploadInteractor(uploadRepository, getUploadUrlInteractor, uploadMapper, getFlowRunInteractor, activityEventsHandler, fileStorage, imageCompressor);
  }

  /**
   * Static counterpart of the constructor with identical parameter order.
   */
  public static InteractorFactory create(Provider<UploadRepository> uploadRepositoryProvider, Provider<GetUploadUrlInteractor> getUploadUrlInteractorProvider,
      Provider<UploadMapper> uploadMapperProvider, Provider<GetFlowRunInteractor> getFlowRunInteractorProvider, Provider<ActivityEventsHandler> activityEventsHandlerProvider,
      Provider<FileStorage> fileStorageProvider, Provider<ImageCompressor> imageCompressorProvider) {
    return new InteractorFactory(uploadRepositoryProvider, getUploadUrlInteractorProvider, uploadMapperProvider, getFlowRunInteractorProvider, activityEventsHandlerProvider, fileStorageProvider, imageCompressorProvider);
  }

  /**
   * Resolves the providers left to right, repository first and image compressor last. A throwing
   * provider stops the rest, and no interactor is built. Each call yields a separate interactor,
   * so state held inside one is not seen by another.
   */
  @Override
  public UploadInteractor get() {
    return newInstance(uploadRepositoryProvider.get(), getUploadUrlInteractorProvider.get(), uploadMapperProvider.get(), getFlowRunInteractorProvider.get(), activityEventsHandlerProvider.get(), fileStorageProvider.get(), imageCompressorProvider.get());
  }
}
