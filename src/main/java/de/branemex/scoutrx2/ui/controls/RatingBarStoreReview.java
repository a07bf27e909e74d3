/*
 * A five-star rating row. It inflates a layout whose first child holds ToggleButton stars and
 * sizes each star from a styled attribute. On each tap it fills or clears stars so that they form
 * a run from the first star. It then reads the checked state of all five star IDs into a boolean
 * array and passes it to the listener, if one is set.
 */
package de.branemex.scoutrx2.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import de.branemex.scoutrx2.R;

public class RatingBarStoreReview extends LinearLayout {

    private ViewGroup wrap;
    /**
     * Star IDs in order from one to five; getChecks reads them in this order, so index i means
     * star i+1.
     */
    public static final int[] IDS = {
            R.id.tb_rating_bar_one_star, R.id.tb_rating_bar_two_star, R.id.tb_rating_bar_three_star,
            R.id.tb_rating_bar_four_star, R.id.tb_rating_bar_five_star};
    private RatingBarChangeListener listener;

    public void setListener(RatingBarChangeListener listener) {
        this.listener = listener;
    }

    public RatingBarStoreReview(Context context) {
        super(context);
        initView(null);
    }

    public RatingBarStoreReview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    public RatingBarStoreReview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.rating_bar_store_review, this);
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RatingBar, 0, 0);

        // The stars are the children of this first child; grantSelectStar indexes them by
        // position, so the child order must match the stars' tags.
        this.wrap = (ViewGroup) getChildAt(0);

        // Style index 1 is the star size in pixels (dialog_store_review sets 32dp); with no value set, 0 gives zero-sized stars.
        float starSize = ta.getDimension(1, 0);
        for (int i = 0; i < wrap.getChildCount(); i++) {
            View v = wrap.getChildAt(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    (int) starSize, (int) starSize);
            // Fixed margins of 15 pixels on each side, not scaled by density.
            lp.setMargins(15, 0, 15, 0);
            v.setLayoutParams(lp);

            // The ToggleButton has already flipped its own checked state when this runs, and
            // grantSelectStar reads that new state.
            v.setOnClickListener(v1 -> {
                grantSelectStar(v1);
                boolean[] isSelected = getChecks();
                if (listener != null) {
                    listener.ratingChanged(isSelected);
                }
            });

        }
        requestLayout();
    }


    private void grantSelectStar(View starBtn) {
        // Each star's tag must be a string holding its 1-based number. Turning on star 3 checks
        // children 0 to 2. Turning it off unchecks children 3 and 4, then rechecks child 2, so the
        // rating settles at three stars.
        int tag = Integer.parseInt((String) starBtn.getTag());
        boolean viewIsSelected = ((ToggleButton) starBtn).isChecked();

        if (viewIsSelected) {
            for (int i = 0; i < tag; i++) {
                ((ToggleButton) wrap.getChildAt(i)).setChecked(true);
            }
        } else {
            for (int i = tag; i <= 5; i++) {
                // Index 5 is past the last star, so this check skips it.
                if ((ToggleButton) wrap.getChildAt(i) != null) {
                    if (((ToggleButton) wrap.getChildAt(i)).isChecked()) {
                        ((ToggleButton) wrap.getChildAt(i)).setChecked(false);
                    }
                }
            }
            ((ToggleButton) wrap.getChildAt(tag - 1)).setChecked(true);
        }
    }

    public boolean[] getChecks() {
        // Sized five to match IDS.
        boolean[] checks = new boolean[5];
        for (int i = 0; i < IDS.length; i++) {
            checks[i] = ((ToggleButton) findViewById(IDS[i])).isChecked();
        }
        return checks;
    }

    public interface RatingBarChangeListener {
        void ratingChanged(boolean[] checks);
    }
}
