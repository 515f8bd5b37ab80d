/*
 * Supplies ScheduledOptionToMarkerMapper through Dagger's Factory interface. Its only dependency
 * is a ScheduledOptionMarkerIconFactory from the iconfactory package, which is taken from the
 * stored provider each time get() runs.
 */
package eu.mirivo.client.carsharing.map.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.map.iconfactory.ScheduledOptionMarkerIconFactory;

import javax.inject.Provider;

public final class ScheduledOptionToMarkerMapper_Factory implements Factory<ScheduledOptionToMarkerMapper> {
  private final Provider<ScheduledOptionMarkerIconFactory> markerIconFactoryProvider;

  public ScheduledOptionToMarkerMapper_Factory(
      Provider<ScheduledOptionMarkerIconFactory> markerIconFactoryProvider) {
    this.markerIconFactoryProvider = markerIconFactoryProvider;
  }

  @Override
  public ScheduledOptionToMarkerMapper get() {
    // Nothing is cached, so two get() calls give two mappers. Whether they share an icon factory
    // depends on how the provider is scoped.
    return newInstance(markerIconFactoryProvider.get());
  }

  public static ScheduledOptionToMarkerMapper_Factory create(
      Provider<ScheduledOptionMarkerIconFactory> markerIconFactoryProvider) {
    return new ScheduledOptionToMarkerMapper_Factory(markerIconFactoryProvider);
  }

  public static ScheduledOptionToMarkerMapper newInstance(
      ScheduledOptionMarkerIconFactory markerIconFactory) {
    return new ScheduledOptionToMarkerMapper(markerIconFactory);
  }
}
