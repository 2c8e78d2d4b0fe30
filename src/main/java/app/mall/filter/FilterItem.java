package app.mall.filter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the filter options grid: a category header (item type 0) or a selectable option
 * (item type 1).
 */
public interface FilterItem extends MultiItemEntity {
}
