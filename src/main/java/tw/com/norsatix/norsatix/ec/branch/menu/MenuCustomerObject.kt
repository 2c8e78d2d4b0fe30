/*
 * Models the rows of a branch menu list as a closed set of item kinds, each carrying only the data
 * its row needs and passing a layout resource to the base class. Each subclass implements
 * Serializable, so a built list can be written out with Java serialization.
 */
package tw.com.norsatix.norsatix.ec.branch.menu

import java.io.Serializable

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.blog.model.Images

// The layout resource of each item also serves as its view type.
sealed class MenuCustomerObject(val type: Int) {

    data class MenuBannerObj(val banner: Images, val url: String?) :
        MenuCustomerObject(R.layout.menu_category_banner), Serializable

    data class TitleObj(val title: String?) :
        MenuCustomerObject(R.layout.menu_category_name), Serializable

    data class FixedCategoryObj(val fixedCategoryList: ArrayList<ShoppingSubCategory>) :
        MenuCustomerObject(R.layout.menu_branch_fixed_three_item), Serializable

    data class NotFixedOneRowObj(val oneRowCategoryList: ArrayList<ShoppingSubCategory>) :
        MenuCustomerObject(R.layout.menu_branch_not_fixed_one_row), Serializable

    data class NotFixedTwoRowObj(val twoRowCategoryList: ArrayList<ShoppingSubCategory>) :
        MenuCustomerObject(R.layout.menu_branch_not_fixed_two_row), Serializable

    /**
     * Divider and end-space rows carry no data, so one object instance serves every place they
     * appear.
     */
    object DividerObj : MenuCustomerObject(R.layout.menu_divider_line_cell), Serializable

    object SpaceEndObj : MenuCustomerObject(R.layout.menu_end_space), Serializable
}
