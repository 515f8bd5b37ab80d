/*
 * Supplies a new TextFormatMapper on each get(). create() always hands back one shared factory,
 * held in a nested class that the JVM initialises on first use.
 */
package eu.mirivo.client.carsharing.network.mapper.textformat;

import dagger.internal.Factory;

public final class TextFormatMapper_Factory implements Factory<TextFormatMapper> {
  @Override
  public TextFormatMapper get() {
    return newInstance();
  }

  public static TextFormatMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextFormatMapper newInstance() {
    return new TextFormatMapper();
  }

  private static final class InstanceHolder {
    private static final TextFormatMapper_Factory INSTANCE = new TextFormatMapper_Factory();
  }
}
