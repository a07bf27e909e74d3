/*
 * Holds typed references to the views of the activity_edit_account layout, so callers can reach
 * them without their own findViewById calls. Both inflate overloads end in bind. bind looks up
 * each required child by its resource ID in a fixed order and passes all of them at once to the
 * private constructor, so an instance only ever exists with every field set. If the layout lacks
 * any one of the IDs, bind throws instead of returning a partly filled binding.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityEditAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind cast the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditAccountBirthDay;

  @NonNull
  public final TextView tvEditAccountCity;

  @NonNull
  public final TextView tvEditAccountEmail;

  @NonNull
  public final TextView tvEditAccountEmail2;

  @NonNull
  public final TextView tvEditAccountFirstName;

  @NonNull
  public final TextView tvEditAccountHouseNumber;

  @NonNull
  public final TextView tvEditAccountLastName;

  @NonNull
  public final TextView tvEditAccountPhone;

  @NonNull
  public final TextView tvEditAccountPostCode;

  @NonNull
  public final TextView tvEditAccountSalutation;

  @NonNull
  public final TextView tvEditAccountStreet;

  /**
   * Field names mirror the resource IDs they come from, so tvEditAccountTitleBirthDay is the view
   * bind found under R.id.tv_edit_account_title_birth_day.
   */
  @NonNull
  public final TextView tvEditAccountTitleBirthDay;

  @NonNull
  public final TextView tvEditAccountTitleCity;

  @NonNull
  public final TextView tvEditAccountTitleFirstName;

  @NonNull
  public final TextView tvEditAccountTitleHouseNo;

  @NonNull
  public final TextView tvEditAccountTitleLastName;

  /**
   * The name says LastStreet because the resource ID is tv_edit_account_title_last_street; bind
   * looks it up by that ID like every other field.
   */
  @NonNull
  public final TextView tvEditAccountTitleLastStreet;

  @NonNull
  public final TextView tvEditAccountTitlePhone;

  @NonNull
  public final TextView tvEditAccountTitlePostCode;

  @NonNull
  public final TextView tvEditAccountTitleSalutation;

  /**
   * Private, so bind is the only caller; bind has already checked each argument for null, which is
   * what lets every field be marked NonNull.
   */
  private ActivityEditAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView tvEditAccountBirthDay, @NonNull TextView tvEditAccountCity,
      @NonNull TextView tvEditAccountEmail, @NonNull TextView tvEditAccountEmail2,
      @NonNull TextView tvEditAccountFirstName, @NonNull TextView tvEditAccountHouseNumber,
      @NonNull TextView tvEditAccountLastName, @NonNull TextView tvEditAccountPhone,
      @NonNull TextView tvEditAccountPostCode, @NonNull TextView tvEditAccountSalutation,
      @NonNull TextView tvEditAccountStreet, @NonNull TextView tvEditAccountTitleBirthDay,
      @NonNull TextView tvEditAccountTitleCity, @NonNull TextView tvEditAccountTitleFirstName,
      @NonNull TextView tvEditAccountTitleHouseNo, @NonNull TextView tvEditAccountTitleLastName,
      @NonNull TextView tvEditAccountTitleLastStreet, @NonNull TextView tvEditAccountTitlePhone,
      @NonNull TextView tvEditAccountTitlePostCode, @NonNull TextView tvEditAccountTitleSalutation) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEditAccountBirthDay = tvEditAccountBirthDay;
    this.tvEditAccountCity = tvEditAccountCity;
    this.tvEditAccountEmail = tvEditAccountEmail;
    this.tvEditAccountEmail2 = tvEditAccountEmail2;
    this.tvEditAccountFirstName = tvEditAccountFirstName;
    this.tvEditAccountHouseNumber = tvEditAccountHouseNumber;
    this.tvEditAccountLastName = tvEditAccountLastName;
    this.tvEditAccountPhone = tvEditAccountPhone;
    this.tvEditAccountPostCode = tvEditAccountPostCode;
    this.tvEditAccountSalutation = tvEditAccountSalutation;
    this.tvEditAccountStreet = tvEditAccountStreet;
    this.tvEditAccountTitleBirthDay = tvEditAccountTitleBirthDay;
    this.tvEditAccountTitleCity = tvEditAccountTitleCity;
    this.tvEditAccountTitleFirstName = tvEditAccountTitleFirstName;
    this.tvEditAccountTitleHouseNo = tvEditAccountTitleHouseNo;
    this.tvEditAccountTitleLastName = tvEditAccountTitleLastName;
    this.tvEditAccountTitleLastStreet = tvEditAccountTitleLastStreet;
    this.tvEditAccountTitlePhone = tvEditAccountTitlePhone;
    this.tvEditAccountTitlePostCode = tvEditAccountTitlePostCode;
    this.tvEditAccountTitleSalutation = tvEditAccountTitleSalutation;
  }

  /**
   * Returns the same view object that bind received, the ancestor under which every field's view
   * was found.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a layout with no parent: the root gets no layout params from a parent and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the inflater can still build LayoutParams that
    // match the parent's type, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the remaining
    // lookups and the constructor; control reaches the return only when all 22 views are found.
    missingId: {
      id = R.id.scrollView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view carries the ID.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // For example, if the layout has a scroll view but no toolbar, id is left at R.id.toolbar
      // here, the break skips everything below, and the exception message names the toolbar ID.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_birth_day;
      TextView tvEditAccountBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountBirthDay == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_city;
      TextView tvEditAccountCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountCity == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_email;
      TextView tvEditAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountEmail == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_email2;
      TextView tvEditAccountEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountEmail2 == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_first_name;
      TextView tvEditAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountFirstName == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_house_number;
      TextView tvEditAccountHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_last_name;
      TextView tvEditAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountLastName == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_phone;
      TextView tvEditAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_post_code;
      TextView tvEditAccountPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountPostCode == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_salutation;
      TextView tvEditAccountSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountSalutation == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_street;
      TextView tvEditAccountStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountStreet == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_birth_day;
      TextView tvEditAccountTitleBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitleBirthDay == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_city;
      TextView tvEditAccountTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitleCity == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_first_name;
      TextView tvEditAccountTitleFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitleFirstName == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_house_no;
      TextView tvEditAccountTitleHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitleHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_last_name;
      TextView tvEditAccountTitleLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitleLastName == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_last_street;
      TextView tvEditAccountTitleLastStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitleLastStreet == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_phone;
      TextView tvEditAccountTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_post_code;
      TextView tvEditAccountTitlePostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitlePostCode == null) {
        break missingId;
      }

      id = R.id.tv_edit_account_title_salutation;
      TextView tvEditAccountTitleSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAccountTitleSalutation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException, even when every child was found.
      return new ActivityEditAccountBinding((RelativeLayout) rootView, scrollView, toolbar,
          tvEditAccountBirthDay, tvEditAccountCity, tvEditAccountEmail, tvEditAccountEmail2,
          tvEditAccountFirstName, tvEditAccountHouseNumber, tvEditAccountLastName, tvEditAccountPhone,
          tvEditAccountPostCode, tvEditAccountSalutation, tvEditAccountStreet,
          tvEditAccountTitleBirthDay, tvEditAccountTitleCity, tvEditAccountTitleFirstName,
          tvEditAccountTitleHouseNo, tvEditAccountTitleLastName, tvEditAccountTitleLastStreet,
          tvEditAccountTitlePhone, tvEditAccountTitlePostCode, tvEditAccountTitleSalutation);
    }
    // getResourceName turns the integer ID into its package-qualified name, one ending in
    // id/toolbar in the example above, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and callers of either inflate
    // overload see the same exception because both go through bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
