/*
 * Binds the appliance_search layout: a FlexboxLayout root with two Buttons, a ListView and a
 * Toolbar. Callers either inflate it or bind an existing tree. bind resolves the four children in
 * the order btn_cancel, list, ll_login_login, toolbar, and builds the binding only when all of
 * them are found. The fields are public and final, so callers use them directly and need no
 * repeated lookups.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class ApplianceSearchBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button llLoginLogin;

  @NonNull
  public final Toolbar toolbar;

  private ApplianceSearchBinding(@NonNull FlexboxLayout rootView, @NonNull Button btnCancel,
      @NonNull ListView list, @NonNull Button llLoginLogin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.list = list;
    this.llLoginLogin = llLoginLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplianceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplianceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.appliance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplianceSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_login_login;
      Button llLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A missing child is therefore reported
      // before a wrong root type would raise ClassCastException.
      return new ApplianceSearchBinding((FlexboxLayout) rootView, btnCancel, list, llLoginLogin,
          toolbar);
    }
    // If btn_cancel and toolbar were both missing, id would be R.id.btn_cancel here, because the
    // block breaks at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
