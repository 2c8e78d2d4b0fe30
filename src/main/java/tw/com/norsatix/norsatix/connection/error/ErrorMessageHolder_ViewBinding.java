/*
 * Binds the error row's image, title, message and retry button into the holder's fields by id, and
 * clears them again in unbind.
 */
package tw.com.norsatix.norsatix.connection.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class ErrorMessageHolder_ViewBinding implements Unbinder {
  private ErrorMessageHolder target;

  /**
   * A missing id or a view of the wrong type fails here with an error naming the quoted field.
   */
  public ErrorMessageHolder_ViewBinding(ErrorMessageHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'mImage'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_error_title, "field 'mTextTitle'", TextView.class);
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_error_message, "field 'mTextMessage'", TextView.class);
    target.mBtnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'mBtnRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorMessageHolder target = this.target;
    // target serves as the bound flag, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTextTitle = null;
    target.mTextMessage = null;
    target.mBtnRetry = null;
  }
}
