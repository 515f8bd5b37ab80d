/*
 * Supplies FileCreationEventsRepository objects, which need no dependencies, through one shared
 * factory.
 */
package eu.mirivo.client.screenshot;

import dagger.internal.Factory;

public final class FileCreationEventsRepository_Factory implements Factory<FileCreationEventsRepository> {
  @Override
  public FileCreationEventsRepository get() {
    return newInstance();
  }

  public static FileCreationEventsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileCreationEventsRepository newInstance() {
    return new FileCreationEventsRepository();
  }

  /**
   * The JVM creates this factory once, on the first call to create, and every later call returns
   * that same object.
   */
  private static final class InstanceHolder {
    private static final FileCreationEventsRepository_Factory INSTANCE = new FileCreationEventsRepository_Factory();
  }
}
