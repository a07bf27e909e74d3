/*
 * Declares typed fields for the id-bearing views of the frag_map layout, together with a bindable
 * MapViewModel. The views include a MapView, save and empty-map buttons, two pairs of slot rows,
 * overlays and tool rows. setVm is left abstract, for a subclass that stores the model and
 * rebinds. Every inflate and bind overload goes to ViewDataBinding with the frag_map layout id,
 * using the default DataBindingComponent when none is passed, and casts the result to this type.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.map.MapView;
import de.branemex.scoutrx2.viewmodel.MapViewModel;

public abstract class FragMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnModeBlock;

  @NonNull
  public final ImageView btnModeFavorite;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUseEmptyMap;

  @NonNull
  public final ImageView demoMapImgview;

  @NonNull
  public final RelativeLayout floatingButtonsOverlay;

  @NonNull
  public final LinearLayout llSlot1Avail;

  @NonNull
  public final LinearLayout llSlot1Empty;

  @NonNull
  public final LinearLayout llSlot2Avail;

  @NonNull
  public final LinearLayout llSlot2Empty;

  @NonNull
  public final LinearLayout mapBottomTools;

  @NonNull
  public final ScrollView mapListOverlay;

  @NonNull
  public final ScrollView mapListOverlay2;

  @NonNull
  public final FrameLayout mapMain;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout toolBlock;

  @NonNull
  public final LinearLayout toolButton;

  @NonNull
  public final LinearLayout toolFavorite;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held for the layout's expressions and returned by getVm. It stays null until setVm is called
   * on a subclass.
   */
  @Bindable
  protected MapViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. It is passed
   * unchanged to ViewDataBinding along with the component and root.
   */
  protected FragMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView btnModeBlock, @NonNull ImageView btnModeFavorite, @NonNull Button btnSave,
      @NonNull Button btnUseEmptyMap, @NonNull ImageView demoMapImgview,
      @NonNull RelativeLayout floatingButtonsOverlay, @NonNull LinearLayout llSlot1Avail,
      @NonNull LinearLayout llSlot1Empty, @NonNull LinearLayout llSlot2Avail,
      @NonNull LinearLayout llSlot2Empty, @NonNull LinearLayout mapBottomTools,
      @NonNull ScrollView mapListOverlay, @NonNull ScrollView mapListOverlay2,
      @NonNull FrameLayout mapMain, @NonNull MapView mapView, @NonNull LinearLayout toolBlock,
      @NonNull LinearLayout toolButton, @NonNull LinearLayout toolFavorite, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModeBlock = btnModeBlock;
    this.btnModeFavorite = btnModeFavorite;
    this.btnSave = btnSave;
    this.btnUseEmptyMap = btnUseEmptyMap;
    this.demoMapImgview = demoMapImgview;
    this.floatingButtonsOverlay = floatingButtonsOverlay;
    this.llSlot1Avail = llSlot1Avail;
    this.llSlot1Empty = llSlot1Empty;
    this.llSlot2Avail = llSlot2Avail;
    this.llSlot2Empty = llSlot2Empty;
    this.mapBottomTools = mapBottomTools;
    this.mapListOverlay = mapListOverlay;
    this.mapListOverlay2 = mapListOverlay2;
    this.mapMain = mapMain;
    this.mapView = mapView;
    this.toolBlock = toolBlock;
    this.toolButton = toolButton;
    this.toolFavorite = toolFavorite;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MapViewModel vm);

  @Nullable
  public MapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_map, adds it to root when attachToRoot is true, and builds the
    // binding for the new tree.
    return ViewDataBinding.<FragMapBinding>inflateInternal(inflater, R.layout.frag_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragMapBinding>inflateInternal(inflater, R.layout.frag_map, null, false, component);
  }

  @NonNull
  public static FragMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_map tree. The base bind builds the binding for that layout
    // id, and the cast expects a FragMapBinding.
    return (FragMapBinding)bind(component, view, R.layout.frag_map);
  }
}
