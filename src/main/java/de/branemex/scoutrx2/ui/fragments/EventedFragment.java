/*
 * Gives every screen the application singleton and forwards progress, subscriptions and review
 * dialogs to the hosting ScoutBaseActivity. Forwarding calls are skipped while the fragment is
 * detached and getActivity is null, except the two show…Dialog methods, which need an attached
 * fragment. The toolbar helpers wire up the fragment's own toolbar, and finish pops the fragment
 * manager that added it.
 */
package de.branemex.scoutrx2.ui.fragments;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.components.support.RxFragment;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.ScoutBaseActivity;
import de.branemex.scoutrx2.utils.StoreReviewFeedBackDialog;
import de.branemex.scoutrx2.utils.StoreReviewRatingBarDialog;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Base for the screens pushed onto an activity's fragment stack. The host activity tells the
 * fragment when it is on top again (onFragmentResume) and asks it before leaving it
 * (onBeforeFragmentOut); progress, subscriptions and review dialogs are those of the hosting
 * ScoutBaseActivity.
 */
public class EventedFragment extends RxFragment {
    /**
     * Read once at construction from the application singleton; subclasses use it for session
     * injection and locale strings.
     */
    protected ScoutApplication app_ = ScoutApplication.getInstance();
    /**
     * Public so callers can pass it as the error callback of an Rx subscribe.
     */
    public Action1<Throwable> generalOnErrorHandler = ScoutApplication.getInstance().generalOnErrorHandler;

    /**
     * Called by the host activity when this fragment becomes the visible one of its stack.
     */
    public void onFragmentResume() {
    }

    /**
     * Called by the host activity before it leaves this fragment; false keeps the fragment.
     */
    public boolean onBeforeFragmentOut() {
        return true;
    }

    /**
     * Takes the fragment's own toolbar (R.id.toolbar of its view) with a back arrow that acts as
     * the activity's back key; null when the view has none.
     */
    protected Toolbar setupToolbar() {
        // requireView throws before onCreateView returns or after the view is destroyed, so call
        // this from onViewCreated or later.
        Toolbar toolbar = requireView().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationContentDescription(R.string.button_back);
            toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        }
        return toolbar;
    }

    protected Toolbar setupToolbar(String title) {
        Toolbar toolbar = setupToolbar();
        // A null title keeps whatever title the toolbar already had.
        if (toolbar != null && title != null) {
            toolbar.setTitle(title);
        }
        return toolbar;
    }

    /**
     * Closes this fragment by popping the back stack it was pushed on.
     */
    protected void finish() {
        // Uses the manager that added this fragment, so a child fragment pops its host fragment's
        // stack, not the activity's.
        getParentFragmentManager().popBackStack();
    }

    protected String getLocaleString(int id) {
        return app_.getLocaleString(id);
    }

    protected IChannel apiChannel() {
        return app_.getDataChannel();
    }

    protected void warnOffline() {
        app_.showConfirmDialog(R.string.err_offline_demo);
    }

    public MainActivity getMainActivity() {
        return getMainActivity(this);
    }

    public static MainActivity getMainActivity(Fragment fragment) {
        // Delegates to a top-level Kotlin function of DashboardRX3Fragment.kt.
        return DashboardRX3FragmentKt.getMainActivity(fragment);
    }

    private ScoutBaseActivity host() {
        // Null when detached; the cast assumes every host is a ScoutBaseActivity.
        return (ScoutBaseActivity) getActivity();
    }

    public void showProgress() {
        showProgress(getLocaleString(R.string.please_wait));
    }

    public void showProgress(String message) {
        if (host() != null) {
            host().showProgress(message);
        }
    }

    public void dismissProgress() {
        if (host() != null) {
            host().dismissProgress();
        }
    }

    /**
     * The subscription is held by the host activity, which ends it when it pauses.
     */
    public void addSubscription(Subscription s) {
        // While detached the subscription is not handed to any activity.
        if (host() != null) {
            host().addSubscription(s);
        }
    }

    public void showStoreReviewRatingBarDialog(StoreReviewRatingBarDialog.StoreReviewListener listener) {
        // Needs an attached fragment, since host() is used here without a null check.
        host().showStoreReviewRatingBarDialog(listener);
    }

    public void dismissStoreReviewRatingBarDialog() {
        if (host() != null) {
            host().dismissStoreReviewRatingBarDialog();
        }
    }

    public void showStoreReviewFeedBackDialog(String headline, String positiveThumb, StoreReviewFeedBackDialog.StoreReviewFeedBackListener listener) {
        host().showStoreReviewFeedBackDialog(headline, positiveThumb, listener);
    }

    public void dismissStoreReviewFeedBackDialog() {
        if (host() != null) {
            host().dismissStoreReviewFeedBackDialog();
        }
    }
}
