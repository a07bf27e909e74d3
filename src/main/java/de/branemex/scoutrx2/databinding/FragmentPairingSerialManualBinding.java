/*
 * Wraps the fragment_pairing_serial_manual layout in an object with a final field for each of its
 * ten required child views, plus the RelativeLayout root. inflate creates the tree from the
 * layout, optionally adds it to a parent, and passes it to bind. bind checks the views one by one
 * in field order and builds the instance only when none is missing. Because every field is
 * assigned once in the private constructor, a binding either exists fully populated or is never
 * created.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingSerialManualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final Indicator ivProgressbar;

  /**
   * Typed as android.widget.EditText, so getText returns an Editable holding the current input.
   */
  @NonNull
  public final EditText password;

  /**
   * Found among the root's descendants, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBaseLayout;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * The field and its ID are spelled tvSirialNumberTitle and tv_sirial_number_title, and code
   * using this binding must reference them with exactly that spelling.
   */
  @NonNull
  public final TextView tvSirialNumberTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentPairingSerialManualBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue, @NonNull ImageView ivBarcode,
      @NonNull Indicator ivProgressbar, @NonNull EditText password,
      @NonNull RelativeLayout rlBaseLayout, @NonNull RelativeLayout rlContinue,
      @NonNull ScrollView scrollContent, @NonNull TextView tvSirialNumberTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.ivBarcode = ivBarcode;
    this.ivProgressbar = ivProgressbar;
    this.password = password;
    this.rlBaseLayout = rlBaseLayout;
    this.rlContinue = rlContinue;
    this.scrollContent = scrollContent;
    this.tvSirialNumberTitle = tvSirialNumberTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingSerialManualBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that leaves the root detached; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingSerialManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root stays the layout's RelativeLayout. The
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pairing_serial_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingSerialManualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error. A layout missing both iv_barcode and scroll_content
    // reports iv_barcode, because the block exits at the first null.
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

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.rl_base_layout;
      RelativeLayout rlBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseLayout == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_sirial_number_title;
      TextView tvSirialNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSirialNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout root to be that class, and once it succeeds
      // all ten references are non-null.
      return new FragmentPairingSerialManualBinding((RelativeLayout) rootView, btBack, btContinue,
          ivBarcode, ivProgressbar, password, rlBaseLayout, rlContinue, scrollContent,
          tvSirialNumberTitle, tvTitle);
    }
    // id still holds the ID that failed, since nothing reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
