/*
 * Binds the design_snackbar layout. inflate adds the layout's views into the given parent and
 * binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import eu.mirivo.client.design.R;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Only bind constructs this class, and it does so after all eight lookups return non-null, so
 * every public view field is set.
 */
public final class DesignSnackbarBinding implements ViewBinding {
  /**
   * Holds the view given to bind; via inflate it is the caller's parent, so getRoot returns that
   * parent rather than a view created from the layout.
   */
  private final View rootView;

  public final LinearLayout notificationContainer;

  public final MaterialCardView notificationCardView;

  public final LinearLayout textContainer;

  public final BoltTextView notificationTitle;

  public final BoltTextView notificationMessage;

  public final BoltTextView notificationAction;

  public final BoltTextView longNotificationAction;

  public final BoltTextView secondaryNotificationAction;

  private DesignSnackbarBinding(View rootView, LinearLayout notificationContainer, MaterialCardView notificationCardView, LinearLayout textContainer, BoltTextView notificationTitle, BoltTextView notificationMessage, BoltTextView notificationAction, BoltTextView longNotificationAction, BoltTextView secondaryNotificationAction) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.notificationCardView = notificationCardView;
    this.textContainer = textContainer;
    this.notificationTitle = notificationTitle;
    this.notificationMessage = notificationMessage;
    this.notificationAction = notificationAction;
    this.longNotificationAction = longNotificationAction;
    this.secondaryNotificationAction = secondaryNotificationAction;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws on a null parent because inflate(resource, parent) attaches the layout's views to it
   * and ignores the return value, and bind needs that same parent to search. Calling this twice on
   * one parent leaves two copies of each ID; the lookup walks the parent's children in index
   * order, so the first copy is bound.
   */
  public static DesignSnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_snackbar, parent);
    return bind(parent);
  }

  /**
   * Each child is required, including all three action labels; a layout that drops any of them
   * makes bind throw rather than return a binding with a null field.
   */
  public static DesignSnackbarBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the return, so control reaches the throw
    // with id set to the first missing view.
    missingId: {
      id = R.id.notificationContainer;
      LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }
      id = R.id.notificationCardView;
      MaterialCardView notificationCardView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCardView == null) {
        break missingId;
      }
      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }
      id = R.id.notificationTitle;
      BoltTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }
      id = R.id.notificationMessage;
      BoltTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }
      id = R.id.notificationAction;
      BoltTextView notificationAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationAction == null) {
        break missingId;
      }
      id = R.id.longNotificationAction;
      BoltTextView longNotificationAction = ViewBindings.findChildViewById(rootView, id);
      if (longNotificationAction == null) {
        break missingId;
      }
      id = R.id.secondaryNotificationAction;
      BoltTextView secondaryNotificationAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNotificationAction == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded; six arguments share the BoltTextView or
      // LinearLayout types, so their order must match the constructor's parameters or views end up
      // in the wrong fields.
      return new DesignSnackbarBinding(rootView, notificationContainer, notificationCardView, textContainer, notificationTitle, notificationMessage, notificationAction, longNotificationAction, secondaryNotificationAction);
    }
    // For example, if everything through notificationAction is found but longNotificationAction is
    // not, id is R.id.longNotificationAction and the message shows its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
