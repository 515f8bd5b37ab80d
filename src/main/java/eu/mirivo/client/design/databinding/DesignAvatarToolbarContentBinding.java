/*
 * Binds the design_avatar_toolbar_content layout. inflate adds the layout's views into the given
 * parent and binds that parent; bind finds the required children by ID and returns a binding that
 * exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.avatar.DesignAvatarView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignAvatarToolbarContentBinding implements ViewBinding {
  private final View rootView;

  public final DesignAvatarView avatar;

  public final BoltTextView title;

  public final BoltTextView subtitle;

  private DesignAvatarToolbarContentBinding(View rootView, DesignAvatarView avatar, BoltTextView title, BoltTextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignAvatarToolbarContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_avatar_toolbar_content, parent);
    return bind(parent);
  }

  public static DesignAvatarToolbarContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      DesignAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      BoltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      return new DesignAvatarToolbarContentBinding(rootView, avatar, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
