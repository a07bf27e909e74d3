/*
 * On every resume the root view takes focus and swallows the back key. Continue starts
 * MainActivity with CLEAR_TOP, then sets RESULT_OK on base() and finishes it.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentPairingSuccessBinding;
import de.branemex.scoutrx2.ui.activities.MainActivity;

import timber.log.Timber;

/**
 * Last page of a successful pairing ("pairing-success"); continue closes the flow and opens the
 * main screen with the new robot.
 */
public class PairingSuccessFragment extends AddApplianceBaseFragment {

    private FragmentPairingSuccessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPairingSuccessBinding.inflate(inflater, container, false);

        binding.btContinue.setOnClickListener(v -> onContinue());

        return binding.getRoot();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The robot is paired; there is no way back into the flow.
        View view = binding.getRoot();
        // A view must be focusable in touch mode to keep focus, and only the focused view receives
        // key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Returning true consumes both the key-down and the key-up of BACK. Other keys return
        // false and pass on. The listener only works while the root view holds the focus requested
        // just above.
        view.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // CLEAR_TOP returns to a main screen below this flow, or opens one when the flow was the
        // first screen after the splash.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Only CLEAR_TOP is set, so with a standard launch mode an existing MainActivity below is
        // finished and created again rather than reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The result is set after startActivity but before finish(), so the caller of the pairing
        // flow still receives RESULT_OK.
        base().setResult(Activity.RESULT_OK);
        base().finish();
    }
}
