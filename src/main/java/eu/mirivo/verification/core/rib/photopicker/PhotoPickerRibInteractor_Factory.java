/*
 * Builds PhotoPickerRibInteractor instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. create() wraps the providers without
 * calling them, get() pulls the args, listener, presenter, analytics manager and photo-preparing
 * use case in that order, and newInstance() passes them straight to the interactor constructor.
 * Nothing is cached, so every get() yields a new interactor.
 */
package eu.mirivo.verification.core.rib.photopicker;

import dagger.internal.Factory;

import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.verification.core.rib.photopicker.usecase.PrepareSelectedPhotoUseCase;

import javax.inject.Provider;

public final class PhotoPickerRibInteractor_Factory implements Factory<PhotoPickerRibInteractor> {
  private final Provider<PhotoPickerRibArgs> argsProvider;

  private final Provider<PhotoPickerRibListener> ribListenerProvider;

  private final Provider<PhotoPickerRibPresenter> presenterProvider;

  private final Provider<RibAnalyticsManager> analyticsManagerProvider;

  private final Provider<PrepareSelectedPhotoUseCase> prepareSelectedPhotoUseCaseProvider;

  /**
   * Only assigns the providers, so nothing is resolved or checked here; a null provider fails with
   * a NullPointerException only once get() dereferences it.
   */
  public PhotoPickerRibInteractor_Factory(Provider<PhotoPickerRibArgs> argsProvider,
      Provider<PhotoPickerRibListener> ribListenerProvider,
      Provider<PhotoPickerRibPresenter> presenterProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<PrepareSelectedPhotoUseCase> prepareSelectedPhotoUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prepareSelectedPhotoUseCaseProvider = prepareSelectedPhotoUseCaseProvider;
  }

  @Override
  public PhotoPickerRibInteractor get() {
    // Each call resolves all five providers again and constructs a new interactor; whether the
    // dependencies themselves are shared depends on the providers passed in.
    return newInstance(argsProvider.get(), ribListenerProvider.get(), presenterProvider.get(), analyticsManagerProvider.get(), prepareSelectedPhotoUseCaseProvider.get());
  }

  public static PhotoPickerRibInteractor_Factory create(
      Provider<PhotoPickerRibArgs> argsProvider,
      Provider<PhotoPickerRibListener> ribListenerProvider,
      Provider<PhotoPickerRibPresenter> presenterProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider,
      Provider<PrepareSelectedPhotoUseCase> prepareSelectedPhotoUseCaseProvider) {
    return new PhotoPickerRibInteractor_Factory(argsProvider, ribListenerProvider, presenterProvider, analyticsManagerProvider, prepareSelectedPhotoUseCaseProvider);
  }

  /**
   * Argument order must match the PhotoPickerRibInteractor constructor; callers that already hold
   * the dependencies can build the interactor here without any providers.
   */
  public static PhotoPickerRibInteractor newInstance(PhotoPickerRibArgs args,
      PhotoPickerRibListener ribListener, PhotoPickerRibPresenter presenter,
      RibAnalyticsManager analyticsManager, PrepareSelectedPhotoUseCase prepareSelectedPhotoUseCase) {
    return new PhotoPickerRibInteractor(args, ribListener, presenter, analyticsManager, prepareSelectedPhotoUseCase);
  }
}
