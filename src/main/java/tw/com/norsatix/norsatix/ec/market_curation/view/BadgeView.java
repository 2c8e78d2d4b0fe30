/*
 * A frame layout holding one text badge whose background color, text color and text are set from
 * strings. The setters use tvBadge, which is bound only in onFinishInflate, so they must be called
 * after inflation.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.R;

public class BadgeView extends FrameLayout {
    @BindView(R.id.text_badge)
    TextView tvBadge;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bound after the children are inflated; until then tvBadge is null.
        ButterKnife.bind(this);
    }


    public void setBackgroudColorStr(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.setBackgroundColor(Color.parseColor(color));
    }

    public void setText(String text){
        // Null and empty text both show as an empty badge.
        if(TextUtils.isEmpty(text)){
            tvBadge.setText("");
        }else {
            tvBadge.setText(text);
        }

    }

    public void setTextColorStr(String color) {
        tvBadge.setTextColor(Color.parseColor(color));
    }
}
