/*
 * Supplies ColorMapper instances, each built by newInstance from the Context its provider returns
 * when get runs.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorMapper_Factory implements Factory<ColorMapper> {
  private final Provider<Context> contextProvider;

  public ColorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorMapper get() {
    // Each call constructs a new ColorMapper with the Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ColorMapper_Factory create(Provider<Context> contextProvider) {
    return new ColorMapper_Factory(contextProvider);
  }

  public static ColorMapper newInstance(Context context) {
    return new ColorMapper(context);
  }
}
