package eu.mirivo.client.backenddrivenuicore.ui.mapper;

import dagger.internal.Factory;

public final class LabelStackViewStateMapper_Factory implements Factory<LabelStackViewStateMapper> {
  @Override
  public LabelStackViewStateMapper get() {
    return newInstance();
  }

  public static LabelStackViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LabelStackViewStateMapper newInstance() {
    return new LabelStackViewStateMapper();
  }

  private static final class InstanceHolder {
    private static final LabelStackViewStateMapper_Factory INSTANCE = new LabelStackViewStateMapper_Factory();
  }
}
