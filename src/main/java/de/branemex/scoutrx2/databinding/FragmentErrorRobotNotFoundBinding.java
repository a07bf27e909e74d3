/*
 * Holds typed references to the views of the fragment_error_robot_not_found layout: three buttons,
 * three LinearLayout sections and two text views. inflate inflates the layout, attaches the view
 * if asked, and passes the root to bind; callers can also call bind on a view they have already
 * inflated. bind looks up every child by id and builds the object only when all eight are found,
 * otherwise it throws. Once built, an instance never changes its references.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

/**
 * Every public field is final and set only in the private constructor, so instances come only from
 * bind (directly or through inflate) and always carry all eight views non-null.
 */
public final class FragmentErrorRobotNotFoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btChangeWifi;

    @NonNull
    public final Button btResetRobot;

    @NonNull
    public final Button btRetry;

    @NonNull
    public final LinearLayout llFactoryReset;

    @NonNull
    public final LinearLayout llInfoPhoneCloserToRobot;

    @NonNull
    public final LinearLayout llRobotInDifferentRouterWifi;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWifiNameTitle;

    private FragmentErrorRobotNotFoundBinding(@NonNull LinearLayout rootView, @NonNull Button btChangeWifi,
            @NonNull Button btResetRobot, @NonNull Button btRetry, @NonNull LinearLayout llFactoryReset,
            @NonNull LinearLayout llInfoPhoneCloserToRobot, @NonNull LinearLayout llRobotInDifferentRouterWifi,
            @NonNull TextView tvTitle, @NonNull TextView tvWifiNameTitle) {
        this.rootView = rootView;
        this.btChangeWifi = btChangeWifi;
        this.btResetRobot = btResetRobot;
        this.btRetry = btRetry;
        this.llFactoryReset = llFactoryReset;
        this.llInfoPhoneCloserToRobot = llInfoPhoneCloserToRobot;
        this.llRobotInDifferentRouterWifi = llRobotInDifferentRouterWifi;
        this.tvTitle = tvTitle;
        this.tvWifiNameTitle = tvWifiNameTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErrorRobotNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached; the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErrorRobotNotFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only to build matching
        // layout params, and the explicit addView below does the attaching; with attachToParent
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_error_robot_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a lookup failure is thrown after the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentErrorRobotNotFoundBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order and stop at the first null, so only the first missing view
        // is reported; if bt_retry and tv_title are both absent, the message names bt_retry.
        missingId: {
            id = R.id.bt_change_wifi;
            // findChildViewById searches rootView's descendants for the id and yields null when
            // there is no match, which each check below tests.
            Button btChangeWifi = ViewBindings.findChildViewById(rootView, id);
            if (btChangeWifi == null) {
                break missingId;
            }

            id = R.id.bt_reset_robot;
            Button btResetRobot = ViewBindings.findChildViewById(rootView, id);
            if (btResetRobot == null) {
                break missingId;
            }

            id = R.id.bt_retry;
            Button btRetry = ViewBindings.findChildViewById(rootView, id);
            if (btRetry == null) {
                break missingId;
            }

            id = R.id.ll_factory_reset;
            LinearLayout llFactoryReset = ViewBindings.findChildViewById(rootView, id);
            if (llFactoryReset == null) {
                break missingId;
            }

            id = R.id.ll_info_phone_closer_to_robot;
            LinearLayout llInfoPhoneCloserToRobot = ViewBindings.findChildViewById(rootView, id);
            if (llInfoPhoneCloserToRobot == null) {
                break missingId;
            }

            id = R.id.ll_robot_in_different_router_wifi;
            LinearLayout llRobotInDifferentRouterWifi = ViewBindings.findChildViewById(rootView, id);
            if (llRobotInDifferentRouterWifi == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name_title;
            TextView tvWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiNameTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when
            // every child was found.
            return new FragmentErrorRobotNotFoundBinding((LinearLayout) rootView, btChangeWifi, btResetRobot, btRetry,
                    llFactoryReset, llInfoPhoneCloserToRobot, llRobotInDifferentRouterWifi, tvTitle, tvWifiNameTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
