/*
 * Hands out FaceCoverageEvaluator objects, with no dependencies to resolve, so get simply calls
 * newInstance while create returns the same stateless factory every time.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

public final class FaceCoverageEvaluator_Factory implements Factory<FaceCoverageEvaluator> {
  @Override
  public FaceCoverageEvaluator get() {
    return newInstance();
  }

  public static FaceCoverageEvaluator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaceCoverageEvaluator newInstance() {
    return new FaceCoverageEvaluator();
  }

  /**
   * Deferring construction to this holder means the shared factory exists only once some caller
   * has asked for it through create.
   */
  private static final class InstanceHolder {
    private static final FaceCoverageEvaluator_Factory INSTANCE = new FaceCoverageEvaluator_Factory();
  }
}
