package tw.com.norsatix.norsatix.data.shopping;

import a2.b_2;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.c_2;
import fd.e_2;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes a ShoppingMallBranchEntity as one object with eight names. Every name except
 * gridMenu must be present and non-null, or reading throws.
 */
public final class ShoppingMallBranchEntityJsonAdapter extends l {
    public final l bannersAdapter;
    public final l currentPathAdapter;
    public final l curationsAdapter;
    public final l gridMenuAdapter;
    public final l headingAdapter;
    public final l itemListsAdapter;
    public final l mlEventBannerAdapter;
    public final b_2 options;

    public ShoppingMallBranchEntityJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        // Each name's position here is the case number read() switches on: heading is 0 and
        // mlEventBanner is 7. Reordering this list without renumbering the cases puts values in
        // the wrong fields.
        this.options = b_2.E("heading", "currentPath", "banners", "gridMenu", "curations", "allCurations",
                "itemLists", "mlEventBanner");
        // heading is a List of ShoppingMallBranchHeading, not a single object, so its adapter is
        // built from a parameterized type.
        c_2 headingType = g0_2.f(List.class, ShoppingMallBranchHeading.class);
        t_2 annotations = t_2.p;
        headingAdapter = moshi.a(headingType, annotations, "heading");
        currentPathAdapter = moshi.a(String.class, annotations, "currentPath");
        bannersAdapter = moshi.a(ShoppingMallBranchBannersEntity.class, annotations, "banners");
        gridMenuAdapter = moshi.a(ShoppingMallBranchGridMenuEntity.class, annotations, "gridMenu");
        // "allCurations" is read and written with the same adapter as "curations"
        curationsAdapter = moshi.a(g0_2.f(List.class, ShoppingMallBranchCurationsEntity.class), annotations, "curations");
        itemListsAdapter = moshi.a(g0_2.f(List.class, ShoppingMallBranchItemListsEntity.class), annotations, "itemLists");
        mlEventBannerAdapter = moshi.a(g0_2.f(List.class, ShoppingMallBranchMlEventBanner.class), annotations, "mlEventBanner");
    }

    /**
     * Each loop pass first snapshots all eight values. The matching case then replaces exactly one
     * value and restores the others from the snapshot. If a name appears twice, the last value
     * wins.
     */
    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        List heading = null;
        String currentPath = null;
        ShoppingMallBranchBannersEntity banners = null;
        ShoppingMallBranchGridMenuEntity gridMenu = null;
        List curations = null;
        List allCurations = null;
        List itemLists = null;
        List mlEventBanner = null;
        while (true) {
            List mlEventBanner2 = mlEventBanner;
            List itemLists2 = itemLists;
            List allCurations2 = allCurations;
            List curations2 = curations;
            ShoppingMallBranchGridMenuEntity gridMenu2 = gridMenu;
            ShoppingMallBranchBannersEntity banners2 = banners;
            String currentPath2 = currentPath;
            List heading2 = heading;
            // After the last entry, required values are checked in a fixed order and only the
            // first missing one is reported. An object missing both banners and itemLists fails on
            // banners.
            if (!reader.n()) {
                reader.j();
                if (heading2 == null) {
                    throw e_2.e("heading", "heading", reader);
                } else if (currentPath2 == null) {
                    throw e_2.e("currentPath", "currentPath", reader);
                } else if (banners2 == null) {
                    throw e_2.e("banners", "banners", reader);
                } else if (curations2 == null) {
                    throw e_2.e("curations", "curations", reader);
                } else if (allCurations2 == null) {
                    throw e_2.e("allCurations", "allCurations", reader);
                } else if (itemLists2 == null) {
                    throw e_2.e("itemLists", "itemLists", reader);
                } else if (mlEventBanner2 != null) {
                    return new ShoppingMallBranchEntity(heading2, currentPath2, banners2, gridMenu2, curations2, allCurations2, itemLists2, mlEventBanner2);
                } else {
                    throw e_2.e("mlEventBanner", "mlEventBanner", reader);
                }
            } else {
                switch (reader.O(options)) {
                    // Nothing is stored for -1; every value carries over from the snapshot.
                    case -1:
                        reader.Q();
                        reader.R();
                        mlEventBanner = mlEventBanner2;
                        itemLists = itemLists2;
                        allCurations = allCurations2;
                        curations = curations2;
                        gridMenu = gridMenu2;
                        banners = banners2;
                        currentPath = currentPath2;
                        heading = heading2;
                        break;
                    case 0:
                        heading = (List) headingAdapter.a(reader);
                        // A name that is present with a null value fails here, inside the loop. A
                        // name that never appears fails only after the loop ends.
                        if (heading == null) {
                            throw e_2.j("heading", "heading", reader);
                        }
                        mlEventBanner = mlEventBanner2;
                        itemLists = itemLists2;
                        allCurations = allCurations2;
                        curations = curations2;
                        gridMenu = gridMenu2;
                        banners = banners2;
                        currentPath = currentPath2;
                        break;
                    case 1:
                        String currentPath3 = (String) currentPathAdapter.a(reader);
                        if (currentPath3 != null) {
                            currentPath = currentPath3;
                            mlEventBanner = mlEventBanner2;
                            itemLists = itemLists2;
                            allCurations = allCurations2;
                            curations = curations2;
                            gridMenu = gridMenu2;
                            banners = banners2;
                            heading = heading2;
                            break;
                        } else {
                            throw e_2.j("currentPath", "currentPath", reader);
                        }
                    case 2:
                        ShoppingMallBranchBannersEntity banners3 = (ShoppingMallBranchBannersEntity) bannersAdapter.a(reader);
                        if (banners3 != null) {
                            banners = banners3;
                            mlEventBanner = mlEventBanner2;
                            itemLists = itemLists2;
                            allCurations = allCurations2;
                            curations = curations2;
                            gridMenu = gridMenu2;
                            currentPath = currentPath2;
                            heading = heading2;
                            break;
                        } else {
                            throw e_2.j("banners", "banners", reader);
                        }
                    case 3:
                        // gridMenu is the only value read without a null check, which matches its
                        // absence from the required list.
                        ShoppingMallBranchGridMenuEntity gridMenu3 = (ShoppingMallBranchGridMenuEntity) gridMenuAdapter.a(reader);
                        gridMenu = gridMenu3;
                        mlEventBanner = mlEventBanner2;
                        itemLists = itemLists2;
                        allCurations = allCurations2;
                        curations = curations2;
                        banners = banners2;
                        currentPath = currentPath2;
                        heading = heading2;
                        break;
                    case 4:
                        List curations3 = (List) curationsAdapter.a(reader);
                        if (curations3 != null) {
                            curations = curations3;
                            mlEventBanner = mlEventBanner2;
                            itemLists = itemLists2;
                            allCurations = allCurations2;
                            gridMenu = gridMenu2;
                            banners = banners2;
                            currentPath = currentPath2;
                            heading = heading2;
                            break;
                        } else {
                            throw e_2.j("curations", "curations", reader);
                        }
                    case 5:
                        List allCurations3 = (List) curationsAdapter.a(reader);
                        if (allCurations3 != null) {
                            allCurations = allCurations3;
                            mlEventBanner = mlEventBanner2;
                            itemLists = itemLists2;
                            curations = curations2;
                            gridMenu = gridMenu2;
                            banners = banners2;
                            currentPath = currentPath2;
                            heading = heading2;
                            break;
                        } else {
                            throw e_2.j("allCurations", "allCurations", reader);
                        }
                    case 6:
                        List itemLists3 = (List) itemListsAdapter.a(reader);
                        if (itemLists3 != null) {
                            itemLists = itemLists3;
                            mlEventBanner = mlEventBanner2;
                            allCurations = allCurations2;
                            curations = curations2;
                            gridMenu = gridMenu2;
                            banners = banners2;
                            currentPath = currentPath2;
                            heading = heading2;
                            break;
                        } else {
                            throw e_2.j("itemLists", "itemLists", reader);
                        }
                    case 7:
                        List mlEventBanner3 = (List) mlEventBannerAdapter.a(reader);
                        if (mlEventBanner3 != null) {
                            mlEventBanner = mlEventBanner3;
                            itemLists = itemLists2;
                            allCurations = allCurations2;
                            curations = curations2;
                            gridMenu = gridMenu2;
                            banners = banners2;
                            currentPath = currentPath2;
                            heading = heading2;
                            break;
                        } else {
                            throw e_2.j("mlEventBanner", "mlEventBanner", reader);
                        }
                    // Any other index acts like -1 and changes nothing.
                    default:
                        mlEventBanner = mlEventBanner2;
                        itemLists = itemLists2;
                        allCurations = allCurations2;
                        curations = curations2;
                        gridMenu = gridMenu2;
                        banners = banners2;
                        currentPath = currentPath2;
                        heading = heading2;
                        break;
                }
            }
        }
    }

    /**
     * Writes all eight names in the order of options. gridMenu is written too, so gridMenuAdapter
     * may be handed null.
     */
    @Override
    public final void e(r_2 writer, Object value) {
        ShoppingMallBranchEntity shoppingMallBranchEntity = (ShoppingMallBranchEntity) value;
        j_2.f("writer", writer);
        // Only a non-null entity is written; a null one reaches the exception below.
        if (shoppingMallBranchEntity != null) {
            writer.d();
            writer.k("heading");
            headingAdapter.e(writer, shoppingMallBranchEntity.heading);
            writer.k("currentPath");
            currentPathAdapter.e(writer, shoppingMallBranchEntity.currentPath);
            writer.k("banners");
            bannersAdapter.e(writer, shoppingMallBranchEntity.banners);
            writer.k("gridMenu");
            gridMenuAdapter.e(writer, shoppingMallBranchEntity.gridMenu);
            writer.k("curations");
            curationsAdapter.e(writer, shoppingMallBranchEntity.curations);
            writer.k("allCurations");
            curationsAdapter.e(writer, shoppingMallBranchEntity.allCurations);
            writer.k("itemLists");
            itemListsAdapter.e(writer, shoppingMallBranchEntity.itemLists);
            writer.k("mlEventBanner");
            mlEventBannerAdapter.e(writer, shoppingMallBranchEntity.mlEventBanner);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 46 is the exact length of the appended string: 21 for "GeneratedJsonAdapter(", 24 for
        // the class name and 1 for ")".
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(ShoppingMallBranchEntity)");
        return sb.toString();
    }
}
