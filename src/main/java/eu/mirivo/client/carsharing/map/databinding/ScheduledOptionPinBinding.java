/*
 * Gives typed access to the scheduled option pin layout, a LinearLayout holding a leading icon, a
 * title and two spacer views on either side. inflate builds the tree unattached, attaches it to a
 * parent only on request, and passes the root to bind. bind resolves all four children in a fixed
 * order and either returns the binding or throws naming the first missing ID.
 */
package eu.mirivo.client.carsharing.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.carsharing.map.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class ScheduledOptionPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final View leftSpacer;

  @NonNull
  public final View rightSpacer;

  @NonNull
  public final BoltTextView title;

  private ScheduledOptionPinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leadingIcon, @NonNull View leftSpacer, @NonNull View rightSpacer,
      @NonNull BoltTextView title) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledOptionPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledOptionPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the LinearLayout root itself, because attachToRoot is false. A parent
    // only provides layout params here, but it must be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.scheduled_option_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledOptionPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.leftSpacer;
      // The spacers are typed as plain View, so this lookup succeeds for any view class carrying
      // the ID; only their absence is an error.
      View leftSpacer = ViewBindings.findChildViewById(rootView, id);
      if (leftSpacer == null) {
        break missingId;
      }

      id = R.id.rightSpacer;
      View rightSpacer = ViewBindings.findChildViewById(rootView, id);
      if (rightSpacer == null) {
        break missingId;
      }

      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Order of the found views must match the constructor. The cast requires the layout's root
      // to be a LinearLayout, or it throws ClassCastException.
      return new ScheduledOptionPinBinding((LinearLayout) rootView, leadingIcon, leftSpacer,
          rightSpacer, title);
    }
    // id holds whichever of leadingIcon, leftSpacer, rightSpacer or title failed first. For
    // example, if both spacers are missing, leftSpacer is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
