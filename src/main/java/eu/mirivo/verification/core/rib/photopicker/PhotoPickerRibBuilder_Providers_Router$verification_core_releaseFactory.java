/*
 * Supplies the photo picker router to Dagger by resolving the view and interactor providers and
 * passing both to PhotoPickerRibBuilder.Providers.INSTANCE. If that method returns null,
 * checkNotNullFromProvides throws NullPointerException. Nothing is cached here; the component
 * wraps this factory in DoubleCheck.
 */
package eu.mirivo.verification.core.rib.photopicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoPickerRibBuilder_Providers_Router$verification_core_releaseFactory implements Factory<PhotoPickerRibRouter> {
  private final Provider<PhotoPickerView> viewProvider;

  private final Provider<PhotoPickerRibInteractor> interactorProvider;

  public PhotoPickerRibBuilder_Providers_Router$verification_core_releaseFactory(Provider<PhotoPickerView> viewProvider,
      Provider<PhotoPickerRibInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PhotoPickerRibRouter get() {
    return router$verification_core_release(viewProvider.get(), interactorProvider.get());
  }

  public static PhotoPickerRibBuilder_Providers_Router$verification_core_releaseFactory create(
      Provider<PhotoPickerView> viewProvider,
      Provider<PhotoPickerRibInteractor> interactorProvider) {
    return new PhotoPickerRibBuilder_Providers_Router$verification_core_releaseFactory(viewProvider, interactorProvider);
  }

  /**
   * Static entry point that builds a router from an existing view and interactor without
   * providers; get delegates here after resolving the view first and then the interactor.
   */
  public static PhotoPickerRibRouter router$verification_core_release(PhotoPickerView view,
      PhotoPickerRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(PhotoPickerRibBuilder.Providers.INSTANCE.router$verification_core_release(view, interactor));
  }
}
