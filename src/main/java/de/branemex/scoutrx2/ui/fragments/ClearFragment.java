package de.branemex.scoutrx2.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * An empty page ("clear") with no view of its own.
 */
public class ClearFragment extends Fragment {
}
