/*
 * Builds SlotViewStateMapper instances whose ghost-button, icon and badge mappers arrive as Lazy
 * handles. The three providers are stored at construction and wrapped on every get(), so a slot
 * mapper only pays for the sub-mappers it actually uses.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlotViewStateMapper_Factory implements Factory<SlotViewStateMapper> {
  private final Provider<GhostButtonViewStateMapper> ghostButtonViewStateMapperProvider;

  private final Provider<BoltIconViewStateMapper> iconViewStateMapperProvider;

  private final Provider<BadgeViewStateMapper> badgeViewStateMapperProvider;

  public SlotViewStateMapper_Factory(
      Provider<GhostButtonViewStateMapper> ghostButtonViewStateMapperProvider,
      Provider<BoltIconViewStateMapper> iconViewStateMapperProvider,
      Provider<BadgeViewStateMapper> badgeViewStateMapperProvider) {
    this.ghostButtonViewStateMapperProvider = ghostButtonViewStateMapperProvider;
    this.iconViewStateMapperProvider = iconViewStateMapperProvider;
    this.badgeViewStateMapperProvider = badgeViewStateMapperProvider;
  }

  @Override
  public SlotViewStateMapper get() {
    // Each DoubleCheck.lazy wrapper calls its provider once, on its first get(), and caches the
    // result with locking so that concurrent first calls still see one object. The wrappers are
    // new on every call, so each cache belongs to one slot mapper.
    return newInstance(DoubleCheck.lazy(ghostButtonViewStateMapperProvider), DoubleCheck.lazy(iconViewStateMapperProvider), DoubleCheck.lazy(badgeViewStateMapperProvider));
  }

  public static SlotViewStateMapper_Factory create(
      Provider<GhostButtonViewStateMapper> ghostButtonViewStateMapperProvider,
      Provider<BoltIconViewStateMapper> iconViewStateMapperProvider,
      Provider<BadgeViewStateMapper> badgeViewStateMapperProvider) {
    return new SlotViewStateMapper_Factory(ghostButtonViewStateMapperProvider, iconViewStateMapperProvider, badgeViewStateMapperProvider);
  }

  /**
   * The parameter named iconViewStateMapper holds a BoltIconViewStateMapper.
   */
  public static SlotViewStateMapper newInstance(
      Lazy<GhostButtonViewStateMapper> ghostButtonViewStateMapper,
      Lazy<BoltIconViewStateMapper> iconViewStateMapper,
      Lazy<BadgeViewStateMapper> badgeViewStateMapper) {
    return new SlotViewStateMapper(ghostButtonViewStateMapper, iconViewStateMapper, badgeViewStateMapper);
  }
}
