/*
 * Supplies StringToJsonMapper objects, which need no dependencies. Every create() returns the one
 * shared factory held in InstanceHolder, while each get() builds a new mapper.
 */
package ee.peldevel.client.core.mapper;

import dagger.internal.Factory;

public final class StringToJsonMapper_Factory implements Factory<StringToJsonMapper> {
  @Override
  public StringToJsonMapper get() {
    return newInstance();
  }

  public static StringToJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringToJsonMapper newInstance() {
    return new StringToJsonMapper();
  }

  private static final class InstanceHolder {
    private static final StringToJsonMapper_Factory INSTANCE = new StringToJsonMapper_Factory();
  }
}
