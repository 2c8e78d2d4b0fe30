/*
 * Resume state for QuestionViewModel.updateAnswer: q records the result, sets the top bit of
 * label, and re-enters updateAnswer with 0, two nulls and itself.
 */
package app.coroutines;

public final class LoadPostsContinuation extends pd.c_2 {

    public Object result;
    public int label;
    public final QuestionViewModel owner;

    public QuestionViewModel state;

    public LoadPostsContinuation(QuestionViewModel questionViewModel, pd.c_2 continuation) {
        super(continuation);
        this.owner = questionViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateAnswer(0, null, null, this);
    }
}
