/*
 * Holds typed references to the views of the list_item_schedule_open layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * hand it to bind. bind resolves twelve child views by ID in a fixed order and passes them, with
 * the root cast to LinearLayout, to the private constructor. The instance keeps no other state,
 * and every field is final and set once. If any required child is absent, bind throws instead of
 * returning a partly filled object.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconButton;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.controls.WeekdaysPicker;

public final class ListItemScheduleOpenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The constructor's only caller is bind, which
   * casts the root view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton btnCollapse;

  @NonNull
  public final IconButton btnDelete;

  @NonNull
  public final IconButton btnSelectFavoriteArea;

  @NonNull
  public final LinearLayout layoutSelectFavoriteArea;

  @NonNull
  public final TextView selectedAreas;

  /**
   * The four mode toggles and the RadioGroup around them are each resolved as separate fields, and
   * bind fails if any one of them is missing.
   */
  @NonNull
  public final ToggleButton toggleMode1;

  @NonNull
  public final ToggleButton toggleMode2;

  @NonNull
  public final ToggleButton toggleMode3;

  @NonNull
  public final ToggleButton toggleMode4;

  @NonNull
  public final RadioGroup toggleModeGroup;

  @NonNull
  public final WeekdaysPicker weekdaysPicker;

  @NonNull
  public final TextView weekdaysTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument was found.
   */
  private ListItemScheduleOpenBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton btnCollapse, @NonNull IconButton btnDelete,
      @NonNull IconButton btnSelectFavoriteArea, @NonNull LinearLayout layoutSelectFavoriteArea,
      @NonNull TextView selectedAreas, @NonNull ToggleButton toggleMode1,
      @NonNull ToggleButton toggleMode2, @NonNull ToggleButton toggleMode3,
      @NonNull ToggleButton toggleMode4, @NonNull RadioGroup toggleModeGroup,
      @NonNull WeekdaysPicker weekdaysPicker, @NonNull TextView weekdaysTitle) {
    this.rootView = rootView;
    this.btnCollapse = btnCollapse;
    this.btnDelete = btnDelete;
    this.btnSelectFavoriteArea = btnSelectFavoriteArea;
    this.layoutSelectFavoriteArea = layoutSelectFavoriteArea;
    this.selectedAreas = selectedAreas;
    this.toggleMode1 = toggleMode1;
    this.toggleMode2 = toggleMode2;
    this.toggleMode3 = toggleMode3;
    this.toggleMode4 = toggleMode4;
    this.toggleModeGroup = toggleModeGroup;
    this.weekdaysPicker = weekdaysPicker;
    this.weekdaysTitle = weekdaysTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScheduleOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScheduleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment stays false here and is done by addView below, so the value returned is always
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_schedule_open, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScheduleOpenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block lets every failed lookup jump to the same error path. id always holds the
    // last ID tried, which is the missing one when the block is left early.
    missingId: {
      // Lookups run in this order, so the reported ID is the earliest missing one. If btn_collapse
      // and weekdays_title are both absent, only btn_collapse is named.
      id = R.id.btn_collapse;
      IconButton btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      IconButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_favorite_area;
      IconButton btnSelectFavoriteArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFavoriteArea == null) {
        break missingId;
      }

      id = R.id.layout_select_favorite_area;
      LinearLayout layoutSelectFavoriteArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectFavoriteArea == null) {
        break missingId;
      }

      id = R.id.selected_areas;
      TextView selectedAreas = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreas == null) {
        break missingId;
      }

      id = R.id.toggle_mode1;
      ToggleButton toggleMode1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleMode1 == null) {
        break missingId;
      }

      id = R.id.toggle_mode2;
      ToggleButton toggleMode2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleMode2 == null) {
        break missingId;
      }

      id = R.id.toggle_mode3;
      ToggleButton toggleMode3 = ViewBindings.findChildViewById(rootView, id);
      if (toggleMode3 == null) {
        break missingId;
      }

      id = R.id.toggle_mode4;
      ToggleButton toggleMode4 = ViewBindings.findChildViewById(rootView, id);
      if (toggleMode4 == null) {
        break missingId;
      }

      id = R.id.toggle_mode_group;
      RadioGroup toggleModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleModeGroup == null) {
        break missingId;
      }

      id = R.id.weekdays_picker;
      WeekdaysPicker weekdaysPicker = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysPicker == null) {
        break missingId;
      }

      id = R.id.weekdays_title;
      TextView weekdaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a LinearLayout, otherwise
      // this cast throws ClassCastException.
      return new ListItemScheduleOpenBinding((LinearLayout) rootView, btnCollapse, btnDelete,
          btnSelectFavoriteArea, layoutSelectFavoriteArea, selectedAreas, toggleMode1, toggleMode2,
          toggleMode3, toggleMode4, toggleModeGroup, weekdaysPicker, weekdaysTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. A missing
    // delete button, for example, yields a message ending in :id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
