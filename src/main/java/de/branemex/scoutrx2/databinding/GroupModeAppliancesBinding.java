/*
 * Connects the group_mode_appliances layout to a binding holding its RecyclerView and Toolbar.
 * Both inflate overloads end in bind, which looks up the list first and the toolbar second and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout, because bind casts it before calling the private constructor.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class GroupModeAppliancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listAppliances;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind can create an instance, and only after both views have been found.
   */
  private GroupModeAppliancesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listAppliances, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listAppliances = listAppliances;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupModeAppliancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupModeAppliancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.group_mode_appliances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupModeAppliancesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If list_appliances is missing, the toolbar lookup never runs and the error names
      // list_appliances even if toolbar is missing as well.
      id = R.id.list_appliances;
      RecyclerView listAppliances = ViewBindings.findChildViewById(rootView, id);
      if (listAppliances == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GroupModeAppliancesBinding((LinearLayout) rootView, listAppliances, toolbar);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
