/*
 * Builds the topic list for the FAQ or help screen from HelpDescriptionActivity.HelpTitleType and
 * opens the detail page for a tapped topic. onCreate reads the type extra, sets the title and
 * fills informationItems. It then hands that same list to InformationAdapter, so an adapter
 * position is also an index into informationItems. A topic travels to the next screen as a
 * Parcelable InformationItem that holds only its title key.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.branemex.scoutrx2.databinding.ListViewBinding;
import de.branemex.scoutrx2.ui.adapters.InformationAdapter;
import de.branemex.scoutrx2.utils.StaticContent;

import java.util.ArrayList;
import java.util.List;

/**
 * FAQ or help topic list, chosen by the AppSettingActivity.InformationType in the extra
 * "information_type". A tapped topic opens HelpDescriptionActivity. Help lists every topic; the FAQ
 * lists the topics that carry questions (all but the app overview).
 */
public class InformationActivity extends ScoutBaseActivity {

  /**
   * Extra key under which the tapped InformationItem is passed to HelpDescriptionActivity.
   */
  static String SELECTED_INFORMATION_ITEM = "selected_information_item";

  private InformationAdapter adapter;
  private List<InformationItem> informationItems = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ListViewBinding binding = ListViewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    AppSettingActivity.InformationType informationType =
        (AppSettingActivity.InformationType) getIntent().getSerializableExtra(AppSettingActivity.EXTRA_INFORMATION_TYPE);

    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The type's key ("faq" or "help") names the title's string resource.
    setTitle(StaticContent.getStringResourceByKey(this, informationType.type));

    // Items follow the declaration order of HelpTitleType, so reordering the enum reorders the
    // list.
    for (HelpDescriptionActivity.HelpTitleType helpTitleType : HelpDescriptionActivity.HelpTitleType.values()) {
      if (informationType == AppSettingActivity.InformationType.HELP
          || helpTitleType != HelpDescriptionActivity.HelpTitleType.APP_OVERVIEW) {
        informationItems.add(new InformationItem(helpTitleType.type));
      }
    }

    adapter = new InformationAdapter(this, informationItems);
    binding.listView.setLayoutManager(new LinearLayoutManager(this));
    binding.listView.setAdapter(adapter);
    // The position indexes informationItems directly, which holds because the adapter was built on
    // that same list.
    adapter.setOnItemClickListener((holder, view, position) -> {
      Intent i = new Intent(getBaseContext(), HelpDescriptionActivity.class);
      i.putExtra(SELECTED_INFORMATION_ITEM, informationItems.get(position));
      startActivity(i);
    });
  }

  /**
   * One topic of the list; its title is a string resource key (a HelpTitleType key), not display
   * text.
   */
  public static class InformationItem implements Parcelable {

    /**
     * Rebuilds items that were sent through an Intent. The Parcel constructor reads the single
     * string that writeToParcel wrote, so if more fields are added, they must be read and written
     * in the same order.
     */
    public static final Creator<InformationItem> CREATOR = new Creator<InformationItem>() {
      @Override
      public InformationItem createFromParcel(Parcel in) {
        return new InformationItem(in);
      }

      @Override
      public InformationItem[] newArray(int size) {
        return new InformationItem[size];
      }
    };
    private String title;

    protected InformationItem(Parcel in) {
      title = in.readString();
    }

    public InformationItem(String title) {
      this.title = title;
    }

    @Override
    public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(title);
    }

    public String getTitle() {
      return title;
    }
  }
}
