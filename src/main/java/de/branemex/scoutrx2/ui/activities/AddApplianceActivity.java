/*
 * Hosts the pairing flow as a stack of fragments in R.id.container, where each step is named by a
 * page string that serves as both the key in FRAGMENTS and the back-stack entry name. Steps move
 * forward through pushFragment with a page name; if that page is already on the back stack, the
 * stack is popped back to it instead of adding a second copy. Back navigation from the system back
 * key, the options menu or the toolbar first asks an EventedFragment through onBeforeFragmentOut
 * whether it may leave. Values shared across steps, such as the chosen Wi-Fi, the passwords, the
 * summary flag and the home-network flag, are kept in fields behind getters and setters, and
 * pairing-state queries are passed on to the injected PairingManager.
 */
package de.branemex.scoutrx2.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.dto.WiFiInfo;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.ui.fragments.ClearFragment;
import de.branemex.scoutrx2.ui.fragments.ErrorCloudRegisterFailed;
import de.branemex.scoutrx2.ui.fragments.ErrorConnectionFailed;
import de.branemex.scoutrx2.ui.fragments.ErrorPairingFailed;
import de.branemex.scoutrx2.ui.fragments.ErrorPairingFailedWiFiPassWord;
import de.branemex.scoutrx2.ui.fragments.ErrorRequestTanFailed;
import de.branemex.scoutrx2.ui.fragments.ErrorRobotNotFoundFragment;
import de.branemex.scoutrx2.ui.fragments.EventedFragment;
import de.branemex.scoutrx2.ui.fragments.ForceUpdateRequiredCloudFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivateDisplayFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivatePairingOneButtonFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivatePairingTwoButtonFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivateWifiFragment;
import de.branemex.scoutrx2.ui.fragments.PairingAddRobotFragment;
import de.branemex.scoutrx2.ui.fragments.PairingCheckHomeWifiFragment;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutDenyFragment;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutHuaWeiFragment;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutInfoFragment;
import de.branemex.scoutrx2.ui.fragments.PairingFactoryResetFragment;
import de.branemex.scoutrx2.ui.fragments.PairingLocationPermissionDisabledFragment;
import de.branemex.scoutrx2.ui.fragments.PairingOverviewFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSelectModelFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSerialFinishFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSerialManualFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSerialMethodFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSerialPrepFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSuccessFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWelcomeFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiPermissionFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiPwFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSSIDFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSsidConnectFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSsidSuggestFragment;
import de.branemex.scoutrx2.ui.fragments.ParingConnectToRobotFragment;
import de.branemex.scoutrx2.ui.fragments.ParingSendDataFragment;
import de.branemex.scoutrx2.ui.fragments.ParingWaitForCloudFragment;
import de.branemex.scoutrx2.ui.fragments.ParingWaitForRobotFragment;
import de.branemex.scoutrx2.ui.fragments.WiFiActivatedInfoFragment;
import de.branemex.scoutrx2.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AddApplianceActivity extends ScoutBaseActivity  {

    /**
     * Page ids counted up from zero, each one above the previous, so WIFI_SSID is 0,
     * BAR_CORDER_INPUT is 4 and SUMMARY is 6.
     */
    public @interface ViewType{
    	int WIFI_SSID = 0;
        int WIFI_PASSWORD = WIFI_SSID + 1;
        int SERIAL_NUMBER_INFO_OPEN = WIFI_PASSWORD + 1;
        int SERIAL_NUMBER_SCAN = SERIAL_NUMBER_INFO_OPEN + 1;
        int BAR_CORDER_INPUT = SERIAL_NUMBER_SCAN + 1;
        int SERIAL_NUMBER_INFO_CLOSE = BAR_CORDER_INPUT + 1;
        int SUMMARY = SERIAL_NUMBER_INFO_CLOSE + 1;
    }

    /**
     * Boolean extra read in onCreate into isInHomeNetwork; false when the extra is absent.
     */
    public static final String EXTRA_HOME_NETWORK = "extra.homenetwork";
    /**
     * String extra; only the value "ThankYouActivity" changes what the toolbar cancel button does.
     */
    public static final String FROM_THANK_YOU_ACTIVITY = "from_thank_you_activity";

    Toolbar mToolbar;

    boolean keepSoftAPNetworkConnection_ = false;

    GroupModeAppliance mCurrentAppliance;

    String tan_;
    String mRobotAPPassword;
    String mWiFiPassword;

    /**
     * Set by the session component's injection in onCreate; reset and the pairing queries below
     * delegate to it.
     */
    @Inject
    PairingManager mPairingManager;

    private WiFiInfo mSelcetdWiFiInfo;
    @Inject
    AppliancesStore appliancesStore_;

    boolean isInHomeNetwork = false;
    boolean mSummaryPageActivated = false;

    boolean mActivateDisplayBackButtonDisalbe = false;

    /**
     * One instance per page, created when the activity is constructed, through the initializer
     * block of an anonymous HashMap subclass. pushFragment reuses these instances, so a page shown
     * twice is the same object, except "activate-display-info", which is replaced each time.
     * onPause also looks up back-stack names here.
     */
    final Map<String, Fragment> FRAGMENTS = new HashMap<String, Fragment>() {{
        put("pairing-start", new PairingWelcomeFragment());


        put("check-wifi-connect", new PairingWifiSsidConnectFragment());
        put("check-location-permission", new PairingWifiPermissionFragment());

        put("location-permission-disabled", new PairingLocationPermissionDisabledFragment());
        put("select-wifi", new PairingWifiSsidSuggestFragment());
        put("select-wifi-password", new PairingWifiPwFragment());


        put("select-model", new PairingSelectModelFragment());
        put("select-wifi-ssid", new PairingWifiSSIDFragment());


        put("serial-number-info-open", new PairingSerialPrepFragment());
        put("barcode-scanner", new PairingSerialMethodFragment());
        put("barcord-type-in", new PairingSerialManualFragment());

        put("serial-number-info-close", new PairingSerialFinishFragment());


        put("summary", new PairingOverviewFragment());
        put("activate-display-info", new PairingActivateDisplayFragment());
        put("activate-wifi-info", new PairingActivateWifiFragment());
        put("wifi-activated-info", new WiFiActivatedInfoFragment());
        put("connect-to-scout-info", new PairingConnectToScoutInfoFragment());


        put("connect-to-scout-deny", new PairingConnectToScoutDenyFragment());
        put("connect-to-scout-huawei", new PairingConnectToScoutHuaWeiFragment());
        put("connect-to-robot", new ParingConnectToRobotFragment());
        put("send-data", new ParingSendDataFragment());
        put("wait-for-robot", new ParingWaitForRobotFragment());


        put("wait-for-cloud", new ParingWaitForCloudFragment());

        put("error-cloud-register", new ErrorCloudRegisterFailed());
        put("error-robot-not-found", new ErrorRobotNotFoundFragment());
        put("error-connection-failed", new ErrorConnectionFailed());
        put("error-pairing-failed", new ErrorPairingFailed());
        put("error-pairing-failed-wifi-password", new ErrorPairingFailedWiFiPassWord());

        put("check-home-wifi", new PairingCheckHomeWifiFragment());
        put("error-request-tan", new ErrorRequestTanFailed());
        put("add-robot",new PairingAddRobotFragment());
        put("pairing-success",new PairingSuccessFragment());

        put("activate-pairing-one-button", new PairingActivatePairingOneButtonFragment());
        put("activate-pairing-two-button", new PairingActivatePairingTwoButtonFragment());
        put("factory-reset",new PairingFactoryResetFragment());

        put("force-update-required-cloud",new ForceUpdateRequiredCloudFragment());
        put("clear", new ClearFragment());
    }};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_appliance);
        // Injection has to run before anything reads mPairingManager or appliancesStore_.
        app_.getSessionComponent().inject(this);
        Intent intent = getIntent();

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        mToolbar.findViewById(R.id.toolbar_cancel).setOnClickListener(v ->{
            Timber.d("UI: Cancel clicked");
            // When launched with the thank-you extra, cancel restarts at WelcomePreActivity;
            // otherwise it returns RESULT_CANCELED and closes this flow.
            if(getIntent()!=null && getIntent().getStringExtra(FROM_THANK_YOU_ACTIVITY)!=null
                    && getIntent().getStringExtra(FROM_THANK_YOU_ACTIVITY).equals("ThankYouActivity")){
                Intent resetapp_intent = new Intent(this, WelcomePreActivity.class);
                // CLEAR_TOP removes activities above an existing WelcomePreActivity in the task;
                // this branch does not call finish itself.
                resetapp_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                startActivity(resetapp_intent);
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        });


        isInHomeNetwork = intent.getBooleanExtra(EXTRA_HOME_NETWORK, false);

        final FragmentManager fm = getSupportFragmentManager();
        // After each back-stack change, the fragment at position n-1 of the fragment list is taken
        // as the page now on top, and its onFragmentResume lets it refresh. Any exception, such as
        // an index that does not fit the list, is swallowed, so the change itself is not affected.
        fm.addOnBackStackChangedListener(() -> {
            int n = fm.getBackStackEntryCount();
            try {
                if(n > 0 ) {
                    Fragment f = fm.getFragments().get(n-1);
                    if(f !=null && f instanceof EventedFragment) {
                        ((EventedFragment)f).onFragmentResume();
                    }
                    Timber.d("back stack changed : count %d, " + f, n);
                }
            }catch (Exception e){
            }
        });

        // On recreation the FragmentManager restores the stack itself, so the first page is pushed
        // only on a fresh start.
        if (savedInstanceState == null) {
            pushFragment("pairing-start");
        }
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.it_cancel) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        } else {
            FragmentManager fm = getSupportFragmentManager();
            int count = fm.getBackStackEntryCount();
            Fragment f = fm.getFragments().get(count -1);

            Timber.d("fragment stack count : "+ count);
            Timber.d("current fragment "+ f);
            if(count > 1) {
                boolean out = true;
                if(f instanceof EventedFragment){
                    out = ((EventedFragment)f).onBeforeFragmentOut();
                }
                if (out) {
                    fm.popBackStack();

                    // The toolbar title is set from the tag of the fragment that was just popped.
                    mToolbar.setTitle(f.getTag());
                    return true;
                }
            } else {
                Timber.d("cancel with back");
                setResult(RESULT_CANCELED);
                finish();
            }

            // Reached when the fragment refused to leave or after finishing on the last page,
            // letting the base class handle the item.
            return super.onOptionsItemSelected(item);
        }
    }


    public void pushFragment(String page) {
        // While NetworkUtils.isLocationEnabled() is false, the Wi-Fi suggestion page is swapped
        // for the manual SSID page.
        if(page.equals("select-wifi") && !NetworkUtils.isLocationEnabled()) {
            page = "select-wifi-ssid";
        }
        hideKeyboard();

        // The page must be one of the map's keys, because the fragment comes straight from
        // FRAGMENTS.
        Fragment f = FRAGMENTS.get(page);
        String tag = page;
        // a fresh instance with a unique tag each time this page is shown
        if(page.equals("activate-display-info")) {
            f = new PairingActivateDisplayFragment();
            // A suffix such as "activate-display-info-1234" never matches an existing back-stack
            // name, so addFragment always adds this page instead of popping back to an earlier
            // copy.
            tag = tag + "-" + System.currentTimeMillis();
        }

        addFragment(f, tag);
    }

    /**
     * Posted to the UI thread so it can be called from any thread; it clears focus and hides the
     * soft keyboard using the focused view's window token, does nothing when no view has focus,
     * and ignores any exception.
     */
    private void hideKeyboard(){
        runOnUiThread(() -> {
            View view = getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                try {
                    InputMethodManager imm = (InputMethodManager) app_.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }catch (Exception ignore){}
            }
        });
    }

    private void addFragment(Fragment fr, String tag){

        FragmentManager fm = getSupportFragmentManager();
        // The transaction is committed on both branches; on the pop branch it carries no
        // operations, because the pop is issued directly on the FragmentManager.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (isFragmentInBackstack(fm, tag)) {
            // getTagID returns the entry above the match, and the pop is inclusive of that entry,
            // so the matching page stays on top. A match on the top entry leaves the stack as it is.
            int tagID = getTagID(fm, tag);
            // Example: with stack [a, b, c] and tag a, tagID is 1, and popping "b" inclusive
            // leaves [a]; with tag c, tagID is 3, which equals the count, so nothing is popped.
            if (tagID < fm.getBackStackEntryCount()) {
                fm.popBackStack(fm.getBackStackEntryAt(tagID).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }else{
        	// The last two animations are used when this entry is later popped, so a page leaves
        	// the same way it came in.
        	fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,
                    R.anim.enter_from_right, R.anim.exit_to_right);
        	fragmentTransaction.add(R.id.container, fr);
            fragmentTransaction.addToBackStack(tag);
        }
        // commitAllowingStateLoss lets the push run even after state has been saved, at the cost
        // of the change being dropped if the activity is restored from that saved state.
        fragmentTransaction.commitAllowingStateLoss();
        Timber.d("add fragment : "+ tag);
    }

    /**
     * Linear scan of the back-stack names with exact equality; the tag must not be null, since
     * equals is called on it.
     */
    public boolean isFragmentInBackstack(final FragmentManager fm, final String fragmentTagName) {
        for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
            if (fragmentTagName.equals(fm.getBackStackEntryAt(entry).getName())) {
                return true;
            }
        }
        return false;
    }

    // index of the back stack entry just above the one with the given name
    private int getTagID(final FragmentManager fm, final String fragmentTagName){
        for (int entry = 0; entry < fm.getBackStackEntryCount(); entry++) {
            if (fragmentTagName.equals(fm.getBackStackEntryAt(entry).getName())) {
                return entry + 1;
            }
        }
        // Returns -1 when nothing matches; addFragment calls this only after isFragmentInBackstack
        // has found the name. If names repeat, the lowest entry wins.
        return -1;
    }

    /**
     * Counts back-stack entries, not attached fragments.
     */
    public int fragmentCount() {
       return getSupportFragmentManager().getBackStackEntryCount();
    }

    public void popToFragment(String tag, boolean included) {
        // With included set, the named entry is popped too; otherwise the named page stays on top.
        // popBackStack is asynchronous, so the stack changes after this call returns.
        getSupportFragmentManager().popBackStack(tag, included ? FragmentManager.POP_BACK_STACK_INCLUSIVE: 0);
    }

    public boolean isInHomeNetwork() {
        return isInHomeNetwork;
    }

    /**
     * The robot access-point password and the values below are shared between pages and held only
     * in these fields.
     */
    public String getCurrentAPPassword() {
        return mRobotAPPassword;
    }

    public void setCurrentAPPassword(String currentAPPassword) {
        this.mRobotAPPassword = currentAPPassword;
    }

    public void setWiFiPassword(String wiFiPassword) {
        this.mWiFiPassword = wiFiPassword;
    }

    public String getWiFiPassword(){
        return mWiFiPassword;
    }

    public void setSelectedWiFiInfo(WiFiInfo wiFiInfo){
        Timber.d("set wifi : "+ wiFiInfo);
        this.mSelcetdWiFiInfo = wiFiInfo;
    }

    public WiFiInfo getSelcetdWiFiInfo(){
        return mSelcetdWiFiInfo;
    }

    public void setSummaryPageActivated(boolean summaryPageActivated) {
        this.mSummaryPageActivated = summaryPageActivated;
    }

    public boolean isSummaryPageActivated() {
        return mSummaryPageActivated;
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same checks as handleBack.
        handleBack();
    }

    private void handleBack() {
        hideKeyboard();
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        // The fragment at position count-1 of the fragment list is taken as the page on top.
        Fragment f = fm.getFragments().get(count -1);

        Timber.d("fragment stack count : "+ count);
        Timber.d("current fragment "+ f);
        if(count > 1) {
            boolean out = true;
            if(f instanceof EventedFragment){
                out = ((EventedFragment)f).onBeforeFragmentOut();

                // Going back from the Wi-Fi suggestion page after the summary was reached replaces
                // it with a new overview page, once the fragment agreed to leave.
                if(out && f instanceof PairingWifiSsidSuggestFragment
                        && isSummaryPageActivated()) {
                    // The pop and the new add are queued in order; the new overview is recorded
                    // under the name "summary", so a later pushFragment("summary") pops back to it
                    // instead of adding another.
                    fm.popBackStack();
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    ft.add(R.id.container, new PairingOverviewFragment());
                    ft.addToBackStack("summary");
                    ft.commit();
                    return;
                }
            }
            // A refusing fragment keeps its page, and the back press is consumed.
            if (out) {
                fm.popBackStack();
            }
        } else {
            // With one page left, back cancels the whole flow with RESULT_CANCELED.
            Timber.d("cancel with back");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // For each stacked page name, the map instance is looked up and told it is going out, and
        // the returned value is ignored. Names not in the map, such as timestamped
        // activate-display-info entries, give null and are skipped, and an exception from one page
        // does not stop the rest.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        for(int i=0; i < count; i++) {
            String tag = getSupportFragmentManager().getBackStackEntryAt(i).getName();
            Fragment f = FRAGMENTS.get(tag);
            try{
                if(f instanceof EventedFragment) {
                    Timber.d("fragment out - " +tag);
                    ((EventedFragment) f).onBeforeFragmentOut();
                }
            }catch (Exception ignored){
            }
        }
    }

    public void reset(){
        mPairingManager.reset();
    }

    public boolean isManualPairingRequired(){
        return mPairingManager.isManualPairingRequired();
    }

    public boolean isNewPairingProcess(){
        return mPairingManager.isNewPairingProcess();
    }

    /**
     * Stores the flag and returns the value just stored.
     */
    public boolean setActivateDisplayBackButtonDisable(boolean disable){
        mActivateDisplayBackButtonDisalbe = disable;
        return mActivateDisplayBackButtonDisalbe;
    }

    public boolean getActivateDisplayBackButtonDisable(){
        return  mActivateDisplayBackButtonDisalbe;
    }

    public void setInHomeNetwork(boolean inHomeNetwork) {
        this.isInHomeNetwork = inHomeNetwork;
    }

    public void doNext() {
    }

}
