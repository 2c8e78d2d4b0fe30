/*
 * Converts JSON objects to and from ShoppingMallBranchEntity with Moshi. The constructor resolves
 * one child adapter per field shape, and both directions route each of the eight JSON keys through
 * them. fromJson gathers values in locals while keys arrive in any order. It then checks that
 * every field except gridMenu was seen before it builds the entity. toJson writes all eight keys
 * back in one fixed order and refuses a null entity.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Every field is final and set once in the constructor, so the adapter's state does not change
 * between fromJson and toJson calls.
 */
public final class ShoppingMallBranchEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter bannersAdapter;
    public final JsonAdapter currentPathAdapter;
    public final JsonAdapter curationsAdapter;
    public final JsonAdapter gridMenuAdapter;
    public final JsonAdapter headingAdapter;
    public final JsonAdapter itemListsAdapter;
    public final JsonAdapter mlEventBannerAdapter;
    public final Options options;

    public ShoppingMallBranchEntityJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // The position of each name here is its case number in fromJson: heading 0, currentPath 1,
        // banners 2, gridMenu 3, curations 4, allCurations 5, itemLists 6, mlEventBanner 7.
        // Reordering this list means renumbering the switch.
        this.options = Options.of("heading", "currentPath", "banners", "gridMenu", "curations", "allCurations",
                "itemLists", "mlEventBanner");
        // Built with Types so Moshi picks an adapter that decodes the List's elements as
        // ShoppingMallBranchHeading, not a raw List.
        ParameterizedType headingType = Types.newParameterizedType(List.class, ShoppingMallBranchHeading.class);
        t_2 annotations = t_2.p;
        // The last argument gives the field name that Moshi reports if no adapter can be found for
        // this type.
        headingAdapter = moshi.adapter(headingType, annotations, "heading");
        currentPathAdapter = moshi.adapter(String.class, annotations, "currentPath");
        bannersAdapter = moshi.adapter(ShoppingMallBranchBannersEntity.class, annotations, "banners");
        gridMenuAdapter = moshi.adapter(ShoppingMallBranchGridMenuEntity.class, annotations, "gridMenu");
        // "allCurations" is read and written with the same adapter as "curations"
        curationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchCurationsEntity.class), annotations, "curations");
        itemListsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchItemListsEntity.class), annotations, "itemLists");
        mlEventBannerAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchMlEventBanner.class), annotations, "mlEventBanner");
    }

    /**
     * Reads one JSON object and builds the entity. Unknown keys are skipped, and a repeated key
     * overwrites the earlier value. A required key holding JSON null throws at once. A required
     * key never seen throws after endObject, and the checks run in the order heading, currentPath,
     * banners, curations, allCurations, itemLists, mlEventBanner, so only the first missing one is
     * reported. For example, an object lacking both banners and itemLists reports banners.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // Null doubles as "not seen yet", which is what the missing-key checks at the end rely on.
        List heading = null;
        String currentPath = null;
        ShoppingMallBranchBannersEntity banners = null;
        ShoppingMallBranchGridMenuEntity gridMenu = null;
        List curations = null;
        List allCurations = null;
        List itemLists = null;
        List mlEventBanner = null;
        // Each pass copies the eight locals into the *2 variables, and every case writes all of
        // them back. Only the field whose key matched gets a new value; reading "banners", for
        // example, leaves the other seven as they were. The loop ends only by returning or
        // throwing.
        while (true) {
            List mlEventBanner2 = mlEventBanner;
            List itemLists2 = itemLists;
            List allCurations2 = allCurations;
            List curations2 = curations;
            ShoppingMallBranchGridMenuEntity gridMenu2 = gridMenu;
            ShoppingMallBranchBannersEntity banners2 = banners;
            String currentPath2 = currentPath;
            List heading2 = heading;
            if (!reader.hasNext()) {
                // Consumes the closing brace before validation, so the reader has moved past this
                // object when a missing-key exception is built.
                reader.endObject();
                if (heading2 == null) {
                    throw Util.missingProperty("heading", "heading", reader);
                } else if (currentPath2 == null) {
                    throw Util.missingProperty("currentPath", "currentPath", reader);
                } else if (banners2 == null) {
                    throw Util.missingProperty("banners", "banners", reader);
                } else if (curations2 == null) {
                    throw Util.missingProperty("curations", "curations", reader);
                } else if (allCurations2 == null) {
                    throw Util.missingProperty("allCurations", "allCurations", reader);
                } else if (itemLists2 == null) {
                    throw Util.missingProperty("itemLists", "itemLists", reader);
                } else if (mlEventBanner2 != null) {
                    return new ShoppingMallBranchEntity(heading2, currentPath2, banners2, gridMenu2, curations2, allCurations2, itemLists2, mlEventBanner2);
                } else {
                    throw Util.missingProperty("mlEventBanner", "mlEventBanner", reader);
                }
            } else {
                // When the next key is in options, selectName consumes it and returns its index;
                // otherwise it returns -1 and leaves the name unread.
                switch (reader.selectName(options)) {
                    case -1:
                        // Both the name and its whole value (object, array or scalar) are consumed
                        // so that the next pass starts at the following key.
                        reader.skipName();
                        reader.skipValue();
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
                        // A literal JSON null for heading is rejected here rather than at the end,
                        // so the error names this key at the point it was read.
                        heading = (List) headingAdapter.fromJson(reader);
                        if (heading == null) {
                            throw Util.unexpectedNull("heading", "heading", reader);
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
                        String currentPath3 = (String) currentPathAdapter.fromJson(reader);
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
                            throw Util.unexpectedNull("currentPath", "currentPath", reader);
                        }
                    case 2:
                        ShoppingMallBranchBannersEntity banners3 = (ShoppingMallBranchBannersEntity) bannersAdapter.fromJson(reader);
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
                            throw Util.unexpectedNull("banners", "banners", reader);
                        }
                    case 3:
                        // gridMenu is the only field without a null check. A JSON null here is
                        // accepted and overwrites any gridMenu value read earlier.
                        ShoppingMallBranchGridMenuEntity gridMenu3 = (ShoppingMallBranchGridMenuEntity) gridMenuAdapter.fromJson(reader);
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
                        List curations3 = (List) curationsAdapter.fromJson(reader);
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
                            throw Util.unexpectedNull("curations", "curations", reader);
                        }
                    case 5:
                        // The error for a null value names allCurations, even though decoding goes
                        // through curationsAdapter.
                        List allCurations3 = (List) curationsAdapter.fromJson(reader);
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
                            throw Util.unexpectedNull("allCurations", "allCurations", reader);
                        }
                    case 6:
                        List itemLists3 = (List) itemListsAdapter.fromJson(reader);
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
                            throw Util.unexpectedNull("itemLists", "itemLists", reader);
                        }
                    case 7:
                        List mlEventBanner3 = (List) mlEventBannerAdapter.fromJson(reader);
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
                            throw Util.unexpectedNull("mlEventBanner", "mlEventBanner", reader);
                        }
                    // With eight options selectName yields -1 to 7, which the cases above cover;
                    // this branch only carries every value forward unchanged.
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
     * Writes the eight keys in options order, each through its child adapter. gridMenu is written
     * even when it is null, so how it appears depends on gridMenuAdapter. A null entity is refused
     * with NullPointerException; the message directs callers who need null support to nullSafe().
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchEntity shoppingMallBranchEntity = (ShoppingMallBranchEntity) value;
        j_2.f("writer", writer);
        if (shoppingMallBranchEntity != null) {
            writer.beginObject();
            writer.name("heading");
            headingAdapter.toJson(writer, shoppingMallBranchEntity.heading);
            writer.name("currentPath");
            currentPathAdapter.toJson(writer, shoppingMallBranchEntity.currentPath);
            writer.name("banners");
            bannersAdapter.toJson(writer, shoppingMallBranchEntity.banners);
            writer.name("gridMenu");
            gridMenuAdapter.toJson(writer, shoppingMallBranchEntity.gridMenu);
            writer.name("curations");
            curationsAdapter.toJson(writer, shoppingMallBranchEntity.curations);
            writer.name("allCurations");
            curationsAdapter.toJson(writer, shoppingMallBranchEntity.allCurations);
            writer.name("itemLists");
            itemListsAdapter.toJson(writer, shoppingMallBranchEntity.itemLists);
            writer.name("mlEventBanner");
            mlEventBannerAdapter.toJson(writer, shoppingMallBranchEntity.mlEventBanner);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 46 is exactly the length of the label appended next, so the builder
        // never grows.
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter(ShoppingMallBranchEntity)");
        return sb.toString();
    }
}
