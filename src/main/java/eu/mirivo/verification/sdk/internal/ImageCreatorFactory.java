/*
 * Supplies ImagePartCreator objects, which take no dependencies. create() returns the single
 * factory held in Holder, and each get() builds a new creator.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class ImageCreatorFactory implements Factory<ImagePartCreator> {
  @Override
  public ImagePartCreator get() {
    return newInstance();
  }

  public static ImageCreatorFactory create() {
    return Holder.INSTANCE;
  }

  public static ImagePartCreator newInstance() {
    return new ImagePartCreator();
  }

  private static final class Holder {
    private static final ImageCreatorFactory INSTANCE = new ImageCreatorFactory();
  }
}
