package app.input;

import androidx.core.widget.NestedScrollView;

import appcontext.AppContextProvider;
import search.SearchHomeFragment;

/**
 * Scroll-change callback whose target depends on kind. Kind 13 expects a SearchHomeFragment and
 * hides the keyboard when the page scrolls down (scrollY grows).
 */
public final class ScrollChangeDispatcher implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 13: {
                SearchHomeFragment fragment = (SearchHomeFragment) target;
                if (scrollY - oldScrollY > 0) {
                    AppContextProvider.hideKeyboard(fragment.requireActivity());
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("ScrollChangeDispatcher kind " + kind);
        }
    }
}
