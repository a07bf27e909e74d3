/*
 * Binds five views of fragment_force_update_required_same_network, under a LinearLayout root, into
 * final fields. The inflate overloads create the view tree unattached, add it to parent only when
 * asked, and hand the root to bind. bind resolves the ids one by one and constructs the binding
 * once all five are found. A missing view ends the lookups and produces a NullPointerException
 * carrying that view's resource name.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentForceUpdateRequiredSameNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final ImageView ivRx2;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  /**
   * Reached only from bind, so no argument is ever null.
   */
  private FragmentForceUpdateRequiredSameNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btContinue, @NonNull ImageView ivRx2,
      @NonNull RelativeLayout rlContinue, @NonNull TextView title,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivRx2 = ivRx2;
    this.rlContinue = rlContinue;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateRequiredSameNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateRequiredSameNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_force_update_required_same_network, parent, false);
    if (attachToParent) {
      // An attach request with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateRequiredSameNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.bt_continue;
      ImageButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iv_rx2;
      ImageView ivRx2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRx2 == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      // rl_continue is required even though it is only bound here; its absence fails the whole
      // bind.
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentForceUpdateRequiredSameNetworkBinding((LinearLayout) rootView, btContinue,
          ivRx2, rlContinue, title, tvDescription);
    }
    // Example: with iv_rx2 absent, id equals R.id.iv_rx2 and getResourceName supplies its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
