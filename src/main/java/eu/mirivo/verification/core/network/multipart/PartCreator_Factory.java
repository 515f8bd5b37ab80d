/*
 * Supplies PartCreator objects through one shared, stateless factory; create always returns that
 * same factory, while get and newInstance build a new PartCreator on every call.
 */
package eu.mirivo.verification.core.network.multipart;

import dagger.internal.Factory;

public final class PartCreator_Factory implements Factory<PartCreator> {
  @Override
  public PartCreator get() {
    return newInstance();
  }

  public static PartCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartCreator newInstance() {
    return new PartCreator();
  }

  /**
   * The holder class is only initialized when create first reads INSTANCE, so the shared factory
   * is built lazily and exactly once under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final PartCreator_Factory INSTANCE = new PartCreator_Factory();
  }
}
