/*
 * Stateless Dagger factory for LazyDependency. create() returns one shared factory kept in a
 * lazily loaded InstanceHolder, while get() and newInstance() build a fresh LazyDependency on
 * every call.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class LazyFactory implements Factory<LazyDependency> {
  @Override
  public LazyDependency get() {
    return newInstance();
  }

  public static LazyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LazyDependency newInstance() {
    return new LazyDependency();
  }

  private static final class InstanceHolder {
    private static final LazyFactory INSTANCE = new LazyFactory();
  }
}
