/*
 * Assembles a FilePickerRibInteractor for Dagger from seven dependencies: the rib arguments, the
 * listener, the presenter, an analytics manager and three use cases that collect file details,
 * submit them and save a file for upload. get() asks each provider for one value and hands all
 * seven to newInstance, which calls the constructor in the same order. Only the providers are
 * stored, so every get() builds a new interactor.
 */
package eu.mirivo.verification.core.rib.filepicker;

import dagger.internal.Factory;

import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.verification.core.domain.interactor.FileDetailsCollectorUseCase;
import eu.mirivo.verification.core.domain.interactor.SubmitFileDetailsUseCase;
import eu.mirivo.verification.core.rib.filepicker.usecase.SaveFileForUploadUseCase;

import javax.inject.Provider;

public final class FilePickerRibInteractor_Factory implements Factory<FilePickerRibInteractor> {
  /**
   * Providers are kept rather than values, so each dependency is resolved only when get() runs.
   * How often a provider returns the same object depends on the provider passed in, not on this
   * factory.
   */
  private final Provider<FilePickerRibArgs> argsProvider;

  private final Provider<FilePickerRibListener> ribListenerProvider;

  private final Provider<FilePickerRibPresenter> presenterProvider;

  private final Provider<RibAnalyticsManager> analyticsManagerProvider;

  private final Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider;

  private final Provider<SubmitFileDetailsUseCase> submitFileDetailsUseCaseProvider;

  private final Provider<SaveFileForUploadUseCase> saveFileForUploadUseCaseProvider;

  public FilePickerRibInteractor_Factory(Provider<FilePickerRibArgs> argsProvider,
      Provider<FilePickerRibListener> ribListenerProvider,
      Provider<FilePickerRibPresenter> presenterProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider,
      Provider<SubmitFileDetailsUseCase> submitFileDetailsUseCaseProvider,
      Provider<SaveFileForUploadUseCase> saveFileForUploadUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fileDetailsCollectorUseCaseProvider = fileDetailsCollectorUseCaseProvider;
    this.submitFileDetailsUseCaseProvider = submitFileDetailsUseCaseProvider;
    this.saveFileForUploadUseCaseProvider = saveFileForUploadUseCaseProvider;
  }

  @Override
  public FilePickerRibInteractor get() {
    // Providers are queried left to right in constructor order. If any provider throws, no
    // interactor is built and the error propagates to the caller of get().
    return newInstance(argsProvider.get(), ribListenerProvider.get(), presenterProvider.get(), analyticsManagerProvider.get(), fileDetailsCollectorUseCaseProvider.get(), submitFileDetailsUseCaseProvider.get(), saveFileForUploadUseCaseProvider.get());
  }

  /**
   * Only wraps the seven providers; nothing is resolved until get() is called.
   */
  public static FilePickerRibInteractor_Factory create(Provider<FilePickerRibArgs> argsProvider,
      Provider<FilePickerRibListener> ribListenerProvider,
      Provider<FilePickerRibPresenter> presenterProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<FileDetailsCollectorUseCase> fileDetailsCollectorUseCaseProvider,
      Provider<SubmitFileDetailsUseCase> submitFileDetailsUseCaseProvider,
      Provider<SaveFileForUploadUseCase> saveFileForUploadUseCaseProvider) {
    return new FilePickerRibInteractor_Factory(argsProvider, ribListenerProvider, presenterProvider, analyticsManagerProvider, fileDetailsCollectorUseCaseProvider, submitFileDetailsUseCaseProvider, saveFileForUploadUseCaseProvider);
  }

  /**
   * Argument order must match the FilePickerRibInteractor constructor exactly. Here all seven
   * parameter types differ, so a swap would not compile silently.
   */
  public static FilePickerRibInteractor newInstance(FilePickerRibArgs args,
      FilePickerRibListener ribListener, FilePickerRibPresenter presenter,
      RibAnalyticsManager analyticsManager,
      FileDetailsCollectorUseCase fileDetailsCollectorUseCase,
      SubmitFileDetailsUseCase submitFileDetailsUseCase,
      SaveFileForUploadUseCase saveFileForUploadUseCase) {
    return new FilePickerRibInteractor(args, ribListener, presenter, analyticsManager, fileDetailsCollectorUseCase, submitFileDetailsUseCase, saveFileForUploadUseCase);
  }
}
