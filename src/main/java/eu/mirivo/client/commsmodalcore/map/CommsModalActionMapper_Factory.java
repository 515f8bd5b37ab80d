/*
 * Supplies CommsModalActionMapper objects without dependencies. The factory itself is one
 * instance, created when the nested InstanceHolder class is first used, and get returns a new
 * mapper on every call.
 */
package eu.mirivo.client.commsmodalcore.map;

import dagger.internal.Factory;

public final class CommsModalActionMapper_Factory implements Factory<CommsModalActionMapper> {
  @Override
  public CommsModalActionMapper get() {
    return newInstance();
  }

  public static CommsModalActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommsModalActionMapper newInstance() {
    return new CommsModalActionMapper();
  }

  private static final class InstanceHolder {
    private static final CommsModalActionMapper_Factory INSTANCE = new CommsModalActionMapper_Factory();
  }
}
