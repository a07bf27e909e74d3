/*
 * Binds a layout whose root view is itself a SwitchCompat, so its only child reference, checkbox,
 * is that same root. bind does no id lookup, only a null check and a cast.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import de.branemex.scoutrx2.R;

public final class PreferenceSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat checkbox;

  private PreferenceSwitchLayoutBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSwitchLayoutBinding bind(@NonNull View rootView) {
    // The explicit check catches callers that pass null despite @NonNull, giving an error named
    // rootView instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search: the root is cast and reused, so checkbox and getRoot return the same
    // object. A root that is not a SwitchCompat throws a ClassCastException.
    SwitchCompat checkbox = (SwitchCompat) rootView;

    return new PreferenceSwitchLayoutBinding((SwitchCompat) rootView, checkbox);
  }
}
