/*
 * Produces UploadMapper objects that need no inputs. create() returns the factory from Holder,
 * which is created on first use, and each get() constructs a new mapper.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class UploadMapperFactory implements Factory<UploadMapper> {
  @Override
  public UploadMapper get() {
    return newInstance();
  }

  public static UploadMapperFactory create() {
    return Holder.INSTANCE;
  }

  public static UploadMapper newInstance() {
    return new UploadMapper();
  }

  private static final class Holder {
    private static final UploadMapperFactory INSTANCE = new UploadMapperFactory();
  }
}
