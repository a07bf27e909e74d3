/*
 * Shows a fixed ten-row list that explains failure codes: a header row, eight code entries and a
 * factory-reset section. onCreate inflates the layout, binds the list, installs the toolbar with
 * an up arrow and attaches FailDescAdapter. The adapter picks each row's kind from its position
 * alone, inflates the matching layout, and fills only entry rows from three parallel
 * string-resource arrays. Both the up arrow and the user leaving the app finish the screen.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.firebase.Analytics;

public class FailureDescriptionActivity extends ScoutBaseActivity {

  @BindView(R.id.list_view)
  RecyclerView listView_;

  private FailDescAdapter adapter_;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fail_desc);
    // Binding must come after setContentView, because it looks up list_view in the inflated
    // hierarchy.
    ButterKnife.bind(this);

    final Toolbar toolbar = findViewById(R.id.toolbar);
    // setSupportActionBar has to run first, or getSupportActionBar below returns null.
    setSupportActionBar(toolbar);
    setTitle(R.string.item_fail_desc);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    adapter_ = new FailDescAdapter();
    listView_.setAdapter(adapter_);
    listView_.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so each return to this screen is logged as a new screen view.
    Analytics.logScreenView(getClass(), "settings_failure_info");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the up arrow is handled, but true is returned for every item, so the event always
    // counts as consumed.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    return true;
  }

  @Override
  protected void onUserLeaveHint() {
    setResult(1001);
    finish();
    super.onUserLeaveHint();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Row holder for one failure entry; ButterKnife.bind fills the three TextViews by id through the
   * generated binding class.
   */
  static class FailDescViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_code)
    TextView txtCode_;

    @BindView(R.id.txt_title)
    TextView txtTitle_;

    @BindView(R.id.txt_desc)
    TextView txtDesc_;

    public FailDescViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }
  }

  /**
   * Holder for the header and factory-reset rows, whose layouts show fixed content and need no
   * bound fields.
   */
  static class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View v) {
      super(v);
    }
  }

  static class FailDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v;

      // viewType comes from getItemViewType: 0 is a failure entry, 1 is the header at position 0,
      // and anything else (2, at position 9) gets the factory-reset layout.
      switch (viewType) {
        case 0:
          v = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.list_item_fail_desc, parent, false);
          return new FailDescViewHolder(v);
        case 1:
          v = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.list_item_fail_desc_0, parent, false);
          return new EmptyViewHolder(v);
        default:
          v = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.factory_reset, parent, false);
          return new EmptyViewHolder(v);
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

      // The header and factory-reset rows have nothing to fill, so only type 0 is bound.
      if (holder.getItemViewType() == 0) {
        final FailDescViewHolder fh = (FailDescViewHolder) holder;
        // Position 0 is the header, so entries start at 1: position 1 gives idx 0 (help_f1_*) and
        // position 8 gives idx 7 (help_f8_*). All three arrays use this index, which keeps the
        // code, title and description of one entry together.
        final int idx = position - 1;
        fh.txtCode_.setText(
            new int[] {R.string.help_f1_name, R.string.help_f2_name, R.string.help_f3_name,
                R.string.help_f4_name, R.string.help_f5_name, R.string.help_f6_name,
                R.string.help_f7_name, R.string.help_f8_name}[idx]);
        fh.txtTitle_.setText(
            new int[] {R.string.help_f1_title, R.string.help_f2_title, R.string.help_f3_title,
                R.string.help_f4_title, R.string.help_f5_title, R.string.help_f6_title,
                R.string.help_f7_title, R.string.help_f8_title}[idx]);
        fh.txtDesc_.setText(new int[] {R.string.help_f1_desc, R.string.help_f2_desc,
            R.string.help_f3_desc, R.string.help_f4_desc, R.string.help_f5_desc,
            R.string.help_f6_desc, R.string.help_f7_desc, R.string.help_f8_desc}[idx]);
      }
    }

    @Override
    public int getItemCount() {
      // Fixed at 1 header + 8 entries + 1 reset row; this must match the eight-element arrays and
      // the position 9 check below.
      return 10;
    }

    // first row is the header, last row the factory reset section, the rest are failure entries
    @Override
    public int getItemViewType(int position) {
      return (position == 0) ? 1 : ((position == 9) ? 2 : 0);
    }
  }

}
