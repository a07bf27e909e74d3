/*
 * Click listener created with a sound button and a video view, alongside a static SHOW_FPS switch
 * that starts false.
 */
package de.branemex.scoutrx2.ui.listeners;

import android.view.View;

public class VideoClickListener implements View.OnClickListener {



  public VideoClickListener(View soundButton, View videoView) {

  }

  public static boolean SHOW_FPS = false;

  public void onClick(View v) {

  }
}
