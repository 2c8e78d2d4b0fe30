/*
 * Setting names paired with the string keys exposed through key. Names and keys differ, for
 * example IS_SHOW_UPGRADE_DIALOG maps to show_upgrade_dialog.
 */
package app.actions;

public enum UpgradeSettingKey {

    IS_SHOW_UPGRADE_DIALOG("show_upgrade_dialog"),
    LATEST_VERSION("latest_version"),
    UPDATE_MSG("update_msg"),
    LOGIN_PROMOTION("login_promotion"),
    ADDITIONAL_INFO_ABOUT_CONTACT_US("additional_info_about_contact_us"),
    FEATURED_PRODUCTS_TABS("featured_products_tabs"),
    MEMBER_PAGE_NOTICE("member_page_notice");

    public final String key;

    private UpgradeSettingKey(String key) {
        this.key = key;
    }
}
