/*
 * Provides PhotoCameraCoordinator objects that need no inputs. create() returns the one factory
 * kept in Holder, and each get() constructs a new coordinator, so two get() calls give two
 * distinct coordinators.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class PhotoCameraCoordinatorFactory implements Factory<PhotoCameraCoordinator> {
  @Override
  public PhotoCameraCoordinator get() {
    return newInstance();
  }

  public static PhotoCameraCoordinatorFactory create() {
    return Holder.INSTANCE;
  }

  public static PhotoCameraCoordinator newInstance() {
    return new PhotoCameraCoordinator();
  }

  private static final class Holder {
    private static final PhotoCameraCoordinatorFactory INSTANCE = new PhotoCameraCoordinatorFactory();
  }
}
