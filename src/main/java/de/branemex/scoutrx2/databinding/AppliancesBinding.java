/*
 * Binds the appliances layout. Its LinearLayout root holds two Buttons, a ViewFlipper footer, a
 * FrameLayout container, a RecyclerView and a Toolbar. Both inflate overloads end in bind, which
 * resolves the six views by id one after another. bind returns a binding only when every view is
 * present. Each view is kept as a public final field, so callers reach it without further lookups.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class AppliancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignin;

  @NonNull
  public final Button btnSignout;

  @NonNull
  public final ViewFlipper footer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView listAppliances;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null.
   */
  private AppliancesBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignin,
      @NonNull Button btnSignout, @NonNull ViewFlipper footer,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView listAppliances,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.btnSignout = btnSignout;
    this.footer = footer;
    this.fragmentContainer = fragmentContainer;
    this.listAppliances = listAppliances;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appliances, parent, false);
    // attachToParent true needs a non-null parent. The single-argument overload always passes
    // false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliancesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that was not found. For example, a layout without fragment_container passes the footer check
    // and then breaks with id equal to R.id.fragment_container.
    missingId: {
      id = R.id.btn_signin;
      Button btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_signout;
      Button btnSignout = ViewBindings.findChildViewById(rootView, id);
      if (btnSignout == null) {
        break missingId;
      }

      id = R.id.footer;
      ViewFlipper footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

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

      return new AppliancesBinding((LinearLayout) rootView, btnSignin, btnSignout, footer,
          fragmentContainer, listAppliances, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
