/*
 * Wraps the single dialogMessage text view of the rib_progress_ui layout. inflate adds the layout
 * to the given parent and binds against that parent, which also becomes the root. bind throws with
 * the view's resource name if dialogMessage is absent.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.ribsshared.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class RibProgressUiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BoltTextView dialogMessage;

  private RibProgressUiBinding(@NonNull View rootView, @NonNull BoltTextView dialogMessage) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RibProgressUiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, because the layout is attached into it and bind
    // then searches it for dialogMessage.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_progress_ui, parent);
    return bind(parent);
  }

  @NonNull
  public static RibProgressUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogMessage;
      BoltTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // This line is reached only after a successful lookup, so dialogMessage is never null.
      return new RibProgressUiBinding(rootView, dialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
