/*
 * Holds the paging state of a Q&A post list (page, offset, sort, cursor and query) for two
 * categories, along with three channels. loadPage launches a PostLoadBlock in the given scope.
 * Callers such as CategorySortDialogAction reset the fields before calling it.
 */
package qa.discuss;

import app.account.PostLoadBlock;
import app.qa.QaPostSource;
import app.question.ListSortOrder;
import tw.com.norsatix.norsatix.data.qa.QACategory;

public final class PostPager {
    public final QaPostSource cursorUseCase;
    public final QACategory category;
    public final kotlinx.coroutines.channels.Channel likeChannel;
    public final kotlinx.coroutines.channels.Channel postChannel;
    public final kotlinx.coroutines.channels.Channel replyChannel;
    public final QACategory secondaryCategory;
    public final x1.a_2 scope;
    /**
     * A new pager starts at page 0 and offset 0, with DEFAULT sort and an empty cursor and query.
     */
    public int page = 0;
    public int offset = 0;
    public ListSortOrder sort = ListSortOrder.DEFAULT;
    public String cursor = "";
    public String query = "";

    public PostPager(x1.a_2 scopeContext, QaPostSource qaPostSource, QACategory qACategory, QACategory qACategory2) {
        xd.j_2.f("getPostByCursorCase", qaPostSource);
        this.scope = scopeContext;
        this.cursorUseCase = qaPostSource;
        this.category = qACategory;
        this.secondaryCategory = qACategory2;
        // A capacity of -2 is the kotlinx BUFFERED marker, and a full buffer suspends senders.
        this.postChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.replyChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.likeChannel = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    public final void loadPage(int i) {
        // Launches the load and returns at once; the block receives this pager and the page
        // number.
        ie.b0_2.q(this.scope, null, null, new PostLoadBlock(this, i, null), 3);
    }
}
