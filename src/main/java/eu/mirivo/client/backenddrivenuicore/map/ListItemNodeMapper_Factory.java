/*
 * Supplies ListItemNodeMapper, combining a LabelStackNodeMapper with an ActionMapper: get resolves
 * both providers and hands them to newInstance, which calls the constructor.
 */
package eu.mirivo.client.backenddrivenuicore.map;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.action.ActionMapper;

import javax.inject.Provider;

public final class ListItemNodeMapper_Factory implements Factory<ListItemNodeMapper> {
  /**
   * The field is named labelStackMapperProvider yet yields a LabelStackNodeMapper, and the
   * constructor parameter uses the same shorter name.
   */
  private final Provider<LabelStackNodeMapper> labelStackMapperProvider;

  private final Provider<ActionMapper> actionMapperProvider;

  public ListItemNodeMapper_Factory(Provider<LabelStackNodeMapper> labelStackMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.labelStackMapperProvider = labelStackMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public ListItemNodeMapper get() {
    // The label stack mapper is resolved before the action mapper, matching the constructor's
    // parameter order, and nothing is cached between calls.
    return newInstance(labelStackMapperProvider.get(), actionMapperProvider.get());
  }

  public static ListItemNodeMapper_Factory create(
      Provider<LabelStackNodeMapper> labelStackMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    return new ListItemNodeMapper_Factory(labelStackMapperProvider, actionMapperProvider);
  }

  public static ListItemNodeMapper newInstance(LabelStackNodeMapper labelStackMapper,
      ActionMapper actionMapper) {
    return new ListItemNodeMapper(labelStackMapper, actionMapper);
  }
}
