/*
 * Wraps the join-cloud setup layout, with a FlexboxLayout root holding a join button and a skip
 * button. The inflate overloads create the view and pass it to bind. bind looks up both buttons by
 * id and throws naming the first id it cannot find.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class FragSetupJoinCloudBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnSkip;

  private FragSetupJoinCloudBinding(@NonNull FlexboxLayout rootView, @NonNull Button btnJoin,
      @NonNull Button btnSkip) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSetupJoinCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSetupJoinCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view, so bind always sees the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_setup_join_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSetupJoinCloudBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block, skipping the remaining lookups and going straight
    // to the error path.
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // If both buttons are missing, only btn_join is reported, because it is checked first.
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FlexboxLayout.
      return new FragSetupJoinCloudBinding((FlexboxLayout) rootView, btnJoin, btnSkip);
    }
    // Converts the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
