/*
 * Keeps the choices of the post-question form: a category option, one of its sub-options and an
 * attached bitmap. Each choice is stored through its own MultiTypeHandler over its own holder,
 * alongside the holders the screen reads. The select and show methods read the current choices and
 * send a Pair of a list and the index of the current choice in it, with -1 meaning none. Each
 * holder comes from a jd.j_2 wrapper built on a LiveDataSupplier.
 */
package app.coroutines;

import android.graphics.Bitmap;

import androidx.lifecycle.i0_2;

import app.dispatch.MultiTypeHandler;
import app.event.EventFlows;
import app.fetch.BaseViewModel;
import app.mall.filter2.LiveDataSupplier;
import app.qa.QaPostSource;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.KProperty;
import qa.discuss.PostQuestionDetail;

import java.util.List;

import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption;
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionSubOption;

public final class PostQuestionViewModel extends BaseViewModel {
    /**
     * Built once in the static block and indexed 0 for the selected option, 1 for the sub-option
     * and 2 for the bitmap; every getter and setter here passes the entry at the matching index.
     */
    public static final KProperty[] delegatedProperties;
    public final QaPostSource categoryState;
    public final Integer categoryId;
    public final PostQuestionDetail repository;
    public final boolean hasOptionSource;
    public final QaPostSource stageState;
    public final QaPostSource titleState;
    public final EventFlows eventBus;
    public final jd.j_2 categoryOptionsLive;
    public final jd.j_2 subOptionsLive;
    public final jd.j_2 selectedOptionLive;
    public final jd.j_2 selectedOptionSourceLive;
    public final jd.j_2 selectedSubOptionSourceLive;
    public final jd.j_2 attachedBitmapSourceLive;
    public final jd.j_2 eventLive;
    public final jd.j_2 inputLive;
    public final jd.j_2 statusLive;
    public final jd.j_2 formLive;
    public final jd.j_2 stateLive;
    public final jd.j_2 updateLive;
    public final MultiTypeHandler selectedOption;
    public final MultiTypeHandler selectedSubOption;
    public final MultiTypeHandler attachedBitmap;
    public boolean isSubmitting;
    /**
     * The category options on offer. It starts as the empty list, and while it is empty both
     * showCategoryOptions and showSubOptions return without sending anything.
     */
    public List options;

    static {
        xd.l categoryOptionRef = new xd.l(PostQuestionViewModel.class, "_selectCategoryOption", "get_selectCategoryOption()Ltw/com/norsatix/norsatix/data/qa/QAPostQuestionOption;");
        xd.u_2.a.getClass();
        delegatedProperties = new KProperty[]{categoryOptionRef, new xd.l(PostQuestionViewModel.class, "_selectSubOption", "get_selectSubOption()Ltw/com/norsatix/norsatix/data/qa/QAPostQuestionSubOption;"), new xd.l(PostQuestionViewModel.class, "_attachedBitmap", "get_attachedBitmap()Landroid/graphics/Bitmap;")};
    }

    public PostQuestionViewModel(Integer categoryId, QaPostSource categoryState, QaPostSource stageState, PostQuestionDetail repository, QaPostSource titleState) {
        super();
        EventFlows channelBus = EventFlows.INSTANCE;
        this.categoryId = categoryId;
        this.categoryState = categoryState;
        this.stageState = stageState;
        this.eventBus = channelBus;
        this.repository = repository;
        this.titleState = titleState;
        LiveDataSupplier supplier = new LiveDataSupplier(2);
        this.categoryOptionsLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(7);
        this.subOptionsLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(8);
        this.selectedOptionLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(9);
        this.selectedOptionSourceLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(10);
        this.selectedSubOptionSourceLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(11);
        this.attachedBitmapSourceLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(12);
        this.eventLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(13);
        this.inputLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(3);
        this.statusLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(4);
        this.formLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(5);
        this.stateLive = new jd.j_2(supplier);
        supplier = new LiveDataSupplier(6);
        this.updateLive = new jd.j_2(supplier);
        // A null repository is accepted and only makes hasOptionSource false.
        this.hasOptionSource = repository != null;
        this.options = EmptyList.INSTANCE;
        // Each handler wraps the holder of a different *SourceLive field, so the three choices
        // never share storage; all three use code 26.
        i0_2 liveData = (i0_2) this.selectedOptionSourceLive.getValue();
        xd.j_2.f("<this>", liveData);
        this.selectedOption = new MultiTypeHandler(26, liveData);
        liveData = (i0_2) this.selectedSubOptionSourceLive.getValue();
        xd.j_2.f("<this>", liveData);
        this.selectedSubOption = new MultiTypeHandler(26, liveData);
        liveData = (i0_2) this.attachedBitmapSourceLive.getValue();
        xd.j_2.f("<this>", liveData);
        this.attachedBitmap = new MultiTypeHandler(26, liveData);
    }

