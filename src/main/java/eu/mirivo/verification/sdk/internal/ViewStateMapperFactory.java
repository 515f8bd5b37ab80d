/*
 * Factory for ViewStateMapper, which takes no dependencies. The factory itself is a single shared
 * instance, while each get() still returns a new mapper.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class ViewStateMapperFactory implements Factory<ViewStateMapper> {
  @Override
  public ViewStateMapper get() {
    return newInstance();
  }

  public static ViewStateMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewStateMapper newInstance() {
    return new ViewStateMapper();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialisation makes that creation happen exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ViewStateMapperFactory INSTANCE = new ViewStateMapperFactory();
  }
}
