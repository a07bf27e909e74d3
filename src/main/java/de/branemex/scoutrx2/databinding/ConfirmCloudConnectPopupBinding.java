/*
 * Wraps the confirm_cloud_connect_popup layout: inflate builds the view tree, and bind resolves a
 * close button, a checkbox, four LinearLayout rows and a title by id and hands them to the private
 * constructor. If any of these views is absent, bind throws and names it, so a returned binding
 * holds every reference. The root is cast to RelativeLayout and exposed through getRoot.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ConfirmCloudConnectPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final CheckBox chkNoMapOverlay;

    @NonNull
    public final LinearLayout llLine1;

    @NonNull
    public final LinearLayout llLine2;

    @NonNull
    public final LinearLayout llLine3;

    @NonNull
    public final LinearLayout llLine4;

    @NonNull
    public final TextView title;

    /**
     * Called only from bind once all seven children are found, so none of the fields is null.
     */
    private ConfirmCloudConnectPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnClose, @NonNull CheckBox chkNoMapOverlay,
            @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2,
            @NonNull LinearLayout llLine3, @NonNull LinearLayout llLine4,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.chkNoMapOverlay = chkNoMapOverlay;
        this.llLine1 = llLine1;
        this.llLine2 = llLine2;
        this.llLine3 = llLine3;
        this.llLine4 = llLine4;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmCloudConnectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root has no layout parameters
        // supplied by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmCloudConnectPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the returned view is the layout root, which bind
        // needs, rather than the parent. Attaching happens separately, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.confirm_cloud_connect_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmCloudConnectPopupBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it still holds the id that could not
        // be found.
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.chk_no_map_overlay;
            CheckBox chkNoMapOverlay = ViewBindings.findChildViewById(rootView, id);
            if (chkNoMapOverlay == null) {
                break missingId;
            }

            // The four rows are looked up as ll_line1 to ll_line4 in that order. If ll_line3 is
            // absent, the first two lookups succeed and the exception names ll_line3.
            id = R.id.ll_line1;
            LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
            if (llLine1 == null) {
                break missingId;
            }

            id = R.id.ll_line2;
            LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
            if (llLine2 == null) {
                break missingId;
            }

            id = R.id.ll_line3;
            LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
            if (llLine3 == null) {
                break missingId;
            }

            id = R.id.ll_line4;
            LinearLayout llLine4 = ViewBindings.findChildViewById(rootView, id);
            if (llLine4 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No field here is the root itself, so the root is cast only at this point; a root
            // that is not a RelativeLayout throws ClassCastException.
            return new ConfirmCloudConnectPopupBinding((RelativeLayout) rootView, btnClose,
                    chkNoMapOverlay, llLine1, llLine2, llLine3, llLine4, title);
        }
        // getResourceName gives the full resource name of the absent id for the message, which is
        // thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
