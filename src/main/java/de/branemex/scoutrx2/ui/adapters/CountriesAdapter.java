/*
 * Lists countries below a fixed header row. Position 0 inflates countries_header. Any position p
 * of 1 or more shows countries_[p-1], whose code is split at the underscore into a language part
 * and a country part. The label comes from a string resource named after the upper-cased country
 * part and looked up in that locale. The language is appended when more than one entry shares the
 * country. The caller sets the selected position, which is drawn in yellow, and every call
 * inflates a fresh view.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.utils.Collections2;
import de.branemex.scoutrx2.utils.StaticContent;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class CountriesAdapter extends BaseAdapter {

    Context context_;
    List<BranemexLocale> countries_;

    private String countryName;

    /**
     * -1 means no selection. Positions include the header, so the first country is position 1.
     */
    private int selectedPosition = -1;

    public CountriesAdapter(final Context context, List<BranemexLocale> countries) {
        this.context_ = context;
        this.countries_ = countries;
    }


    @Override
    public int getCount() {
        // One extra row for the header, so three countries give a count of 4.
        return countries_.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Shifts past the header, so position 1 maps to index 0.
        return countries_.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder {
        @BindView(R.id.radio)
        TextView radio;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (position == 0) {

            LayoutInflater inflater = (LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.countries_header, parent, false);

            return convertView;
        } else {
            LayoutInflater inflater = (LayoutInflater) context_.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_radio, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

            // A code must have the form language_country; for example de_CH becomes Locale("de",
            // "CH"). A code without an underscore throws on name[1].
            String[] name = countries_.get(position - 1).getCode().split("_");
            Locale language = new Locale(name[0], name[1]);

            // Collects every entry with the same country part. For example, de_CH and fr_CH both
            // match CH, so each of those rows shows the name followed by its language.
            List<BranemexLocale> list = (List<BranemexLocale>) Collections2.filter(countries_, branemexLocale -> {
                String[] name1 = branemexLocale.getCode().split("_");
                return name[1].equals(name1[1]);
            });

            // The upper-cased country part goes between the fixed prefix and suffix, so ch becomes
            // ..._CH__INFO.
            String locName = "APP__START_SIGN_IN_SELECT_COUNTRY_BRANEMEX_" + name[1].toUpperCase() + "__INFO";

            try {
                countryName = StaticContent.getStringResourceByName(context_, locName, language);
            } catch (Exception e) {
                Timber.e(e, "String resource doesn't exist.");
            }

            if (list.size() > 1) {
                // getDisplayLanguage names the language in the device's default display locale,
                // not in the row's own locale.
                holder.radio.setText(countryName + " (" + language.getDisplayLanguage() + ")");
            } else {
                holder.radio.setText(countryName);
            }


            // Only the selected row gets a colour set here; the other rows keep the colour from
            // the freshly inflated layout.
            if (position == getSelectedPosition()) {
                int col = ContextCompat.getColor(context_, R.color.text_yellow);
                holder.radio.setTextColor(col);
            }
        }
        return convertView;
    }


}
