/*
 * Gives the pairing pages typed access to their host, so each page reads the shared pairing state
 * and moves the flow on.
 */
package de.branemex.scoutrx2.ui.fragments;

import de.branemex.scoutrx2.ui.activities.AddApplianceActivity;

/**
 * Base for the pages of the pairing flow, all hosted by AddApplianceActivity, which holds the
 * state shared between the pages and pushes the next one.
 */
public class AddApplianceBaseFragment extends EventedFragment {

    protected AddApplianceActivity base() {
        // Only valid while attached to an AddApplianceActivity; the cast rejects any other host.
        return (AddApplianceActivity) getActivity();
    }

    protected boolean isCloudMode() {
        return base().isCloudMode();
    }
}
