/*
 * Builds VerificationFileContentReader objects from a content resolver, a file-details collector
 * use case and a dispatchers bundle, each taken from its own provider. The providers are stored at
 * construction and only read when get runs, so nothing is resolved until a reader is actually
 * requested. create wraps providers into a new factory, while newInstance skips providers and
 * calls the reader's constructor with ready objects.
 */
package eu.mirivo.verification.core.network.multipart;

import android.content.ContentResolver;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase;

import javax.inject.Provider;

public final class VerificationFileContentReader_Factory implements Factory<VerificationFileContentReader> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public VerificationFileContentReader_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.fileDetailsCollectorUseCaseProvider = fileDetailsCollectorUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public VerificationFileContentReader get() {
    // Every call asks all three providers again and constructs a new reader; this factory caches
    // nothing, so whether two readers share a resolver or bundle depends only on what the
    // providers return.
    return newInstance(contentResolverProvider.get(), fileDetailsCollectorUseCaseProvider.get(), dispatchersBundleProvider.get());
  }

  public static VerificationFileContentReader_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new VerificationFileContentReader_Factory(contentResolverProvider, fileDetailsCollectorUseCaseProvider, dispatchersBundleProvider);
  }

  public static VerificationFileContentReader newInstance(ContentResolver contentResolver,
      FileDetailsCollectorUseCase fileDetailsCollectorUseCase,
      DispatchersBundle dispatchersBundle) {
    return new VerificationFileContentReader(contentResolver, fileDetailsCollectorUseCase, dispatchersBundle);
  }
}
