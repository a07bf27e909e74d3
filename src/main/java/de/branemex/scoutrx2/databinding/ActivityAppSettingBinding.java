/*
 * Binds the main settings screen's layout to a holder of eighteen typed child views: two Buttons,
 * eight LinearLayouts, three TextViews, a plain View, a ListView, an ImageView, a ScrollView and a
 * Toolbar. Both inflate overloads lead to bind, which resolves all eighteen ids in a fixed order
 * against the root's descendants. It builds the holder only if none is missing. A missing view
 * aborts binding with an exception carrying that view's resource name. So any layout edit that
 * drops one of these ids from this layout makes binding fail when the screen is built, and the
 * holder is never half filled.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityAppSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAppSettingPerson;

  @NonNull
  public final Button btAppSettingSignIn;

  @NonNull
  public final LinearLayout btnAddAppliance;

  @NonNull
  public final LinearLayout btnAlexa;

  @NonNull
  public final LinearLayout btnDataProtection;

  @NonNull
  public final LinearLayout btnFailDesc;

  @NonNull
  public final TextView btnFaq;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final LinearLayout btnImprint;

  @NonNull
  public final LinearLayout btnNotifications;

  @NonNull
  public final LinearLayout btnOpenSourceLicenses;

  @NonNull
  public final LinearLayout btnTerms;

  @NonNull
  public final View ivAppSettingItemsDivider;

  @NonNull
  public final ListView listAppliances;

  @NonNull
  public final ImageView branemexLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtVersion;

  /**
   * Takes each child in the same order bind looks them up; instances exist only through bind, so
   * every field is non-null once built.
   */
  private ActivityAppSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAppSettingPerson, @NonNull Button btAppSettingSignIn,
      @NonNull LinearLayout btnAddAppliance, @NonNull LinearLayout btnAlexa,
      @NonNull LinearLayout btnDataProtection, @NonNull LinearLayout btnFailDesc,
      @NonNull TextView btnFaq, @NonNull TextView btnHelp, @NonNull LinearLayout btnImprint,
      @NonNull LinearLayout btnNotifications, @NonNull LinearLayout btnOpenSourceLicenses,
      @NonNull LinearLayout btnTerms, @NonNull View ivAppSettingItemsDivider,
      @NonNull ListView listAppliances, @NonNull ImageView branemexLogo, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btAppSettingPerson = btAppSettingPerson;
    this.btAppSettingSignIn = btAppSettingSignIn;
    this.btnAddAppliance = btnAddAppliance;
    this.btnAlexa = btnAlexa;
    this.btnDataProtection = btnDataProtection;
    this.btnFailDesc = btnFailDesc;
    this.btnFaq = btnFaq;
    this.btnHelp = btnHelp;
    this.btnImprint = btnImprint;
    this.btnNotifications = btnNotifications;
    this.btnOpenSourceLicenses = btnOpenSourceLicenses;
    this.btnTerms = btnTerms;
    this.ivAppSettingItemsDivider = ivAppSettingItemsDivider;
    this.listAppliances = listAppliances;
    this.branemexLogo = branemexLogo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false on purpose. The parent, when given, only provides layout
    // params here, and the single addView below does the attaching, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_app_setting_person;
      Button btAppSettingPerson = ViewBindings.findChildViewById(rootView, id);
      if (btAppSettingPerson == null) {
        break missingId;
      }

      id = R.id.bt_app_setting_sign_in;
      Button btAppSettingSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btAppSettingSignIn == null) {
        break missingId;
      }

      id = R.id.btn_add_appliance;
      LinearLayout btnAddAppliance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAppliance == null) {
        break missingId;
      }

      id = R.id.btn_alexa;
      LinearLayout btnAlexa = ViewBindings.findChildViewById(rootView, id);
      if (btnAlexa == null) {
        break missingId;
      }

      id = R.id.btn_data_protection;
      LinearLayout btnDataProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnDataProtection == null) {
        break missingId;
      }

      id = R.id.btn_fail_desc;
      LinearLayout btnFailDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnFailDesc == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      TextView btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_imprint;
      LinearLayout btnImprint = ViewBindings.findChildViewById(rootView, id);
      if (btnImprint == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      LinearLayout btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btn_open_source_licenses;
      LinearLayout btnOpenSourceLicenses = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSourceLicenses == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      LinearLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.iv_app_setting_items_divider;
      View ivAppSettingItemsDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSettingItemsDivider == null) {
        break missingId;
      }

      id = R.id.list_appliances;
      // findChildViewById returns whatever type the variable asks for. A view with this id whose
      // class does not match the declared type therefore fails with a ClassCastException at the
      // assignment, not with the missing-view exception.
      ListView listAppliances = ViewBindings.findChildViewById(rootView, id);
      if (listAppliances == null) {
        break missingId;
      }

      id = R.id.branemex_logo;
      ImageView branemexLogo = ViewBindings.findChildViewById(rootView, id);
      if (branemexLogo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; the other eighteen
      // references are already typed by their lookups.
      return new ActivityAppSettingBinding((LinearLayout) rootView, btAppSettingPerson,
          btAppSettingSignIn, btnAddAppliance, btnAlexa, btnDataProtection, btnFailDesc, btnFaq,
          btnHelp, btnImprint, btnNotifications, btnOpenSourceLicenses, btnTerms,
          ivAppSettingItemsDivider, listAppliances, branemexLogo, scrollView, toolbar, txtVersion);
    }
    // getResourceName maps the id left by the break to its package:type/name form for the message;
    // it can itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
