/*
 * Stateless Dagger factory for ModuleDependency. create() hands out a single lazily initialized
 * factory from InstanceHolder, while get() and newInstance() build a new ModuleDependency each
 * time.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<ModuleDependency> {
  @Override
  public ModuleDependency get() {
    return newInstance();
  }

  public static ModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleDependency newInstance() {
    return new ModuleDependency();
  }

  private static final class InstanceHolder {
    private static final ModuleFactory INSTANCE = new ModuleFactory();
  }
}
