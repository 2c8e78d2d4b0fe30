/*
 * Builds a QaDiscussDetailActivityBinding by inflating the qa_discuss_detail_activity layout and
 * looking up seven child views in a fixed order. Each view found is passed to the binding
 * constructor. The first lookup that returns null stops the chain, and that id's resource name
 * goes into a NullPointerException, so a layout edit that drops or renames one of these ids fails
 * here at inflation rather than later.
 */
package qa.discuss;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.databinding.QaDiscussDetailActivityBinding;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class QaDiscussDetailBindingFactory extends xd.h_2 implements wd.l {
    /**
     * INFLATER is the shared instance; arity 1 matches j() taking a single LayoutInflater, and the
     * name and signature strings name the binding's inflate method.
     */
    public static final QaDiscussDetailBindingFactory INFLATER = new QaDiscussDetailBindingFactory(1, QaDiscussDetailActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/QaDiscussDetailActivityBinding;", 0);

    public QaDiscussDetailBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        xd.j_2.f("p0", inflater);
        // Inflating with a null parent and attachToRoot false returns the layout's root
        // unattached; the root must be a ConstraintLayout or the binding cast fails.
        View view = inflater.inflate(R.layout.qa_discuss_detail_activity, (ViewGroup) null, false);
        // id tracks the view being looked up, so a missing one can be reported by name.
        int id = R.id.answerInputView;
        QAAnswerInputView qAAnswerInputView = (QAAnswerInputView) g7.f_2.f(view, R.id.answerInputView);
        if (qAAnswerInputView != null) {
            id = R.id.errorRetryView;
            LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(view, R.id.errorRetryView);
            if (loadingErrorView != null) {
                id = R.id.fab;
                GoToTopView goToTopView = (GoToTopView) g7.f_2.f(view, R.id.fab);
                if (goToTopView != null) {
                    id = R.id.loadingView;
                    ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(view, R.id.loadingView);
                    if (shimmerLoadingView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.stateView;
                            NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view, R.id.stateView);
                            if (norsaTixStateView != null) {
                                id = R.id.toolbar;
                                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(view, R.id.toolbar);
                                if (norsaTixNewToolbar != null) {
                                    // Reached only when all seven views exist; the argument order
                                    // must follow the binding constructor's parameters.
                                    return new QaDiscussDetailActivityBinding((ConstraintLayout) view, qAAnswerInputView, loadingErrorView, goToTopView, shimmerLoadingView, recyclerView, norsaTixStateView, norsaTixNewToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
