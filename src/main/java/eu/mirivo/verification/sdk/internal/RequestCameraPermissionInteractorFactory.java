/*
 * Creates RequestCameraPermissionInteractor objects from an RxPermissions instance and a
 * CameraPermissionInteractor, both resolved from providers inside get(). RxPermissions is the
 * library type that requests runtime permissions through reactive streams; this factory only
 * passes it along.
 */
package eu.mirivo.verification.sdk.internal;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestCameraPermissionInteractorFactory implements Factory<RequestCameraPermissionInteractor> {
  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<CameraPermissionInteractor> cameraPermissionInteractorProvider;

  public RequestCameraPermissionInteractorFactory(Provider<RxPermissions> permissionsProvider,
      Provider<CameraPermissionInteractor> cameraPermissionInteractorProvider) {
    this.permissionsProvider = permissionsProvider;
    this.cameraPermissionInteractorProvider = cameraPermissionInteractorProvider;
  }

  @Override
  public RequestCameraPermissionInteractor get() {
    // Each call resolves both providers again, RxPermissions first and then the camera permission
    // interactor, and returns a new interactor.
    return newInstance(permissionsProvider.get(), cameraPermissionInteractorProvider.get());
  }

  public static RequestCameraPermissionInteractorFactory create(Provider<RxPermissions> permissionsProvider,
      Provider<CameraPermissionInteractor> cameraPermissionInteractorProvider) {
    return new RequestCameraPermissionInteractorFactory(permissionsProvider, cameraPermissionInteractorProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static RequestCameraPermissionInteractor newInstance(RxPermissions permissions,
      CameraPermissionInteractor cameraPermissionInteractor) {
    return new RequestCameraPermissionInteractor(permissions, cameraPermissionInteractor);
  }
}
