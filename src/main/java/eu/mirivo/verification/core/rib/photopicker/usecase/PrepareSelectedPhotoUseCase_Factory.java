/*
 * Creates PrepareSelectedPhotoUseCase instances for Dagger from four providers: the verification
 * photo provider, the file-copy use case, the compression use case and the preview-preparation use
 * case. The constructor and create() only store these providers, which are dereferenced when get()
 * runs, in that fixed order. newInstance() then hands the four values to the use case constructor.
 * Nothing is memoised, so each get() returns a separate use case object.
 */
package eu.mirivo.verification.core.rib.photopicker.usecase;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.interactor.CopyFileUseCase;
import eu.mirivo.verification.core.domain.interactor.PhotoCompressingUseCase;
import eu.mirivo.verification.core.domain.interactor.PreparePreviewPhotoUseCase;
import eu.mirivo.verification.core.rib.VerificationPhotoProvider;

import javax.inject.Provider;

public final class PrepareSelectedPhotoUseCase_Factory implements Factory<PrepareSelectedPhotoUseCase> {
  private final Provider<VerificationPhotoProvider> photoProvider;

  private final Provider<CopyFileUseCase> copyFileUseCaseProvider;

  private final Provider<PhotoCompressingUseCase> photoCompressingUseCaseProvider;

  private final Provider<PreparePreviewPhotoUseCase> preparePreviewPhotoUseCaseProvider;

  public PrepareSelectedPhotoUseCase_Factory(Provider<VerificationPhotoProvider> photoProvider,
      Provider<CopyFileUseCase> copyFileUseCaseProvider,
      Provider<PhotoCompressingUseCase> photoCompressingUseCaseProvider,
      Provider<PreparePreviewPhotoUseCase> preparePreviewPhotoUseCaseProvider) {
    this.photoProvider = photoProvider;
    this.copyFileUseCaseProvider = copyFileUseCaseProvider;
    this.photoCompressingUseCaseProvider = photoCompressingUseCaseProvider;
    this.preparePreviewPhotoUseCaseProvider = preparePreviewPhotoUseCaseProvider;
  }

  @Override
  public PrepareSelectedPhotoUseCase get() {
    // A null provider, or one that throws, surfaces here rather than at construction, because the
    // constructor only assigns fields.
    return newInstance(photoProvider.get(), copyFileUseCaseProvider.get(), photoCompressingUseCaseProvider.get(), preparePreviewPhotoUseCaseProvider.get());
  }

  public static PrepareSelectedPhotoUseCase_Factory create(
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<CopyFileUseCase> copyFileUseCaseProvider,
      Provider<PhotoCompressingUseCase> photoCompressingUseCaseProvider,
      Provider<PreparePreviewPhotoUseCase> preparePreviewPhotoUseCaseProvider) {
    return new PrepareSelectedPhotoUseCase_Factory(photoProvider, copyFileUseCaseProvider, photoCompressingUseCaseProvider, preparePreviewPhotoUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four collaborators build the use case without wrapping them
   * in providers.
   */
  public static PrepareSelectedPhotoUseCase newInstance(VerificationPhotoProvider photoProvider,
      CopyFileUseCase copyFileUseCase, PhotoCompressingUseCase photoCompressingUseCase,
      PreparePreviewPhotoUseCase preparePreviewPhotoUseCase) {
    return new PrepareSelectedPhotoUseCase(photoProvider, copyFileUseCase, photoCompressingUseCase, preparePreviewPhotoUseCase);
  }
}
