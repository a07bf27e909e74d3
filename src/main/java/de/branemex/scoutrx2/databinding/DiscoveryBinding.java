/*
 * Binds the discovery screen, whose root is a LinearLayout: eight buttons, a nested LinearLayout
 * wrapper, a ListView for networks, a refresh button and an AndroidX Toolbar. inflate builds the
 * tree and hands it to bind. bind checks the twelve ids one after another and builds the binding
 * only after every one has resolved to a view. A missing id stops the sequence at once, so later
 * ids are never looked up, and bind throws a NullPointerException with that id's resource name.
 * The result is a set of final references that callers read directly.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

/**
 * A view binding for the discovery layout.
 */
public final class DiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final Button btnCrash;

  @NonNull
  public final Button btnOffline;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnTest0;

  @NonNull
  public final Button btnTestAppSet;

  @NonNull
  public final Button btnUiTest;

  /**
   * This wrapper is a separate LinearLayout found by id inside the root, not the root itself,
   * which stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout discoveryWrapper;

  @NonNull
  public final ListView networkList;

  @NonNull
  public final Button refreshBtn;

  /**
   * This is the AndroidX Toolbar, not the framework android.widget.Toolbar. A framework Toolbar at
   * this id would fail the typed lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private DiscoveryBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearCache,
      @NonNull Button btnCrash, @NonNull Button btnOffline, @NonNull Button btnSkip,
      @NonNull Button btnTest, @NonNull Button btnTest0, @NonNull Button btnTestAppSet,
      @NonNull Button btnUiTest, @NonNull LinearLayout discoveryWrapper,
      @NonNull ListView networkList, @NonNull Button refreshBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.btnCrash = btnCrash;
    this.btnOffline = btnOffline;
    this.btnSkip = btnSkip;
    this.btnTest = btnTest;
    this.btnTest0 = btnTest0;
    this.btnTestAppSet = btnTestAppSet;
    this.btnUiTest = btnUiTest;
    this.discoveryWrapper = discoveryWrapper;
    this.networkList = networkList;
    this.refreshBtn = refreshBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards when requested. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share one exit. When a break fires, id names the view that was missing.
    // For example, if btn_test0 and network_list are both absent, the error names btn_test0,
    // because it is checked sixth and network_list tenth.
    missingId: {
      id = R.id.btn_clear_cache;
      Button btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_crash;
      Button btnCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnCrash == null) {
        break missingId;
      }

      id = R.id.btn_offline;
      Button btnOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btn_test0;
      Button btnTest0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest0 == null) {
        break missingId;
      }

      id = R.id.btn_test_app_set;
      Button btnTestAppSet = ViewBindings.findChildViewById(rootView, id);
      if (btnTestAppSet == null) {
        break missingId;
      }

      id = R.id.btn_ui_test;
      Button btnUiTest = ViewBindings.findChildViewById(rootView, id);
      if (btnUiTest == null) {
        break missingId;
      }

      id = R.id.discovery_wrapper;
      // This lookup's result is cast to LinearLayout. A different container class at
      // discovery_wrapper throws ClassCastException instead of the missing-view error.
      LinearLayout discoveryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (discoveryWrapper == null) {
        break missingId;
      }

      id = R.id.network_list;
      ListView networkList = ViewBindings.findChildViewById(rootView, id);
      if (networkList == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The id toolbar is generic, so a toolbar view at this id in a nested part of the layout
      // would also satisfy this search.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters exactly. Several
      // arguments share the Button type, so a swap would still compile but wire the wrong buttons.
      return new DiscoveryBinding((LinearLayout) rootView, btnClearCache, btnCrash, btnOffline,
          btnSkip, btnTest, btnTest0, btnTestAppSet, btnUiTest, discoveryWrapper, networkList,
          refreshBtn, toolbar);
    }
    // Resolving the id into a resource name makes the message point to the exact view in the
    // discovery layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
