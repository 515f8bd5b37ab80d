/*
 * Binds the bolt_badge layout. inflate adds the layout's views into the given parent and binds
 * that parent, while bind finds four required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent. getRoot returns the view given to bind, which
 * after inflate is the caller's parent.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class BoltBadgeBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout container;

  public final LinearLayout leadingAssetContainer;

  public final BoltTextView primaryText;

  public final LinearLayout trailingAssetContainer;

  private BoltBadgeBinding(View rootView, LinearLayout container,
      LinearLayout leadingAssetContainer, BoltTextView primaryText,
      LinearLayout trailingAssetContainer) {
    this.rootView = rootView;
    this.container = container;
    this.leadingAssetContainer = leadingAssetContainer;
    this.primaryText = primaryText;
    this.trailingAssetContainer = trailingAssetContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BoltBadgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is attached into it and the parent itself becomes
    // the root. A null parent fails here, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bolt_badge, parent);
    return bind(parent);
  }

  public static BoltBadgeBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first missing
    // view, and the views after it are never looked up. For example, if container exists but
    // leadingAssetContainer does not, the message ends with the resource name of
    // R.id.leadingAssetContainer.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.leadingAssetContainer;
      LinearLayout leadingAssetContainer = ViewBindings.findChildViewById(rootView, id);
      if (leadingAssetContainer == null) {
        break missingId;
      }

      id = R.id.primaryText;
      BoltTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.trailingAssetContainer;
      LinearLayout trailingAssetContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailingAssetContainer == null) {
        break missingId;
      }

      return new BoltBadgeBinding(rootView, container, leadingAssetContainer, primaryText,
          trailingAssetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
