/*
 * View model for a paged list of Q&A posts in a category and an optional subcategory. The
 * constructor stores its inputs and sets up eleven state holders backed by LiveDataFactory kinds
 * 18 to 28, plus an empty items list. It also launches six ServiceCallLambda coroutines, kinds 0
 * to 5, on the event bus. initialize() must follow: it creates the PostPager, starts two
 * QaPostCoroutine jobs, publishes the title, name, selected category and sort, then loads page 0.
 * refresh() resets and reloads the pager, and does nothing until initialize() has run.
 */
package app.coroutines;

import androidx.lifecycle.y0_2;

import java.util.ArrayList;

import qa.discuss.PostPager;
import tw.com.norsatix.norsatix.data.qa.QACategory;
import app.event.EventFlows;
import app.fetch.BaseViewModel;
import app.qa.QaPostSource;

public final class QAPostListViewModel extends BaseViewModel {

    public final QaPostSource getPostByCursorCase;
    public final QaPostSource getQAPostCategoryCase;
    // The screen's stage id (the category) and source id (the situational tag); 0 when not given.
    public final int categoryId;
    public final int subcategoryId;
    /**
     * Null until initialize() assigns it. refresh() checks for null, so calling it early is
     * harmless.
     */
    public PostPager postHandler;
    /**
     * category is the root. When subCategory is set, it takes precedence for the title and the
     * selected category, but not for categoryNameState.
     */
    public QACategory category;
    public QACategory subCategory;

    public final jd.j_2 categoryNameState;
    public final jd.j_2 loadingState;
    public final jd.j_2 emptyState;
    public final jd.j_2 errorState;
    public final jd.j_2 categoryTitleState;
    public final jd.j_2 postsState;
    public final jd.j_2 refreshState;
    public final jd.j_2 selectedCategoryState;
    public final jd.j_2 scrollState;
    public final jd.j_2 titleState;
    public final jd.j_2 eventState;
    public final ArrayList items;

    public QAPostListViewModel(
        QACategory category,
        QACategory subCategory,
        QaPostSource getPostByCursorCase,
        QaPostSource getQAPostCategoryCase,
        int categoryId,
        int subcategoryId,
        EventFlows channelBus
    ) {
        xd.j_2.f("getPostByCursorCase", getPostByCursorCase);
        xd.j_2.f("getQAPostCategoryCase", getQAPostCategoryCase);
        xd.j_2.f("channelBus", channelBus);

        this.category = category;
        this.subCategory = subCategory;
        this.getPostByCursorCase = getPostByCursorCase;
        this.getQAPostCategoryCase = getQAPostCategoryCase;
        this.categoryId = categoryId;
        this.subcategoryId = subcategoryId;

        LiveDataFactory categoryNameFactory = new LiveDataFactory(18);
        jd.j_2 categoryNameState = new jd.j_2(categoryNameFactory);
        this.categoryNameState = categoryNameState;
        LiveDataFactory loadingFactory = new LiveDataFactory(21);
        jd.j_2 loadingState = new jd.j_2(loadingFactory);
        this.loadingState = loadingState;
        LiveDataFactory emptyFactory = new LiveDataFactory(22);
        jd.j_2 emptyState = new jd.j_2(emptyFactory);
        this.emptyState = emptyState;
        LiveDataFactory errorFactory = new LiveDataFactory(23);
        jd.j_2 errorState = new jd.j_2(errorFactory);
        this.errorState = errorState;
        LiveDataFactory categoryTitleFactory = new LiveDataFactory(24);
        jd.j_2 categoryTitleState = new jd.j_2(categoryTitleFactory);
        this.categoryTitleState = categoryTitleState;
        LiveDataFactory postsFactory = new LiveDataFactory(25);
        jd.j_2 postsState = new jd.j_2(postsFactory);
        this.postsState = postsState;
        LiveDataFactory refreshFactory = new LiveDataFactory(26);
        jd.j_2 refreshState = new jd.j_2(refreshFactory);
        this.refreshState = refreshState;
        LiveDataFactory selectedCategoryFactory = new LiveDataFactory(27);
        jd.j_2 selectedCategoryState = new jd.j_2(selectedCategoryFactory);
        this.selectedCategoryState = selectedCategoryState;
        LiveDataFactory scrollFactory = new LiveDataFactory(28);
        jd.j_2 scrollState = new jd.j_2(scrollFactory);
        this.scrollState = scrollState;
        LiveDataFactory titleFactory = new LiveDataFactory(19);
        jd.j_2 titleState = new jd.j_2(titleFactory);
        this.titleState = titleState;
        // Kind 20 makes eventState yield a PausableQueue rather than an i0_2.
        LiveDataFactory eventFactory = new LiveDataFactory(20);
        jd.j_2 eventState = new jd.j_2(eventFactory);
        this.eventState = eventState;
        this.items = new ArrayList();

        // All six launches share the bus and this view model. The integer before the trailing 3
        // selects which ServiceCallLambda body runs.
        ie.b0_2.q(y0_2.g(this), null, null, new ServiceCallLambda(channelBus, this, null, 0), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServiceCallLambda(channelBus, this, null, 1), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServiceCallLambda(channelBus, this, null, 2), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServiceCallLambda(channelBus, this, null, 3), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServiceCallLambda(channelBus, this, null, 4), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new ServiceCallLambda(channelBus, this, null, 5), 3);
    }

