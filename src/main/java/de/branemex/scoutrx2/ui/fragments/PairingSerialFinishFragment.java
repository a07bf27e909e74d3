/*
 * Shows the last step of serial entry: a two-image slider that advances on its own every four
 * seconds, with back and continue buttons. onCreateView binds the views, fills the image list,
 * attaches the adapter and tab indicator, and starts a Timer. onDestroyView cancels that timer, so
 * slides only move while the view exists. Continue pushes the "summary" fragment through the base
 * host.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.ui.adapters.SliderAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class PairingSerialFinishFragment extends AddApplianceBaseFragment {


    @BindView(R.id.bt_back) ImageButton mBack;
    @BindView(R.id.bt_continue) ImageButton mContinue;

    @BindView(R.id.viewPager)ViewPager mViewPager;
    @BindView(R.id.indicator)TabLayout mIndicator;

    /**
     * These are the drawable resource ids shown by the slider. The wrap-around in SliderTimer
     * reads the list's size, so it must be filled before the timer first fires.
     */
    List<Integer> mImages;
    private Timer timer = null;
    /**
     * Runs on the Timer's background thread, so page changes are posted to the UI thread. Example
     * with two images: item 0 moves to 1, and item 1 (the last, size minus one) wraps back to 0.
     */
    private class SliderTimer extends TimerTask {

        @Override
        public void run() {

            // A run already under way may end after the fragment is detached. Without an activity, there is
            // no UI thread to post to.
            if(getActivity()==null){
                return;
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mViewPager.getCurrentItem() < mImages.size() - 1) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    } else {
                        mViewPager.setCurrentItem(0);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pairing_serial_finish, container, false);
        ButterKnife.bind(this, view);

        mImages = new ArrayList<>();
        mImages.add(R.drawable.robot_bottom);
        mImages.add(R.drawable.robot_top);
        mViewPager.setAdapter(new SliderAdapter(getContext(), mImages));
        mIndicator.setupWithViewPager(mViewPager, true);
        try {
            // The null check keeps a second onCreateView, coming before onDestroyView, from
            // starting another timer.
            if(timer == null) {
            timer = new Timer(); // At this line a new Thread will be created

                // The first step comes after 4000 ms and then every 4000 ms. Because the rate is
                // fixed, late runs are caught up rather than shifted.
                timer.scheduleAtFixedRate(new SliderTimer(), 4000, 4000);
            }
        } catch (Exception ex){
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreenView(this.getClass(),"pairing_start_now");

    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.bt_back)
    public void onBack()
    {
        Timber.d("UI: Back clicked");

        getActivity().onBackPressed();

    }

    @OnClick(R.id.bt_continue)
    public void onContinue()
    {
        Timber.d("UI: Continue clicked");
        base().pushFragment("summary");
    }

}
