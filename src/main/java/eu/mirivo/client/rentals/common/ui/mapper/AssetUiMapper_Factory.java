/*
 * Creates an AssetUiMapper from an Android Context taken from a Provider on each get(). What the
 * mapper resolves therefore depends on which Context the dependency graph binds.
 */
package eu.mirivo.client.rentals.common.ui.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetUiMapper_Factory implements Factory<AssetUiMapper> {
  private final Provider<Context> contextProvider;

  public AssetUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static AssetUiMapper_Factory create(Provider<Context> contextProvider) {
    return new AssetUiMapper_Factory(contextProvider);
  }

  public static AssetUiMapper newInstance(Context context) {
    return new AssetUiMapper(context);
  }
}
