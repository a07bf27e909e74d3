/*
 * Shows the legal page and then the privacy page as stacked AgreeContentFragments, and records
 * acceptance once the user moves past the privacy page. onCreate adds the first page. Each
 * nextStep call either adds the privacy page or saves the agreement flag, returns RESULT_OK and
 * finishes. onChangeCountry opens a country picker; its result is stored, and then this activity
 * is started again and brought to the top.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.fragments.AgreeContentFragment;
import de.branemex.scoutrx2.ui.fragments.CountriesActivityContract;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.utils.StaticContent;

import timber.log.Timber;

public class AgreementActivity extends ScoutBaseActivity{

    public static final String EXTRA_LOCALE = "lang";
    public static final String EXTRA_PRIVACY_POLICY_ONLY = "privacy_policy_only";
    private boolean privacyPolicyOnly = false;
    ActivityResultLauncher<Integer> countriesLauancher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        ButterKnife.bind(this);

        // Stores the picked country's code only when a result came back, but restarts the activity
        // in either case so the pages are built again for the current country.
        countriesLauancher = registerForActivityResult(new CountriesActivityContract(), (result) -> {
            if(result != null) {
                StaticContent.setSelectedCountryName(AgreementActivity.this.context, result.getCode());
            }
            Intent newIntent = new Intent(  this, AgreementActivity.class);
            newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivity(newIntent);
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        setSupportActionBar((Toolbar)findViewById(R.id.tb_terms_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        setTitle(getString(R.string.sign_in_title));

        if(savedInstanceState != null){
            // Restored pages are already in the fragment manager; keep the country title.
            setTitle(Setting.get("extra.selected.country"));
        }else if(isPrivacyPolicyOnly()){
            // isPrivacyPolicyOnly() is evaluated just before this line, and that order matters: it
            // sets the privacyPolicyOnly field that getContentFragment copies into the fragment
            // arguments.
            transaction.add(R.id.container,getContentFragment("privacy"), "privacy");
        }else{
            transaction.add(R.id.container,getContentFragment("legal"), "legal");
        }

        transaction.commit();

    }

    /**
     * Returns true only when the intent carries the extra set to true. In that case it also stores
     * the value in privacyPolicyOnly, and a missing extra counts as false.
     */
    private boolean isPrivacyPolicyOnly(){

        if(getIntent()!=null && getIntent().getBooleanExtra(EXTRA_PRIVACY_POLICY_ONLY, false)){
            this.privacyPolicyOnly = getIntent().getBooleanExtra(EXTRA_PRIVACY_POLICY_ONLY, false);
            return true;
        }
        return false;
    }

    private Fragment getContentFragment(String page){

        // The page name serves both as the Page lookup key and as the "title" argument. The
        // activity title is reset from the stored country setting on every call.
        String contentUrl = StaticContent.getUrl(StaticContent.Page.fromString(page));
        String country = StaticContent.getSelectedCountry();
        String title = Setting.get("extra.selected.country");
        setTitle(title);

        Bundle args = new Bundle();
        args.putString("url", contentUrl );
        args.putString("title", page);
        args.putString("country", country);
        args.putBoolean(EXTRA_PRIVACY_POLICY_ONLY, privacyPolicyOnly);

        Fragment frag = new AgreeContentFragment();
        frag.setArguments(args);
        return frag;
    }

    public void nextStep(){
        Timber.d("NEXT STEP");
        // The "privacy" tag tracks progress. Without it the user is still on the legal page, so
        // the first call adds privacy, and only a second call saves the agreement and finishes.
        if(getSupportFragmentManager().findFragmentByTag("privacy") == null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container,getContentFragment("privacy"), "privacy");
            transaction.commit();
        }else{
            Setting.set("agreement", true);
            setResult(RESULT_OK);
            finish();
        }
    }

    public void onChangeCountry(){
        countriesLauancher.launch(100);
    }

}
