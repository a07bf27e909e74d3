/*
 * Binds the views of R.layout.fragment_paring_select_model to typed public fields. The flow is
 * inflate, then bind, then the private constructor: inflate builds the view tree, and bind finds
 * the eight required children below the root in a fixed order. The instance is created only if
 * every lookup succeeds. Otherwise bind throws a NullPointerException naming the first ID it could
 * not find. getRoot returns the ConstraintLayout root that bind was given.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentParingSelectModelBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which must be a ConstraintLayout or the cast there fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageView ivSelectModelRx2;

  @NonNull
  public final ImageView ivSelectModelRx3;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RelativeLayout rlSelectModelRx2;

  @NonNull
  public final RelativeLayout rlSelectModelRx3;

  @NonNull
  public final TextView tvSelectModelTitle;

  @NonNull
  public final TextView tvSelectModelTitleSubtitle;

  /**
   * Only bind calls this, and only after it has confirmed that every argument is non-null.
   */
  private FragmentParingSelectModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageView ivSelectModelRx2,
      @NonNull ImageView ivSelectModelRx3, @NonNull RelativeLayout rlContinue,
      @NonNull RelativeLayout rlSelectModelRx2, @NonNull RelativeLayout rlSelectModelRx3,
      @NonNull TextView tvSelectModelTitle, @NonNull TextView tvSelectModelTitleSubtitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.ivSelectModelRx2 = ivSelectModelRx2;
    this.ivSelectModelRx3 = ivSelectModelRx3;
    this.rlContinue = rlContinue;
    this.rlSelectModelRx2 = rlSelectModelRx2;
    this.rlSelectModelRx3 = rlSelectModelRx3;
    this.tvSelectModelTitle = tvSelectModelTitle;
    this.tvSelectModelTitleSubtitle = tvSelectModelTitleSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParingSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParingSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, so that
    // the value passed on to bind is the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_paring_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParingSelectModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still naming the view that was looked up last.
    missingId: {
      id = R.id.bt_back;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      // A view with this ID that is not an ImageView fails at this assignment with
      // ClassCastException.
      id = R.id.iv_select_model_rx2;
      ImageView ivSelectModelRx2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectModelRx2 == null) {
        break missingId;
      }

      id = R.id.iv_select_model_rx3;
      ImageView ivSelectModelRx3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectModelRx3 == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.rl_select_model_rx2;
      RelativeLayout rlSelectModelRx2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectModelRx2 == null) {
        break missingId;
      }

      id = R.id.rl_select_model_rx3;
      RelativeLayout rlSelectModelRx3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectModelRx3 == null) {
        break missingId;
      }

      id = R.id.tv_select_model_title;
      TextView tvSelectModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_model_title_subtitle;
      TextView tvSelectModelTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectModelTitleSubtitle == null) {
        break missingId;
      }

      // All eight views were found, so none of the constructor's non-null parameters can be null.
      return new FragmentParingSelectModelBinding((ConstraintLayout) rootView, btBack,
          ivSelectModelRx2, ivSelectModelRx3, rlContinue, rlSelectModelRx2, rlSelectModelRx3,
          tvSelectModelTitle, tvSelectModelTitleSubtitle);
    }
    // Converts the failing ID to its resource name for the message. For example, a missing
    // continue row reports a name ending in id/rl_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
