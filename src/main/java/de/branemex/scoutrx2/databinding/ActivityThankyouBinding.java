/*
 * Holds typed references to the four child views of the activity_thankyou layout, whose root is a
 * RelativeLayout. Either inflate method creates the view tree and passes it to bind. bind can also
 * take a tree inflated elsewhere. It finds each child by id and builds the object through the
 * private constructor. A missing child stops construction with a NullPointerException rather than
 * leaving a null field.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityThankyouBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to RelativeLayout, so a layout with any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btThankYouContinue;

  @NonNull
  public final ImageView ivThankYouIcon;

  @NonNull
  public final TextView tvThankYouSubtitle;

  @NonNull
  public final TextView tvThankYouTitle;

  private ActivityThankyouBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btThankYouContinue, @NonNull ImageView ivThankYouIcon,
      @NonNull TextView tvThankYouSubtitle, @NonNull TextView tvThankYouTitle) {
    this.rootView = rootView;
    this.btThankYouContinue = btThankYouContinue;
    this.ivThankYouIcon = ivThankYouIcon;
    this.tvThankYouSubtitle = tvThankYouSubtitle;
    this.tvThankYouTitle = tvThankYouTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // parameters without adding the root to it. Attaching happens just below. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankyouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, if a break occurs, it holds the first missing view's
      // id. For example, if the button is found but iv_thank_you_icon is absent, the message ends
      // with the icon's full resource name.
      id = R.id.bt_thank_you_continue;
      Button btThankYouContinue = ViewBindings.findChildViewById(rootView, id);
      if (btThankYouContinue == null) {
        break missingId;
      }

      id = R.id.iv_thank_you_icon;
      ImageView ivThankYouIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThankYouIcon == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_subtitle;
      TextView tvThankYouSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_title;
      TextView tvThankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouTitle == null) {
        break missingId;
      }

      return new ActivityThankyouBinding((RelativeLayout) rootView, btThankYouContinue, ivThankYouIcon,
          tvThankYouSubtitle, tvThankYouTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
