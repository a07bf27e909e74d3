/*
 * Binds the fragment_pairing_serial_finish layout to seven typed child views under a
 * RelativeLayout root. A caller gets an instance either from an inflate overload, which builds the
 * view tree and delegates to bind, or from bind called directly on an existing tree. bind either
 * returns a binding with every field non-null or throws, naming the first absent ID.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingSerialFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  /**
   * A Material TabLayout bound from R.id.indicator, distinct from ivProgressbar, whose type is the
   * app's Indicator class.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up by the camel-case R.id.viewPager, unlike the snake-case IDs of the other fields.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentPairingSerialFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue, @NonNull TabLayout indicator,
      @NonNull Indicator ivProgressbar, @NonNull RelativeLayout rlContinue,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.indicator = indicator;
    this.ivProgressbar = ivProgressbar;
    this.rlContinue = rlContinue;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingSerialFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingSerialFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Inflating with false and then calling addView means root
    // is always the inflated view that bind receives, never the parent.
    View root = inflater.inflate(R.layout.fragment_pairing_serial_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingSerialFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, and the first that returns null ends the block with id
    // naming it. For example, the ID is R.id.indicator when both buttons exist but the tab layout
    // does not.
    missingId: {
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

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentPairingSerialFinishBinding((RelativeLayout) rootView, btBack, btContinue,
          indicator, ivProgressbar, rlContinue, tvTitle, viewPager);
    }
    // Converts the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
