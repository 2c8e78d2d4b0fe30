/*
 * Carries a CurationViewModel call across suspensions: it keeps a saved view model, the value
 * delivered on resume and a state label.
 */
package app.curation;

// Coroutine state for CurationViewModel.appendProducts.
public final class ViewModelContinuation extends pd.c_2 {

    public CurationViewModel savedViewModel;

    public Object result;

    public int label;

    public final CurationViewModel viewModel;

    public ViewModelContinuation(CurationViewModel curationViewModel, pd.c_2 continuation) {
        super(continuation);
        this.viewModel = curationViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // q stores the resumed value, sets the sign bit of label, and re-enters appendProductRows
        // with this object. Under the usual Kotlin suspend-function convention, that bit marks a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.appendProductRows(null, this);
    }
}
