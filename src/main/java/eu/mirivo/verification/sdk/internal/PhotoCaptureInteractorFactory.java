/*
 * Builds PhotoCaptureInteractor objects from five collaborators: the trip details interactor, the
 * upload manager, the step observer, the gallery picker and the capture confirmation interactor.
 * The providers are stored when the factory is made and resolved inside get(), which returns a new
 * interactor on each call. The capture confirmation interactor comes through a provider, so each
 * photo capture interactor gets its own instance or a shared one, depending on that provider's
 * binding.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoCaptureInteractorFactory implements Factory<PhotoCaptureInteractor> {
  private final Provider<TripDetailsInteractor> tripDetailsInteractorProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<StepObserver> stepObserverProvider;

  private final Provider<GalleryPicker> galleryPickerProvider;

  private final Provider<CaptureConfirmationInteractor> captureConfirmationInteractorProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public PhotoCaptureInteractorFactory(Provider<TripDetailsInteractor> tripDetailsInteractorProvider,
      Provider<UploadManager> uploadManagerProvider, Provider<StepObserver> stepObserverProvider,
      Provider<GalleryPicker> galleryPickerProvider,
      Provider<CaptureConfirmationInteractor> captureConfirmationInteractorProvider) {
    this.tripDetailsInteractorProvider = tripDetailsInteractorProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.stepObserverProvider = stepObserverProvider;
    this.galleryPickerProvider = galleryPickerProvider;
    this.captureConfirmationInteractorProvider = captureConfirmationInteractorProvider;
  }

  @Override
  public PhotoCaptureInteractor get() {
    // Resolves the providers in constructor order. An exception from any of them propagates, and
    // no interactor is built.
    return newInstance(tripDetailsInteractorProvider.get(), uploadManagerProvider.get(), stepObserverProvider.get(), galleryPickerProvider.get(), captureConfirmationInteractorProvider.get());
  }

  public static PhotoCaptureInteractorFactory create(Provider<TripDetailsInteractor> tripDetailsInteractorProvider,
      Provider<UploadManager> uploadManagerProvider, Provider<StepObserver> stepObserverProvider,
      Provider<GalleryPicker> galleryPickerProvider,
      Provider<CaptureConfirmationInteractor> captureConfirmationInteractorProvider) {
    return new PhotoCaptureInteractorFactory(tripDetailsInteractorProvider, uploadManagerProvider, stepObserverProvider, galleryPickerProvider, captureConfirmationInteractorProvider);
  }

  /**
   * Performs the same construction as get(), for callers that already hold the five values.
   */
  public static PhotoCaptureInteractor newInstance(TripDetailsInteractor tripDetailsInteractor,
      UploadManager uploadManager, StepObserver stepObserver, GalleryPicker galleryPicker,
      CaptureConfirmationInteractor captureConfirmationInteractor) {
    return new PhotoCaptureInteractor(tripDetailsInteractor, uploadManager, stepObserver, galleryPicker, captureConfirmationInteractor);
  }
}
