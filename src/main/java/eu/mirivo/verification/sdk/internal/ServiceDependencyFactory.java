/*
 * Stateless Dagger factory for ServiceDependency. create() returns one shared factory held in a
 * lazily loaded InstanceHolder, while get() and newInstance() construct a new ServiceDependency on
 * each call.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class ServiceDependencyFactory implements Factory<ServiceDependency> {
  @Override
  public ServiceDependency get() {
    return newInstance();
  }

  public static ServiceDependencyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceDependency newInstance() {
    return new ServiceDependency();
  }

  private static final class InstanceHolder {
    private static final ServiceDependencyFactory INSTANCE = new ServiceDependencyFactory();
  }
}
