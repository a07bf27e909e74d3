/*
 * Holds typed references to the views of the cloud_account_tooltip layout so callers can reach
 * them without repeated id lookups. Both inflate overloads create the layout and pass it to bind.
 * Bind looks up each required child by id, stops and throws at the first one it cannot find, and
 * otherwise builds the immutable binding. The root must be a RelativeLayout, because bind casts it
 * and also stores it a second time as rlCloudAccountContainer.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class CloudAccountTooltipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clCloudAccountBody;

    @NonNull
    public final RelativeLayout rlCloudAccountContainer;

    @NonNull
    public final ImageView tooltipClose;

    @NonNull
    public final View tooltipOverlay;

    @NonNull
    public final TextView tvCloudAccountDesc;

    @NonNull
    public final TextView tvCloudAccountLink;

    @NonNull
    public final TextView tvCloudAccountTitle;

    @NonNull
    public final View vCloudAccountArrow;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private CloudAccountTooltipBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clCloudAccountBody,
            @NonNull RelativeLayout rlCloudAccountContainer, @NonNull ImageView tooltipClose,
            @NonNull View tooltipOverlay, @NonNull TextView tvCloudAccountDesc,
            @NonNull TextView tvCloudAccountLink, @NonNull TextView tvCloudAccountTitle,
            @NonNull View vCloudAccountArrow) {
        this.rootView = rootView;
        this.clCloudAccountBody = clCloudAccountBody;
        this.rlCloudAccountContainer = rlCloudAccountContainer;
        this.tooltipClose = tooltipClose;
        this.tooltipOverlay = tooltipOverlay;
        this.tvCloudAccountDesc = tvCloudAccountDesc;
        this.tvCloudAccountLink = tvCloudAccountLink;
        this.tvCloudAccountTitle = tvCloudAccountTitle;
        this.vCloudAccountArrow = vCloudAccountArrow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloudAccountTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root is never attached and gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudAccountTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the layout root, not the parent, is
        // returned and bound. The parent is still used to build the root's layout parameters, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.cloud_account_tooltip, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudAccountTooltipBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found and jumps past the block to the error path.
        missingId: {
            id = R.id.cl_cloud_account_body;
            ConstraintLayout clCloudAccountBody = ViewBindings.findChildViewById(rootView, id);
            if (clCloudAccountBody == null) {
                break missingId;
            }

            // The container is the root itself, not a child, so it needs no lookup; a root of
            // another type fails this cast with a ClassCastException.
            RelativeLayout rlCloudAccountContainer = (RelativeLayout) rootView;

            id = R.id.tooltip_close;
            ImageView tooltipClose = ViewBindings.findChildViewById(rootView, id);
            if (tooltipClose == null) {
                break missingId;
            }

            id = R.id.tooltip_overlay;
            View tooltipOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tooltipOverlay == null) {
                break missingId;
            }

            id = R.id.tv_cloud_account_desc;
            TextView tvCloudAccountDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudAccountDesc == null) {
                break missingId;
            }

            id = R.id.tv_cloud_account_link;
            TextView tvCloudAccountLink = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudAccountLink == null) {
                break missingId;
            }

            id = R.id.tv_cloud_account_title;
            TextView tvCloudAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudAccountTitle == null) {
                break missingId;
            }

            id = R.id.v_cloud_account_arrow;
            View vCloudAccountArrow = ViewBindings.findChildViewById(rootView, id);
            if (vCloudAccountArrow == null) {
                break missingId;
            }

            return new CloudAccountTooltipBinding((RelativeLayout) rootView, clCloudAccountBody,
                    rlCloudAccountContainer, tooltipClose, tooltipOverlay, tvCloudAccountDesc,
                    tvCloudAccountLink, tvCloudAccountTitle, vCloudAccountArrow);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, so an absent close icon is reported under the name of
        // R.id.tooltip_close. Lookups run in a fixed order, so only the first absent view is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
