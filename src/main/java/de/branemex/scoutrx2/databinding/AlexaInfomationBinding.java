/*
 * Binds the alexa_infomation layout, whose root is a ScrollView holding one ImageView and two
 * TextViews. inflate builds the tree and passes it to bind. bind looks up the three child views in
 * a fixed order and throws on the first one absent. The root is kept twice, as rootView and as
 * svMain, and both refer to the same ScrollView.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class AlexaInfomationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private AlexaInfomationBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView2,
      @NonNull ScrollView svMain, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.svMain = svMain;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlexaInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlexaInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alexa_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlexaInfomationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // svMain needs no lookup because it is the root itself. The cast throws ClassCastException
      // if the root is not a ScrollView. It comes after the imageView2 check, so a tree lacking
      // imageView2 reports the missing id first.
      ScrollView svMain = (ScrollView) rootView;

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new AlexaInfomationBinding((ScrollView) rootView, imageView2, svMain, textView7,
          textView8);
    }
    // id still holds the last id tried, so the message names the resource that failed. For
    // example, it is R.id.textView8 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
