/*
 * Shows a network error as a list row. showRetry passes the error to an ErrorPresenterImpl that
 * this holder creates with itself as the ErrorView. Each show method fills the row through
 * showState with a common title and image and a message for its case. The retry button runs the
 * caller's RetryAction; only the unknown-error case hides the button.
 */
package tw.com.norsatix.norsatix.connection.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler;

public class ErrorMessageHolder extends RecyclerView.ViewHolder implements ErrorView {

    @BindView(R.id.img_error)
    ImageView mImage;
    @BindView(R.id.text_error_title)
    TextView mTextTitle;
    @BindView(R.id.text_error_message)
    TextView mTextMessage;
    @BindView(R.id.btn_retry)
    TextView mBtnRetry;

    private View rootView;
    private ErrorPresenter presenter;

    public static ErrorMessageHolder create(View inflate) {
        return new ErrorMessageHolder(inflate);
    }

    public ErrorMessageHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        // One presenter per holder, holding this holder as its view, so the presenter's response
        // is drawn into this row.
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

    /**
     * title and message are string resource ids and image is a drawable id. GONE rather than
     * INVISIBLE lets the row reclaim the space the button would take.
     */
    private void showState(int title, int message, boolean showRetry, int image) {
        mImage.setImageResource(image);
        mTextTitle.setText(title);
        mTextMessage.setText(message);
        mBtnRetry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
    }

    public void showRetry(Throwable throwable, RetryAction retryAction) {
        this.presenter.onError(throwable, retryAction);
        // The listener is set after the presenter has run, and each call replaces the previous
        // listener, so the button retries the action from the latest call.
        mBtnRetry.setOnClickListener(view -> retryAction.retry());
    }
}
