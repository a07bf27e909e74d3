/*
 * Shows one help topic chosen on the information screen, plus a tappable list of troubleshooting
 * questions for some topics. onCreate reads the selected InformationItem from the intent and
 * matches its title against the HelpTitleType keys. That match picks a layout and fills
 * troubleShootingItems, after which onCreate binds the views and connects the list to
 * TroubleShootingAdapter. Tapping a question parcels that TroubleShootingItem into
 * TroubleShootingDescriptionActivity, and the back button returns to the information screen's help
 * list. The same title also serves as the string-resource key for the toolbar title.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.adapters.TroubleShootingAdapter;
import de.branemex.scoutrx2.utils.StaticContent;

import java.util.ArrayList;
import java.util.List;

public class HelpDescriptionActivity extends ScoutBaseActivity {

  /**
   * Extra key under which a tapped TroubleShootingItem is passed on; the receiving activity must
   * read the same key.
   */
  static String SELECTED_TROUBLE_SHOOTING_ITEM = "selected_item";

  @BindView(R.id.rv_help_recycler_view)
  RecyclerView recyclerView;
  private TroubleShootingAdapter adapter;
  private InformationActivity.InformationItem descriptionItem;
  /**
   * At most one init method fills this list, and it does so before the adapter is created with it;
   * click positions index into this list.
   */
  private List<TroubleShootingItem> troubleShootingItems = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getIntent() != null) {
      descriptionItem =
          getIntent().getParcelableExtra(InformationActivity.SELECTED_INFORMATION_ITEM);
    }

    if (descriptionItem != null) {
      // Titles are compared to the enum keys, not to displayed text. The pairing, map and
      // home-vision branches each load a question list, while app overview only sets a layout.
      if (descriptionItem.getTitle().equals(HelpTitleType.PAIR.type)) {
        setContentView(R.layout.activity_help_description_pairing);
        initParingTroubleShootingData();
      } else if (descriptionItem.getTitle().equals(HelpTitleType.APP_OVERVIEW.type)) {
        setContentView(R.layout.activity_help_description_app_overview);
      } else if (descriptionItem.getTitle().equals(HelpTitleType.MAP_HANDLING.type)) {
        setContentView(R.layout.activity_help_description_map_handling);
        initMapHandlingTroubleShootingData();
      } else if (descriptionItem.getTitle().equals(HelpTitleType.HOME_VISION.type)) {
        setContentView(R.layout.activity_help_description_home_vision);
        initHomeVisionTroubleShootingData();
      }

      // Binding after setContentView lets the optional recyclerView field be found. A layout
      // without rv_help_recycler_view leaves it null, and the check below then skips adapter
      // setup.
      ButterKnife.bind(this);

      if (recyclerView != null) {
        adapter = new TroubleShootingAdapter(this, troubleShootingItems);

        final LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManagerVertical);
        recyclerView.setAdapter(adapter);
        // The clicked position is used directly as the index into troubleShootingItems.
        adapter.setOnItemClickListener((holder, view, position) -> {
          Intent i = new Intent(getBaseContext(), TroubleShootingDescriptionActivity.class);
          // The item travels as a Parcelable, so the receiver gets an instance rebuilt through
          // CREATOR, not this object.
          i.putExtra(SELECTED_TROUBLE_SHOOTING_ITEM, troubleShootingItems.get(position));
          startActivity(i);
        });
      }
    }
    ButterKnife.bind(this);
    // The toolbar must be made the support action bar before getSupportActionBar is used to show
    // the up arrow.
    final Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The title key, for example help_sec_pair, is turned into displayed text by
    // StaticContent.getStringResourceByKey.
    setTitle(StaticContent.getStringResourceByKey(this, descriptionItem.getTitle()));
  }

  /**
   * The generated binding wires this to bt_faq_back through a debouncing click listener.
   */
  @OnClick(R.id.bt_faq_back)
  public void onBack() {
    Intent i = new Intent(getBaseContext(), InformationActivity.class);
    i.putExtra("information_type", AppSettingActivity.InformationType.HELP);
    // FLAG_ACTIVITY_CLEAR_TOP reuses an InformationActivity already in the task and closes the
    // activities above it, this one included, instead of stacking a new copy.
    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(i);
  }

  /**
   * Adds seven pairing questions, each with two to five answer strings appended through the live
   * list returned by getAnswer.
   */
  private void initParingTroubleShootingData() {
    TroubleShootingItem item;
    item = new TroubleShootingItem(getString(R.string.faq_q_pairing_01));
    item.getAnswer().add(getString(R.string.faq_a_pairing_01_1));
    item.getAnswer().add(getString(R.string.faq_a_pairing_01_2));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_pairing_02));
    item.getAnswer().add(getString(R.string.faq_a_pairing_02_1));
    item.getAnswer().add(getString(R.string.faq_a_pairing_02_2));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_pairing_03));
    item.getAnswer().add(getString(R.string.faq_a_pairing_03_1));
    item.getAnswer().add(getString(R.string.faq_a_pairing_03_2));
    item.getAnswer().add(getString(R.string.faq_a_pairing_03_3));
    item.getAnswer().add(getString(R.string.faq_a_pairing_03_4));
    item.getAnswer().add(getString(R.string.faq_a_pairing_03_5));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_pairing_04));
    item.getAnswer().add(getString(R.string.faq_a_pairing_04_1));
    item.getAnswer().add(getString(R.string.faq_a_pairing_04_2));
    item.getAnswer().add(getString(R.string.faq_a_pairing_04_3));
    item.getAnswer().add(getString(R.string.faq_a_pairing_04_4));
    item.getAnswer().add(getString(R.string.faq_a_pairing_04_5));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_pairing_05));
    item.getAnswer().add(getString(R.string.faq_a_pairing_05_1));
    item.getAnswer().add(getString(R.string.faq_a_pairing_05_2));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_pairing_06));
    item.getAnswer().add(getString(R.string.faq_a_pairing_06_1));
    item.getAnswer().add(getString(R.string.faq_a_pairing_06_2));
    item.getAnswer().add(getString(R.string.faq_a_pairing_06_3));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_pairing_07));
    item.getAnswer().add(getString(R.string.faq_a_pairing_07_1));
    item.getAnswer().add(getString(R.string.faq_a_pairing_07_2));
    troubleShootingItems.add(item);
  }

  /**
   * Adds three map-handling questions with three, two and four answers.
   */
  private void initMapHandlingTroubleShootingData() {
    TroubleShootingItem item;
    item = new TroubleShootingItem(getString(R.string.faq_q_map_03));
    item.getAnswer().add(getString(R.string.faq_a_map_03_1));
    item.getAnswer().add(getString(R.string.faq_a_map_03_2));
    item.getAnswer().add(getString(R.string.faq_a_map_03_3));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_map_04));
    item.getAnswer().add(getString(R.string.faq_a_map_04_1));
    item.getAnswer().add(getString(R.string.faq_a_map_04_2));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_map_05));
    item.getAnswer().add(getString(R.string.faq_1_map_05_1));
    item.getAnswer().add(getString(R.string.faq_1_map_05_2));
    item.getAnswer().add(getString(R.string.faq_1_map_05_3));
    item.getAnswer().add(getString(R.string.faq_1_map_05_4));
    troubleShootingItems.add(item);
  }

  /**
   * Adds two home-vision questions with one answer each.
   */
  private void initHomeVisionTroubleShootingData() {
    TroubleShootingItem item;
    item = new TroubleShootingItem(getString(R.string.faq_q_hv_03));
    item.getAnswer().add(getString(R.string.faq_a_hv_03));
    troubleShootingItems.add(item);

    item = new TroubleShootingItem(getString(R.string.faq_q_hv_04));
    item.getAnswer().add(getString(R.string.faq_a_hv_04));
    troubleShootingItems.add(item);
  }

  /**
   * type holds the string compared against InformationItem titles in onCreate, which is then also
   * used as the resource key for the title.
   */
  public enum HelpTitleType {
    PAIR("help_sec_pair"), APP_OVERVIEW("help_sec_app"), MAP_HANDLING("help_sec_map"), HOME_VISION(
        "help_sec_control");

    String type;

    HelpTitleType(String type) {
      this.type = type;
    }
  }

  /**
   * Holds a question and its ordered answer lines, passed between activities as a Parcelable.
   */
  public static class TroubleShootingItem implements Parcelable {

    public static final Creator<TroubleShootingItem> CREATOR = new Creator<TroubleShootingItem>() {
      @Override
      public TroubleShootingItem createFromParcel(Parcel in) {
        return new TroubleShootingItem(in);
      }

      @Override
      public TroubleShootingItem[] newArray(int size) {
        return new TroubleShootingItem[size];
      }
    };
    private String question;
    private List<String> answers = new ArrayList<>();

    /**
     * Fields are read in the order writeToParcel writes them, question first and then the answer
     * list; changing one side without the other corrupts the item. readList appends into the list
     * already created by the field initializer.
     */
    protected TroubleShootingItem(Parcel in) {
      question = in.readString();
      in.readList(answers, getClass().getClassLoader());
    }

    public TroubleShootingItem(String question) {
      this.question = question;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(question);
      dest.writeList(answers);
    }

    public String getQuestion() {
      return question;
    }

    /**
     * Returns the list itself, not a copy, so callers such as the init methods append answers in
     * place.
     */
    public List<String> getAnswer() {
      return answers;
    }
  }
}
