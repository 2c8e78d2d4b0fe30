/*
 * View model that keeps four state holders and feeds two of them from the app event bus. The
 * constructor hands each argument and its name to xd.j_2.f, then stores the two QaPostSource use
 * cases, which nothing in this class reads. It builds each holder around a supplier. Finally it
 * attaches two EventCollector kinds in y0_2.g(this): FilePath events update questionState and
 * ItemIndex events update countState.
 */
package app.coroutines;

import androidx.lifecycle.y0_2;

import app.cart.events.FilePath;
import app.cart.events.ItemIndex;
import app.event.EventFlows;
import app.fetch.BaseViewModel;
import app.qa.QaPostSource;

public final class QACategoryViewModel extends BaseViewModel {

    public final QaPostSource qaPostCategoryCase;
    public final QaPostSource blogCategoryCase;
    public final jd.j_2 entryState;
    public final jd.j_2 pageState;
    public final jd.j_2 questionState;
    public final jd.j_2 countState;

    public QACategoryViewModel(
        QaPostSource qaPostCategoryCase,
        QaPostSource blogCategoryCase,
        EventFlows channelBus
    ) {
        xd.j_2.f("getQAPostCategoryCase", qaPostCategoryCase);
        xd.j_2.f("getBlogCategoryCase", blogCategoryCase);
        xd.j_2.f("channelBus", channelBus);

        this.qaPostCategoryCase = qaPostCategoryCase;
        this.blogCategoryCase = blogCategoryCase;

        // LiveDataFactory has no case for 29, so entryState is backed by the default branch's
        // plain i0_2.
        LiveDataFactory entryFactory = new LiveDataFactory(29);
        jd.j_2 entryState = new jd.j_2(entryFactory);
        this.entryState = entryState;
        // DependencyFactory kinds 0, 1 and 2 all return a fresh i0_2, so the three holders differ
        // only in how they are used.
        DependencyFactory pageFactory = new DependencyFactory(0);
        jd.j_2 pageState = new jd.j_2(pageFactory);
        this.pageState = pageState;
        DependencyFactory questionFactory = new DependencyFactory(1);
        jd.j_2 questionState = new jd.j_2(questionFactory);
        this.questionState = questionState;
        DependencyFactory countFactory = new DependencyFactory(2);
        jd.j_2 countState = new jd.j_2(countFactory);
        this.countState = countState;

        kotlinx.coroutines.flow.Flow filePathFlow = EventFlows.flowOf(FilePath.class);
        EventCollector filePathCollector = new EventCollector(this, null, 0);
        // Each flow is paired through le.n_2 with the collector whose kind matches its event type.
        // Swapping 0 and 1 would make q cast the event to the wrong class.
        le.h0_2.p(new le.n_2(filePathFlow, filePathCollector), y0_2.g(this));

        kotlinx.coroutines.flow.Flow itemIndexFlow = EventFlows.flowOf(ItemIndex.class);
        EventCollector itemIndexCollector = new EventCollector(this, null, 1);
        le.h0_2.p(new le.n_2(itemIndexFlow, itemIndexCollector), y0_2.g(this));
    }
}
