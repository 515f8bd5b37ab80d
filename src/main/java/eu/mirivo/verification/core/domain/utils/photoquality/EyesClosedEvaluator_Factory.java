/*
 * Provides EyesClosedEvaluator instances, where each get call delegates to newInstance for a new
 * object and create returns a single factory shared by all callers.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

public final class EyesClosedEvaluator_Factory implements Factory<EyesClosedEvaluator> {
  @Override
  public EyesClosedEvaluator get() {
    return newInstance();
  }

  public static EyesClosedEvaluator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EyesClosedEvaluator newInstance() {
    return new EyesClosedEvaluator();
  }

  /**
   * INSTANCE is built lazily on the first create call, because class initialization waits until
   * the holder is first used.
   */
  private static final class InstanceHolder {
    private static final EyesClosedEvaluator_Factory INSTANCE = new EyesClosedEvaluator_Factory();
  }
}
