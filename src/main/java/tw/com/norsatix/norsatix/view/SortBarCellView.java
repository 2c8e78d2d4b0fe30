package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.Analytics;

/**
 * Sort bar with hot, newest and price radio buttons plus an optional brand filter. Sort conditions
 * are the strings "hot", "new", "price_asc" and "price_desc".
 */
public class SortBarCellView extends LinearLayout {
  private OnSortBarListener listener;
  private String sortCondition;
  private boolean ignoreNextClick;
  private boolean initializing = true;
  @BindView(R.id.btn_price) RadioButton btnPrice;
  @BindView(R.id.btn_hot) RadioButton btnHot;
  @BindView(R.id.btn_newest) RadioButton btnNew;
  @BindView(R.id.radio) RadioGroup radioGroupCondition;
  TextView brandFilterView;

  public SortBarCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Checking the price button always starts at ascending. The direction is flipped later by
   * priceClickListener, which is attached only while price is checked.
   */
  private RadioGroup.OnCheckedChangeListener conditionChangeListener =
      new RadioGroup.OnCheckedChangeListener() {
        @Override 
        public void onCheckedChanged(RadioGroup group, int checkedId) {
          switch (checkedId) {
            case R.id.btn_hot:
              sortCondition = "hot";
              setBtnPriceToggleListener(false);
              if (!initializing) {
                Analytics.getSharedInstance().trackEvent("click sort by hot");
              }
              break;
            case R.id.btn_newest:
              sortCondition = "new";
              setBtnPriceToggleListener(false);
              if (!initializing) {
                Analytics.getSharedInstance().trackEvent("click sort by new");
              }
              break;
            case R.id.btn_price:
              sortCondition = "price_asc";
              setBtnPriceToggleListener(true);
              if (!initializing) {
                Map<String, Object> prop = new HashMap<>();
                prop.put("isAsc", true);
                Analytics.getSharedInstance().trackEventWithProperties("click sort by price", prop);
              }
              break;
          }
          if (initializing) initializing = false;

          updatePriceIcon();
          if (listener != null) listener.onSortConditionChanged(sortCondition);
        }
  };
  /**
   * Each click on the already checked price button toggles the direction, e.g. price_asc to
   * price_desc and back to price_asc.
   */
  private View.OnClickListener priceClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // The click that checks the price button also reaches this listener, because the listener
      // was attached during that same check change. Skipping it keeps the first selection
      // ascending.
      if (ignoreNextClick) {
        ignoreNextClick = false;
        return;
      }

      if ("price_desc".equals(sortCondition)) {
        sortCondition = "price_asc";
        Map<String, Object> prop = new HashMap<>();
        prop.put("isAsc", true);
        Analytics.getSharedInstance().trackEventWithProperties("click sort by price", prop);
      } else { 
        sortCondition = "price_desc";
        Map<String, Object> prop = new HashMap<>();
        prop.put("isAsc", false);
        Analytics.getSharedInstance().trackEventWithProperties("click sort by price", prop);
      }
      updatePriceIcon();
      if (listener != null) listener.onSortConditionChanged(sortCondition);
    }
  };

  /**
   * Any condition other than the two price ones shows the neutral price icon.
   */
  private void updatePriceIcon() {
    switch (sortCondition) {
      case "price_asc":
        btnPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
            getResources().getDrawable(R.drawable.price_lonwto_high), null);
        break;
      case "price_desc":
        btnPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
            getResources().getDrawable(R.drawable.price_highto_low), null);
        break;
      default:
        btnPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
            getResources().getDrawable(R.drawable.price_normal), null);
    }
  }

  /**
   * Setting ignoreNextClick here pairs with the skip at the top of priceClickListener.
   */
  private void setBtnPriceToggleListener(boolean flag) {
    if (flag) {
      ignoreNextClick = true;
      btnPrice.setOnClickListener(priceClickListener);
    } else {
      btnPrice.setOnClickListener(null);
    }
  }

  void dispatchBrandFilterClick() {
    if (listener != null) {
      listener.onBrandFilterClick();
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    // Looked up by hand rather than bound, so layouts without a brand filter view are allowed.
    // Every use checks it for null.
    brandFilterView = findViewById(R.id.btn_brand_filter);

    radioGroupCondition.setOnCheckedChangeListener(conditionChangeListener);

    if (brandFilterView != null) {
      brandFilterView.setOnClickListener(
          v -> onBrandFilterViewClick(v));
    }
  }

  private void onBrandFilterViewClick(View v) {
    dispatchBrandFilterClick();
  }

  public void setBrandFilterStatus(boolean isBrandFilterOn) {
    if (brandFilterView == null) return;

    if (isBrandFilterOn) {
      brandFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null,
          getResources().getDrawable(R.drawable.ic_filter_on), null);
    } else {
      brandFilterView.setCompoundDrawablesWithIntrinsicBounds(null, null,
          null, null);
    }
  }

  /**
   * This replaces the default handler, so onBrandFilterClick is no longer dispatched.
   */
  public void setBtnBrandFilterOnClick(View.OnClickListener onClickListener) {
    if (brandFilterView != null) {
      brandFilterView.setOnClickListener(onClickListener);
    }
  }

  /**
   * Overloads View.setOnClickListener by parameter type. It only stores the sort bar callback and
   * leaves view clicks untouched.
   */
  public void setOnClickListener(OnSortBarListener listener) {
    this.listener = listener;
  }

  /**
   * Null or unchanged conditions are ignored. Checking a button here fires
   * conditionChangeListener, so the callback is notified and sortCondition may be overwritten
   * before it is restored below.
   */
  public void setSortCondition(String condition) {
    if (condition == null || condition.equals(sortCondition)) return;

    sortCondition = condition;
    switch (condition) {
      case "hot":
        if (!btnHot.isChecked()) btnHot.setChecked(true);
        break;
      case "new":
        if (!btnNew.isChecked()) btnNew.setChecked(true);
        break;
      case "price_asc":
      case "price_desc":
        if (!btnPrice.isChecked()) btnPrice.setChecked(true);
        // A programmatic check produces no click to swallow, so the next real click must toggle
        // the direction.
        ignoreNextClick = false;
        break;
    }

    // 假設hot rb被初始化的時候觸發，那麼sortCondition會依靠RadioGroup.OnCheckChangeListener被改成hot，因此需要復原sortCondition
    sortCondition = condition;
    updatePriceIcon();
  }

  public interface OnSortBarListener {
    void onSortConditionChanged(String sortCondition);
    void onBrandFilterClick();
  }
}
