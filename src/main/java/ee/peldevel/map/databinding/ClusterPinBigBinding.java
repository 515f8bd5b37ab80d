/*
 * Binds the cluster_pin_big layout, whose root is a FrameLayout, to a typed holder exposing its
 * pinText BoltTextView. Both inflate overloads inflate the layout and end in bind, which looks the
 * text view up by id and either builds the holder or throws a NullPointerException naming the
 * missing id.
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

public final class ClusterPinBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoltTextView pinText;

  private ClusterPinBigBinding(@NonNull FrameLayout rootView, @NonNull BoltTextView pinText) {
    this.rootView = rootView;
    this.pinText = pinText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClusterPinBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClusterPinBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, and adding
    // is done below. A true flag needs a non-null parent, since parent.addView is then called.
    View root = inflater.inflate(R.layout.cluster_pin_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClusterPinBigBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.pinText;
      BoltTextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; any other view type throws ClassCastException
      // here.
      return new ClusterPinBigBinding((FrameLayout) rootView, pinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
