/*
 * Binds the bottom_sheet_layout, a RelativeLayout root with eighteen required children. There are
 * five RelativeLayouts named auto, silent, spot, title and turbo, nine ImageViews and four
 * children typed only as View. inflate creates the tree and bind resolves all eighteen children by
 * id before it constructs the binding, so a caller gets either every reference or an exception.
 * The fields are final, so one binding always refers to one inflated tree. Inflating again yields
 * a fresh tree and a fresh binding.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as plain View, so bind accepts any widget class under this id. The same
   * holds for spotView, titleView and turboView.
   */
  @NonNull
  public final View autoView;

  /**
   * This field is declared as ImageView. A view of an unrelated class under this id raises
   * ClassCastException at the assignment in bind, instead of the missing-view exception.
   */
  @NonNull
  public final ImageView btnBottomsheetClose;

  @NonNull
  public final ImageView ivBottomsheetAuto;

  @NonNull
  public final ImageView ivBottomsheetCheckAuto;

  @NonNull
  public final ImageView ivBottomsheetCheckSilent;

  @NonNull
  public final ImageView ivBottomsheetCheckSpot;

  @NonNull
  public final ImageView ivBottomsheetCheckTurbo;

  @NonNull
  public final ImageView ivBottomsheetSilent;

  @NonNull
  public final ImageView ivBottomsheetSpot;

  @NonNull
  public final ImageView ivBottomsheetTurbo;

  @NonNull
  public final RelativeLayout rlBottomsheetAuto;

  @NonNull
  public final RelativeLayout rlBottomsheetSilent;

  @NonNull
  public final RelativeLayout rlBottomsheetSpot;

  @NonNull
  public final RelativeLayout rlBottomsheetTitle;

  @NonNull
  public final RelativeLayout rlBottomsheetTurbo;

  @NonNull
  public final View spotView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View turboView;

  /**
   * The constructor takes nineteen arguments: the root, then the eighteen children in alphabetical
   * field order, matching the call at the end of bind. Many arguments share the ImageView or
   * RelativeLayout type, so reordering either side would compile but swap views silently.
   */
  private BottomSheetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View autoView,
      @NonNull ImageView btnBottomsheetClose, @NonNull ImageView ivBottomsheetAuto,
      @NonNull ImageView ivBottomsheetCheckAuto, @NonNull ImageView ivBottomsheetCheckSilent,
      @NonNull ImageView ivBottomsheetCheckSpot, @NonNull ImageView ivBottomsheetCheckTurbo,
      @NonNull ImageView ivBottomsheetSilent, @NonNull ImageView ivBottomsheetSpot,
      @NonNull ImageView ivBottomsheetTurbo, @NonNull RelativeLayout rlBottomsheetAuto,
      @NonNull RelativeLayout rlBottomsheetSilent, @NonNull RelativeLayout rlBottomsheetSpot,
      @NonNull RelativeLayout rlBottomsheetTitle, @NonNull RelativeLayout rlBottomsheetTurbo,
      @NonNull View spotView, @NonNull View titleView, @NonNull View turboView) {
    this.rootView = rootView;
    this.autoView = autoView;
    this.btnBottomsheetClose = btnBottomsheetClose;
    this.ivBottomsheetAuto = ivBottomsheetAuto;
    this.ivBottomsheetCheckAuto = ivBottomsheetCheckAuto;
    this.ivBottomsheetCheckSilent = ivBottomsheetCheckSilent;
    this.ivBottomsheetCheckSpot = ivBottomsheetCheckSpot;
    this.ivBottomsheetCheckTurbo = ivBottomsheetCheckTurbo;
    this.ivBottomsheetSilent = ivBottomsheetSilent;
    this.ivBottomsheetSpot = ivBottomsheetSpot;
    this.ivBottomsheetTurbo = ivBottomsheetTurbo;
    this.rlBottomsheetAuto = rlBottomsheetAuto;
    this.rlBottomsheetSilent = rlBottomsheetSilent;
    this.rlBottomsheetSpot = rlBottomsheetSpot;
    this.rlBottomsheetTitle = rlBottomsheetTitle;
    this.rlBottomsheetTurbo = rlBottomsheetTurbo;
    this.spotView = spotView;
    this.titleView = titleView;
    this.turboView = turboView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the same object the inflate
    // overloads created. Adding it to a window shows all the bound views.
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. When attachToParent is true, the parent, which
    // must then be non-null, receives the root through addView.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the same alphabetical order as the fields, so when several views are missing,
    // the earliest in that order is reported. A layout lacking both iv_bottomsheet_spot and
    // turboView reports iv_bottomsheet_spot.
    missingId: {
      id = R.id.autoView;
      View autoView = ViewBindings.findChildViewById(rootView, id);
      if (autoView == null) {
        break missingId;
      }

      id = R.id.btn_bottomsheet_close;
      ImageView btnBottomsheetClose = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomsheetClose == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_auto;
      ImageView ivBottomsheetAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetAuto == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_check_auto;
      ImageView ivBottomsheetCheckAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetCheckAuto == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_check_silent;
      ImageView ivBottomsheetCheckSilent = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetCheckSilent == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_check_spot;
      ImageView ivBottomsheetCheckSpot = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetCheckSpot == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_check_turbo;
      ImageView ivBottomsheetCheckTurbo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetCheckTurbo == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_silent;
      ImageView ivBottomsheetSilent = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetSilent == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_spot;
      ImageView ivBottomsheetSpot = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetSpot == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_turbo;
      ImageView ivBottomsheetTurbo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetTurbo == null) {
        break missingId;
      }

      // The RelativeLayout rows are looked up after all the ImageViews, so a missing row is
      // reported only once every ImageView has been found.
      id = R.id.rl_bottomsheet_auto;
      RelativeLayout rlBottomsheetAuto = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomsheetAuto == null) {
        break missingId;
      }

      id = R.id.rl_bottomsheet_silent;
      RelativeLayout rlBottomsheetSilent = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomsheetSilent == null) {
        break missingId;
      }

      id = R.id.rl_bottomsheet_spot;
      RelativeLayout rlBottomsheetSpot = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomsheetSpot == null) {
        break missingId;
      }

      id = R.id.rl_bottomsheet_title;
      RelativeLayout rlBottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottomsheet_turbo;
      RelativeLayout rlBottomsheetTurbo = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomsheetTurbo == null) {
        break missingId;
      }

      id = R.id.spotView;
      View spotView = ViewBindings.findChildViewById(rootView, id);
      if (spotView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.turboView;
      View turboView = ViewBindings.findChildViewById(rootView, id);
      if (turboView == null) {
        break missingId;
      }

      // The root cast comes last. It throws ClassCastException if bind is given a tree whose root
      // is not a RelativeLayout.
      return new BottomSheetLayoutBinding((RelativeLayout) rootView, autoView, btnBottomsheetClose,
          ivBottomsheetAuto, ivBottomsheetCheckAuto, ivBottomsheetCheckSilent,
          ivBottomsheetCheckSpot, ivBottomsheetCheckTurbo, ivBottomsheetSilent, ivBottomsheetSpot,
          ivBottomsheetTurbo, rlBottomsheetAuto, rlBottomsheetSilent, rlBottomsheetSpot,
          rlBottomsheetTitle, rlBottomsheetTurbo, spotView, titleView, turboView);
    }
    // This line is reached only through a break, with id holding the last id assigned above, which
    // is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
