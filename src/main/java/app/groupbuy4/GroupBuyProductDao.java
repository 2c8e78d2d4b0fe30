/*
 * Reads and writes group-buy products and their child rows through Room's SQLite helpers.
 * insertItemGroups writes each group row, then each product row, then that product's child rows,
 * using one insert adapter per entity type. deleteGroupBuyList runs one pooled delete statement
 * inside its own transaction. Reads go through loadParts: it takes a map from group id to empty
 * result lists, queries the product part rows for those groups, collects their product ids, and
 * calls the four child loaders to fill badge, option, image and category lists before it builds
 * ProductBundle objects. Each loader fills only the lists already in the map it is given, and key
 * sets above 999 go to ChunkLoader instead of a single query.
 */
package app.groupbuy4;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.MapsKt;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

import app.database.dao.EntityDeleteQuery;
import app.database.dao.EntityInsertAdapter;

import app.model.DeliveryInfoEntity;
import app.model.ImageEntity;
import app.model.LinkEntity;
import app.model.OverlayImageEntity;
import app.model.PriceInfoEntity;
import app.model.RichPriceInfoEntity;

import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import app.util2.ViewUtils;

import cursors.DimensionUtils;

import androidx.collection.ArrayMap;

import text.ProductInfo;

import app.kotlin.j_2;

/**
 * All state is the database handle, six insert adapters and one delete query. Each is created once
 * in the constructor and reused on every call.
 */
public final class GroupBuyProductDao {
    public final NorsaTixDatabase __db;
    public final EntityInsertAdapter __insertAdapterOfProductBadgeEntity;
    public final EntityInsertAdapter __insertAdapterOfProductCategoryEntity;
    public final EntityInsertAdapter __insertAdapterOfProductImageEntity;
    public final EntityInsertAdapter __insertAdapterOfProductOptionEntity;
    public final EntityInsertAdapter __insertAdapterOfProductPartEntity;
    public final EntityInsertAdapter __insertAdapterOfProductSortCategoryEntity;
    /**
     * This is a pooled delete statement, so every acquire must be matched by a release, as
     * deleteGroupBuyList does in its outer finally.
     */
    public final EntityDeleteQuery __preparedStmtOfDeleteGroupBuyList;

