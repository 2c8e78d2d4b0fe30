/*
 * Three kinds of group-buy listing, carried as the type in GroupBuyParams.
 */
package app.groupbuy3;

public enum GroupBuyType {
   ALL,
   GROUP_BUY_PRODUCT,
   RECOMMEND;
}
