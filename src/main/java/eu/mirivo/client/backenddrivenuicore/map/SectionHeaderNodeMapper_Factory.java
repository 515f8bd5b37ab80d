/*
 * Builds SectionHeaderNodeMapper around a TextNodeMapper taken from the stored provider, one new
 * mapper per get() call.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionHeaderNodeMapper_Factory implements Factory<SectionHeaderNodeMapper> {
  private final Provider<TextNodeMapper> textNodeMapperProvider;

  public SectionHeaderNodeMapper_Factory(Provider<TextNodeMapper> textNodeMapperProvider) {
    this.textNodeMapperProvider = textNodeMapperProvider;
  }

  @Override
  public SectionHeaderNodeMapper get() {
    // The text mapper is requested at this point rather than when the factory is created. Whether
    // it is shared across section-header mappers depends on how its provider is scoped.
    return newInstance(textNodeMapperProvider.get());
  }

  public static SectionHeaderNodeMapper_Factory create(
      Provider<TextNodeMapper> textNodeMapperProvider) {
    return new SectionHeaderNodeMapper_Factory(textNodeMapperProvider);
  }

  public static SectionHeaderNodeMapper newInstance(TextNodeMapper textNodeMapper) {
    return new SectionHeaderNodeMapper(textNodeMapper);
  }
}
