/*
 * Binds the design_section_divider layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import eu.mirivo.client.design.R;

public final class DesignSectionDividerBinding implements ViewBinding {
  private final View rootView;

  private DesignSectionDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignSectionDividerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_section_divider, parent);
    return bind(parent);
  }

  public static DesignSectionDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DesignSectionDividerBinding(rootView);
  }
}
