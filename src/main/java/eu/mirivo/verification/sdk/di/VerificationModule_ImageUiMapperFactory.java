/*
 * Supplies an ImageUiMapper from VerificationModule.imageUiMapper, not from the Companion object;
 * it has no inputs, so all callers share one factory instance.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.core.domain.mapper.ImageUiMapper;

public final class VerificationModule_ImageUiMapperFactory implements Factory<ImageUiMapper> {
  @Override
  public ImageUiMapper get() {
    return imageUiMapper();
  }

  public static VerificationModule_ImageUiMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUiMapper imageUiMapper() {
    // Each call asks the module again and rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.imageUiMapper());
  }

  private static final class InstanceHolder {
    private static final VerificationModule_ImageUiMapperFactory INSTANCE = new VerificationModule_ImageUiMapperFactory();
  }
}
