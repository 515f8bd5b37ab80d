/*
 * Supplies FacePositionEvaluator objects, where get builds a new evaluator through newInstance on
 * every call and create returns one shared, stateless factory.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

public final class FacePositionEvaluator_Factory implements Factory<FacePositionEvaluator> {
  @Override
  public FacePositionEvaluator get() {
    return newInstance();
  }

  public static FacePositionEvaluator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacePositionEvaluator newInstance() {
    return new FacePositionEvaluator();
  }

  /**
   * Because this holder is loaded only when create touches INSTANCE, the factory is built once and
   * only if it is needed.
   */
  private static final class InstanceHolder {
    private static final FacePositionEvaluator_Factory INSTANCE = new FacePositionEvaluator_Factory();
  }
}
