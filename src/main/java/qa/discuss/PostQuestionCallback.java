/*
 * Routes one-argument callbacks for PostQuestionActivity, with kind choosing the branch; each
 * branch casts the argument to the type it expects and updates the activity's screen. The branches
 * cover the status layout and a loading dialog, category and stage pick lists shown in bottom
 * sheets, a validation alert, the title and body fields, post success or failure, the chosen
 * category or stage labels, and the attached image. The two pick-list branches share the
 * activity's viewPool and optionLayout, and the dialog branch owns activity.dialog, so each call
 * replaces whatever the previous call left in those fields.
 */
package qa.discuss;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import animation2.ViewPool;

import app.android.AndroidUtils;
import app.cart.events.ItemCount;
import app.cart.events.ItemIndex;
import app.callback.SwitchClickListener2;
import app.coroutines.PostValidationError;
import app.event.EventFlows;
import app.fetch.LoadingState;
import app.fetch.ResultBase;
import app.layout.ColorStateUtil;
import app.queue.OneShotValue;
import app.search2.RequestUtils;
import app.sheet.BaseDialog;
import app.ui.dialog.GeneralButtonAlertDialog;

import search.SearchActionCallback;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption;
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionSubOption;
import tw.com.norsatix.norsatix.main.MainActivity;
import tw.com.norsatix.norsatix.qa.PostQuestionActivity;

public final class PostQuestionCallback implements wd.l {
    public final int kind;
    public final PostQuestionActivity activity;

