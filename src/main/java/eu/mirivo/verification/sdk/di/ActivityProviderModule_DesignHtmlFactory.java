/*
 * Exposes the DesignHtml that ActivityProviderModule provides. The factory stores the module, and
 * every `get` forwards to the static `designHtml`, which calls the module's `designHtml` method.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.client.design.common.html.DesignHtml;

public final class ActivityProviderModule_DesignHtmlFactory implements Factory<DesignHtml> {
  private final ActivityProviderModule module;

  public ActivityProviderModule_DesignHtmlFactory(ActivityProviderModule module) {
    this.module = module;
  }

  @Override
  public DesignHtml get() {
    return designHtml(module);
  }

  public static ActivityProviderModule_DesignHtmlFactory create(ActivityProviderModule module) {
    return new ActivityProviderModule_DesignHtmlFactory(module);
  }

  public static DesignHtml designHtml(ActivityProviderModule instance) {
    // If the module returns null, this throws instead of injecting a missing value.
    return Preconditions.checkNotNullFromProvides(instance.designHtml());
  }
}
