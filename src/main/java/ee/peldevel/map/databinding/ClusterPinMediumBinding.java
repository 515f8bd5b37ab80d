/*
 * Gives typed access to the cluster_pin_medium layout: a FrameLayout root holding a BoltTextView
 * with id pinText. Inflating always goes through bind, so a holder exists only when pinText was
 * found; a missing view ends in a NullPointerException whose message names the resource.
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

public final class ClusterPinMediumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoltTextView pinText;

  private ClusterPinMediumBinding(@NonNull FrameLayout rootView, @NonNull BoltTextView pinText) {
    this.rootView = rootView;
    this.pinText = pinText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClusterPinMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClusterPinMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; when attachToParent is true the root is added with
    // parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cluster_pin_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClusterPinMediumBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.pinText;
      BoltTextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new ClusterPinMediumBinding((FrameLayout) rootView, pinText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
