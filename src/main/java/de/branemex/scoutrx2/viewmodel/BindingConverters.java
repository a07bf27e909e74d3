/*
 * Lets data binding assign a boolean where a visibility is expected: true becomes VISIBLE, false
 * GONE.
 */
package de.branemex.scoutrx2.viewmodel;

import android.view.View;

import androidx.databinding.BindingConversion;

@SuppressWarnings("unused")
public class BindingConverters {


    @BindingConversion
    public static int booleanToVisibility(boolean value) {
        return value ? View.VISIBLE : View.GONE;
    }

}
