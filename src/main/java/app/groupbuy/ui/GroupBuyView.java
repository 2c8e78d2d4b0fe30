package app.groupbuy.ui;

import android.content.Context;
import android.view.View;

import app.viewfactory.ViewCreator;

/**
 * Sets up an oval tag (OvalTextView) that a card's ViewPool has just created: kind 3 for the
 * status group-buy card, kind 4 for the status product card. Both are laid out as text badges.
 */
public final class GroupBuyView implements wd.l {
    public final Context context;
    public final int kind;

    public GroupBuyView(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        ViewCreator.setUpTextBadge((View) obj);
        return kotlin.Unit.INSTANCE;
    }
}
