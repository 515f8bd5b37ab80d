/*
 * Supplies an ImageUiMapper from VerificationModule.Companion.imageUiMapper; it needs no inputs,
 * so it hands out one shared factory instance.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.core.domain.mapper.ImageUiMapper;

public final class VerificationModule_Companion_ImageUiMapperFactory implements Factory<ImageUiMapper> {
  @Override
  public ImageUiMapper get() {
    // Each call invokes the Companion method again; only the factory is shared, not the mapper.
    return imageUiMapper();
  }

  public static VerificationModule_Companion_ImageUiMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUiMapper imageUiMapper() {
    // A null mapper fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.imageUiMapper());
  }

  private static final class InstanceHolder {
    private static final VerificationModule_Companion_ImageUiMapperFactory INSTANCE = new VerificationModule_Companion_ImageUiMapperFactory();
  }
}
