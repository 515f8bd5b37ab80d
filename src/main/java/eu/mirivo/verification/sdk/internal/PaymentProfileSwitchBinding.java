/*
 * Gives typed access to the six child views of the payment_profile_switch layout: two guidelines,
 * two ImageSwitchers, a Space and a thumb view. inflate attaches the layout's views to the given
 * parent and binds that parent, so the root is the caller's container. bind looks up the IDs in a
 * fixed order and stops at the first one missing, throwing a NullPointerException that carries its
 * resource name.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.Space;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.verification.R;

public final class PaymentProfileSwitchBinding implements ViewBinding {
  /**
   * When created through inflate this is the parent passed in; bind also accepts any view that
   * contains these IDs.
   */
  private final View rootView;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final ImageSwitcher personalProfileImage;

  public final Space space;

  /**
   * Typed as a plain View, so the lookup accepts any view class under this ID.
   */
  public final View thumb;

  public final ImageSwitcher workProfileImage;

  private PaymentProfileSwitchBinding(View rootView, Guideline guideEnd,
      Guideline guideStart, ImageSwitcher personalProfileImage,
      Space space, View thumb, ImageSwitcher workProfileImage) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.personalProfileImage = personalProfileImage;
    this.space = space;
    this.thumb = thumb;
    this.workProfileImage = workProfileImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PaymentProfileSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejected up front because the layout goes into parent, and parent is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.payment_profile_switch, parent);
    return bind(parent);
  }

  public static PaymentProfileSwitchBinding bind(View rootView) {
    int id;
    // id is updated before each lookup; a break leaves it naming the view not found, and the code
    // after the block turns that ID into a name for the message.
    missingId: {
      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.personalProfileImage;
      ImageSwitcher personalProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (personalProfileImage == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.thumb;
      View thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.workProfileImage;
      ImageSwitcher workProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (workProfileImage == null) {
        break missingId;
      }

      return new PaymentProfileSwitchBinding(rootView, guideEnd, guideStart, personalProfileImage,
          space, thumb, workProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
