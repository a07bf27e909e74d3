/*
 * Shows a troubleshooting item passed as a Parcelable extra. Its question becomes the title, and
 * one TextView per answer is added to the description layout.
 */
package de.branemex.scoutrx2.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import de.branemex.scoutrx2.databinding.ActivityTroubleShootingDescriptionBinding;

/**
 * One troubleshooting question from HelpDescriptionActivity (extra "selected_item"): the question
 * as title and its answers, one line each, in the order given.
 */
public class TroubleShootingDescriptionActivity extends ScoutBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityTroubleShootingDescriptionBinding binding =
        ActivityTroubleShootingDescriptionBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    HelpDescriptionActivity.TroubleShootingItem item =
        getIntent().getParcelableExtra(HelpDescriptionActivity.SELECTED_TROUBLE_SHOOTING_ITEM);

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(item.getQuestion());

    // Each answer becomes a plain TextView created in code with default styling; an empty answer
    // list leaves the page with only its title.
    for (String answer : item.getAnswer()) {
      TextView answerView = new TextView(this);
      answerView.setText(answer);
      binding.llFaqDescription.addView(answerView);
    }
  }
}