    /**
     * Clears every stored group-buy item group.
     */
    public final void deleteGroupBuyList() {
        // Room checks here that the call is not made from inside a suspending transaction. The
        // check runs before the statement is acquired, so a failure at this point leaves nothing
        // to release.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteGroupBuyList.acquire();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The statement is released after the transaction ends, whether it committed or rolled
            // back, so the pool can hand it out again.
            __preparedStmtOfDeleteGroupBuyList.release(statement);
        }
    }

    /**
     * Every adapter and the delete query are bound to the same database that the load methods read
     * from.
     */
    public GroupBuyProductDao(NorsaTixDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfProductBadgeEntity = new EntityInsertAdapter(__db, 2);
        this.__insertAdapterOfProductCategoryEntity = new EntityInsertAdapter(__db, 4);
        this.__insertAdapterOfProductImageEntity = new EntityInsertAdapter(__db, 3);
        this.__insertAdapterOfProductOptionEntity = new EntityInsertAdapter(__db, 1);
        this.__insertAdapterOfProductPartEntity = new EntityInsertAdapter(__db, 5);
        this.__insertAdapterOfProductSortCategoryEntity = new EntityInsertAdapter(__db, 6);
        this.__preparedStmtOfDeleteGroupBuyList = new EntityDeleteQuery(__db, 2);
    }

    /**
     * Fills the badge lists that are already in the map, keyed by product id. It never adds keys,
     * so a product id that is not in the map gets no badges even when rows exist for it. An empty
     * map returns before any query runs.
     */
    public final void loadBadges(ArrayMap<String, ArrayList<ProductBadgeEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Key sets over 999 entries are loaded in chunks
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ChunkLoader(this, 4));
            return;
        }
        StringBuilder _stringBuilder = ProductInfo.newBuilder("SELECT `productId`,`backgroundColor`,`borderColor`,`textColor`,`text`,`icon`,`type` FROM `GroupBuyProductBadgeEntity` WHERE `productId` IN (");
        int _inputSize = keySet.size();
        // One ? placeholder is appended per key. For three keys the SQL ends in IN (?,?,?), and
        // binding then runs from index 1 to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        j_2.e("toString(...)", _sql);
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // SQLite bind indexes start at 1. The map's key set holds no duplicates, so each id is
        // bound exactly once.
        for (String item : keySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        Cursor _cursor = ViewUtils.queryCursorCopy(this.__db, _stmt, false);
        try {
            int _cursorIndexOfProductId = DimensionUtils.columnIndexOf(_cursor, "productId");
            // Without a productId column, rows cannot be matched to keys, so the method returns
            // and leaves the lists as they were.
            if (_cursorIndexOfProductId == -1) {
                _cursor.close();
                return;
            }
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
                ArrayList<ProductBadgeEntity> _collectionList = (ArrayList) map.get(_tmpKey);
                // A row whose product id is not a key is skipped; no new list is created for it.
                if (_collectionList != null) {
                    // Positions 0 to 6 follow the order of the SELECT list, so reordering the
                    // column names in the SQL would shift every field.
                    ProductBadgeEntity _item = new ProductBadgeEntity(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2), _cursor.getString(3), _cursor.getString(4), _cursor.getString(5), _cursor.getString(6));
                    _collectionList.add(_item);
                }
            }
            _cursor.close();
        } catch (Throwable th) {
            // The cursor is closed on the normal path and on any throwable, and the throwable is
            // then rethrown unchanged.
            _cursor.close();
            throw th;
        }
    }

    /**
     * Same flow as loadBadges, but over the option table. Each row becomes one ProductOptionEntity
     * in the list for its product id.
     */
    public final void loadOptions(ArrayMap<String, ArrayList<ProductOptionEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ChunkLoader(this, 2));
            return;
        }
        StringBuilder _stringBuilder = ProductInfo.newBuilder("SELECT `productId`,`optionId`,`name`,`purchaseLimit`,`delivery_info_title`,`delivery_info_description`,`price`,`originPrice`,`discountPrice`,`currency` FROM `GroupBuyProductOptionEntity` WHERE `productId` IN (");
        int _inputSize = keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        j_2.e("toString(...)", _sql);
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String item : keySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        Cursor _cursor = ViewUtils.queryCursorCopy(this.__db, _stmt, false);
        try {
            int _cursorIndexOfProductId = DimensionUtils.columnIndexOf(_cursor, "productId");
            if (_cursorIndexOfProductId == -1) {
                _cursor.close();
                return;
            }
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
                ArrayList<ProductOptionEntity> _collectionList = map.get(_tmpKey);
                if (_collectionList != null) {
                    String _tmpProductId = _cursor.getString(0);
                    String _tmpOptionId = _cursor.getString(1);
                    String _tmpName = _cursor.getString(2);
                    int _tmpPurchaseLimit = _cursor.getInt(3);
                    // Delivery info is null only when both the title and description columns are
                    // null. If just one of them is null, an entity is still built with that value
                    // null.
                    DeliveryInfoEntity _tmpDeliveryInfo = (_cursor.isNull(4) && _cursor.isNull(5)) ? null : new DeliveryInfoEntity(_cursor.getString(4), _cursor.getString(5));
                    // Price info is always built. Only discountPrice, in column 8, is read as
                    // nullable, so a product with no discount keeps null there.
                    PriceInfoEntity _tmpPrice = new PriceInfoEntity(_cursor.getString(6), _cursor.getString(7), _cursor.isNull(8) ? null : _cursor.getString(8), _cursor.getString(9));
                    ProductOptionEntity _item = new ProductOptionEntity(_tmpProductId, _tmpOptionId, _tmpName, _tmpPurchaseLimit, _tmpDeliveryInfo, _tmpPrice);
                    _collectionList.add(_item);
                }
            }
            _cursor.close();
        } catch (Throwable th) {
            _cursor.close();
            throw th;
        }
    }

    /**
     * Same flow as loadBadges over the image table. Each row fills one ProductImageEntity from the
     * five selected columns.
     */
    public final void loadImages(ArrayMap<String, ArrayList<ProductImageEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ChunkLoader(this, 1));
            return;
        }
        StringBuilder _stringBuilder = ProductInfo.newBuilder("SELECT `productId`,`default`,`small`,`medium`,`large` FROM `GroupBuyProductImageEntity` WHERE `productId` IN (");
        int _inputSize = keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        j_2.e("toString(...)", _sql);
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String item : keySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        Cursor _cursor = ViewUtils.queryCursorCopy(this.__db, _stmt, false);
        try {
            int _cursorIndexOfProductId = DimensionUtils.columnIndexOf(_cursor, "productId");
            if (_cursorIndexOfProductId == -1) {
                _cursor.close();
                return;
            }
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
                ArrayList<ProductImageEntity> _collectionList = map.get(_tmpKey);
                if (_collectionList != null) {
                    ProductImageEntity _item = new ProductImageEntity(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2), _cursor.getString(3), _cursor.getString(4));
                    _collectionList.add(_item);
                }
            }
            _cursor.close();
        } catch (Throwable th) {
            _cursor.close();
            throw th;
        }
    }

    /**
     * Same flow as loadBadges over the category table. loadParts calls it once for each of its
     * three category maps.
     */
    public final void loadCategories(ArrayMap<String, ArrayList<ProductCategoryEntity>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ChunkLoader(this, 3));
            return;
        }
        StringBuilder _stringBuilder = ProductInfo.newBuilder("SELECT `productId`,`id`,`name` FROM `GroupBuyProductCategoryEntity` WHERE `productId` IN (");
        int _inputSize = keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        j_2.e("toString(...)", _sql);
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String item : keySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        Cursor _cursor = ViewUtils.queryCursorCopy(this.__db, _stmt, false);
        try {
            int _cursorIndexOfProductId = DimensionUtils.columnIndexOf(_cursor, "productId");
            if (_cursorIndexOfProductId == -1) {
                _cursor.close();
                return;
            }
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.getString(_cursorIndexOfProductId);
                ArrayList<ProductCategoryEntity> _collectionList = map.get(_tmpKey);
                if (_collectionList != null) {
                    ProductCategoryEntity _item = new ProductCategoryEntity(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2));
                    _collectionList.add(_item);
                }
            }
            _cursor.close();
        } catch (Throwable th) {
            _cursor.close();
            throw th;
        }
    }

    /**
     * This is the main read path. Keys are group ids, and each value list receives one
     * ProductBundle per part row of that group, with the bundle's child lists loaded by the other
     * four methods. Unlike the child loaders, this query filters on groupId, so map keys are
     * matched against the groupId column.
     */
    public final void loadParts(ArrayMap<String, ArrayList<ProductBundle>> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new ChunkLoader(this, 0));
            return;
        }
        StringBuilder _stringBuilder = ProductInfo.newBuilder("SELECT `groupBuyId`,`groupId`,`productId`,`title`,`promotionText`,`campaignText`,`endTime`,`itemSoldCount`,`isAdult`,`cashback`,`price`,`originPrice`,`discountPrice`,`currency`,`suffix`,`specialText`,`path`,`url`,`overlay_image_text`,`overlay_image_default`,`overlay_image_small`,`overlay_image_medium`,`overlay_image_large` FROM `GroupBuyProductPartEntity` WHERE `groupId` IN (");
        int _inputSize = keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        j_2.e("toString(...)", _sql);
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String item : keySet) {
            _stmt.bindString(_argIndex, item);
            _argIndex++;
        }
        Cursor _cursor = ViewUtils.queryCursorCopy(this.__db, _stmt, true);
        try {
            // Only groupId is looked up by name. Every other field, including productId at
            // position 2, is read by its fixed position in the SELECT list.
            int _cursorIndexOfGroupId = DimensionUtils.columnIndexOf(_cursor, "groupId");
            if (_cursorIndexOfGroupId == -1) {
                _cursor.close();
                return;
            }
            // There are six child maps, one for each list in ProductBundle, all keyed by product
            // id. They start empty and are filled by the first pass.
            ArrayMap _mapChildren = new ArrayMap(0);
            ArrayMap _mapChildren2 = new ArrayMap(0);
            ArrayMap _mapChildren3 = new ArrayMap(0);
            ArrayMap _mapChildren4 = new ArrayMap(0);
            ArrayMap _mapChildren5 = new ArrayMap(0);
            ArrayMap _mapChildren6 = new ArrayMap(0);
            // First pass collects the product ids whose child rows are loaded below
            while (_cursor.moveToNext()) {
                // Column 2 is productId. A product that appears in several rows is added only
                // once, because ArrayMap keys are unique.
                String _tmpKey = _cursor.getString(2);
                if (!_mapChildren.containsKey(_tmpKey)) {
                    _mapChildren.put(_tmpKey, new ArrayList());
                }
                String _tmpKey2 = _cursor.getString(2);
                if (!_mapChildren2.containsKey(_tmpKey2)) {
                    _mapChildren2.put(_tmpKey2, new ArrayList());
                }
                String _tmpKey3 = _cursor.getString(2);
                if (!_mapChildren3.containsKey(_tmpKey3)) {
                    _mapChildren3.put(_tmpKey3, new ArrayList());
                }
                String _tmpKey4 = _cursor.getString(2);
                if (!_mapChildren4.containsKey(_tmpKey4)) {
                    _mapChildren4.put(_tmpKey4, new ArrayList());
                }
                String _tmpKey5 = _cursor.getString(2);
                if (!_mapChildren5.containsKey(_tmpKey5)) {
                    _mapChildren5.put(_tmpKey5, new ArrayList());
                }
                String _tmpKey6 = _cursor.getString(2);
                if (!_mapChildren6.containsKey(_tmpKey6)) {
                    _mapChildren6.put(_tmpKey6, new ArrayList());
                }
            }
            // Rewinds to before the first row, so the second loop walks the same rows again after
            // the child loaders have run.
            _cursor.moveToPosition(-1);
            // The child lists must be filled before the second pass, because that pass hands these
            // same list objects to each ProductBundle.
            loadBadges(_mapChildren);
            loadOptions(_mapChildren2);
            loadImages(_mapChildren3);
            loadCategories(_mapChildren4);
            loadCategories(_mapChildren5);
            loadCategories(_mapChildren6);
            while (_cursor.moveToNext()) {
                // Rows whose group id is not a key of the caller's map are skipped.
                ArrayList<ProductBundle> _collectionList = map.get(_cursor.getString(_cursorIndexOfGroupId));
                if (_collectionList != null) {
                    String _tmpGroupBuyId = _cursor.getString(0);
                    String _tmpGroupId = _cursor.getString(1);
                    String _tmpProductId = _cursor.getString(2);
                    String _tmpTitle = _cursor.getString(3);
                    String _tmpPromotionText = _cursor.getString(4);
                    String _tmpCampaignText = _cursor.getString(5);
                    long _tmpEndTime = _cursor.getLong(6);
                    int _tmpItemSoldCount = _cursor.getInt(7);
                    boolean _tmpIsAdult = _cursor.getInt(8) != 0;
                    int _tmpCashback = _cursor.getInt(9);
                    String _tmpPrice = _cursor.getString(10);
                    String _tmpOriginPrice = _cursor.getString(11);
                    String _tmpDiscountPrice = _cursor.isNull(12) ? null : _cursor.getString(12);
                    String _tmpCurrency = _cursor.getString(13);
                    String _tmpSuffix = _cursor.getString(14);
                    RichPriceInfoEntity _tmpPriceInfo = new RichPriceInfoEntity(_tmpPrice, _tmpOriginPrice, _tmpDiscountPrice, _tmpCurrency, _tmpSuffix, _cursor.getString(15));
                    LinkEntity _tmpImageLink = new LinkEntity(_cursor.getString(16), _cursor.getString(17));
                    // The overlay image is null only when all five overlay columns are null.
                    // Column 18 is its text, and columns 19 to 22 form its ImageEntity.
                    OverlayImageEntity _tmpOverlayImage = (_cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22)) ? null : new OverlayImageEntity(new ImageEntity(_cursor.getString(19), _cursor.getString(20), _cursor.getString(21), _cursor.getString(22)), _cursor.getString(18));
                    String _tmpKey7 = _cursor.getString(2);
                    // Kotlin's getValue throws when a key is missing. Here every lookup finds a
                    // list, possibly empty, because the first pass put every product id from this
                    // cursor into each child map.
                    ArrayList badgeList = (ArrayList) MapsKt.getValue(_mapChildren, _tmpKey7);
                    String _tmpKey8 = _cursor.getString(2);
                    ArrayList optionalList = (ArrayList) MapsKt.getValue(_mapChildren2, _tmpKey8);
                    String _tmpKey9 = _cursor.getString(2);
                    ArrayList imageList = (ArrayList) MapsKt.getValue(_mapChildren3, _tmpKey9);
                    String _tmpKey10 = _cursor.getString(2);
                    ArrayList branchList = (ArrayList) MapsKt.getValue(_mapChildren4, _tmpKey10);
                    String _tmpKey11 = _cursor.getString(2);
                    ArrayList mainCategoryList = (ArrayList) MapsKt.getValue(_mapChildren5, _tmpKey11);
                    String _tmpKey12 = _cursor.getString(2);
                    ArrayList subCategoryList = (ArrayList) MapsKt.getValue(_mapChildren6, _tmpKey12);
                    // Example: two part rows of group g1, for products p1 and p2, produce two
                    // bundles in g1's list. Each bundle holds its own product's badge, option,
                    // image and category lists.
                    _collectionList.add(new ProductBundle(new GroupBuyProductPartEntity(_tmpGroupBuyId, _tmpGroupId, _tmpProductId, _tmpTitle, _tmpPriceInfo, _tmpImageLink, _tmpPromotionText, _tmpCampaignText, _tmpEndTime, _tmpItemSoldCount, _tmpIsAdult, _tmpCashback, _tmpOverlayImage), badgeList, optionalList, imageList, branchList, mainCategoryList, subCategoryList));
                }
            }
            _cursor.close();
        } catch (Throwable th) {
            _cursor.close();
            throw th;
        }
    }

    /**
     * Stores each item group with its products and each product's badges, options, images, branches
     * and categories. The caller holds the transaction.
     */
    public final void insertItemGroups(ArrayList groups) {
        // Each group's row is inserted before its products, and each product row before its child
        // rows.
        for (Object groupItem : groups) {
            ItemGroupEntity group = (ItemGroupEntity) groupItem;
            this.__insertAdapterOfProductSortCategoryEntity.insert(group.itemGroupPart);
            for (Object bundleItem : group.productList) {
                ProductBundle bundle = (ProductBundle) bundleItem;
                this.__insertAdapterOfProductPartEntity.insert(bundle.product);
                this.__insertAdapterOfProductBadgeEntity.insertAll((ArrayList) bundle.badgeList);
                this.__insertAdapterOfProductOptionEntity.insertAll((ArrayList) bundle.optionalList);
                this.__insertAdapterOfProductImageEntity.insertAll((ArrayList) bundle.imageList);
                // The branch, main and sub category lists are all written through the same
                // category adapter.
                this.__insertAdapterOfProductCategoryEntity.insertAll((ArrayList) bundle.branchList);
                this.__insertAdapterOfProductCategoryEntity.insertAll((ArrayList) bundle.mainCategoryList);
                this.__insertAdapterOfProductCategoryEntity.insertAll((ArrayList) bundle.subCategoryList);
            }
        }
    }
}
