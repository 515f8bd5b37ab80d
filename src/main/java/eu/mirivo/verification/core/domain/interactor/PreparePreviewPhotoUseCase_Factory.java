/*
 * Builds PreparePreviewPhotoUseCase from a BitmapFileWriter, a DispatchersBundle and the client
 * AnalyticsManager. Each is resolved from its provider in that order whenever get() runs. The
 * constructor, create() and newInstance() keep the same order.
 */
package eu.mirivo.verification.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.verification.core.domain.utils.BitmapFileWriter;

import javax.inject.Provider;

public final class PreparePreviewPhotoUseCase_Factory implements Factory<PreparePreviewPhotoUseCase> {
  /**
   * The parameter names here (fileWriter, dispatchers) are shorter than the types BitmapFileWriter
   * and DispatchersBundle. Only the types decide what is injected; the names carry no binding
   * meaning.
   */
  private final Provider<BitmapFileWriter> fileWriterProvider;

  private final Provider<DispatchersBundle> dispatchersProvider;

  /**
   * This is eu.mirivo.client.analytics.AnalyticsManager, a different type from the
   * RibAnalyticsManager injected by PhotoCompressingUseCase_Factory.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PreparePreviewPhotoUseCase_Factory(Provider<BitmapFileWriter> fileWriterProvider,
      Provider<DispatchersBundle> dispatchersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.fileWriterProvider = fileWriterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PreparePreviewPhotoUseCase get() {
    return newInstance(fileWriterProvider.get(), dispatchersProvider.get(), analyticsManagerProvider.get());
  }

  public static PreparePreviewPhotoUseCase_Factory create(
      Provider<BitmapFileWriter> fileWriterProvider, Provider<DispatchersBundle> dispatchersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PreparePreviewPhotoUseCase_Factory(fileWriterProvider, dispatchersProvider, analyticsManagerProvider);
  }

  public static PreparePreviewPhotoUseCase newInstance(BitmapFileWriter fileWriter,
      DispatchersBundle dispatchers, AnalyticsManager analyticsManager) {
    return new PreparePreviewPhotoUseCase(fileWriter, dispatchers, analyticsManager);
  }
}
