/*
 * Supplies new ClientTypeMapper objects to the dependency graph. `create` always returns one
 * shared factory held in InstanceHolder, while `get` and `newInstance` build a fresh mapper on
 * every call.
 */
package eu.mirivo.verification.sdk;

import dagger.internal.Factory;

public final class ClientTypeMapper_Factory implements Factory<ClientTypeMapper> {
  @Override
  public ClientTypeMapper get() {
    return newInstance();
  }

  public static ClientTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientTypeMapper newInstance() {
    return new ClientTypeMapper();
  }

  private static final class InstanceHolder {
    private static final ClientTypeMapper_Factory INSTANCE = new ClientTypeMapper_Factory();
  }
}
