/*
 * Binds the design_route_stop layout. inflate adds the layout's views into the given parent and
 * binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Wraps the eight views of the route stop layout: the topLine and bottomLine views, a start icon,
 * three text views, and an edit chip with its icon. inflate attaches the layout's views to the
 * given parent and binds that parent as the root. bind verifies each ID in field order and builds
 * the binding only when none is missing.
 */
public final class DesignRouteStopBinding implements ViewBinding {
  private final View rootView;

  public final View topLine;

  public final View bottomLine;

  public final ImageView startIcon;

  public final BoltTextView address;

  public final BoltTextView subtitle;

  public final BoltTextView description;

  public final FrameLayout editChip;

  public final DesignImageView editIcon;

  /**
   * Private; reached only from bind once all eight lookups have returned non-null views.
   */
  private DesignRouteStopBinding(View rootView, View topLine, View bottomLine, ImageView startIcon, BoltTextView address, BoltTextView subtitle, BoltTextView description, FrameLayout editChip, DesignImageView editIcon) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.startIcon = startIcon;
    this.address = address;
    this.subtitle = subtitle;
    this.description = description;
    this.editChip = editChip;
    this.editIcon = editIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null, because the layout's views are added into it and it is then bound as
   * the root.
   */
  public static DesignRouteStopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the return value is unused since parent itself is passed to bind.
    inflater.inflate(R.layout.design_route_stop, parent);
    return bind(parent);
  }

  /**
   * The root is stored as given with no cast, so any container holding the eight IDs works.
   */
  public static DesignRouteStopBinding bind(View rootView) {
    int id;
    // A null result breaks out with id set to that view's ID; a missing editChip stops at the
    // seventh check, and editIcon is never looked up.
    missingId: {
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }
      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }
      id = R.id.address;
      BoltTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      id = R.id.subtitle;
      BoltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.description;
      BoltTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.editChip;
      FrameLayout editChip = ViewBindings.findChildViewById(rootView, id);
      if (editChip == null) {
        break missingId;
      }
      id = R.id.editIcon;
      DesignImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }
      return new DesignRouteStopBinding(rootView, topLine, bottomLine, startIcon, address, subtitle, description, editChip, editIcon);
    }
    // Runs only after a break; converts the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
