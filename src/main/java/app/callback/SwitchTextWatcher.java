/*
 * Shares one TextWatcher implementation among several screens through a switch on kind, casting
 * target to the class each kind expects. Kinds 0 and 2 copy a name into a view model and then
 * update a state from it. Kind 1 regroups characters into fixed-length chunks, kind 3 strips line
 * breaks from a title, kind 4 tracks a review comment and kind 5 refreshes a submit button. Any
 * other kind records a refund comment, and only from onTextChanged. kind and target are fixed at
 * construction, so each kind must be paired with a target of the matching class.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.mine.BabyEditActivity;
import tw.com.norsatix.norsatix.qa.PostQuestionActivity;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;
import tw.com.norsatix.norsatix.view.DividerEditText;
import app.callbacks.ActionRunnable;
import app.account.BabyCaseViewModel;
import onboarding.OnboardingAddBabyFragment;
import app.refund.ShippingOrderRefundApplySelectItem;
import app.review4.ReviewItemFragment;

/* Shared watcher for several inputs; kind selects which target the callbacks act on. */
public final class SwitchTextWatcher implements TextWatcher {

    /**
     * Selects the branch in all three callbacks. Values 0 to 5 have cases, and any other value
     * acts only in the default branch of onTextChanged.
     */
    public final int kind;

    /**
     * Cast to the class for kind on every call. A mismatched kind and target fail with
     * ClassCastException at the first callback that casts.
     */
    public final Object target;

    public SwitchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void afterRefundInputChanged(Editable editable) {
    }

    private void beforeBabyNameChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void onBabyNameChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void beforeDividedTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void onDividedTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void beforeOnboardingNameChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void onOnboardingNameChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void beforeQuestionChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void onQuestionChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void beforeAnswerChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void onAnswerChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private void beforeRefundInputChanged(int start, int before, int count, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean result;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BabyEditActivity babyEditActivity = (BabyEditActivity) target;
                kotlin.reflect.KProperty[] properties = BabyEditActivity.bindingProperties;
                BabyCaseViewModel viewModel = babyEditActivity.getViewModel();
                // String.valueOf on a null Editable gives the text null rather than throwing, so
                // the view model never receives a null name. The name is stored before g7.f_2.m
                // runs on the same string.
                String babyName = String.valueOf(editable);
                viewModel.name = babyName;
                result = g7.f_2.m(babyName);
                ((androidx.lifecycle.i0_2) viewModel.hasBirthDateState.getValue()).k(Boolean.valueOf(result));
                return;
            case 1:
                DividerEditText dividerEditText = (DividerEditText) target;
                if (editable == null) {
                    return;
                }
                String dividedText = editable.toString();
                // initialValue holds the text the previous pass received. The setText below calls
                // this watcher again, and a pass stops here once its input equals that stored
                // value, which ends the recursion.
                if (dividedText == null || dividedText.equals(dividerEditText.initialValue)) {
                    return;
                }
                dividerEditText.initialValue = dividedText;
                // The length test uses the text with its dividers still in it. For example, with a
                // divider length of 4, the input 123 is left exactly as typed.
                if (dividedText.length() >= dividerEditText.getDividerLength()) {
                    String plainText = kotlin.text.StringsKt.replace(dividedText, dividerEditText.getDividerValue(), "", false);
                    int dividerLength = dividerEditText.getDividerLength();
                    app.ui2.CommonUtils.requirePositiveSizeAndStep(dividerLength, dividerLength);
                    // The capacity is the chunk count rounded up. Nine plain characters with
                    // length 4 give 9 / 4 + 1 = 3 slots, for 1234, 5678 and 9.
                    ArrayList arrayList = new ArrayList((plainText.length() / dividerLength) + (plainText.length() % dividerLength == 0 ? 0 : 1));
                    // split the plain text into chunks of dividerLength characters
                    int start = 0;
                    while (start >= 0 && start < plainText.length()) {
                        int end = start + dividerLength;
                        // end < 0 catches int overflow of start + dividerLength, and end > length
                        // clips the last chunk. The final group can therefore be shorter than
                        // dividerLength, as with the 9 above.
                        if (end < 0 || end > plainText.length()) {
                            end = plainText.length();
                        }
                        CharSequence chunk = plainText.subSequence(start, end);
                        xd.j_2.f("it", chunk);
                        arrayList.add(chunk.toString());
                        start = end;
                    }
                    String joined = kd.j_2.D(arrayList, dividerEditText.getDividerValue(), null, null, null, 62);
                    // post queues the runnable on the view, so it runs after setText and this pass
                    // have returned.
                    dividerEditText.post(new ActionRunnable(15, dividerEditText));
                    dividerEditText.setText(joined);
                    return;
                }
                return;
            case 2:
                OnboardingAddBabyFragment onboardingAddBabyFragment = (OnboardingAddBabyFragment) target;
                kotlin.reflect.KProperty[] onboardingProperties = OnboardingAddBabyFragment.PROPERTIES;
                BabyCaseViewModel onboardingViewModel = onboardingAddBabyFragment.getOnboardingViewModel();
                String onboardingName = String.valueOf(editable);
                onboardingViewModel.name = onboardingName;
                result = g7.f_2.m(onboardingName);
                ((androidx.lifecycle.i0_2) onboardingViewModel.hasBirthDateState.getValue()).k(Boolean.valueOf(result));
                return;
            case 3:
                PostQuestionActivity postQuestionActivity = (PostQuestionActivity) target;
                String question = editable != null ? editable.toString() : null;
                String singleLine = question != null ? kotlin.text.StringsKt.replace(question, "\n", "", false) : null;
                // The field is rewritten only when xd.j_2.a returns false for the two strings. For
                // example, the input a, newline, b becomes ab, and the cursor is placed at index
                // 2, the end of the new text.
                if (!xd.j_2.a(singleLine, question)) {
                    kotlin.reflect.KProperty[] questionProperties = PostQuestionActivity.BINDING_PROPERTIES;
                    postQuestionActivity.binding().titleEdit.setText(singleLine);
                    EditText editText = postQuestionActivity.binding().titleEdit;
                    xd.j_2.c(singleLine);
                    editText.setSelection(singleLine.length());
                    return;
                }
                return;
            case 4:
                xd.j_2.f("s", editable);
                ReviewItemFragment reviewItemFragment = (ReviewItemFragment) target;
                // All three steps run on every edit. editable.toString() requires a non-null
                // editable for this kind.
                reviewItemFragment.commentEdited = true;
                reviewItemFragment.updateCommentLength(editable.toString());
                reviewItemFragment.restoredComment = editable.toString();
                return;
            case 5:
                QAAnswerInputView answerInputView = (QAAnswerInputView) target;
                kotlin.reflect.KProperty[] answerProperties = QAAnswerInputView.imageDelegates;
                answerInputView.updateSubmitButton();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            case 4:
                xd.j_2.f("s", charSequence);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
                return;
            case 4:
                xd.j_2.f("s", charSequence);
                return;
            default:
                // Every kind outside 0 to 5 lands here, so a refund item's watcher must use such a
                // kind. String.valueOf turns a null sequence into the text null.
                ShippingOrderRefundApplySelectItem refundItem = (ShippingOrderRefundApplySelectItem) target;
                refundItem.refundComment = String.valueOf(charSequence);
                return;
        }
    }
}
