/*
 * Dagger factory that builds a new ImageFiller on every get, reading the Context from its provider
 * at that moment rather than at construction.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageFillerFactory implements Factory<ImageFiller> {
  private final Provider<Context> contextProvider;

  public ImageFillerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageFiller get() {
    return newInstance(contextProvider.get());
  }

  public static ImageFillerFactory create(Provider<Context> contextProvider) {
    return new ImageFillerFactory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build an ImageFiller without going through a
   * provider.
   */
  public static ImageFiller newInstance(Context context) {
    return new ImageFiller(context);
  }
}