    public PostQuestionCallback(PostQuestionActivity postQuestionActivity, int i) {
        this.kind = i;
        this.activity = postQuestionActivity;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PostQuestionActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ResultBase resultBase = (ResultBase) obj;
                kotlin.reflect.KProperty[] properties = PostQuestionActivity.BINDING_PROPERTIES;
                // Kind 0 passes the ResultBase straight to the status layout; an argument of
                // another type throws ClassCastException.
                activity.binding().statusLayout.setViewState(resultBase);
                return unit;
            case 1:
                ResultBase resultBase2 = (ResultBase) obj;
                androidx.appcompat.app.AlertDialog dialog = null;
                // A non-loading state only dismisses the current dialog, which leaves
                // activity.dialog null. A LoadingState dismisses the old dialog first and then
                // creates a fresh loading dialog, so the activity never holds two at once.
                if (!resultBase2.equals(LoadingState.INSTANCE)) {
                    androidx.appcompat.app.AppCompatDialog dialog2 = activity.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                } else {
                    androidx.appcompat.app.AppCompatDialog dialog3 = activity.dialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    dialog = RequestUtils.createLoadingDialog(activity.lifecycleOwner, activity);
                }
                // This field is written on both paths, so the next call can find and dismiss
                // whatever this call created.
                activity.dialog = dialog;
                return unit;
            case 2:
                // The pair holds the category options and the index of the selected one. That
                // index only decides which row is colored pink; an index outside the list leaves
                // every row grey.
                kotlin.Pair pair = (kotlin.Pair) obj;
                List list = (List) pair.getFirst();
                int intValue = ((Number) pair.getSecond()).intValue();
                ViewPool viewPool = activity.viewPool;
                LinearLayout linearLayout = activity.optionLayout;
                // Rows from the previous sheet's optionLayout go back to viewPool before the new
                // sheet is built, so obtainView can reuse them. On the first call optionLayout is
                // null and nothing is released.
                if (linearLayout != null) {
                    viewPool.releaseAllViews(linearLayout);
                }
                BaseDialog baseDialog = new BaseDialog(activity);
                baseDialog.setTitle(R.string.qa_post_question_bottom_sheet_category);
                baseDialog.setState(3);
                View inflate = ColorStateUtil.inflate(activity, R.layout.post_question_bottom_sheet_layout, null, 6);
                // optionLayout now points at the new sheet's container, so the next pick-list call
                // releases these rows.
                LinearLayout container = activity.optionLayout = (LinearLayout) inflate.findViewById(R.id.container);
                Iterator it = list.iterator();
                int index = 0;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kd.k.q();
                        throw null;
                    }
                    QAPostQuestionOption option = (QAPostQuestionOption) it.next();
                    Object obtainView = viewPool.obtainView(0);
                    TextView textView = (TextView) obtainView;
                    textView.setText(option.name);
                    // For example, with a selected index of 2, rows 0 and 1 are grey and row 2 is
                    // pink.
                    int colorRes = index == intValue ? R.color.pink_f6798d : R.color.grey_4a4a4a;
                    Context context = textView.getContext();
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
                    // The stage branch below uses the same listener class, but with a sub-option
                    // and the value 8 instead of 9.
                    textView.setOnClickListener(new SwitchClickListener2(activity, option, baseDialog, 9));
                    container.addView((View) obtainView);
                    index = nextIndex;
                }
                baseDialog.setContentView(inflate);
                RequestUtils.showLoading(activity.lifecycleOwner, baseDialog);
                return unit;
            case 3:
                // Mirrors the category branch, using QAPostQuestionSubOption items, the stage
                // title and listener value 8. Because both branches share viewPool and
                // optionLayout, only the most recently shown pick list has its rows tracked for
                // release.
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                List list2 = (List) pair2.getFirst();
                int intValue2 = ((Number) pair2.getSecond()).intValue();
                ViewPool viewPool2 = activity.viewPool;
                LinearLayout linearLayout3 = activity.optionLayout;
                if (linearLayout3 != null) {
                    viewPool2.releaseAllViews(linearLayout3);
                }
                BaseDialog baseDialog2 = new BaseDialog(activity);
                baseDialog2.setTitle(R.string.qa_post_question_bottom_sheet_stage);
                baseDialog2.setState(3);
                View inflate2 = ColorStateUtil.inflate(activity, R.layout.post_question_bottom_sheet_layout, null, 6);
                LinearLayout container2 = activity.optionLayout = (LinearLayout) inflate2.findViewById(R.id.container);
                Iterator it2 = list2.iterator();
                int subIndex = 0;
                while (it2.hasNext()) {
                    int nextSubIndex = subIndex + 1;
                    if (subIndex < 0) {
                        kd.k.q();
                        throw null;
                    }
                    QAPostQuestionSubOption subOption = (QAPostQuestionSubOption) it2.next();
                    Object obtainView2 = viewPool2.obtainView(0);
                    TextView textView2 = (TextView) obtainView2;
                    textView2.setText(subOption.name);
                    int colorRes2 = subIndex == intValue2 ? R.color.pink_f6798d : R.color.grey_4a4a4a;
                    Context context2 = textView2.getContext();
                    textView2.setTextColor(androidx.core.content.ContextCompat.getColor(context2, colorRes2));
                    textView2.setOnClickListener(new SwitchClickListener2(activity, subOption, baseDialog2, 8));
                    container2.addView((View) obtainView2);
                    subIndex = nextSubIndex;
                }
                baseDialog2.setContentView(inflate2);
                RequestUtils.showLoading(activity.lifecycleOwner, baseDialog2);
                return unit;
            case 4:
                PostValidationError error = (PostValidationError) obj;
                // The message is chosen by ordinal, not by constant: 0 gives the
                // category-not-selected message, 1 the stage-not-selected message, and both 2 and
                // 3 the title-or-content-empty message. Any other ordinal throws
                // NoWhenBranchMatchedException, so reordering or adding PostValidationError
                // constants changes this mapping.
                int ordinal = error.ordinal();
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        messageRes = R.string.qa_post_question_title_or_content_empty;
                    } else {
                        messageRes = R.string.qa_post_question_stage_not_select;
                    }
                } else {
                    messageRes = R.string.qa_post_question_category_not_select;
                }
                GeneralButtonAlertDialog generalButtonAlertDialog = new GeneralButtonAlertDialog();
                // The alert is not cancelable, so back presses and outside touches do not close
                // it. Its confirm button's SearchActionCallback receives the error, the activity
                // and the dialog itself.
                generalButtonAlertDialog.setCancelable(false);
                generalButtonAlertDialog.setMessageResId(messageRes);
                generalButtonAlertDialog.setPositiveButton(R.string.button_confirm, new SearchActionCallback(error, activity, generalButtonAlertDialog, 2));
                generalButtonAlertDialog.showSafely(activity);
                return unit;
            case 5:
                kotlin.reflect.KProperty[] properties2 = PostQuestionActivity.BINDING_PROPERTIES;
                // Kinds 5 and 6 replace the title and body text completely with the given string.
                activity.binding().titleEdit.setText((String) obj);
                return unit;
            case 6:
                kotlin.reflect.KProperty[] properties3 = PostQuestionActivity.BINDING_PROPERTIES;
                activity.binding().textInput.setText((String) obj);
                return unit;
            case 7:
                OneShotValue oneShotValue = (OneShotValue) obj;
                if (oneShotValue != null) {
                    // Only a non-null result from take() counts as a successful post; a null
                    // wrapper or a null result leaves the screen unchanged.
                    Object take = oneShotValue.take();
                    if (take != null) {
                        ((Number) take).intValue();
                        AndroidUtils.showToast(activity, R.string.message_post_success);
                        Intent intent = new Intent(activity, MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                        intent.addFlags(603979776);
                        activity.startActivity(intent);
                        EventFlows eventFlows = EventFlows.INSTANCE;
                        EventFlows.post(new ItemCount(3));
                        EventFlows.post(new ItemIndex(0));
                        // finish() runs last, after MainActivity has been started and both events
                        // have been posted.
                        activity.finish();
                    }
                }
                return unit;
            case 8:
                OneShotValue errorValue = (OneShotValue) obj;
                if (errorValue != null) {
                    Object failure = errorValue.take();
                    if (failure != null) {
                        String message = ((Throwable) failure).getMessage();
                        // A failure with a null message shows an empty string rather than passing
                        // null to the toast.
                        AndroidUtils.showToastText(activity, message != null ? message : "");
                    }
                }
                return unit;
            case 9:
                QAPostQuestionOption selectedOption = (QAPostQuestionOption) obj;
                kotlin.reflect.KProperty[] properties4 = PostQuestionActivity.BINDING_PROPERTIES;
                TextView categoryText = activity.binding().categoryText;
                // With no option selected, the label falls back to the generic category text, so
                // passing null resets the field.
                String str = selectedOption != null ? selectedOption.name : null;
                if (str == null) {
                    str = activity.getString(R.string.qa_post_question_category);
                }
                categoryText.setText(str);
                return unit;
            case 10:
                QAPostQuestionSubOption selectedSubOption = (QAPostQuestionSubOption) obj;
                kotlin.reflect.KProperty[] properties5 = PostQuestionActivity.BINDING_PROPERTIES;
                TextView stageText = activity.binding().questionStageText;
                // The same null fallback applies here, using the stage label.
                String str2 = selectedSubOption != null ? selectedSubOption.name : null;
                if (str2 == null) {
                    str2 = activity.getString(R.string.qa_post_question_stage);
                }
                stageText.setText(str2);
                return unit;
            default:
                // Kind 11 and any other unmatched kind land here. The attachment group's
                // visibility follows whether a bitmap is present, and a null bitmap also clears
                // the image view.
                Bitmap bitmap = (Bitmap) obj;
                kotlin.reflect.KProperty[] properties6 = PostQuestionActivity.BINDING_PROPERTIES;
                activity.binding().attachGroup.setVisibility(bitmap != null ? 0 : 8);
                activity.binding().articleAttachImage.setImageBitmap(bitmap);
                return unit;
        }
    }
}
