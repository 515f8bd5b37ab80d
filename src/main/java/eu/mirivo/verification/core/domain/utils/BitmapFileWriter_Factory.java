/*
 * Supplies BitmapFileWriter objects to Dagger, where get and newInstance each build a new writer
 * on every call and create always hands back one shared factory.
 */
package eu.mirivo.verification.core.domain.utils;

import dagger.internal.Factory;

public final class BitmapFileWriter_Factory implements Factory<BitmapFileWriter> {
  @Override
  public BitmapFileWriter get() {
    return newInstance();
  }

  public static BitmapFileWriter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapFileWriter newInstance() {
    return new BitmapFileWriter();
  }

  /**
   * The nested holder is not initialized until create first reads INSTANCE, and the JVM
   * initializes a class only once.
   */
  private static final class InstanceHolder {
    private static final BitmapFileWriter_Factory INSTANCE = new BitmapFileWriter_Factory();
  }
}
