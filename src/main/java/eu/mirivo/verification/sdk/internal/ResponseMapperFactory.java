/*
 * Supplies ResponseMapper objects, which have no dependencies. create() returns the single factory
 * from the lazily initialized Holder, and each get() builds a new mapper.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class ResponseMapperFactory implements Factory<ResponseMapper> {
  @Override
  public ResponseMapper get() {
    return newInstance();
  }

  public static ResponseMapperFactory create() {
    return Holder.INSTANCE;
  }

  public static ResponseMapper newInstance() {
    return new ResponseMapper();
  }

  private static final class Holder {
    private static final ResponseMapperFactory INSTANCE = new ResponseMapperFactory();
  }
}
