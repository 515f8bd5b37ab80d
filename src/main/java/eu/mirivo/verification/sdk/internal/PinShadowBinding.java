/*
 * Binds the pin_shadow layout, which is inflated straight into a parent and exposes two child
 * views, bigShadow and smallShadow. The root is that parent. bind looks the children up in a fixed
 * order and fails with the resource name of the first one missing.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.verification.R;

public final class PinShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageView bigShadow;

  @NonNull
  public final View smallShadow;

  private PinShadowBinding(@NonNull final View rootView, @NonNull final DesignImageView bigShadow,
      @NonNull final View smallShadow) {
    this.rootView = rootView;
    this.bigShadow = bigShadow;
    this.smallShadow = smallShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required despite the nullable annotation, because the layout is added to it and the
   * parent itself becomes the binding's root.
   */
  @NonNull
  public static PinShadowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pin_shadow, parent);
    return bind(parent);
  }

  @NonNull
  public static PinShadowBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.bigShadow;
      final DesignImageView bigShadow = ViewBindings.findChildViewById(rootView, id);
      if (bigShadow != null) {
        id = R.id.smallShadow;
        final View smallShadow = ViewBindings.findChildViewById(rootView, id);
        if (smallShadow != null) {
          return new PinShadowBinding((View) rootView, bigShadow, smallShadow);
        }
      }
      // Reached only after a lookup returned null, with id still naming that view. For example, if
      // bigShadow was found but smallShadow was not, id is R.id.smallShadow and the message
      // carries that resource name.
      break missingId;
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
