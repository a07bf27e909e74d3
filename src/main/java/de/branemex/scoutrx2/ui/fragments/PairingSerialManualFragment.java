/*
 * Lets the user type the serial number by hand. onCreateView injects the pairing manager, binds
 * the views, ties the continue button's enabled state to the text field and picks the type plate
 * image for the selected model. Continue stores the typed text as the access point password on the
 * base host and moves to the "summary" fragment.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PairingSerialManualFragment extends AddApplianceBaseFragment {

    @Inject PairingManager pairingManager;

    @BindView(R.id.bt_back) ImageButton mBack;
    @BindView(R.id.bt_continue) ImageButton mContinue;
    @BindView(R.id.password) EditText mPassword;
    @BindView(R.id.iv_barcode)
    ImageView barcodeDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pairing_serial_manual, container, false);
        // Injection comes before the model check below, which needs pairingManager.
        app_.getSessionComponent().inject(this);
        ButterKnife.bind(this, view);
        // Continue is only enabled for a nine-digit serial number
        RxTextView.textChanges(mPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> s.toString().matches("\\d{9}"))
                .subscribe(RxView.enabled(view.findViewById(R.id.bt_continue)));

        // This is an exact string match on the selected model. Any other value, including a
        // different spelling, shows the second image.
        if(pairingManager.getSelectedModel().equals("Branemex Scout RX2")) {
            barcodeDescription.setImageDrawable(getResources().getDrawable(R.drawable.type_plate));
        }else{
            barcodeDescription.setImageDrawable(getResources().getDrawable(R.drawable.ohnetitel));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass(),"pairing_serial_manual");

    }

    @OnClick(R.id.bt_back)
    public void onBack()
    {
        getActivity().onBackPressed();

    }

    @OnClick(R.id.bt_continue)
    public void onContinue(View view)
    {
        // Continue can only be clicked while the text is nine digits, so the stored password has
        // that form.
        base().setCurrentAPPassword(mPassword.getText().toString());
        base().pushFragment("summary");
    }
}
