/*
 * Shows one agreement text in a WebView and takes its heading from StaticContent by page name.
 * AgreementActivity supplies url, title, country and the privacy-only flag as arguments. The
 * change-country and accept actions go back to that activity.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragAgreeContentBinding;
import de.branemex.scoutrx2.ui.activities.AgreementActivity;
import de.branemex.scoutrx2.utils.StaticContent;

import timber.log.Timber;

/**
 * One page of AgreementActivity: the terms of use ("legal") or the privacy policy ("privacy") for
 * the selected country. The button scrolls through the text and, at its end, accepts it.
 */
public class AgreeContentFragment extends EventedFragment {

    private FragAgreeContentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragAgreeContentBinding.inflate(inflater, container, false);

        Bundle args = getArguments();
        // Precondition: the host always sets arguments, and "url" and "title" are read without
        // defaults.
        String url = args.getString("url");
        // "title" holds a page key, not display text; StaticContent.Page.fromString parses it and
        // the heading comes from the locale strings.
        String page = args.getString("title");
        boolean privacyPolicyOnly = args.getBoolean(AgreementActivity.EXTRA_PRIVACY_POLICY_ONLY, false);
        // "country" is only logged here; the url already belongs to that country.
        Timber.d("agreement page %s for country %s : %s", page, args.getString("country"), url);

        binding.tvTermsTitle.setText(getLocaleString(StaticContent.getTitle(StaticContent.Page.fromString(page))));
        binding.webview.loadUrl(url);

        // Only the full agreement lets the user pick another country.
        if (privacyPolicyOnly) {
            binding.btTermsChangeCountry.setVisibility(View.GONE);
        }
        // Set even when the button is hidden; GONE keeps it from receiving clicks.
        binding.btTermsChangeCountry.setOnClickListener(v -> ((AgreementActivity) requireActivity()).onChangeCountry());
        binding.btTermsScrollOrAccept.setOnClickListener(v -> onScrollOrAccept());

        return binding.getRoot();
    }

    private void onScrollOrAccept() {
        // While text remains below, the button pages down; at the end it accepts the page.
        if (binding.svTermsContent.canScrollVertically(1)) {
            // Collapsing the app bar first gives the text the full height before paging.
            binding.appBar.setExpanded(false);
            binding.svTermsContent.pageScroll(View.FOCUS_DOWN);
        } else {
            Timber.d("UI: Accept clicked");
            ((AgreementActivity) requireActivity()).nextStep();
        }
    }
}
