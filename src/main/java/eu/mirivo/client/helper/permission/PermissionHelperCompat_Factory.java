/*
 * Supplies PermissionHelperCompat for Dagger with no dependencies. create() always returns the one
 * factory held in InstanceHolder, which the JVM initialises lazily on first access, while get()
 * and newInstance() build a fresh helper every call.
 */
package eu.mirivo.client.helper.permission;

import dagger.internal.Factory;

public final class PermissionHelperCompat_Factory implements Factory<PermissionHelperCompat> {
  @Override
  public PermissionHelperCompat get() {
    return newInstance();
  }

  public static PermissionHelperCompat_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionHelperCompat newInstance() {
    return new PermissionHelperCompat();
  }

  private static final class InstanceHolder {
    private static final PermissionHelperCompat_Factory INSTANCE = new PermissionHelperCompat_Factory();
  }
}
