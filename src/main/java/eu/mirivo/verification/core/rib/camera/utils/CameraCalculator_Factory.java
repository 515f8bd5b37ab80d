/*
 * Supplies CameraCalculator instances to Dagger: each get() call pulls a Context from the stored
 * provider and builds a new CameraCalculator, so no calculator is cached here.
 */
package eu.mirivo.verification.core.rib.camera.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraCalculator_Factory implements Factory<CameraCalculator> {
  private final Provider<Context> contextProvider;

  public CameraCalculator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraCalculator get() {
    return newInstance(contextProvider.get());
  }

  public static CameraCalculator_Factory create(Provider<Context> contextProvider) {
    return new CameraCalculator_Factory(contextProvider);
  }

  /**
   * get() also routes through this method, so construction of the calculator happens in one place.
   */
  public static CameraCalculator newInstance(Context context) {
    return new CameraCalculator(context);
  }
}
