/*
 * Wraps the breadcrumb list for a BREADCRUMB row; a null list is rejected at construction.
 */
package app.market.brand;

import java.util.List;

import app.kotlin.Intrinsics;

public final class BreadcrumbItem extends BrandPageEntity {
    public final List breadcrumbs;

    public BreadcrumbItem(List breadcrumbs) {
        super(BrandItemType.BREADCRUMB);
        Intrinsics.checkNotNullParameter("breadcrumbs", breadcrumbs);
        this.breadcrumbs = breadcrumbs;
    }
}