    public final void initialize() {
        x1.a_2 scope = y0_2.g(this);
        QACategory category = this.category;
        QACategory subCategory = this.subCategory;
        QaPostSource getPostByCursorCase = this.getPostByCursorCase;
        // The pager gets the view-model scope, the cursor use case and both categories.
        // getQAPostCategoryCase is not passed to it.
        this.postHandler = new PostPager(scope, getPostByCursorCase, category, subCategory);

        // QaPostCoroutine kinds 2 and 3 are launched only after postHandler has been assigned on
        // the line above.
        ie.b0_2.q(y0_2.g(this), null, null, new QaPostCoroutine(this, null, 2), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new QaPostCoroutine(this, null, 3), 3);

        // Prefers subCategory and falls back to category. For example, root A with subcategory B
        // titles the screen from B's link path.
        QACategory selectedCategory = this.subCategory;
        if (selectedCategory == null) {
            selectedCategory = this.category;
        }

        androidx.lifecycle.i0_2 categoryTitleLive = (androidx.lifecycle.i0_2) this.categoryTitleState.getValue();
        // At least one of category and subCategory must be set here, because getLink() is called
        // without a guard, while the two blocks below skip on null.
        xd.j_2.c(selectedCategory);
        categoryTitleLive.k(selectedCategory.getLink().path);

        QACategory rootCategory = this.category;
        // categoryNameState always shows the root category's name, even when a subcategory is
        // selected.
        if (rootCategory != null) {
            ((androidx.lifecycle.i0_2) this.categoryNameState.getValue()).k(rootCategory.getName());
        }

        // Same choice as for the title, recomputed, but here the category object itself is
        // published and null is skipped.
        QACategory currentCategory = this.subCategory;
        if (currentCategory == null) {
            currentCategory = this.category;
        }
        if (currentCategory != null) {
            ((androidx.lifecycle.i0_2) this.selectedCategoryState.getValue()).k(currentCategory);
        }

        androidx.lifecycle.i0_2 postsLive = (androidx.lifecycle.i0_2) this.postsState.getValue();
        PostPager postHandler = this.postHandler;
        // postHandler was assigned at the start of this method, so this branch is not taken on the
        // normal path.
        if (postHandler == null) {
            xd.j_2.o("getPostHandler");
            throw null;
        }
        // postsState receives the pager's sort value, not the posts.
        postsLive.k(postHandler.sort);

        PostPager pager = this.postHandler;
        if (pager == null) {
            xd.j_2.o("getPostHandler");
            throw null;
        }
        // Page 0 is requested with page and offset left as PostPager set them. refresh(), by
        // contrast, zeroes both first.
        pager.loadPage(0);
    }

    public final void refresh() {
        PostPager postHandler = this.postHandler;
        // Without a pager this is a no-op. With one, page and offset go to 0 and page 0 is
        // reloaded, the same reset QAEventCollector cases 3 to 5 apply.
        if (postHandler != null) {
            postHandler.page = 0;
            postHandler.offset = 0;
            postHandler.loadPage(0);
        }
    }
}
