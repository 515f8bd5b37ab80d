/*
 * Binds the design_order_sheet_skeleton_view layout. inflate builds the layout under a
 * LinearLayout root and attaches it to the parent when asked; bind finds the required children by
 * ID and returns a binding that exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.view.DesignPlaceholderView;

public final class DesignOrderSheetSkeletonViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DesignPlaceholderView headerPlaceholder;

  private DesignOrderSheetSkeletonViewBinding(LinearLayout rootView, DesignPlaceholderView headerPlaceholder) {
    this.rootView = rootView;
    this.headerPlaceholder = headerPlaceholder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DesignOrderSheetSkeletonViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DesignOrderSheetSkeletonViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_order_sheet_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DesignOrderSheetSkeletonViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.headerPlaceholder;
      DesignPlaceholderView headerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (headerPlaceholder == null) {
        break missingId;
      }
      return new DesignOrderSheetSkeletonViewBinding((LinearLayout) rootView, headerPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