    public final void selectOption(QAPostQuestionOption option) {
        boolean equals = xd.j_2.a(this.getSelectedOption(), option);
        KProperty optionProperty = delegatedProperties[0];
        // The xd.j_2.a result is taken before the new option is stored, since afterwards
        // getSelectedOption would already return the new option. When that result is false, the
        // sub-option is cleared.
        this.selectedOption.setStoredValue(optionProperty, option);
        if (!equals) {
            KProperty subOptionProperty = delegatedProperties[1];
            this.selectedSubOption.setStoredValue(subOptionProperty, null);
        }

        // The index is that of the sub-option still held, looked up in the new option's list. A
        // kept sub-option that is third in the list gives (subOptions, 2), and a cleared one gives
        // (subOptions, -1).
        List subOptions = option.subOptions;
        QAPostQuestionSubOption subOption = this.getSelectedSubOption();
        int index = subOption != null ? subOptions.indexOf(subOption) : -1;
        ((i0_2) this.selectedOptionLive.getValue()).k(new Pair(subOptions, index));
    }

    public final QAPostQuestionOption getSelectedOption() {
        KProperty property = delegatedProperties[0];
        return (QAPostQuestionOption) this.selectedOption.getStoredValue(property, this);
    }

    public final QAPostQuestionSubOption getSelectedSubOption() {
        KProperty property = delegatedProperties[1];
        return (QAPostQuestionSubOption) this.selectedSubOption.getStoredValue(property, this);
    }

    public final void setAttachedBitmap(Bitmap bitmap) {
        KProperty property = delegatedProperties[2];
        this.attachedBitmap.setStoredValue(property, bitmap);
    }

    /**
     * Sends the full options list on subOptionsLive, the holder that showSubOptions also falls
     * back to. The index is that of the selected option, or -1 when none is chosen or indexOf does
     * not find it.
     */
    public final void showCategoryOptions() {
        if (!this.options.isEmpty()) {
            QAPostQuestionOption option = this.getSelectedOption();
            int index = option != null ? this.options.indexOf(option) : -1;
            ((i0_2) this.subOptionsLive.getValue()).k(new Pair(this.options, index));
        }
    }

    /**
     * With no option chosen, it sends the category list with -1 on subOptionsLive, as
     * showCategoryOptions does with nothing selected. Otherwise it sends the option's subOptions
     * and the chosen sub-option's index on selectedOptionLive, the same pair selectOption
     * produces.
     */
    public final void showSubOptions() {
        if (!this.options.isEmpty()) {
            QAPostQuestionOption option = this.getSelectedOption();
            int notFound = -1;
            if (option == null) {
                ((i0_2) this.subOptionsLive.getValue()).k(new Pair(this.options, -1));
                return;
            }
            QAPostQuestionOption selected = this.getSelectedOption();
            xd.j_2.c(selected);
            List subOptions = selected.subOptions;
            QAPostQuestionSubOption subOption = this.getSelectedSubOption();
            int index = subOption != null ? subOptions.indexOf(subOption) : notFound;
            ((i0_2) this.selectedOptionLive.getValue()).k(new Pair(subOptions, index));
        }
    }

    /**
     * The first failed check of the post form. The screen observes it as eventLive; the
     * LiveDataSupplier ids give eventLive.
     */
    public final i0_2 getValidationError() {
        return (i0_2) this.eventLive.getValue();
    }

    /**
     * The loading state of a post. The screen observes it as statusLive; the LiveDataSupplier ids
     * give statusLive.
     */
    public final i0_2 getPostState() {
        return (i0_2) this.statusLive.getValue();
    }

    /**
     * The id of a posted question, wrapped once. The screen observes it as inputLive (the post
     * success handler); inputLive is the holder left for it after eventLive and statusLive.
     */
    public final i0_2 getPostedEvent() {
        return (i0_2) this.inputLive.getValue();
    }

    /**
     * The error of a failed post, wrapped once. The screen observes it as updateLive (the error
     * toast); updateLive is the holder left for it.
     */
    public final i0_2 getErrorEvent() {
        return (i0_2) this.updateLive.getValue();
    }
}
