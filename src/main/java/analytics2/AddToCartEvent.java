package analytics2;

/**
 * Labels are not unique: the gallery constant reuses the open-groupbuy label, so a label alone
 * cannot tell those two constants apart.
 */
public enum AddToCartEvent {
	/** Added To Cart At Open Groupbuy Page */
	ADDED_TO_CART_AT_OPEN_GROUP_BUY_PAGE("Added To Cart At Open Groupbuy Page"),
	
	/** Gallery 页同样上报 Added To Cart At Open Groupbuy Page */
	ADDED_TO_CART_AT_GALLERY_PAGE("Added To Cart At Open Groupbuy Page"),
	
	/** Added To Cart At Closed Groupbuy Page */
	ADDED_TO_CART_AT_CLOSED_GROUP_BUY_PAGE("Added To Cart At Closed Groupbuy Page"),
	
	/** Added To Cart At Curation Page */
	ADDED_TO_CART_AT_CURATION_PAGE("Added To Cart At Curation Page"),
	
	/** Added To Cart At Result Page */
	ADDED_TO_CART_AT_RESULT_PAGE("Added To Cart At Result Page"),
	
	/** Added To Cart At Item Page */
	ADDED_TO_PRODUCT_PAGE("Added To Cart At Item Page"),
	
	/** Added To Cart At Main Category Page */
	ADDED_TO_L1_PAGE("Added To Cart At Main Category Page"),
	
	/** Added To Cart At Sub Category Page */
	ADDED_TO_L2_PAGE("Added To Cart At Sub Category Page"),
	
	/** Added To Cart At Brand Main Page */
	ADDED_TO_BRAND_PAGE("Added To Cart At Brand Main Page"),
	
	/** Added To Cart At Brand Main Category Page */
	ADDED_TO_BRAND_L1_PAGE("Added To Cart At Brand Main Category Page"),
	
	/** Added To Cart At Brand Sub Category Page */
	ADDED_TO_BRAND_L2_PAGE("Added To Cart At Brand Sub Category Page");
	
	/**
	 * Keep the constant where the source page matters. Names like ADDED_TO_L1_PAGE do not match
	 * their label text.
	 */
	public final String label;
	
	AddToCartEvent(String label) {
		this.label = label;
	}
}
