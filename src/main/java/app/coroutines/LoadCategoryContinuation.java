/*
 * Resume state for QuestionViewModel.loadAnswers: q records the result, sets the top bit of label,
 * and calls loadAnswers again with itself as continuation.
 */
package app.coroutines;

public final class LoadCategoryContinuation extends pd.c_2 {

    public Object result;
    public int label;
    public final QuestionViewModel owner;

    public QuestionViewModel state;

    public LoadCategoryContinuation(QuestionViewModel questionViewModel, pd.c_2 continuation) {
        super(continuation);
        this.owner = questionViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAnswers(this);
    }
}
