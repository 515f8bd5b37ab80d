/*
 * Builds ListItemViewStateMapper instances from a slot mapper and a label-stack mapper, both
 * fetched from providers kept since construction. Both are obtained eagerly on each get(), so
 * building a list-item mapper also requests a SlotViewStateMapper from its provider, whose
 * ghost-button, icon and badge mappers stay deferred behind Lazy handles.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemViewStateMapper_Factory implements Factory<ListItemViewStateMapper> {
  private final Provider<SlotViewStateMapper> slotViewStateMapperProvider;

  private final Provider<LabelStackViewStateMapper> labelStackViewStateMapperProvider;

  public ListItemViewStateMapper_Factory(Provider<SlotViewStateMapper> slotViewStateMapperProvider,
      Provider<LabelStackViewStateMapper> labelStackViewStateMapperProvider) {
    this.slotViewStateMapperProvider = slotViewStateMapperProvider;
    this.labelStackViewStateMapperProvider = labelStackViewStateMapperProvider;
  }

  @Override
  public ListItemViewStateMapper get() {
    // The provider calls run left to right, slot mapper before label-stack mapper, each once per
    // call.
    return newInstance(slotViewStateMapperProvider.get(), labelStackViewStateMapperProvider.get());
  }

  public static ListItemViewStateMapper_Factory create(
      Provider<SlotViewStateMapper> slotViewStateMapperProvider,
      Provider<LabelStackViewStateMapper> labelStackViewStateMapperProvider) {
    return new ListItemViewStateMapper_Factory(slotViewStateMapperProvider, labelStackViewStateMapperProvider);
  }

  public static ListItemViewStateMapper newInstance(SlotViewStateMapper slotViewStateMapper,
      LabelStackViewStateMapper labelStackViewStateMapper) {
    return new ListItemViewStateMapper(slotViewStateMapper, labelStackViewStateMapper);
  }
}
