/*
 * Lists click analytics events for the suggested page and the search result page, each constant
 * holding one fixed readable label string.
 */
package analytics2;

/**
 * 点击埋点事件枚举
 */
public enum ClickEvent {
	// ==================== 推荐页 ====================
	
	/** 推荐页-品牌点击 */
	CLICKED_BRAND_AT_SUGGESTED_PAGE("Clicked Brand At Suggested Page"),
	
	/** 推荐页-类目点击 */
	CLICKED_CATEGORY_AT_SUGGESTED_PAGE("Clicked Category At Suggested Page"),
	
	// ==================== 搜索结果页 ====================
	
	/** 搜索结果页 有库存商品点击 */
	CLICKED_IN_STOCK_ITEM_AT_RESULT_PAGE("Clicked In-stock Item At Result Page"),
	
	/** 搜索结果页 无库存商品点击 */
	CLICKED_OUT_OF_STOCK_ITEM_AT_RESULT_PAGE("Clicked Out-of-stock Item At Result Page");
	
	/**
	 * Each constant has its own label; no two constants here share one.
	 */
	public final String label;
	
	ClickEvent(String label) {
		this.label = label;
	}
}
