/*
 * Holds typed references to the views of the frag_agree_content layout: a RelativeLayout root with
 * an app bar, two buttons, an icon, a chooser row, a scroll view, a title and a WebView. Callers
 * either inflate the layout, optionally adding it to a parent, or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every view by id and builds the object only when
 * all nine are found. The fields are final, so a binding always refers to the one view tree it was
 * built from.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.branemex.scoutrx2.R;

public final class FragAgreeContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and cast from the View passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btTermsChangeCountry;

  @NonNull
  public final Button btTermsScrollOrAccept;

  @NonNull
  public final ImageView ivTermsIcon;

  @NonNull
  public final RelativeLayout rlTermsChooser;

  @NonNull
  public final NestedScrollView svTermsContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, and only after each of the nine lookups has returned a non-null view.
   */
  private FragAgreeContentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btTermsChangeCountry, @NonNull Button btTermsScrollOrAccept,
      @NonNull ImageView ivTermsIcon, @NonNull RelativeLayout rlTermsChooser,
      @NonNull NestedScrollView svTermsContent, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvTermsTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btTermsChangeCountry = btTermsChangeCountry;
    this.btTermsScrollOrAccept = btTermsScrollOrAccept;
    this.ivTermsIcon = ivTermsIcon;
    this.rlTermsChooser = rlTermsChooser;
    this.svTermsContent = svTermsContent;
    this.toolbarLayout = toolbarLayout;
    this.tvTermsTitle = tvTermsTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragAgreeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAgreeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params and bind always gets the layout's own root, not the parent. Attaching happens in the
    // next step, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.frag_agree_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException after
   * all lookups have succeeded.
   */
  @NonNull
  public static FragAgreeContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so on a break id still names the view that was not
    // found. Example: if app_bar is found but bt_terms_change_country is not, the block is left
    // with id equal to R.id.bt_terms_change_country and the later lookups never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bt_terms_change_country;
      Button btTermsChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (btTermsChangeCountry == null) {
        break missingId;
      }

      id = R.id.bt_terms_scroll_or_accept;
      Button btTermsScrollOrAccept = ViewBindings.findChildViewById(rootView, id);
      if (btTermsScrollOrAccept == null) {
        break missingId;
      }

      id = R.id.iv_terms_icon;
      ImageView ivTermsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsIcon == null) {
        break missingId;
      }

      id = R.id.rl_terms_chooser;
      RelativeLayout rlTermsChooser = ViewBindings.findChildViewById(rootView, id);
      if (rlTermsChooser == null) {
        break missingId;
      }

      id = R.id.sv_terms_content;
      NestedScrollView svTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (svTermsContent == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragAgreeContentBinding((RelativeLayout) rootView, appBar, btTermsChangeCountry,
          btTermsScrollOrAccept, ivTermsIcon, rlTermsChooser, svTermsContent, toolbarLayout,
          tvTermsTitle, webview);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
