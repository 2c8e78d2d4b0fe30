/*
 * Applies a sort choice made in a dialog on TabDiscussCategoryActivity: kind 0 picks HOT and any
 * other kind picks DEFAULT. Both branches reset the view model's PostPager to its start, launch a
 * reload of page 0, publish the pager's sort to postsState, and then dismiss the dialog.
 */
package qa.discuss;

import app.coroutines.QAPostListViewModel;
import app.question.ListSortOrder;
import xm.BaseDialog;
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity;

public final class CategorySortDialogAction implements wd.a_2 {
    /**
     * Only 0 is special; every other value means DEFAULT.
     */
    public final int kind;
    public final BaseDialog dialog;
    public final TabDiscussCategoryActivity activity;

    public CategorySortDialogAction(TabDiscussCategoryActivity tabDiscussCategoryActivity, BaseDialog baseDialog, int i) {
        this.kind = i;
        this.activity = tabDiscussCategoryActivity;
        this.dialog = baseDialog;
    }

    @Override
    public final Object a() {
        androidx.appcompat.app.AppCompatDialog shownDialog;

        switch (kind) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = TabDiscussCategoryActivity.BINDING_PROPERTIES;
                TabDiscussCategoryActivity tabDiscussCategoryActivity = this.activity;
                QAPostListViewModel qAPostListViewModel = tabDiscussCategoryActivity.viewModel();
                PostPager postPager = qAPostListViewModel.postHandler;
                // A null post handler throws here, before the sort changes or the dialog closes.
                if (postPager == null) {
                    xd.j_2.o("getPostHandler");
                    throw null;
                }
                // The sort is set before the reset and the load so that the reloaded first page
                // uses it. Page and offset return to 0 so the list restarts from the beginning
                // under the new order.
                postPager.sort = ListSortOrder.HOT;
                postPager.page = 0;
                postPager.offset = 0;
                postPager.loadPage(0);
                androidx.lifecycle.i0_2 postsData = (androidx.lifecycle.i0_2) qAPostListViewModel.postsState.getValue();
                PostPager postPager2 = qAPostListViewModel.postHandler;
                if (postPager2 == null) {
                    xd.j_2.o("getPostHandler");
                    throw null;
                }
                // The sort is read back from the handler, now HOT, and posted so that postsState
                // observers learn the new order.
                postsData.k(postPager2.sort);
                shownDialog = this.dialog;
                break;
            default:
                kotlin.reflect.KProperty[] kPropertyArr2 = TabDiscussCategoryActivity.BINDING_PROPERTIES;
                TabDiscussCategoryActivity tabDiscussCategoryActivity2 = this.activity;
                QAPostListViewModel qAPostListViewModel2 = tabDiscussCategoryActivity2.viewModel();
                PostPager postPager3 = qAPostListViewModel2.postHandler;
                if (postPager3 == null) {
                    xd.j_2.o("getPostHandler");
                    throw null;
                }
                // The same steps apply with DEFAULT; for example, choosing this option after HOT
                // resets page and offset to 0 and reloads under DEFAULT.
                postPager3.sort = ListSortOrder.DEFAULT;
                postPager3.page = 0;
                postPager3.offset = 0;
                postPager3.loadPage(0);
                androidx.lifecycle.i0_2 postsData2 = (androidx.lifecycle.i0_2) qAPostListViewModel2.postsState.getValue();
                PostPager postPager4 = qAPostListViewModel2.postHandler;
                if (postPager4 == null) {
                    xd.j_2.o("getPostHandler");
                    throw null;
                }
                postsData2.k(postPager4.sort);
                shownDialog = this.dialog;
                break;
        }
        // The dialog closes only after the reload is launched and the sort is published; an
        // exception thrown above leaves it open.
        shownDialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
