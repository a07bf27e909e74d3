/*
 * A checkable cell that inflates a label and a CheckBox, binds them with ButterKnife, and sets the
 * label from its styled text attribute. A click toggles the checked flag, which is mirrored to the
 * CheckBox. The active and checked flags are reported as custom drawable states. After setChecked,
 * drawable state is refreshed on a later main-looper message through the handler, while setActive
 * refreshes it at once.
 */
package de.branemex.scoutrx2.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;

import timber.log.Timber;

public class WeekdaysCell extends LinearLayout implements Checkable {

    boolean active_, checked_;

    private static final int[] STATE_ACTIVE = {R.attr.state_active};
    private static final int[] STATE_CHECKED = {R.attr.state_checked};

    Handler handler_;

    @BindView(R.id.weekdays_cell_txt) TextView textView_;
    @BindView(R.id.weekdays_cell_btn) CheckBox button_;

    public WeekdaysCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.weekdays_cell, this);
        ButterKnife.bind(this, this);
        handler_ = new Handler(context.getMainLooper());

        // Values not set by attrs or defStyle fall back to the Widget_Compound_Custom style.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.WeekdaysCell,
                defStyle, R.style.Widget_Compound_Custom);

        textView_.setText(a.getText(0));
        a.recycle();
        Timber.d("cell", "clickable : " + isClickable());
    }

    public WeekdaysCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean performClick() {
        // The toggle happens before super, so any click listener sees the new checked state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        Timber.d("toggle " + checked);
        checked_ = checked;
        button_.setChecked(checked);
        syncUI();
        // The refresh runs on a later main-thread message, so the drawable state lags the checked
        // flag until then.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                refreshDrawableState();
            }
        });
    }

    @Override
    public boolean isChecked() {
        return checked_;
    }

    @Override
    public void toggle() {
        setChecked(!checked_);
    }

    public void setActive(boolean active) {
        active_ = active;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots for the active and checked states that may be merged in.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (active_) {
            mergeDrawableStates(drawableState, STATE_ACTIVE);
        }
        if (checked_) {
            mergeDrawableStates(drawableState, STATE_CHECKED);
        }
        return drawableState;
    }

    private void syncUI() {
    }
}
