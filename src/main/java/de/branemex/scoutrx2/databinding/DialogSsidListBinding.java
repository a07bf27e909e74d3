/*
 * Gives typed access to the single ListView of the SSID list dialog inside its LinearLayout root.
 * The binding is created either by inflating the layout or by binding a view that already exists,
 * and it fails with the missing id's name if the list is absent.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

/**
 * A view binding for the dialog_ssid_list layout.
 */
public final class DialogSsidListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSsidList;

  private DialogSsidListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvSsidList) {
    this.rootView = rootView;
    this.lvSsidList = lvSsidList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSsidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSsidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException. The view is
    // added only after inflation with attach set to false.
    View root = inflater.inflate(R.layout.dialog_ssid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSsidListBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required. If it is absent, control falls through to the error below with id
    // still set to lv_ssid_list.
    missingId: {
      id = R.id.lv_ssid_list;
      ListView lvSsidList = ViewBindings.findChildViewById(rootView, id);
      if (lvSsidList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new DialogSsidListBinding((LinearLayout) rootView, lvSsidList);
    }
    // The exception message carries the resource name, not the raw integer id, so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
