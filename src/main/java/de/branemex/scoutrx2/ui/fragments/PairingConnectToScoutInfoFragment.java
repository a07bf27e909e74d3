/*
 * Shows an information step in pairing with back and continue buttons. Continue logs the click and
 * pushes "connect-to-robot" onto the base flow, and back defers to the activity. Views are bound
 * before the session component injects mPairingManager.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Inject;

import timber.log.Timber;

public class PairingConnectToScoutInfoFragment extends AddApplianceBaseFragment {

    @BindView(R.id.bt_back)
    ImageButton mBack;

    @BindView(R.id.bt_continue)
    ImageButton mContinue;

    @Inject
    PairingManager mPairingManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pairing_connect_to_scout_info, container, false);
        ButterKnife.bind(this, view);
        app_.getSessionComponent().inject(this);

        return view;
    }

    @OnClick(R.id.bt_back)
    public void onBack() {
        getActivity().onBackPressed();
    }


    @OnClick(R.id.bt_continue)
    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // "connect-to-robot" is a route key handled by the base; it must match a key the base
        // knows.
        base().pushFragment("connect-to-robot");
    }
}
