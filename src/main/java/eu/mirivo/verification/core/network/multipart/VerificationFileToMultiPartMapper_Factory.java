/*
 * Creates VerificationFileToMultiPartMapper instances, each holding a
 * VerificationFileContentReader obtained from the stored provider.
 */
package eu.mirivo.verification.core.network.multipart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFileToMultiPartMapper_Factory implements Factory<VerificationFileToMultiPartMapper> {
  private final Provider<VerificationFileContentReader> fileContentReaderProvider;

  public VerificationFileToMultiPartMapper_Factory(
      Provider<VerificationFileContentReader> fileContentReaderProvider) {
    this.fileContentReaderProvider = fileContentReaderProvider;
  }

  @Override
  public VerificationFileToMultiPartMapper get() {
    // The reader is fetched at call time, not at construction, so each mapper gets whatever the
    // provider yields then; two get calls mean two mappers and two provider lookups.
    return newInstance(fileContentReaderProvider.get());
  }

  public static VerificationFileToMultiPartMapper_Factory create(
      Provider<VerificationFileContentReader> fileContentReaderProvider) {
    return new VerificationFileToMultiPartMapper_Factory(fileContentReaderProvider);
  }

  public static VerificationFileToMultiPartMapper newInstance(
      VerificationFileContentReader fileContentReader) {
    return new VerificationFileToMultiPartMapper(fileContentReader);
  }
}
