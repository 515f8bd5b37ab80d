/*
 * Supplies ContentBlockRadioListMapper instances, each wrapping a RadioButtonListItemMapper
 * fetched from the stored provider. Nothing is resolved at construction or in create(). The
 * provider is asked once per get(), and each call produces a separate mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.radiobutton.RadioButtonListItemMapper;

import javax.inject.Provider;

public final class ContentBlockRadioListMapper_Factory implements Factory<ContentBlockRadioListMapper> {
  private final Provider<RadioButtonListItemMapper> radioButtonListItemMapperProvider;

  public ContentBlockRadioListMapper_Factory(
      Provider<RadioButtonListItemMapper> radioButtonListItemMapperProvider) {
    this.radioButtonListItemMapperProvider = radioButtonListItemMapperProvider;
  }

  @Override
  public ContentBlockRadioListMapper get() {
    return newInstance(radioButtonListItemMapperProvider.get());
  }

  public static ContentBlockRadioListMapper_Factory create(
      Provider<RadioButtonListItemMapper> radioButtonListItemMapperProvider) {
    return new ContentBlockRadioListMapper_Factory(radioButtonListItemMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a RadioButtonListItemMapper and need no
   * provider.
   */
  public static ContentBlockRadioListMapper newInstance(
      RadioButtonListItemMapper radioButtonListItemMapper) {
    return new ContentBlockRadioListMapper(radioButtonListItemMapper);
  }
}
