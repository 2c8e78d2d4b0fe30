/*
 * A titled horizontal list of recommended products. After inflation it binds its views and
 * installs an empty adapter; setRecommendation then sets the title and hands the products to that
 * adapter, and refreshItem redraws one entry. setCallback and setRecommendation use the adapter
 * without a null check, so they must come after inflation.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market_curation.CurationRecommendAdapter;
import tw.com.norsatix.norsatix.ec.market_curation.callback.CurationRecommendCallback;
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationRecommendation;

public class CurationRecommendView extends ConstraintLayout {

    @BindView(R.id.rv_recommend_item)
    RecyclerView rvRecommendItem;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;

    private CurationRecommendAdapter adapter;


    public CurationRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    private void setupRecycler() {
        // Spacing uses the 12dp dimension resource; the decoration object is not kept in a field.
        new SpaceItemDecoration(rvRecommendItem, R.dimen.space_12dp);
        // Starts empty; items arrive later through setRecommendation.
        adapter = new CurationRecommendAdapter(new ArrayList<>());
        rvRecommendItem.setAdapter(adapter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Must follow binding, since setupRecycler uses rvRecommendItem.
        setupRecycler();
    }

    public void setCallback(CurationRecommendCallback callback) {
        adapter.setCallback(callback);
    }

    public void setRecommendation(CurationRecommendation recommendation) {
        // recommendation must not be null; its title and products replace whatever was shown
        // before.
        tvRecommendTitle.setText(recommendation.getTitle());
        adapter.setItems(recommendation.getProducts());
    }

    public void refreshItem(int pos) {
        // Before inflation the adapter is null and the call is skipped.
        if (adapter != null) {
            adapter.notifyItemChanged(pos);
        }
    }

}
