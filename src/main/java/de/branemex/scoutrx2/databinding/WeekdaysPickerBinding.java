/*
 * Binds the weekdays picker layout: a FlexboxLayout root holding seven ToggleButtons, one per
 * weekday, exposed as final fields. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every toggle by ID and either returns a binding holding all seven or throws
 * with the name of the first absent ID. The fields are set once in the private constructor and
 * never change.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class WeekdaysPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FlexboxLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ToggleButton chkFri;

  @NonNull
  public final ToggleButton chkMon;

  @NonNull
  public final ToggleButton chkSat;

  @NonNull
  public final ToggleButton chkSun;

  @NonNull
  public final ToggleButton chkThu;

  @NonNull
  public final ToggleButton chkTue;

  @NonNull
  public final ToggleButton chkWed;

  private WeekdaysPickerBinding(@NonNull FlexboxLayout rootView, @NonNull ToggleButton chkFri,
      @NonNull ToggleButton chkMon, @NonNull ToggleButton chkSat, @NonNull ToggleButton chkSun,
      @NonNull ToggleButton chkThu, @NonNull ToggleButton chkTue, @NonNull ToggleButton chkWed) {
    this.rootView = rootView;
    this.chkFri = chkFri;
    this.chkMon = chkMon;
    this.chkSat = chkSat;
    this.chkSun = chkSun;
    this.chkThu = chkThu;
    this.chkTue = chkTue;
    this.chkWed = chkWed;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekdaysPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated tree is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekdaysPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a given parent still supplies layout
    // params; attaching happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.weekdays_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekdaysPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run Fri, Mon, Sat, Sun, Thu, Tue, Wed, and each sets id before searching. A null
    // result therefore breaks out with id holding that view's ID, skipping the constructor.
    missingId: {
      id = R.id.chk_fri;
      ToggleButton chkFri = ViewBindings.findChildViewById(rootView, id);
      if (chkFri == null) {
        break missingId;
      }

      id = R.id.chk_mon;
      ToggleButton chkMon = ViewBindings.findChildViewById(rootView, id);
      if (chkMon == null) {
        break missingId;
      }

      id = R.id.chk_sat;
      ToggleButton chkSat = ViewBindings.findChildViewById(rootView, id);
      if (chkSat == null) {
        break missingId;
      }

      id = R.id.chk_sun;
      ToggleButton chkSun = ViewBindings.findChildViewById(rootView, id);
      if (chkSun == null) {
        break missingId;
      }

      id = R.id.chk_thu;
      ToggleButton chkThu = ViewBindings.findChildViewById(rootView, id);
      if (chkThu == null) {
        break missingId;
      }

      id = R.id.chk_tue;
      ToggleButton chkTue = ViewBindings.findChildViewById(rootView, id);
      if (chkTue == null) {
        break missingId;
      }

      id = R.id.chk_wed;
      ToggleButton chkWed = ViewBindings.findChildViewById(rootView, id);
      if (chkWed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FlexboxLayout.
      return new WeekdaysPickerBinding((FlexboxLayout) rootView, chkFri, chkMon, chkSat, chkSun,
          chkThu, chkTue, chkWed);
    }
    // Turns the integer ID into a resource name of the form package:id/name, so a missing chk_sat
    // shows up by name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
