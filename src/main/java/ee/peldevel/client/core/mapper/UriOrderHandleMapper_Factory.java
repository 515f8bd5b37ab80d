/*
 * Supplies UriOrderHandleMapper objects, which need no dependencies. create() always returns the
 * single factory held in InstanceHolder, and get() builds a fresh mapper on each call.
 */
package ee.peldevel.client.core.mapper;

import dagger.internal.Factory;

public final class UriOrderHandleMapper_Factory implements Factory<UriOrderHandleMapper> {
  @Override
  public UriOrderHandleMapper get() {
    return newInstance();
  }

  public static UriOrderHandleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriOrderHandleMapper newInstance() {
    return new UriOrderHandleMapper();
  }

  private static final class InstanceHolder {
    private static final UriOrderHandleMapper_Factory INSTANCE = new UriOrderHandleMapper_Factory();
  }
}
