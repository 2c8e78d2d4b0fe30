/*
 * A tab entry that shows a catalog category title, styled as selected or not. bindCategory stores
 * the category and selection and restyles the title at once; tvTitle is bound after inflation, so
 * bindCategory must be called after that.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationCatalogCategory;

public class CurationTabItemView extends LinearLayout{
    @BindView(R.id.tv_tab_title)
    TextView tvTitle;

    private CurationCatalogCategory category;
    /**
     * Shadows no framework state; it only chooses which color pair updateTitleStyle applies.
     */
    private boolean selected;


    public CurationTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void bindCategory(int index,CurationCatalogCategory category,boolean selected){
        this.category = category;
        this.selected = selected;
        updateTitleStyle();
    }

    private void updateTitleStyle(){
        // category must have been set by bindCategory, the only caller of this method.
        tvTitle.setText(category.getTitle());

        // Selected tabs use a light grey background with orange text; others a white background
        // with dark grey text.
        if(selected){
            tvTitle.setBackgroundColor(getContext().getResources().getColor(R.color.white_F5F5F5));
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.orange_ff6c26));
        }else{
            tvTitle.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.grey_4a4a4a));
        }
    }

}
