/*
 * Gives typed access to the single ListView in the frag_countries layout, whose root is a
 * FlexboxLayout. inflate builds the tree detached, adds it to the parent when asked and passes the
 * root to bind. bind returns the binding, or throws a NullPointerException naming list_countries
 * if that view cannot be found.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class FragCountriesBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ListView listCountries;

  private FragCountriesBinding(@NonNull FlexboxLayout rootView, @NonNull ListView listCountries) {
    this.rootView = rootView;
    this.listCountries = listCountries;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Passing attachToParent as true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.frag_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCountriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_countries;
      ListView listCountries = ViewBindings.findChildViewById(rootView, id);
      if (listCountries == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FlexboxLayout, even though the list was
      // found.
      return new FragCountriesBinding((FlexboxLayout) rootView, listCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
