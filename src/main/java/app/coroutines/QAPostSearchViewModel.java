/*
 * Backs a QA post search screen. It builds seven states, each a jd.j_2 over a DependencyFactory
 * numbered 3 to 9, plus a PostPager tied to the view model scope and an items list. It then
 * launches three PreloadCoroutine tasks and six ServicesLoader tasks in that scope. Last, it posts
 * the pager's sort to initialState. The launched tasks get this view model, and the loaders also
 * get channelBus, so the order of assignments above them matters.
 */
package app.coroutines;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import java.util.ArrayList;

import app.event.EventFlows;
import app.fetch.BaseViewModel;
import app.qa.QaPostSource;
import qa.discuss.PostPager;

public final class QAPostSearchViewModel extends BaseViewModel {
    public final ArrayList items;
    public final jd.j_2 headerState;
    public final jd.j_2 listState;
    public final jd.j_2 countState;
    public final jd.j_2 emptyState;
    public final jd.j_2 initialState;
    public final jd.j_2 footerState;
    public final jd.j_2 retryState;
    public final PostPager pager;

    public QAPostSearchViewModel(QaPostSource getPostByCursorCase, EventFlows channelBus) {
        super();
        xd.j_2.f("getPostByCursorCase", getPostByCursorCase);
        xd.j_2.f("channelBus", channelBus);
        DependencyFactory headerFactory = new DependencyFactory(3);
        this.headerState = new jd.j_2(headerFactory);
        DependencyFactory listFactory = new DependencyFactory(4);
        this.listState = new jd.j_2(listFactory);
        DependencyFactory countFactory = new DependencyFactory(5);
        this.countState = new jd.j_2(countFactory);
        DependencyFactory emptyFactory = new DependencyFactory(6);
        this.emptyState = new jd.j_2(emptyFactory);
        DependencyFactory initialFactory = new DependencyFactory(7);
        this.initialState = new jd.j_2(initialFactory);
        DependencyFactory footerFactory = new DependencyFactory(8);
        this.footerState = new jd.j_2(footerFactory);
        DependencyFactory retryFactory = new DependencyFactory(9);
        this.retryState = new jd.j_2(retryFactory);
        // The pager takes the view model scope and the post source, with two null arguments.
        this.pager = new PostPager(y0_2.g(this), getPostByCursorCase, null, null);
        // pager and items are assigned before the launches below, so code started there finds both
        // in place.
        this.items = new ArrayList();
        // Each constructor launch passes two nulls and 3 as the last argument. The int given to
        // PreloadCoroutine, 0 to 2, and to ServicesLoader, 0 to 5, tells the instances apart.
        ie.b0_2.q(y0_2.g(this), null, null, new PreloadCoroutine(this, null, 0), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new PreloadCoroutine(this, null, 1), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new PreloadCoroutine(this, null, 2), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServicesLoader(channelBus, this, null, 0), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServicesLoader(channelBus, this, null, 1), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServicesLoader(channelBus, this, null, 2), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServicesLoader(channelBus, this, null, 3), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServicesLoader(channelBus, this, null, 4), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServicesLoader(channelBus, this, null, 5), 3);
        ((i0_2) this.initialState.getValue()).k(this.pager.sort);
    }
}
