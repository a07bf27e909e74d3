/*
 * Shows a pairing step that waits until the phone is joined to the robot's access point. While the
 * fragment is resumed, it checks the connection every two seconds and enables the continue button
 * only when connected. Views are bound before pairingManager is injected, and onResume's poll
 * reads that field, so creation must finish first. Continue pushes "send-data", and back defers to
 * the activity's back handling.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.NetworkUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PairingConnectToScoutHuaWeiFragment extends AddApplianceBaseFragment {

    @BindView(R.id.bt_continue)
    ImageButton continueButton;

    @Inject
    PairingManager pairingManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pairing_connect_to_scout_huawei, container, false);
        ButterKnife.bind(this, view);
        // Injection fills pairingManager, which the polling lambda in onResume passes to
        // NetworkUtils.isConnectedToRobotAP on every tick.
        app_.getSessionComponent().inject(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The initial delay of 0 makes the first check run at once, so the button is right as soon
        // as the screen shows, then every 2 seconds after that. bindUntilEvent(PAUSE) ends the
        // stream on pause, so each onResume starts one fresh poll instead of stacking them.
        // Results go to the main thread because the lambda changes views. An error goes to
        // app_.logOnErrorHandler and ends the stream until the next resume.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    if (NetworkUtils.isConnectedToRobotAP(pairingManager)) {
                        continueButton.setEnabled(true);
                        // The enabled state and the background always change together: orange when
                        // connected, gray when not.
                        continueButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_bt_orange_go));
                    } else {
                        continueButton.setEnabled(false);
                        continueButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_bt_gray_not_go));
                    }
                }, app_.logOnErrorHandler);
    }

    @OnClick(R.id.bt_back)
    public void onBack() {
        getActivity().onBackPressed();
    }


    @OnClick(R.id.bt_continue)
    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // A disabled button gets no clicks, so this route is reached only after a poll has found
        // the robot access point.
        base().pushFragment("send-data");
    }
}
