/*
 * Binds the version screen layout, whose root is a ScrollView, to typed references for one button,
 * ten text views and a linear layout. Both inflate overloads end in bind, which looks up every
 * child by ID and passes the results to the private constructor. After that the object only holds
 * references: getRoot gives the view to display and the public fields reach its children. If any
 * child is missing, bind throws and no binding is returned, so no field is ever null.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragVersionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView tvVersionFabNum;

  @NonNull
  public final TextView tvVersionMatNum;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtReleaseNote;

  @NonNull
  public final TextView txtSwid0;

  @NonNull
  public final TextView txtSwid1;

  @NonNull
  public final TextView txtSwid2;

  @NonNull
  public final TextView txtSwid3;

  @NonNull
  public final TextView txtUpdate;

  @NonNull
  public final TextView txtUpdating;

  @NonNull
  public final LinearLayout viewUpdate;

  /**
   * Private, so every instance comes from bind, which has already checked each view argument for
   * null.
   */
  private FragVersionBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
      @NonNull TextView tvVersionFabNum, @NonNull TextView tvVersionMatNum,
      @NonNull TextView txtAppVersion, @NonNull TextView txtReleaseNote, @NonNull TextView txtSwid0,
      @NonNull TextView txtSwid1, @NonNull TextView txtSwid2, @NonNull TextView txtSwid3,
      @NonNull TextView txtUpdate, @NonNull TextView txtUpdating, @NonNull LinearLayout viewUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvVersionFabNum = tvVersionFabNum;
    this.tvVersionMatNum = tvVersionMatNum;
    this.txtAppVersion = txtAppVersion;
    this.txtReleaseNote = txtReleaseNote;
    this.txtSwid0 = txtSwid0;
    this.txtSwid1 = txtSwid1;
    this.txtSwid2 = txtSwid2;
    this.txtSwid3 = txtSwid3;
    this.txtUpdate = txtUpdate;
    this.txtUpdating = txtUpdating;
    this.viewUpdate = viewUpdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout params from a container and attaches
    // it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root rather than parent,
    // while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.frag_version, parent, false);
    if (attachToParent) {
      // Attaching here keeps root as the view handed to bind. attachToParent true needs a non-null
      // parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break out of this labeled block leaves
    // id naming the first view not found. The code after the block runs only on that path.
    missingId: {
      id = R.id.btn_update;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no view has the ID.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_fab_num;
      TextView tvVersionFabNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionFabNum == null) {
        break missingId;
      }

      id = R.id.tv_version_mat_num;
      TextView tvVersionMatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionMatNum == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_release_note;
      TextView txtReleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseNote == null) {
        break missingId;
      }

      id = R.id.txt_swid0;
      TextView txtSwid0 = ViewBindings.findChildViewById(rootView, id);
      if (txtSwid0 == null) {
        break missingId;
      }

      id = R.id.txt_swid1;
      TextView txtSwid1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSwid1 == null) {
        break missingId;
      }

      id = R.id.txt_swid2;
      TextView txtSwid2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSwid2 == null) {
        break missingId;
      }

      id = R.id.txt_swid3;
      TextView txtSwid3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSwid3 == null) {
        break missingId;
      }

      id = R.id.txt_update;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = R.id.txt_updating;
      TextView txtUpdating = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdating == null) {
        break missingId;
      }

      id = R.id.view_update;
      LinearLayout viewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragVersionBinding((ScrollView) rootView, btnUpdate, tvVersionFabNum,
          tvVersionMatNum, txtAppVersion, txtReleaseNote, txtSwid0, txtSwid1, txtSwid2, txtSwid3,
          txtUpdate, txtUpdating, viewUpdate);
    }
    // Example: if btn_update is found but tv_version_fab_num is not, id still holds
    // R.id.tv_version_fab_num, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
