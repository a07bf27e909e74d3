/*
 * Holds typed references to the two buttons and two text views of the software-update dialog,
 * whose root is a LinearLayout. Callers either inflate the layout, which then delegates to bind,
 * or call bind on a view they inflated themselves. bind looks up each child by id in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. The fields are
 * final and set only in the private constructor, so any binding that bind returns has every view
 * present.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

/**
 * A view binding for the dialog_software_update layout.
 */
public final class DialogSoftwareUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSoftwareUpdateCancel;

  @NonNull
  public final Button btSoftwareUpdateExecute;

  @NonNull
  public final TextView tvSoftwareUpdateSubtitle;

  @NonNull
  public final TextView tvSoftwareUpdateTitle;

  private DialogSoftwareUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSoftwareUpdateCancel, @NonNull Button btSoftwareUpdateExecute,
      @NonNull TextView tvSoftwareUpdateSubtitle, @NonNull TextView tvSoftwareUpdateTitle) {
    this.rootView = rootView;
    this.btSoftwareUpdateCancel = btSoftwareUpdateCancel;
    this.btSoftwareUpdateExecute = btSoftwareUpdateExecute;
    this.tvSoftwareUpdateSubtitle = tvSoftwareUpdateSubtitle;
    this.tvSoftwareUpdateTitle = tvSoftwareUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoftwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // itself. In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_software_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftwareUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path. When a break leaves the
    // block, id holds the id of the lookup that just failed.
    missingId: {
      id = R.id.bt_software_update_cancel;
      Button btSoftwareUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btSoftwareUpdateCancel == null) {
        break missingId;
      }

      id = R.id.bt_software_update_execute;
      Button btSoftwareUpdateExecute = ViewBindings.findChildViewById(rootView, id);
      if (btSoftwareUpdateExecute == null) {
        break missingId;
      }

      id = R.id.tv_software_update_subtitle;
      TextView tvSoftwareUpdateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareUpdateSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_software_update_title;
      TextView tvSoftwareUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareUpdateTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type gives a
      // ClassCastException.
      return new DialogSoftwareUpdateBinding((LinearLayout) rootView, btSoftwareUpdateCancel,
          btSoftwareUpdateExecute, tvSoftwareUpdateSubtitle, tvSoftwareUpdateTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
