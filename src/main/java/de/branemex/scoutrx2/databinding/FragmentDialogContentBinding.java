/*
 * Wraps the fragment_dialog_content layout, a RelativeLayout root with ten required children, so
 * callers reach each child through a typed public field instead of looking it up by id. Both
 * inflate overloads produce the view tree and pass it to bind. Callers holding an already inflated
 * view can call bind directly. bind resolves every child and builds the instance through the
 * private constructor, so a binding either has all ten views or is never created. A layout lacking
 * any of the ids fails with a NullPointerException naming the first absent one.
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

import com.google.android.material.tabs.TabLayout;

import de.branemex.scoutrx2.R;

public final class FragmentDialogContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the given view to RelativeLayout, the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAcceptAll;

  @NonNull
  public final Button btConsentAccept;

  @NonNull
  public final Button btConsentDeny;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView ivConsentFirstPage;

  @NonNull
  public final RelativeLayout llConsentDescription;

  @NonNull
  public final TextView tvConsentSubtitle1;

  @NonNull
  public final TextView tvConsentSubtitle2;

  @NonNull
  public final TextView tvConsentTitle;

  @NonNull
  public final View vConsentDivider;

  /**
   * Private so instances come only from bind, which passes only non-null children found under
   * rootView.
   */
  private FragmentDialogContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btAcceptAll,
      @NonNull Button btConsentAccept, @NonNull Button btConsentDeny, @NonNull TabLayout indicator,
      @NonNull ImageView ivConsentFirstPage, @NonNull RelativeLayout llConsentDescription,
      @NonNull TextView tvConsentSubtitle1, @NonNull TextView tvConsentSubtitle2,
      @NonNull TextView tvConsentTitle, @NonNull View vConsentDivider) {
    this.rootView = rootView;
    this.btAcceptAll = btAcceptAll;
    this.btConsentAccept = btConsentAccept;
    this.btConsentDeny = btConsentDeny;
    this.indicator = indicator;
    this.ivConsentFirstPage = ivConsentFirstPage;
    this.llConsentDescription = llConsentDescription;
    this.tvConsentSubtitle1 = tvConsentSubtitle1;
    this.tvConsentSubtitle2 = tvConsentSubtitle2;
    this.tvConsentTitle = tvConsentTitle;
    this.vConsentDivider = vConsentDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root
    // element's layout_ attributes are not applied until the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater derive the root's layout parameters from parent
    // while the attachment itself is done by addView below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Labeled block: id is reassigned before each lookup, so a break leaves it holding the id that
    // was just searched; falling through to the return means all ten children were found.
    missingId: {
      id = R.id.bt_accept_all;
      Button btAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btAcceptAll == null) {
        break missingId;
      }

      id = R.id.bt_consent_accept;
      Button btConsentAccept = ViewBindings.findChildViewById(rootView, id);
      if (btConsentAccept == null) {
        break missingId;
      }

      id = R.id.bt_consent_deny;
      Button btConsentDeny = ViewBindings.findChildViewById(rootView, id);
      if (btConsentDeny == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_consent_first_page;
      ImageView ivConsentFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentFirstPage == null) {
        break missingId;
      }

      id = R.id.ll_consent_description;
      RelativeLayout llConsentDescription = ViewBindings.findChildViewById(rootView, id);
      if (llConsentDescription == null) {
        break missingId;
      }

      id = R.id.tv_consent_subtitle1;
      TextView tvConsentSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_consent_subtitle2;
      TextView tvConsentSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_consent_title;
      TextView tvConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentTitle == null) {
        break missingId;
      }

      id = R.id.v_consent_divider;
      View vConsentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vConsentDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child exists.
      return new FragmentDialogContentBinding((RelativeLayout) rootView, btAcceptAll,
          btConsentAccept, btConsentDeny, indicator, ivConsentFirstPage, llConsentDescription,
          tvConsentSubtitle1, tvConsentSubtitle2, tvConsentTitle, vConsentDivider);
    }
    // Example: if bt_accept_all is found but bt_consent_accept is not, id equals
    // R.id.bt_consent_accept here, and the message ends with its full name in
    // package:id/bt_consent_accept form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
