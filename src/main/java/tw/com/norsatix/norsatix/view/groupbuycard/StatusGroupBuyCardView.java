/*
 * The card holds the StatusGroupBuyCard that setGroupBuyInfo stores. onBindContent reads that card
 * to set the status text and the action button. The click listener lives in its own field and is
 * looked up only when the button is tapped, so listener and card can be set in either order.
 */
package tw.com.norsatix.norsatix.view.groupbuycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.groupbuy6.StatusGroupBuyCard;
import app.productcard.BaseGroupBuyView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;

/**
 * Group-buy card of the wish list: the shared image, name and price, then the card's status text
 * and, when the card has one, its action button, whose click goes to actionButtonClickListener.
 */
public final class StatusGroupBuyCardView extends BaseGroupBuyView {
    public final int layoutId;
    public StatusGroupBuyCard groupBuyInfo;
    public wd.a_2 actionButtonClickListener;

    public StatusGroupBuyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId returns this field, which is always the status card layout.
        this.layoutId = R.layout.status_group_buy_card_view;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /** The card is stored before binding, because onBindContent reads it. */
    public final void setGroupBuyInfo(StatusGroupBuyCard card) {
        this.groupBuyInfo = card;
        setGroupBuy(card);
    }

    public final void setActionButtonClickListener(wd.a_2 listener) {
        this.actionButtonClickListener = listener;
    }

    @Override
    public final void onBindContent() {
        StatusGroupBuyCard card = this.groupBuyInfo;
        // Until a card has been stored there is nothing to bind, and the views keep whatever they
        // showed before.
        if (card == null) {
            return;
        }
        TextView statusText = (TextView) findViewById(R.id.statusText);
        statusText.setText(card.statusText);
        // The text is set first, and a null or empty status hides the view instead of leaving a
        // blank line.
        statusText.setVisibility(card.statusText == null || card.statusText.isEmpty() ? View.GONE : View.VISIBLE);
        TextView actionButton = (TextView) findViewById(R.id.actionButton);
        ActionButtonInfo actionButtonInfo = card.actionButton;
        // With no action button the old click listener is removed as well, so a reused card cannot
        // fire the previous card's action.
        if (actionButtonInfo == null) {
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
            return;
        }
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(actionButtonInfo.text);
        actionButton.setOnClickListener(view -> {
            // The field is read when the tap happens, so a listener set after binding still gets
            // the click. With none set, the tap does nothing.
            wd.a_2 listener = this.actionButtonClickListener;
            if (listener != null) {
                listener.invoke();
            }
        });
    }
}
