/*
 * Binds the welcome skip-signin layout: a LinearLayout root and one required TextView with the ID
 * txt_direct_soft_ap. The inflate overloads build the tree and pass it to bind, which returns the
 * binding or throws if that TextView is absent.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class WelcomeSkipSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDirectSoftAp;

  private WelcomeSkipSigninBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDirectSoftAp) {
    this.rootView = rootView;
    this.txtDirectSoftAp = txtDirectSoftAp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSkipSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSkipSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_skip_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSkipSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the search so that, when the TextView is missing, the break leaves its ID
    // for the message below.
    missingId: {
      id = R.id.txt_direct_soft_ap;
      TextView txtDirectSoftAp = ViewBindings.findChildViewById(rootView, id);
      if (txtDirectSoftAp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WelcomeSkipSigninBinding((LinearLayout) rootView, txtDirectSoftAp);
    }
    // The resource name has the form package:id/name and is appended to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
