/*
 * Shows a network error as a panel inside an existing screen. inflate2 inflates the given layout
 * into the parent and, for a ConstraintLayout, constrains it to fill the parent below any toolbar.
 * The constructor binds the panel's views and creates an ErrorPresenterImpl with this object as
 * its ErrorView. showRetry passes an error to that presenter, and the show methods fill the panel
 * through showState, which also makes the panel visible. Pressing retry hides the panel before
 * running the caller's action.
 */
package tw.com.norsatix.norsatix.connection.error;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler;

public class ErrorMessageViewImp implements ErrorView {
    private View rootView;

    @BindView(R.id.img_error)
    ImageView mImage;
    @BindView(R.id.text_error_title)
    TextView mTextTitle;
    @BindView(R.id.text_error_message)
    TextView mTextMessage;
    @BindView(R.id.btn_retry)
    TextView mBtnRetry;

    private ErrorPresenter presenter;


    /**
     * Only a ConstraintLayout parent gets the view added here; for other parents the view is
     * inflated with attachToRoot false and returned unattached, so the caller must add it.
     */
    public static ErrorMessageViewImp inflate2(ViewGroup parent, int layout) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        if (parent instanceof ConstraintLayout) {
            ConstraintSet constraintSet = new ConstraintSet();

            // The view must already be in the parent when clone runs, so that the copied
            // constraint set includes it and applyTo places it. The inflated layout needs an id
            // for these connect calls to target it.
            parent.addView(inflate);
            constraintSet.clone((ConstraintLayout) parent);

            // Pin the view to the parent's edges; its top follows the toolbar's bottom when there is one.
            if (parent.findViewById(R.id.toolbar) == null) {
                constraintSet.connect(inflate.getId(), 3, 0, 3);
            } else {
                constraintSet.connect(inflate.getId(), 3, R.id.toolbar, 4);
            }
            constraintSet.connect(inflate.getId(), 4, 0, 4);
            constraintSet.connect(inflate.getId(), 1, 0, 1);
            constraintSet.connect(inflate.getId(), 2, 0, 2);

            // applyTo writes back the whole cloned set, so the parent's other children keep the
            // constraints clone copied from them.
            constraintSet.applyTo((ConstraintLayout) parent);
        }
        return new ErrorMessageViewImp(inflate);
    }


    /**
     * Also usable directly on a view that is already in place, skipping the inflation and
     * constraint setup.
     */
    public ErrorMessageViewImp(View rootView) {
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        this.presenter = new ErrorPresenterImpl(this);
    }

    @Override
    public boolean handleError(RetrofitException error) {
        return ErrorHandler.handle(rootView.getContext(), error);
    }

    @Override
    public void showServerBusy() {
        showState(R.string.oops_cant_connect, R.string.server_is_busy, true, R.drawable.pic_error);
    }

    @Override
    public void showNoConnection() {
        showState(R.string.oops_cant_connect, R.string.check_connection, true, R.drawable.pic_error);
    }

    @Override
    public void showServiceOffline() {
        showState(R.string.oops_cant_connect, R.string.service_is_offline, true, R.drawable.pic_error);
    }

    @Override
    public void showUnknownError() {
        showState(R.string.oops_cant_connect, R.string.something_wrong, false, R.drawable.pic_error);
    }

    public void showState(int title, int message, boolean showRetry, int image) {
        mImage.setImageResource(image);
        mTextTitle.setText(title);
        mTextMessage.setText(message);
        mBtnRetry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
        // Unlike the list-row version, showing a state also reveals the panel again after
        // hideAndRetry has hidden it.
        rootView.setVisibility(View.VISIBLE);
    }

    public void showRetry(Throwable throwable, RetryAction retryAction) {
        this.presenter.onError(throwable, retryAction);
        // Each call replaces the previous listener, so retry runs the action from the latest call.
        mBtnRetry.setOnClickListener((view) -> {
            hideAndRetry(retryAction, view);
        });
    }

    /**
     * The panel is hidden before the retry runs, so if the retried call fails and reaches
     * showRetry again, the panel reappears with the new state.
     */
    private void hideAndRetry(RetryAction retryAction, View view) {
        rootView.setVisibility(View.GONE);
        retryAction.retry();
    }
}
