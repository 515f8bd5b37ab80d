/*
 * Binds the design_duration_picker layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;

public final class DesignDurationPickerBinding implements ViewBinding {
  private final View rootView;

  public final RecyclerView listHours;

  public final RecyclerView listMinutes;

  private DesignDurationPickerBinding(View rootView, RecyclerView listHours, RecyclerView listMinutes) {
    this.rootView = rootView;
    this.listHours = listHours;
    this.listMinutes = listMinutes;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignDurationPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_duration_picker, parent);
    return bind(parent);
  }

  public static DesignDurationPickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.listHours;
      RecyclerView listHours = ViewBindings.findChildViewById(rootView, id);
      if (listHours == null) {
        break missingId;
      }
      id = R.id.listMinutes;
      RecyclerView listMinutes = ViewBindings.findChildViewById(rootView, id);
      if (listMinutes == null) {
        break missingId;
      }
      return new DesignDurationPickerBinding(rootView, listHours, listMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
