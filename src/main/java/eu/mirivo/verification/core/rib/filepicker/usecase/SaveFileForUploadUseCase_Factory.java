/*
 * Supplies SaveFileForUploadUseCase for Dagger by pulling a VerificationFileRepository from its
 * provider on every get() and passing it to the use case constructor. The factory keeps only the
 * provider, so each call yields a new use case, while whether the repository is shared depends on
 * the provider supplied.
 */
package eu.mirivo.verification.core.rib.filepicker.usecase;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.repository.VerificationFileRepository;

import javax.inject.Provider;

public final class SaveFileForUploadUseCase_Factory implements Factory<SaveFileForUploadUseCase> {
  private final Provider<VerificationFileRepository> fileRepositoryProvider;

  public SaveFileForUploadUseCase_Factory(
      Provider<VerificationFileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public SaveFileForUploadUseCase get() {
    return newInstance(fileRepositoryProvider.get());
  }

  public static SaveFileForUploadUseCase_Factory create(
      Provider<VerificationFileRepository> fileRepositoryProvider) {
    return new SaveFileForUploadUseCase_Factory(fileRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static SaveFileForUploadUseCase newInstance(VerificationFileRepository fileRepository) {
    return new SaveFileForUploadUseCase(fileRepository);
  }
}
