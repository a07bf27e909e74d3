/*
 * Binds the pairing mode info layout, rooted in a RelativeLayout, to its continue button and a
 * single text view. inflate builds the tree and passes its root to bind, which finds both children
 * or throws naming the missing ID.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentActivePairingModeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextView textview;

  private FragmentActivePairingModeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull TextView textview) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivePairingModeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivePairingModeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root the layout's own top view; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_active_pairing_mode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivePairingModeInfoBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so when both children are missing the exception names
    // bt_continue.
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentActivePairingModeInfoBinding((RelativeLayout) rootView, btContinue,
          textview);
    }
    // id holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
