/*
 * Lets the user type a network name and password and pick the security protocol by hand, then
 * hands them to the pairing activity and moves on. onCreateView binds the views, fills the
 * protocol spinner and prefills the name with the network the phone is joined to. The spinner
 * listener keeps mSelectedProtocol current, and onContinue reads it together with both text
 * fields. The next page depends on whether the summary page is active.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.WiFiInfo;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.utils.NetworkUtils;

import timber.log.Timber;

public class PairingWifiSSIDFragment extends AddApplianceBaseFragment {
    @BindView(R.id.tv_selected_wifi)
    EditText mSelectedWiFi;

    @BindView(R.id.et_wifi_password)
    EditText mWifiPassword;

    @BindView(R.id.bt_back)
    ImageButton mBack;

    @BindView(R.id.bt_continue)
    ImageButton mContinue;
    /**
     * Spinner choices in display order; the listener maps positions back into this array, so
     * reordering it changes which protocol is sent.
     */
    private String[] items = {"WPA2", "WPA", "None"};

    /**
     * Protocol string passed to WiFiInfo; choosing "None" stores an empty string, not the label.
     */
    private String mSelectedProtocol;
    private Spinner mSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_wifi_ssid, container, false);
        ButterKnife.bind(this, v);

        mSpinner = v.findViewById(R.id.sp_security_protocol);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item, items);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 2 is "None": picking it gives "", while position 0 gives "WPA2".
                if(position==2)
                    mSelectedProtocol = "";
                else
                    mSelectedProtocol = items[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mSelectedProtocol = items[0];
            }
        });

        //Populate with current SSID
        String connectedWifi = NetworkUtils.connectedWiFiName();
        try {
            // Strips one leading and one trailing double quote, so "\"Home\"" becomes Home; if the
            // name is null the call throws and the catch leaves the field as laid out.
            connectedWifi = connectedWifi.replaceAll("^\"|\"$", "");
            if (!TextUtils.isEmpty(connectedWifi))
                mSelectedWiFi.setText(connectedWifi);
        } catch (Exception e) {
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass(), "pairing_ssid_select");
    }

    @OnClick(R.id.bt_back)
    public void onBack() {
        Timber.d("UI: Back clicked");
        getActivity().onBackPressed();
    }

    @OnClick(R.id.bt_continue)
    public void onContinue() {
        Timber.d("UI: Continue clicked");

        // Hides the keyboard first, using whichever view has focus, so it does not stay over the
        // next page.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)app_.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        String selectedSsid = mSelectedWiFi.getText().toString();
        // The third WiFiInfo argument is passed empty; the password is stored separately two lines
        // below.
        WiFiInfo wifiInfo = new WiFiInfo(selectedSsid, mSelectedProtocol, "");

        base().setSelectedWiFiInfo(wifiInfo);
        base().setWiFiPassword(mWifiPassword.getText().toString());

        if (base().isSummaryPageActivated()) {
            base().pushFragment("summary");
        } else {
            base().pushFragment("serial-number-info-open");
        }



    }
}
