/*
 * Reacts to values observed by the baby edit screen, with the constructor's kind choosing one
 * branch of j for the consumer's whole life. The validation branches toggle error labels in the
 * activity's binding. The loading branch owns the dialog stored in the activity's pendingPicker
 * field. The save branch hands the edited list back to the caller and closes the screen, and the
 * remaining branches turn a delivered Throwable into a toast. Branches that receive a OneShotValue
 * do nothing when it, or what take() returns, is null.
 */
package app.callback;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import java.util.Collection;

import app.context.AppContextProvider;
import tw.com.norsatix.norsatix.connection.error.RetrofitException.Kind;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import app.queue.OneShotValue;
import logging.ErrorLogger;
import app.search2.RequestUtils;
import androidx.appcompat.app.AppCompatDialog;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.RetrofitException;
import tw.com.norsatix.norsatix.data.user.BabyInfo;
import tw.com.norsatix.norsatix.mine.BabyEditActivity;

/**
 * Handles observed values on the baby edit screen. Kinds 1-3 toggle a field's error text, 0 drives
 * the loading dialog, 4 returns the edited babies, and 5, 6 and any other kind report an error.
 * Every path returns kotlin.Unit.INSTANCE.
 */
public final class BabyEditResultConsumer implements wd.l {

	public final int kind;
	public final BabyEditActivity activity;

	public BabyEditResultConsumer(final BabyEditActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}
	
	@Override
    public final Object j(Object obj) {
		final OneShotValue oneShotValue;
		final Intent intent;
    	Object t;
    	switch(kind) {
    	// A false value shows the error text (0 is View.VISIBLE) and true hides it (8 is
    	// View.GONE); a value that is not a Boolean fails the cast.
    	case 1:
    		xd.j_2.c(obj);
    		View nameErrorText = this.activity.getBinding().babyNameErrorText;
    		nameErrorText.setVisibility(!((Boolean) obj).booleanValue() ? 0 : 8);
    		break;
    	case 2:
    		xd.j_2.c(obj);
    		View birthdayErrorText = this.activity.getBinding().babyBirthdayErrorText;
    		birthdayErrorText.setVisibility(!((Boolean) obj).booleanValue() ? 0 : 8);
    		break;
    	case 3:
    		xd.j_2.c(obj);
    		View genderErrorText = this.activity.getBinding().babyGenderErrorText;
    		genderErrorText.setVisibility(!((Boolean) obj).booleanValue() ? 0 : 8);
    		break;
    	case 0:
    		xd.j_2.c(obj);
    		// Only the LoadingState singleton counts as loading; every other result, success or
    		// failure, closes the dialog.
    		final boolean b = ((ResultBase) obj).equals(LoadingState.INSTANCE);
    		AppCompatDialog s = null;
    		// Any dialog still held is dismissed before a new one is created, so repeated loading
    		// values never leave two dialogs on screen.
    		if(b) {
                final AppCompatDialog c = this.activity.pendingPicker;
                if (c != null) {
                    c.dismiss();
                }
                final BabyEditActivity activity = this.activity;
            	final androidx.appcompat.app.AlertDialog loadingDialog = RequestUtils.createLoadingDialog(activity.lifecycleOwner, activity);
                s = loadingDialog;
            }
            else {
                final AppCompatDialog c2 = this.activity.pendingPicker;
                if (c2 != null) {
                    c2.dismiss();
                }
            }
            // The field always ends up holding the dialog just shown or null, so a loading value
            // followed by any other result shows the dialog once, then dismisses it and clears the
            // field.
            this.activity.pendingPicker = s;
            break;
    	case 4:
    		final OneShotValue watchFragmentLifecycle = (OneShotValue) obj;
    		if (watchFragmentLifecycle != null) {
    	        // Only the second half of the pair is read; a null from take() leaves the screen
    	        // open.
    	        if ((t = watchFragmentLifecycle.take()) != null) {
    	            final kotlin.Pair pair = (kotlin.Pair)t;
    	            AppContextProvider.hideKeyboard(activity);
    	            // pair.getSecond() must be a Collection of BabyInfo. It is returned as an array under
    	            // key_babies.
    	            intent = new Intent().putExtra("key_babies", (Parcelable[])((Collection)pair.getSecond()).toArray(new BabyInfo[0]));
    	            // -1 is Activity.RESULT_OK, and the keyboard has already been hidden before
    	            // the activity closes.
    	            this.activity.setResult(-1, intent);
    	            this.activity.finish();
    	        }
    	    }
    		break;
    	case 5:
    		oneShotValue = (OneShotValue) obj;
    		if (oneShotValue == null) {
    	        break;
    	    }
    	    t = oneShotValue.take();
    	    if (t == null) {
    	        break;
    	    }
    	    final Throwable t2 = (Throwable)t;
    	    // Network failures get a short upload-failure toast on the application context and are
    	    // not reported. Every other error gets a long generic toast and is passed to
    	    // ErrorLogger.
    	    if (t2 instanceof RetrofitException && ((RetrofitException)t2).kind == Kind.NETWORK) {
    	        Toast.makeText(AppContextProvider.getAppContext(), R.string.data_upload_fail, 0).show();
    	        break;
    	    }
    	    // The long toast (1 is Toast.LENGTH_LONG) joins the generic error message with the
    	    // apology string, appended with no separator added here.
    	    Toast.makeText(this.activity, this.activity.getString(R.string.common_error_message) + this.activity.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
    	    ErrorLogger.logException(t2, null);
    	    break;
    	// Identical to case 5, so both kinds surface errors the same way.
    	case 6:
    		oneShotValue = (OneShotValue) obj;
    		if (oneShotValue == null) {
    	        break;
    	    }
    	    t = oneShotValue.take();
    	    if (t == null) {
    	        break;
    	    }
    	    final Throwable t3 = (Throwable)t;
    	    if (t3 instanceof RetrofitException && ((RetrofitException)t3).kind == Kind.NETWORK) {
    	        Toast.makeText(AppContextProvider.getAppContext(), R.string.data_upload_fail, 0).show();
    	        break;
    	    }
    	    Toast.makeText(this.activity, this.activity.getString(R.string.common_error_message) + this.activity.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
    	    ErrorLogger.logException(t3, null);
    	    break;
    	// Any kind outside 0 to 6 also lands here and is handled as an error stream, the same as
    	// kinds 5 and 6.
    	default:
    		oneShotValue = (OneShotValue) obj;
    		if (oneShotValue == null) {
    	        break;
    	    }
    	    t = oneShotValue.take();
    	    if (t == null) {
    	        break;
    	    }
    	    final Throwable t4 = (Throwable)t;
    	    if (t4 instanceof RetrofitException && ((RetrofitException)t4).kind == Kind.NETWORK) {
    	        Toast.makeText(AppContextProvider.getAppContext(), R.string.data_upload_fail, 0).show();
    	        break;
    	    }
    	    Toast.makeText(this.activity, this.activity.getString(R.string.common_error_message) + this.activity.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
    	    ErrorLogger.logException(t4, null);
    	    break;
    	}
    	return kotlin.Unit.INSTANCE;
    }
}
