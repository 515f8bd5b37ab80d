/*
 * Creates SuggestionImageMapper objects, which need no dependencies, so one shared factory
 * instance serves all callers.
 */
package eu.mirivo.searchaddress.core.data.network.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestionImageMapper_Factory implements Factory<SuggestionImageMapper> {
  @Override
  public SuggestionImageMapper get() {
    return newInstance();
  }

  public static SuggestionImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionImageMapper newInstance() {
    return new SuggestionImageMapper();
  }

  // The shared factory is not built until create() first touches this holder; JVM class
  // initialization runs that setup once.
  private static final class InstanceHolder {
    private static final SuggestionImageMapper_Factory INSTANCE = new SuggestionImageMapper_Factory();
  }
}
