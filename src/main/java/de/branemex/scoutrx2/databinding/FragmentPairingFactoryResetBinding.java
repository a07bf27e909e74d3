/*
 * Binds the views of a pairing layout whose root is a LinearLayout, giving typed access to its two
 * image buttons, a container layout and three text views. Either inflate overload inflates the
 * layout and forwards the root to bind, and bind can also wrap an existing view. bind searches for
 * each required id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so every field of a returned binding is set. The private constructor leaves bind as
 * the only factory.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentPairingFactoryResetBinding implements ViewBinding {
  /**
   * Private root of type LinearLayout; getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final LinearLayout llModeIcon;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  private FragmentPairingFactoryResetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull LinearLayout llModeIcon, @NonNull RelativeLayout rlContinue,
      @NonNull TextView tvDescription1, @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription3) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.llModeIcon = llModeIcon;
    this.rlContinue = rlContinue;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingFactoryResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated, so the root's layout_ attributes are lost
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingFactoryResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which bind requires; the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_pairing_factory_reset, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so that flag requires a non-null parent or this
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingFactoryResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failing one survives a break; if
      // tv_description1 and tv_description2 exist but tv_description3 does not, id ends as
      // tv_description3.
      id = R.id.bt_back;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      ImageButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.ll_mode_icon;
      LinearLayout llModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (llModeIcon == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_description3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentPairingFactoryResetBinding((LinearLayout) rootView, btBack, btContinue,
          llModeIcon, rlContinue, tvDescription1, tvDescription2, tvDescription3);
    }
    // getResourceName converts the int id to package:type/entry form, making the exception message
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
