/*
 * Creates FaceEvaluator instances on demand, where get and newInstance both return a new object
 * per call and create reuses one factory instance.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

public final class FaceEvaluator_Factory implements Factory<FaceEvaluator> {
  @Override
  public FaceEvaluator get() {
    return newInstance();
  }

  public static FaceEvaluator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaceEvaluator newInstance() {
    return new FaceEvaluator();
  }

  /**
   * Keeps the single factory, which the JVM builds once on first access to this holder class.
   */
  private static final class InstanceHolder {
    private static final FaceEvaluator_Factory INSTANCE = new FaceEvaluator_Factory();
  }
}
