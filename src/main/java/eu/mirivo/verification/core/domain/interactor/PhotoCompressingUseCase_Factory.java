/*
 * Creates PhotoCompressingUseCase from three providers: a CompressImageFileUseCase, a
 * RibAnalyticsManager and a DispatchersBundle from the coroutines dispatchers package. Each is
 * obtained afresh from its provider on every get(). The factory keeps no state beyond the three
 * provider references.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class PhotoCompressingUseCase_Factory implements Factory<PhotoCompressingUseCase> {
  private final Provider<CompressImageFileUseCase> compressImageFileUseCaseProvider;

  /**
   * Typed as RibAnalyticsManager. PreparePreviewPhotoUseCase_Factory instead injects the
   * AnalyticsManager from the client analytics package, and because the types differ these are
   * separate bindings.
   */
  private final Provider<RibAnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public PhotoCompressingUseCase_Factory(
      Provider<CompressImageFileUseCase> compressImageFileUseCaseProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.compressImageFileUseCaseProvider = compressImageFileUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public PhotoCompressingUseCase get() {
    // Argument order must match newInstance: compressor, then analytics manager, then dispatchers
    // bundle.
    return newInstance(compressImageFileUseCaseProvider.get(), analyticsManagerProvider.get(), dispatchersBundleProvider.get());
  }

  public static PhotoCompressingUseCase_Factory create(
      Provider<CompressImageFileUseCase> compressImageFileUseCaseProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new PhotoCompressingUseCase_Factory(compressImageFileUseCaseProvider, analyticsManagerProvider, dispatchersBundleProvider);
  }

  /**
   * Constructs the use case from instances that are already resolved, bypassing all three
   * providers.
   */
  public static PhotoCompressingUseCase newInstance(
      CompressImageFileUseCase compressImageFileUseCase, RibAnalyticsManager analyticsManager,
      DispatchersBundle dispatchersBundle) {
    return new PhotoCompressingUseCase(compressImageFileUseCase, analyticsManager, dispatchersBundle);
  }
}
