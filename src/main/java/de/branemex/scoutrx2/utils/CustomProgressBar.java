/*
 * Dialog that shows a caption passed to the constructor next to a looping Lottie animation loaded
 * from the asset scout_animation.json. The text is only stored at construction and applied in
 * onCreate, once the layout has been inflated.
 */
package de.branemex.scoutrx2.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import de.branemex.scoutrx2.R;

public class CustomProgressBar extends Dialog {
  private String message;
  public CustomProgressBar(Context context,String message) {
    super(context);
    this.message =message;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set first, since both findViewById calls below look up views inside it.
    setContentView(R.layout.dialog_custom_progress);
    ImageView loadingAnim = (ImageView) findViewById(R.id.iv_dashboard_robot_status_animation);
    TextView message = (TextView) findViewById(R.id.textView);
    message.setText(this.message);
    final LottieDrawable drawable = new LottieDrawable();
    // The composition loads asynchronously; the drawable is attached to the image view only when
    // this callback delivers it, so the image stays empty until then.
    LottieComposition.Factory.fromAssetFileName(getContext(), "scout_animation.json", c -> {
      drawable.setComposition(c);
      drawable.playAnimation();
      // INFINITE keeps the animation repeating instead of stopping after one run.
      drawable.setRepeatCount(LottieDrawable.INFINITE);
      loadingAnim.setImageDrawable(drawable);
    });
  }
}
