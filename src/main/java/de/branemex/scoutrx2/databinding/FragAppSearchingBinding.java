/*
 * Binds the frag_app_searching layout, a FlexboxLayout root holding a ListView and a TextView, to
 * typed fields. inflate builds the tree detached, adds it to the parent on request and passes it
 * to bind. bind returns the binding, or throws a NullPointerException naming the first view id it
 * cannot find, checking list before ll_login_login.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class FragAppSearchingBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView llLoginLogin;

  private FragAppSearchingBinding(@NonNull FlexboxLayout rootView, @NonNull ListView list,
      @NonNull TextView llLoginLogin) {
    this.rootView = rootView;
    this.list = list;
    this.llLoginLogin = llLoginLogin;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAppSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAppSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent as true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.frag_app_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAppSearchingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_login_login;
      TextView llLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLogin == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the bound root is not a
      // FlexboxLayout.
      return new FragAppSearchingBinding((FlexboxLayout) rootView, list, llLoginLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
