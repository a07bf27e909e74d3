/*
 * Shows a waiting screen that polls the cloud channel until the current appliance's hostname
 * appears in the listed appliances. onCreateView binds the views, injects the dependencies and
 * starts the poll at once. A match pushes "pairing-success". Any error, or 90 s without a match,
 * records a failed-pairing rating event and pushes "error-cloud-register". Back presses are
 * swallowed while the screen is resumed.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.RatingManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ParingWaitForCloudFragment extends AddApplianceBaseFragment  {
    private View view;
    private LottieAnimationView mAnimationView;

    @BindView(R.id.tv_connecting_status)
    TextView mConnectingStatus;

    @Inject PairingManager mPairingManager;
    @Inject RestInterfaceBuilder restInterfaceBuilder_;
    @Inject ApplianceCapabilities applianceCapabilities;

    public ParingWaitForCloudFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_pairing_wait_for_cloud, container, false);
        ButterKnife.bind(this, view);
        // Both binding and injection must come before waitCloudDevice, which sets
        // mConnectingStatus and reads mPairingManager inside the poll filter.
        app_.getSessionComponent().inject(this);

        mAnimationView = view.findViewById(R.id.la_animation);
        waitCloudDevice();

        return view;
    }

    // Polls the cloud until the current appliance shows up in its list
    public void waitCloudDevice() {
        showBasicAnimation();

        // Outside cloud mode only the basic animation plays and the status text is left unchanged,
        // but the poll below still runs.
        if(isCloudMode()) {
            mConnectingStatus.setText(R.string.pairing_connecting_cloud);

            final LottieDrawable drawable = new LottieDrawable();

            // This load and the one in showBasicAnimation both set the same view, so the animation
            // shown is whichever load finishes last.
            LottieComposition.Factory.fromAssetFileName(getContext(), "connect_cloud.json", (composition) -> {

                drawable.setComposition(composition);
                drawable.playAnimation();
                drawable.setScale(0.5f);
                drawable.loop(true);
                mAnimationView.setImageDrawable(drawable);
            });

        }

        final CloudConnectionChannel apiChannel = (CloudConnectionChannel) apiChannel();

        // interval(1, 3, SECONDS) first ticks after 1 s and then every 3 s (1, 4, 7, ...), and
        // each tick fetches the list anew. An error from listAppliances resubscribes up to 3 times
        // and restarts the interval. timeout sits after retry, so the 90 s run across retries, and
        // first() stops polling at the first matching list.
        addSubscription(Observable.interval(1,3, TimeUnit.SECONDS).flatMap((t) -> apiChannel.listAppliances())
                .filter((appliances) -> {
                    // Any exception, such as a null current appliance, only rejects this list, so
                    // polling goes on instead of failing.
                    try {
                        String host = mPairingManager.getCurrentAppliance().getHostname();
                        return Iterables2.any(appliances, (x) -> x.getHost().equals(host));
                    } catch (Exception ex) {
                        return false;
                    }
                })
                .retry(3)
                .timeout(90,TimeUnit.SECONDS)
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((appliances) -> base().pushFragment("pairing-success"), (e) -> {
                    // Reached after the fourth listAppliances error or on the timeout.
                    Timber.d(e, "error");
                    RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR_FAIL);
                    base().pushFragment("error-cloud-register");

                })
        );
    }

    /**
     * Parses rx2.json asynchronously, then plays it looped at half scale in mAnimationView.
     */
    private void showBasicAnimation() {
        final LottieDrawable drawable = new LottieDrawable();

        LottieComposition.Factory.fromAssetFileName(getContext(), "rx2.json", (composition) -> {

            drawable.setComposition(composition);
            drawable.playAnimation();
            drawable.setScale(0.5f);
            drawable.loop(true);
            mAnimationView.setImageDrawable(drawable);
        });
    }

    @Override
    public void onFragmentResume() {
        // Disable back
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Returning true for KEYCODE_BACK consumes both its down and up events, while other keys
        // pass on. Focus in touch mode is needed first, or the view gets no key events.
        view.setOnKeyListener((view, i, keyEvent) -> i == KeyEvent.KEYCODE_BACK);
        super.onFragmentResume();
    }

    @Override
    public boolean onBeforeFragmentOut() {

        return super.onBeforeFragmentOut();

    }
}
