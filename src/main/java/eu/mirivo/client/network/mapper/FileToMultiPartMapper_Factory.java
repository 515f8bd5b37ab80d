/*
 * Hands FileToMultiPartMapper to Dagger. get delegates to newInstance, which calls the no-argument
 * constructor, so every call yields a new mapper.
 */
package eu.mirivo.client.network.mapper;

import dagger.internal.Factory;

public final class FileToMultiPartMapper_Factory implements Factory<FileToMultiPartMapper> {
  @Override
  public FileToMultiPartMapper get() {
    return newInstance();
  }

  public static FileToMultiPartMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileToMultiPartMapper newInstance() {
    return new FileToMultiPartMapper();
  }

  /**
   * The JVM creates this shared factory once, the first time create touches the holder.
   */
  private static final class InstanceHolder {
    private static final FileToMultiPartMapper_Factory INSTANCE = new FileToMultiPartMapper_Factory();
  }
}
