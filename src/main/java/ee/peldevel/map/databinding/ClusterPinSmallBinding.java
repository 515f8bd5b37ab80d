/*
 * Maps the cluster_pin_small layout onto a holder with its FrameLayout root and pinText
 * BoltTextView. The one-argument inflate forwards to the three-argument form with no parent; that
 * form inflates, optionally adds the root to parent, and calls bind, which either returns the
 * holder or throws a NullPointerException naming the id it failed to find.
 */
package ee.peldevel.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.peldevel.map.R;

import eu.mirivo.uikit.components.text.BoltTextView;

public final class ClusterPinSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoltTextView pinText;

  private ClusterPinSmallBinding(@NonNull FrameLayout rootView, @NonNull BoltTextView pinText) {
    this.rootView = rootView;
    this.pinText = pinText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClusterPinSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClusterPinSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cluster_pin_small, parent, false);
    // Adding happens after inflation, so the view is attached even though the inflater was told
    // not to attach it; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClusterPinSmallBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.pinText;
      BoltTextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ClusterPinSmallBinding((FrameLayout) rootView, pinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
