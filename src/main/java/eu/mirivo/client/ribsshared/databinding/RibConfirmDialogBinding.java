/*
 * View binding of layout rib_confirm_dialog (written as the view binding generator writes it).
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.button.DesignButton;
import eu.mirivo.client.ribsshared.R;

/**
 * Here the root is the parent passed to inflate, not a view of its own, so getRoot() returns that
 * container.
 */
public final class RibConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignButton dialogButtonPrimary;

  @NonNull
  public final DesignButton dialogButtonSecondary;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private RibConfirmDialogBinding(@NonNull View rootView, @NonNull DesignButton dialogButtonPrimary,
      @NonNull DesignButton dialogButtonSecondary, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButtonPrimary = dialogButtonPrimary;
    this.dialogButtonSecondary = dialogButtonSecondary;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RibConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_confirm_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static RibConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order primary button, secondary button, message, title, and the
    // exception names the first one missing.
    missingId: {
      id = R.id.dialogButtonPrimary;
      DesignButton dialogButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPrimary == null) {
        break missingId;
      }

      id = R.id.dialogButtonSecondary;
      DesignButton dialogButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonSecondary == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is kept as a plain View without a cast, so any
      // container type is accepted.
      return new RibConfirmDialogBinding(rootView, dialogButtonPrimary, dialogButtonSecondary,
          dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
