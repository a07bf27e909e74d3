/*
 * Shows the factory reset step in pairing. It only binds its back and continue buttons and injects
 * nothing. Continue pushes "summary", and back goes through the activity's back handling.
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

public class PairingFactoryResetFragment extends AddApplianceBaseFragment {

    @BindView(R.id.bt_back)
    ImageButton mBack;

    @BindView(R.id.bt_continue)
    ImageButton mContinue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pairing_factory_reset, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.bt_back)
    public void onBack() {
        getActivity().onBackPressed();
    }


    @OnClick(R.id.bt_continue)
    public void onContinue() {
        // There is no check here: the "summary" route is pushed on every continue click.
        base().pushFragment("summary");
    }

}
