/*
 * Pushes one observed value at a time into the member fragment's views through its binding, with
 * the constructor's kind fixing which branch j runs. The e-mail branch takes a subject and body
 * out of a OneShotValue, while the name, info and avatar branches take raw values where null
 * selects a fallback state.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.queue.OneShotValue;
import app.text.TextUtil;
import app.util2.ViewUtils;
import tw.com.norsatix.norsatix.R;

/**
 * Applies an observed value to the member screen. kind 0 opens an e-mail chooser, 1 shows the
 * name, 2 shows the info line, and any other kind sets the avatar. Every path returns kotlin.Unit.INSTANCE.
 */
public final class ProfileUiConsumer implements wd.l {

	public final int kind;
	public final MineFragment fragment;
	
	public ProfileUiConsumer(MineFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
	
    public final Object j(Object obj) {
    	final OneShotValue it;
        
    	switch(kind) {
        case 0:
        	it = (OneShotValue) obj;
        	if(it == null) {
        		break;
        	}
        	// The pair's first element is the subject and its second the body; a null holder or a
        	// null from take() opens nothing.
        	kotlin.Pair textData;
        	if((textData = (kotlin.Pair) it.take()) == null) {
        		break;
        	}
        	// Opens an e-mail chooser addressed to the service address
        	Context context = fragment.requireContext();
        	// EXTRA_EMAIL takes a String array, so the single service address is wrapped in a
        	// one-element array.
        	String[] addresses = new String[1];
        	addresses[0] = fragment.p(R.string.service_email_address);
        	String emailText = (String) textData.getSecond();
        	String emailSubject = (String) textData.getFirst();
        	Intent intent = new Intent("android.intent.action.SENDTO");
        	// ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle e-mail.
        	intent.setData(Uri.parse("mailto:"));
        	intent.putExtra("android.intent.extra.EMAIL", addresses);
        	intent.putExtra("android.intent.extra.SUBJECT", emailSubject);
        	intent.putExtra("android.intent.extra.TEXT", emailText);
        	context.startActivity(Intent.createChooser(intent, context.getString(R.string.write_email)));
            break;
        case 1:
        	String str = (String) obj;
        	TextUtil.setText(this.fragment.getBinding().tvSelfName, str);
        	View view = this.fragment.getBinding().imgPanel;
        	// A null name hides the profile panel and shows the login-or-register button; any
        	// non-null name, even an empty one, does the reverse, so exactly one of the two is
        	// visible.
        	view.setVisibility((str != null) ? 0 : 8);
        	View view2 = this.fragment.getBinding().loginOrRegisterButton;
        	view2.setVisibility((str == null) ? 0 : 8);
        	break;
        case 2:
	        	kotlin.Pair pair2 = (kotlin.Pair) obj;
	        	if (pair2 == null) {
	        		ViewUtils.makeGone(this.fragment.getBinding().tvSelfState);
	        		break;
	        	}
	            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
	            spannableStringBuilder.append((CharSequence) pair2.getFirst());
	            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), R.color.grey_DEDEDE));
	            // length is taken before the bar is appended so the grey span covers only the bar:
	            // with a 3-character first part and a 1-character bar, the span runs from 3 to 4.
	            int length = spannableStringBuilder.length();
	            spannableStringBuilder.append(this.fragment.requireContext().getString(R.string.vertical_bar));
	            // 17 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the second part appended right after
	            // the bar does not pick up the grey colour.
	            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
	            spannableStringBuilder.append((CharSequence) pair2.getSecond());
	            // SpannedString makes an immutable copy, so later changes to the builder would not
	            // reach the view.
	            TextUtil.setText(this.fragment.getBinding().tvSelfState, new SpannedString(spannableStringBuilder));
	        	
            break;
        default:
        	Bitmap bitmap = (Bitmap) obj;
        	AppCompatImageView appCompatImageView = this.fragment.getBinding().imgSelfFace;
        	// A null bitmap falls back to the default avatar drawable instead of clearing the
        	// image.
        	if (bitmap == null) {
        		appCompatImageView.setImageResource(R.drawable.ic_member_avatar);
        	} else {
        		appCompatImageView.setImageBitmap(bitmap);
        	}
        	
        	break;
        }
    	return kotlin.Unit.INSTANCE;
    }
}
