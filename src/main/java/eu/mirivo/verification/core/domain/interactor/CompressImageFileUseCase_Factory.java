/*
 * Dagger Factory for CompressImageFileUseCase, which depends on DecodeBitmapUseCase and
 * DispatchersBundle. get resolves both providers, the decode use case first, and hands them to
 * newInstance, whose parameter order must match the constructor.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class CompressImageFileUseCase_Factory implements Factory<CompressImageFileUseCase> {
  private final Provider<DecodeBitmapUseCase> decodeBitmapUseCaseProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public CompressImageFileUseCase_Factory(
      Provider<DecodeBitmapUseCase> decodeBitmapUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.decodeBitmapUseCaseProvider = decodeBitmapUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public CompressImageFileUseCase get() {
    // Both providers are asked on every call, so each new use case gets whatever decode use case
    // and dispatcher bundle the providers return at that moment.
    return newInstance(decodeBitmapUseCaseProvider.get(), dispatchersBundleProvider.get());
  }

  public static CompressImageFileUseCase_Factory create(
      Provider<DecodeBitmapUseCase> decodeBitmapUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new CompressImageFileUseCase_Factory(decodeBitmapUseCaseProvider, dispatchersBundleProvider);
  }

  /**
   * Builds from ready instances without touching any provider.
   */
  public static CompressImageFileUseCase newInstance(DecodeBitmapUseCase decodeBitmapUseCase,
      DispatchersBundle dispatchersBundle) {
    return new CompressImageFileUseCase(decodeBitmapUseCase, dispatchersBundle);
  }
}
