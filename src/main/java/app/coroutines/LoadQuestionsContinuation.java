/*
 * Resume state for QuestionViewModel.createAnswer: q records the result, sets the top bit of
 * label, and re-enters createAnswer with two nulls and itself.
 */
package app.coroutines;

public final class LoadQuestionsContinuation extends pd.c_2 {

    public Object result;
    public int label;
    public final QuestionViewModel owner;

    public QuestionViewModel state;

    public LoadQuestionsContinuation(QuestionViewModel questionViewModel, pd.c_2 continuation) {
        super(continuation);
        this.owner = questionViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createAnswer(null, null, this);
    }
}
