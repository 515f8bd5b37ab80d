/*
 * Builds BoltImageUiMapper objects for Dagger from two providers, an Android Context and an
 * ImageUiMapper. get() resolves both and passes them to newInstance(), the single constructor
 * call, while create() only stores the providers.
 */
package eu.mirivo.ridehailing.core.domain.mapper;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ImageUiMapper;

import javax.inject.Provider;

public final class BoltImageUiMapper_Factory implements Factory<BoltImageUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageUiMapper> imageUiMapperProvider;

  public BoltImageUiMapper_Factory(Provider<Context> contextProvider,
      Provider<ImageUiMapper> imageUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.imageUiMapperProvider = imageUiMapperProvider;
  }

  @Override
  public BoltImageUiMapper get() {
    // Context is fetched before ImageUiMapper, matching the constructor's parameter order; the two
    // types differ, so swapping them would not compile.
    return newInstance(contextProvider.get(), imageUiMapperProvider.get());
  }

  public static BoltImageUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<ImageUiMapper> imageUiMapperProvider) {
    return new BoltImageUiMapper_Factory(contextProvider, imageUiMapperProvider);
  }

  public static BoltImageUiMapper newInstance(Context context, ImageUiMapper imageUiMapper) {
    return new BoltImageUiMapper(context, imageUiMapper);
  }
}
