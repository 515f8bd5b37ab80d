/*
 * Binds the design_avatar layout. inflate adds the layout's views into the given parent and binds
 * that parent; bind finds the required children by ID and returns a binding that exposes them as
 * public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.view.DesignPlaceholderView;

public final class DesignAvatarBinding implements ViewBinding {
  private final View rootView;

  public final DesignPlaceholderView avatarPlaceHolder;

  public final DesignImageView avatarIcon;

  public final DesignImageView avatarBadge;

  public final DesignImageView avatarAccessory;

  private DesignAvatarBinding(View rootView, DesignPlaceholderView avatarPlaceHolder, DesignImageView avatarIcon, DesignImageView avatarBadge, DesignImageView avatarAccessory) {
    this.rootView = rootView;
    this.avatarPlaceHolder = avatarPlaceHolder;
    this.avatarIcon = avatarIcon;
    this.avatarBadge = avatarBadge;
    this.avatarAccessory = avatarAccessory;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_avatar, parent);
    return bind(parent);
  }

  public static DesignAvatarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatarPlaceHolder;
      DesignPlaceholderView avatarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceHolder == null) {
        break missingId;
      }
      id = R.id.avatarIcon;
      DesignImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }
      id = R.id.avatarBadge;
      DesignImageView avatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }
      id = R.id.avatarAccessory;
      DesignImageView avatarAccessory = ViewBindings.findChildViewById(rootView, id);
      if (avatarAccessory == null) {
        break missingId;
      }
      return new DesignAvatarBinding(rootView, avatarPlaceHolder, avatarIcon, avatarBadge, avatarAccessory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
