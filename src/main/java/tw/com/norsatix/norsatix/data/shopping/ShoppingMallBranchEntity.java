/*
 * Holds the whole content of a shopping mall branch page: headings, the current path, the banner
 * block, an optional grid menu, two curation lists, item lists and ML event banners. It is built
 * through the eight-argument constructor, with each JSON key named in a @Json annotation. Seven
 * arguments are passed to Intrinsics.f, and gridMenu is the only one that may be null. equals
 * compares all eight fields in declaration order. hashCode folds the same fields in with the
 * multiplier 31 but reaches into banners and gridMenu for their inner lists.
 */
package tw.com.norsatix.norsatix.data.shopping;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import factory.BundleFactory;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchEntity {

    /**
     * Raw List of ShoppingMallBranchHeading elements, as the constructor parameter declares. It is
     * required, and its hash starts the chain in hashCode.
     */
    public final List heading;

    public final String currentPath;

    /**
     * Required. hashCode reads its bannerList directly, and that gives the same value as
     * banners.hashCode().
     */
    public final ShoppingMallBranchBannersEntity banners;

    /**
     * The only field that may be null. It is not passed to Intrinsics.f, and hashCode treats null
     * as 0.
     */
    public final ShoppingMallBranchGridMenuEntity gridMenu;

    /**
     * Both curations and allCurations hold ShoppingMallBranchCurationsEntity elements. They are
     * kept as separate lists and compared separately.
     */
    public final List curations;

    public final List allCurations;

    public final List itemLists;

    /**
     * Required. Its hash is added last in hashCode, without a final multiplication by 31.
     */
    public final List mlEventBanner;

    /**
     * Every argument except gridMenu is passed to Intrinsics.f under its JSON name. Each list is
     * stored by reference.
     */
    public ShoppingMallBranchEntity(@Json(name = "heading") List<ShoppingMallBranchHeading> heading,
                                    @Json(name = "currentPath") String currentPath,
                                    @Json(name = "banners") ShoppingMallBranchBannersEntity banners,
                                    @Json(name = "gridMenu") ShoppingMallBranchGridMenuEntity gridMenu,
                                    @Json(name = "curations") List<ShoppingMallBranchCurationsEntity> curations,
                                    @Json(name = "allCurations") List<ShoppingMallBranchCurationsEntity> allCurations,
                                    @Json(name = "itemLists") List<ShoppingMallBranchItemListsEntity> itemLists,
                                    @Json(name = "mlEventBanner") List<ShoppingMallBranchMlEventBanner> mlEventBanner) {
        Intrinsics.f("heading", heading);
        Intrinsics.f("currentPath", currentPath);
        Intrinsics.f("banners", banners);
        Intrinsics.f("curations", curations);
        Intrinsics.f("allCurations", allCurations);
        Intrinsics.f("itemLists", itemLists);
        Intrinsics.f("mlEventBanner", mlEventBanner);
        this.heading = heading;
        this.currentPath = currentPath;
        this.banners = banners;
        this.gridMenu = gridMenu;
        this.curations = curations;
        this.allCurations = allCurations;
        this.itemLists = itemLists;
        this.mlEventBanner = mlEventBanner;
    }

    /**
     * Every field must be passed in. It runs the same Intrinsics.f calls as the constructor and
     * returns a new instance.
     */
    public final ShoppingMallBranchEntity copy(@Json(name = "heading") List<ShoppingMallBranchHeading> heading,
                                               @Json(name = "currentPath") String currentPath,
                                               @Json(name = "banners") ShoppingMallBranchBannersEntity banners,
                                               @Json(name = "gridMenu") ShoppingMallBranchGridMenuEntity gridMenu,
                                               @Json(name = "curations") List<ShoppingMallBranchCurationsEntity> curations,
                                               @Json(name = "allCurations") List<ShoppingMallBranchCurationsEntity> allCurations,
                                               @Json(name = "itemLists") List<ShoppingMallBranchItemListsEntity> itemLists,
                                               @Json(name = "mlEventBanner") List<ShoppingMallBranchMlEventBanner> mlEventBanner) {
        Intrinsics.f("heading", heading);
        Intrinsics.f("currentPath", currentPath);
        Intrinsics.f("banners", banners);
        Intrinsics.f("curations", curations);
        Intrinsics.f("allCurations", allCurations);
        Intrinsics.f("itemLists", itemLists);
        Intrinsics.f("mlEventBanner", mlEventBanner);
        return new ShoppingMallBranchEntity(heading, currentPath, banners, gridMenu, curations, allCurations, itemLists, mlEventBanner);
    }

    /**
     * The fields are compared in declaration order, with banners and gridMenu compared through
     * their own equals. The method returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchEntity)) {
            return false;
        }
        ShoppingMallBranchEntity shoppingMallBranchEntity = (ShoppingMallBranchEntity) obj;
        if (!Intrinsics.areEqual(heading, shoppingMallBranchEntity.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentPath, shoppingMallBranchEntity.currentPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(banners, shoppingMallBranchEntity.banners)) {
            return false;
        }
        if (!Intrinsics.areEqual(gridMenu, shoppingMallBranchEntity.gridMenu)) {
            return false;
        }
        if (!Intrinsics.areEqual(curations, shoppingMallBranchEntity.curations)) {
            return false;
        }
        if (!Intrinsics.areEqual(allCurations, shoppingMallBranchEntity.allCurations)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemLists, shoppingMallBranchEntity.itemLists)) {
            return false;
        }
        if (!Intrinsics.areEqual(mlEventBanner, shoppingMallBranchEntity.mlEventBanner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // heading's hash times 31 goes to BundleFactory.hashString with currentPath.
        // BundleFactory.hashObject then folds in the banner list.
        int hashCode = heading.hashCode() * 31;
        String str = currentPath;
        int hashString = BundleFactory.hashString(hashCode, 31, str);
        // ShoppingMallBranchBannersEntity.hashCode returns bannerList.hashCode(), so hashing the
        // list here gives the same contribution as hashing banners itself.
        List bannerList = banners.bannerList;
        int hashObject = BundleFactory.hashObject(hashString, 31, bannerList);
        // A null gridMenu adds 0. A non-null one contributes the hash of its data list rather
        // than gridMenu.hashCode().
        ShoppingMallBranchGridMenuEntity shoppingMallBranchGridMenuEntity = gridMenu;
        // After gridMenu, BundleFactory.hashObject folds in curations, allCurations and itemLists
        // in that order, with 31 each time. mlEventBanner's hash is added at the end.
        return this.mlEventBanner.hashCode() + BundleFactory.hashObject(BundleFactory.hashObject(BundleFactory.hashObject((hashObject + (shoppingMallBranchGridMenuEntity == null ? 0 : shoppingMallBranchGridMenuEntity.data.hashCode())) * 31, 31, curations), 31, allCurations), 31, itemLists);
    }

    @Override
    public final String toString() {
        // Each field is shown through its own toString, in declaration order. A null gridMenu
        // appears as "gridMenu=null".
        return "ShoppingMallBranchEntity(heading=" + heading + ", currentPath=" + currentPath + ", banners=" + banners + ", gridMenu=" + gridMenu + ", curations=" + curations + ", allCurations=" + allCurations + ", itemLists=" + itemLists + ", mlEventBanner=" + mlEventBanner + ")";
    }
}
