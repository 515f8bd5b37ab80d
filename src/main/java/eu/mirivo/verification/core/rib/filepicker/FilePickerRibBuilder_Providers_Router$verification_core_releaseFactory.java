/*
 * Builds the file picker router for Dagger. Each get() fetches a view and an interactor from their
 * providers and passes them to the router method of FilePickerRibBuilder.Providers.INSTANCE. The
 * result goes through Preconditions.checkNotNullFromProvides, so a null from that method throws at
 * once instead of reaching the caller.
 */
package eu.mirivo.verification.core.rib.filepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the FilePickerRibRouter from the view and interactor.
 */
public final class FilePickerRibBuilder_Providers_Router$verification_core_releaseFactory implements Factory<FilePickerRibRouter> {
  private final Provider<FilePickerView> viewProvider;

  private final Provider<FilePickerRibInteractor> interactorProvider;

  public FilePickerRibBuilder_Providers_Router$verification_core_releaseFactory(
      Provider<FilePickerView> viewProvider, Provider<FilePickerRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilePickerRibRouter get() {
    // The view is fetched before the interactor. Nothing is cached, so each call may yield a new
    // router.
    return router$verification_core_release(viewProvider.get(), interactorProvider.get());
  }

  public static FilePickerRibBuilder_Providers_Router$verification_core_releaseFactory create(
      Provider<FilePickerView> viewProvider,
      Provider<FilePickerRibInteractor> interactorProvider) {
    return new FilePickerRibBuilder_Providers_Router$verification_core_releaseFactory(viewProvider, interactorProvider);
  }

  /**
   * Static path for callers that already hold both values; it applies the same null check as
   * get().
   */
  public static FilePickerRibRouter router$verification_core_release(FilePickerView view,
      FilePickerRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(FilePickerRibBuilder.Providers.INSTANCE.router$verification_core_release(view, interactor));
  }
}
