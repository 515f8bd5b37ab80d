/*
 * Binds the design_switch_list_item layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.progress.DesignCircleProgressView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Instances exist only through bind, which fills the private constructor once all five children
 * are found, so no public field is null.
 */
public final class DesignSwitchListItemBinding implements ViewBinding {
  /**
   * Set to the view passed to bind; inflate passes the caller's parent, so getRoot returns that
   * parent.
   */
  private final View rootView;

  public final DesignImageView switchItemStartIcon;

  public final BoltTextView switchItemTitle;

  public final BoltTextView switchItemSubtitle;

  public final SwitchMaterial switchItemSwitch;

  public final DesignCircleProgressView switchItemProgress;

  private DesignSwitchListItemBinding(View rootView, DesignImageView switchItemStartIcon, BoltTextView switchItemTitle, BoltTextView switchItemSubtitle, SwitchMaterial switchItemSwitch, DesignCircleProgressView switchItemProgress) {
    this.rootView = rootView;
    this.switchItemStartIcon = switchItemStartIcon;
    this.switchItemTitle = switchItemTitle;
    this.switchItemSubtitle = switchItemSubtitle;
    this.switchItemSwitch = switchItemSwitch;
    this.switchItemProgress = switchItemProgress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the layout's views are attached to it and then looked up
   * inside it. Lookups search the parent's children in index order, so views already in the parent
   * with matching IDs are bound ahead of the newly inflated ones.
   */
  public static DesignSwitchListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_switch_list_item, parent);
    return bind(parent);
  }

  public static DesignSwitchListItemBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and the first miss breaks out with id left on that view's ID,
    // so later views are not checked.
    missingId: {
      id = R.id.switchItemStartIcon;
      DesignImageView switchItemStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchItemStartIcon == null) {
        break missingId;
      }
      id = R.id.switchItemTitle;
      BoltTextView switchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchItemTitle == null) {
        break missingId;
      }
      id = R.id.switchItemSubtitle;
      BoltTextView switchItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (switchItemSubtitle == null) {
        break missingId;
      }
      id = R.id.switchItemSwitch;
      // SwitchMaterial comes from the Material Components library; the cast happens at this
      // assignment, so a view with this ID of another class throws ClassCastException here.
      SwitchMaterial switchItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchItemSwitch == null) {
        break missingId;
      }
      id = R.id.switchItemProgress;
      DesignCircleProgressView switchItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (switchItemProgress == null) {
        break missingId;
      }
      // Runs only after all five lookups succeeded; switchItemTitle and switchItemSubtitle share a
      // type, so their argument order must match the constructor.
      return new DesignSwitchListItemBinding(rootView, switchItemStartIcon, switchItemTitle, switchItemSubtitle, switchItemSwitch, switchItemProgress);
    }
    // For example, when the start icon, title and subtitle are present but switchItemSwitch is
    // missing, id is R.id.switchItemSwitch and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
