/*
 * Hands out ContentMapper objects, which take no dependencies. create() returns one shared
 * factory, while each get() builds a new mapper.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class ContentMapperFactory implements Factory<ContentMapper> {
  @Override
  public ContentMapper get() {
    return newInstance();
  }

  public static ContentMapperFactory create() {
    return Holder.INSTANCE;
  }

  public static ContentMapper newInstance() {
    return new ContentMapper();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE the first time create() touches this class.
   */
  private static final class Holder {
    private static final ContentMapperFactory INSTANCE = new ContentMapperFactory();
  }
}
