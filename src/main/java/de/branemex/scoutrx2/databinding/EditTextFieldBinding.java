/*
 * Wraps a layout whose root view is itself the EditText. bind checks for null, casts the root and
 * uses the same object both as the root and as fieldInput, so no child lookup happens and no
 * missing-id error path exists. A root of any other view type makes the cast throw.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.branemex.scoutrx2.R;

/**
 * A view binding for the edit_text_field layout.
 */
public final class EditTextFieldBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * The same object as rootView, because bind passes the single cast root for both arguments.
   */
  @NonNull
  public final EditText fieldInput;

  private EditTextFieldBinding(@NonNull EditText rootView, @NonNull EditText fieldInput) {
    this.rootView = rootView;
    this.fieldInput = fieldInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only on request; a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.edit_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextFieldBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException named rootView, instead of
    // a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes the layout root is an EditText; any other view type throws ClassCastException here.
    EditText fieldInput = (EditText) rootView;
    return new EditTextFieldBinding((EditText) rootView, fieldInput);
  }
}
