/*
 * Supplies VerificationLayoutShapeFillTypeMapper instances; each get() call builds a new mapper
 * with no arguments.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class VerificationLayoutShapeFillTypeMapper_Factory implements Factory<VerificationLayoutShapeFillTypeMapper> {
  @Override
  public VerificationLayoutShapeFillTypeMapper get() {
    return newInstance();
  }

  public static VerificationLayoutShapeFillTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationLayoutShapeFillTypeMapper newInstance() {
    return new VerificationLayoutShapeFillTypeMapper();
  }

  /**
   * This holder class defers building the single factory until create() is first called; the JVM
   * initializes it only once, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final VerificationLayoutShapeFillTypeMapper_Factory INSTANCE = new VerificationLayoutShapeFillTypeMapper_Factory();
  }
}
