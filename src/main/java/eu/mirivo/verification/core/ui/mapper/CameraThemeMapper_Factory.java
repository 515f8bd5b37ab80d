/*
 * Builds CameraThemeMapper instances for Dagger from a Context provider, which is resolved only
 * when get() runs.
 */
package eu.mirivo.verification.core.ui.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraThemeMapper_Factory implements Factory<CameraThemeMapper> {
  private final Provider<Context> contextProvider;

  public CameraThemeMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraThemeMapper get() {
    // Builds a new mapper on each call with whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static CameraThemeMapper_Factory create(Provider<Context> contextProvider) {
    return new CameraThemeMapper_Factory(contextProvider);
  }

  public static CameraThemeMapper newInstance(Context context) {
    return new CameraThemeMapper(context);
  }
}
