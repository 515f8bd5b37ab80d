/*
 * Dagger factory for RemoteActionMapper, which has no dependencies to inject.
 */
package eu.mirivo.client.core.domain.mapper;

import dagger.internal.Factory;

public final class RemoteActionMapper_Factory implements Factory<RemoteActionMapper> {
  @Override
  public RemoteActionMapper get() {
    return newInstance();
  }

  public static RemoteActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteActionMapper newInstance() {
    // Plain constructor call with no arguments, used both by get and by callers outside the graph.
    return new RemoteActionMapper();
  }

  private static final class InstanceHolder {
    private static final RemoteActionMapper_Factory INSTANCE = new RemoteActionMapper_Factory();
  }
}
