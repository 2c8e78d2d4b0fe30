package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

/**
 * Binds the recycler and the title by id. Either missing makes binding throw.
 */
public class CurationRecommendView_ViewBinding implements Unbinder {
  private CurationRecommendView target;

  public CurationRecommendView_ViewBinding(CurationRecommendView target, View source) {
    this.target = target;

    target.rvRecommendItem = Utils.findRequiredViewAsType(source, R.id.rv_recommend_item, "field 'rvRecommendItem'", RecyclerView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CurationRecommendView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommendItem = null;
    target.tvRecommendTitle = null;
  }
}
