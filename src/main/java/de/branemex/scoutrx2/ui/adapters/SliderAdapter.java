/*
 * Feeds a ViewPager one page per drawable resource id in the given list. Each page is an inflated
 * layout whose image shows that resource. instantiateItem creates and adds a page and destroyItem
 * removes it. The page view itself is the key object, which isViewFromObject checks by identity.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.branemex.scoutrx2.R;

import java.util.List;

public class SliderAdapter extends PagerAdapter {
    private Context context;
    private List<Integer> image;

    public SliderAdapter(Context context, List<Integer> image) {
        this.context = context;
        this.image = image;
    }

    @Override
    public int getCount() {
        return image.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the container supplies layout parameters when the view is
        // added; the container is cast to ViewPager, so this adapter only works inside one.
        final View view = inflater.inflate(R.layout.item_slider, null);

        ((ImageView) view.findViewById(R.id.iv_rx2)).setImageResource(image.get(position));
        ((ViewPager) container).addView(view, 0);

        // The returned view becomes the key later passed to destroyItem and isViewFromObject.
        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // Identity comparison holds because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
