/*
 * Gives Dagger ParagraphTextAlignmentCalculator objects, which take no constructor arguments;
 * every get() call returns a new calculator through newInstance().
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

public final class ParagraphTextAlignmentCalculator_Factory implements Factory<ParagraphTextAlignmentCalculator> {
  @Override
  public ParagraphTextAlignmentCalculator get() {
    return newInstance();
  }

  /**
   * Every create() call returns the same factory object, which InstanceHolder builds lazily on
   * first use.
   */
  public static ParagraphTextAlignmentCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParagraphTextAlignmentCalculator newInstance() {
    return new ParagraphTextAlignmentCalculator();
  }

  private static final class InstanceHolder {
    private static final ParagraphTextAlignmentCalculator_Factory INSTANCE = new ParagraphTextAlignmentCalculator_Factory();
  }
}
