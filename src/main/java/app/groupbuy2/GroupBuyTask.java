/*
 * Runs one of seven group-buy operations, chosen by the integer passed at construction. Kinds 0 to
 * 3 build a network call through the repository's API and hand it to RequestUtils.requestAndMap.
 * Kind 4 deletes the stored group-buy list, kind 5 reads the stored item groups and their products
 * for one group buy, and any other kind turns downloaded item groups into database entities and
 * inserts them. perform takes an untyped argument and casts it to the parameter class that matches
 * the kind, so a caller who pairs them wrongly gets a ClassCastException. The database kinds reach
 * the DAO through NorsaTixDatabase.provider and do their reads and writes inside a transaction on
 * the DAO's database.
 */
package app.groupbuy2;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;
import tw.com.norsatix.norsatix.base.UseCase.NoParams;
import tw.com.norsatix.norsatix.base.Either.Success;
import app.groupbuy3.GroupBuyListParams;
import app.groupbuy3.GroupBuyParams;
import app.groupbuy3.GroupBuyType;
import app.groupbuy4.GroupBuyProductDao;
import app.groupbuy4.GroupBuyProductPartEntity;
import app.groupbuy4.ItemGroupEntity;
import app.groupbuy4.ItemGroupPartEntity;
import app.groupbuy4.ProductBadgeEntity;
import app.groupbuy4.ProductBundle;
import app.groupbuy4.ProductCategoryEntity;
import app.groupbuy4.ProductImageEntity;
import app.groupbuy4.ProductOptionEntity;
import app.model.DeliveryInfoEntity;
import app.model.ImageEntity;
import app.model.LinkEntity;
import app.model.OverlayImageEntity;
import app.model.PriceInfoEntity;
import app.model.RichPriceInfoEntity;
import app.search2.RequestUtils;

import ak.DatabaseProvider;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.review.ResultMapper;

import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.data.category.CategoryItemV2;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.GroupBuyProduct;
import tw.com.norsatix.norsatix.data.market.GroupBuyProductGroup;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductDeliveryInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;
import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

public final class GroupBuyTask extends RequestExecutor {
    /**
     * Created in the constructor for every kind, including those that only touch the database.
     */
    public final GroupBuyRepository repository;
    /**
     * Selects the branch of perform: 0 detail, 1 items, 2 personalize, 3 buy-now, 4 clear list, 5
     * read groups, any other value save groups.
     */
    public final int kind;

    public GroupBuyTask(int n) {
        super();
        this.kind = n;
        // Every case builds the same repository, so constructing any kind throws when
        // ApiServices.authService is unset, because GroupBuyRepository requires it.
        switch (n) {
            case 0: {
                this.repository = new GroupBuyRepository();
                break;
            }
            case 1: {
                this.repository = new GroupBuyRepository();
                break;
            }
            case 2: {
                this.repository = new GroupBuyRepository();
                break;
            }
            case 3: {
                this.repository = new GroupBuyRepository();
                break;
            }
            case 4: {
                this.repository = new GroupBuyRepository();
                break;
            }
            case 5: {
                this.repository = new GroupBuyRepository();
                break;
            }
            default: {
                this.repository = new GroupBuyRepository();
            }
        }
    }

    @Override
    public final Object perform(Object categoryList, kotlin.coroutines.Continuation awaitContinuation) {
        // Unit is the payload of the Success results returned by the delete and save kinds.
        Unit unit = Unit.INSTANCE;
        // A static provider shared by the database kinds; each branch calls getDatabase again.
        DatabaseProvider databaseProvider = NorsaTixDatabase.provider;
        GroupBuyRepository repository = this.repository;
        switch (this.kind) {
            case 0: {
                // A ClassCastException here means the task was given params meant for a different
                // kind.
                GroupBuyDetailParams detailParams = (GroupBuyDetailParams) categoryList;
                // Passes null as the mapper, unlike kind 1; the flag is true in all four network
                // kinds.
                return RequestUtils.requestAndMap(repository, repository.api.fetchDetail(detailParams.groupBuyId), true, null, awaitContinuation);
            }
            case 1: {
                ItemsParams itemsParams = (ItemsParams) categoryList;
                // Unlike the other network kinds, passes a ResultMapper bound to the repository
                // and named after getGroupBuyItemsTransform, whose signature string takes an
                // ApiDataResult and returns a List.
                return RequestUtils.requestAndMap(this.repository, this.repository.api.fetchItems(itemsParams.groupBuyId), true, new ResultMapper(1, this.repository, GroupBuyRepository.class, "getGroupBuyItemsTransform", "getGroupBuyItemsTransform(Ltw/com/norsatix/norsatix/api/result/ApiDataResult;)Ljava/util/List;", 0, 0, 15), awaitContinuation);
            }
            case 2: {
                PersonalizeParams personalizeParams = (PersonalizeParams) categoryList;
                // Follows kind 0 but uses the personalize endpoint, whose Call carries the body
                // without a result wrapper.
                return RequestUtils.requestAndMap(repository, repository.api.fetchPersonalize(personalizeParams.groupBuyId), true, null, awaitContinuation);
            }
            case 3: {
                BuyNowParams buyNowParams = (BuyNowParams) categoryList;
                // Follows the same pattern for the buy-now endpoint.
                return RequestUtils.requestAndMap(repository, repository.api.fetchBuyNow(buyNowParams.groupBuyId), true, null, awaitContinuation);
            }
            case 4: {
                // NoParams carries nothing; the cast only checks that the caller paired the kind
                // correctly.
                NoParams shippingRefundRequest = (NoParams) categoryList;
                GroupBuyProductDao dao = databaseProvider.getDatabase().groupBuyDao();
                NorsaTixDatabase database = dao.__db;
                // Throws when called on the main thread, unless the database allows main-thread
                // queries.
                database.assertNotMainThread();
                SharedSQLiteStatement statementProvider = dao.__preparedStmtOfDeleteGroupBuyList;
                // The DAO shares this prepared statement, so it is acquired here and returned in
                // the outer finally even when the delete fails.
                SupportSQLiteStatement statement = statementProvider.acquire();
                try {
                    // The transaction opens after the statement is acquired, and endTransaction
                    // runs in the inner finally, so a failed delete rolls back before the
                    // statement is released.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Marking success only after the delete returns lets endTransaction
                        // commit; without this call the delete would be rolled back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statementProvider.release(statement);
                }
                // Reaching this line means the delete has committed.
                return new Success(unit);
            }
            case 5: {
                GroupBuyParams groupBuyParams = (GroupBuyParams) categoryList;
                GroupBuyType type = groupBuyParams.type;
                String groupBuyId = groupBuyParams.groupBuyId;
                // Because the branch depends on the ordinal, a GroupBuyType constant added without
                // a branch here ends in NoWhenBranchMatchedException.
                int ordinal = type.ordinal();
                Success success;
                // 0: all item groups, 1: all but the recommended ones, 2: only the recommended ones
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Reads recommended groups only; the three branches differ only in the
                        // type filter of their query.
                        GroupBuyProductDao dao = databaseProvider.getDatabase().groupBuyDao();
                        // The query has one bind slot, which the next line fills with the
                        // group-buy id.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from GroupBuyItemGroupPartEntity where groupBuyId = ? and type = 'recommend'", 1);
                        query.bindString(1, groupBuyId);
                        NorsaTixDatabase database = dao.__db;
                        database.assertNotMainThread();
                        // The group rows and the products that loadParts loads for them are read
                        // inside one transaction, so both reads see the same stored state.
                        database.beginTransaction();
                        ArrayList arrayList;
                        try {
                            Cursor cursor = DBUtil.query(database, query, true);
                            try {
                                // Each lookup throws when the result lacks that column, before any
                                // row is read.
                                int n = CursorUtil.getColumnIndexOrThrow(cursor, "groupBuyId");
                                int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                                int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                                int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                                // Collect the distinct group ids so their items can be loaded in one pass
                                ArrayMap arrayListMap = new ArrayMap(0);
                                // First pass: each distinct groupId gets one empty list, so rows
                                // that repeat a group id share one map entry. For rows with group
                                // ids A, B, A the map ends with two keys.
                                while (cursor.moveToNext()) {
                                    String key = cursor.getString(n2);
                                    if (!arrayListMap.containsKey(key)) {
                                        arrayListMap.put(key, new ArrayList());
                                    }
                                }
                                // Rewinds to before the first row; without this the second pass
                                // would find the cursor exhausted and return an empty list.
                                cursor.moveToPosition(-1);
                                // The DAO receives the map of empty lists keyed by group id before
                                // any ItemGroupEntity is built.
                                dao.loadParts(arrayListMap);
                                int count = cursor.getCount();
                                // Sized to the row count because each row yields exactly one
                                // ItemGroupEntity; for the A, B, A example that is three entries.
                                arrayList = new ArrayList(count);
                                while (cursor.moveToNext()) {
                                    String rowGroupBuyId = cursor.getString(n);
                                    String groupId = cursor.getString(n2);
                                    String title = cursor.getString(n3);
                                    String groupType = cursor.getString(n4);
                                    // Rebuilds the group row from its four columns.
                                    ItemGroupPartEntity itemGroupPartEntity = new ItemGroupPartEntity(rowGroupBuyId, groupId, title, groupType);
                                    ArrayList items = (ArrayList) kd.u_2.e0(cursor.getString(n2), arrayListMap);
                                    arrayList.add(new ItemGroupEntity(itemGroupPartEntity, items));
                                }
                                // Marked successful only after both passes finish, so an exception
                                // during reading ends the transaction without committing.
                                database.setTransactionSuccessful();
                            } finally {
                                // The cursor is closed and the query released here, before the
                                // outer finally calls endTransaction.
                                cursor.close();
                                query.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                        // The list is empty when no stored group matches the id and the filter.
                        success = new Success(arrayList);
                    } else {
                        // Reads non-recommended groups only, with the same steps as the branch
                        // above. In SQL a NULL type fails both the = and the != comparison, so
                        // rows with no type appear only in the unfiltered read.
                        GroupBuyProductDao dao = databaseProvider.getDatabase().groupBuyDao();
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from GroupBuyItemGroupPartEntity where groupBuyId = ? and type != 'recommend'", 1);
                        query.bindString(1, groupBuyId);
                        NorsaTixDatabase database = dao.__db;
                        database.assertNotMainThread();
                        database.beginTransaction();
                        ArrayList arrayList;
                        try {
                            Cursor cursor = DBUtil.query(database, query, true);
                            try {
                                int n = CursorUtil.getColumnIndexOrThrow(cursor, "groupBuyId");
                                int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                                int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                                int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                                // Collect the distinct group ids so their items can be loaded in one pass
                                ArrayMap arrayListMap = new ArrayMap(0);
                                while (cursor.moveToNext()) {
                                    String key = cursor.getString(n2);
                                    if (!arrayListMap.containsKey(key)) {
                                        arrayListMap.put(key, new ArrayList());
                                    }
                                }
                                // Rewinds for the second pass, as in the recommended branch.
                                cursor.moveToPosition(-1);
                                dao.loadParts(arrayListMap);
                                int count = cursor.getCount();
                                arrayList = new ArrayList(count);
                                while (cursor.moveToNext()) {
                                    String rowGroupBuyId = cursor.getString(n);
                                    String groupId = cursor.getString(n2);
                                    String title = cursor.getString(n3);
                                    String groupType = cursor.getString(n4);
                                    ItemGroupPartEntity itemGroupPartEntity = new ItemGroupPartEntity(rowGroupBuyId, groupId, title, groupType);
                                    ArrayList items = (ArrayList) kd.u_2.e0(cursor.getString(n2), arrayListMap);
                                    arrayList.add(new ItemGroupEntity(itemGroupPartEntity, items));
                                }
                                database.setTransactionSuccessful();
                            } finally {
                                cursor.close();
                                query.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                        success = new Success(arrayList);
                    }
                } else {
                    GroupBuyProductDao dao = databaseProvider.getDatabase().groupBuyDao();
                    // Ordinal 0 reads every group of the group buy with no type filter, using the
                    // same steps as the filtered branches.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from GroupBuyItemGroupPartEntity where groupBuyId = ?", 1);
                    query.bindString(1, groupBuyId);
                    NorsaTixDatabase database = dao.__db;
                    database.assertNotMainThread();
                    database.beginTransaction();
                    ArrayList arrayList;
                    try {
                        Cursor cursor = DBUtil.query(database, query, true);
                        try {
                            int n = CursorUtil.getColumnIndexOrThrow(cursor, "groupBuyId");
                            int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                            // Collect the distinct group ids so their items can be loaded in one pass
                            ArrayMap arrayListMap = new ArrayMap(0);
                            while (cursor.moveToNext()) {
                                String key = cursor.getString(n2);
                                if (!arrayListMap.containsKey(key)) {
                                    arrayListMap.put(key, new ArrayList());
                                }
                            }
                            cursor.moveToPosition(-1);
                            dao.loadParts(arrayListMap);
                            int count = cursor.getCount();
                            arrayList = new ArrayList(count);
                            while (cursor.moveToNext()) {
                                String rowGroupBuyId = cursor.getString(n);
                                String groupId = cursor.getString(n2);
                                String title = cursor.getString(n3);
                                String groupType = cursor.getString(n4);
                                ItemGroupPartEntity itemGroupPartEntity = new ItemGroupPartEntity(rowGroupBuyId, groupId, title, groupType);
                                ArrayList items = (ArrayList) kd.u_2.e0(cursor.getString(n2), arrayListMap);
                                arrayList.add(new ItemGroupEntity(itemGroupPartEntity, items));
                            }
                            database.setTransactionSuccessful();
                        } finally {
                            cursor.close();
                            query.release();
                        }
                    } finally {
                        database.endTransaction();
                    }
                    success = new Success(arrayList);
                }
                // Reached only after one of the three reads; any other ordinal has already thrown.
                return success;
            }
            default: {
                // Saves freshly fetched item groups under listParams.groupBuyId.
                GroupBuyListParams listParams = (GroupBuyListParams) categoryList;
                Iterable itemGroupList = listParams.itemGroupList;
                Success success;
                // A null group list counts as nothing to save: Success(Unit) comes back without
                // opening the database.
                if (itemGroupList == null) {
                    success = new Success(unit);
                } else {
                    String groupBuyId = listParams.groupBuyId;
                    // endTime comes from the params, not from each product, and is copied onto
                    // every product row built below.
                    long endTime = listParams.endTime;
                    // collectionSizeOrDefault gives the real size for a Collection and 10 for any
                    // other Iterable; it only sets the initial capacity.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemGroupList, 10));
                    for (GroupBuyProductGroup group : (Iterable<GroupBuyProductGroup>) itemGroupList) {
                        String groupId = group.id;
                        String title = group.title;
                        String type = group.type;
                        // Every group row takes its group-buy id from the params, not from the
                        // downloaded group.
                        ItemGroupPartEntity itemGroupPartEntity = new ItemGroupPartEntity(groupBuyId, groupId, title, type);
                        Iterable items = group.items;
                        ArrayList bundles = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (GroupBuyProduct product : (Iterable<GroupBuyProduct>) items) {
                            // The numeric product id becomes the text key shared by the product
                            // row and its option, badge, image and category rows; for id 42, every
                            // child row carries "42".
                            String productId = String.valueOf(product.id);
                            PriceInfo price = product.price;
                            // price, link, options, badges, images and the three category lists
                            // are read without null checks, so each must be present on every
                            // product.
                            String priceText = price.getPrice();
                            String originPrice = price.getOriginPrice();
                            String discountPrice = price.getDiscountPrice();
                            String currency = price.getCurrency();
                            // The rich price entity takes the four price fields and fills its last
                            // two fields with empty strings.
                            RichPriceInfoEntity richPriceInfoEntity = new RichPriceInfoEntity(priceText, originPrice, discountPrice, currency, "", "");
                            OverlayImage overlayImage = product.overlayImage;
                            OverlayImageEntity overlayImageEntity;
                            // The overlay image is optional; without one, the product row stores
                            // null for it.
                            if (overlayImage != null) {
                                Image image = overlayImage.image;
                                ImageEntity imageEntity = new ImageEntity(image.defaultUrl, image.smallUrl, image.mediumUrl, image.largeUrl);
                                overlayImageEntity = new OverlayImageEntity(imageEntity, overlayImage.text);
                            } else {
                                overlayImageEntity = null;
                            }
                            String name = product.name;
                            LinkV2 link = product.link;
                            LinkEntity linkEntity = new LinkEntity(link.path, link.url);
                            String promotionText = product.promotionText;
                            String groupPromotion = product.groupPromotion;
                            // A missing group promotion is stored as an empty string, not null.
                            if (groupPromotion == null) {
                                groupPromotion = "";
                            }
                            int soldCount = product.soldCount;
                            boolean isAdult = product.isAdult;
                            int cashback = product.cashback;
                            // The product row links the group-buy id, the group id and the text
                            // product id to the mapped price, link and overlay.
                            GroupBuyProductPartEntity productPartEntity = new GroupBuyProductPartEntity(groupBuyId, groupId, productId, name, richPriceInfoEntity, linkEntity, promotionText, groupPromotion, endTime, soldCount, isAdult, cashback, overlayImageEntity);
                            Iterable options = product.options;
                            ArrayList optionEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                            // Each option keeps its own price plus an optional delivery info,
                            // which becomes null when absent.
                            for (ProductOptionV3 option : (Iterable<ProductOptionV3>) options) {
                                PriceInfo optionPrice = option.priceInfo;
                                PriceInfoEntity priceInfoEntity = new PriceInfoEntity(optionPrice.getPrice(), optionPrice.getOriginPrice(), optionPrice.getDiscountPrice(), optionPrice.getCurrency());
                                ProductDeliveryInfo deliveryInfo = option.deliveryInfo;
                                DeliveryInfoEntity deliveryInfoEntity;
                                if (deliveryInfo != null) {
                                    deliveryInfoEntity = new DeliveryInfoEntity(deliveryInfo.title, deliveryInfo.description);
                                } else {
                                    deliveryInfoEntity = null;
                                }
                                optionEntities.add(new ProductOptionEntity(productId, option.id, option.name, option.purchaseLimit, deliveryInfoEntity, priceInfoEntity));
                            }
                            Iterable badges = product.badges;
                            ArrayList badgeEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(badges, 10));
                            // Badges are copied field by field under the product id.
                            for (TypeBadge typeBadge : (Iterable<TypeBadge>) badges) {
                                badgeEntities.add(new ProductBadgeEntity(productId, typeBadge.backgroundColor, typeBadge.borderColor, typeBadge.textColor, typeBadge.text, typeBadge.icon, typeBadge.type));
                            }
                            Iterable images = product.images;
                            ArrayList imageEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
                            for (Image image : (Iterable<Image>) images) {
                                imageEntities.add(new ProductImageEntity(productId, image.defaultUrl, image.smallUrl, image.mediumUrl, image.largeUrl));
                            }
                            Iterable branches = product.branches;
                            ArrayList branchEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(branches, 10));
                            // Branches, main categories and sub-categories all map to the same
                            // ProductCategoryEntity shape, so only their position in the
                            // ProductBundle tells them apart.
                            for (CategoryItemV2 categoryItemV2 : (Iterable<CategoryItemV2>) branches) {
                                branchEntities.add(new ProductCategoryEntity(productId, categoryItemV2.id, categoryItemV2.name));
                            }
                            Iterable mainCategories = product.mainCategories;
                            ArrayList mainCategoryEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(mainCategories, 10));
                            for (CategoryItemV2 categoryItemV2 : (Iterable<CategoryItemV2>) mainCategories) {
                                mainCategoryEntities.add(new ProductCategoryEntity(productId, categoryItemV2.id, categoryItemV2.name));
                            }
                            Iterable subCategories = product.subCategories;
                            ArrayList subCategoryEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(subCategories, 10));
                            for (CategoryItemV2 categoryItemV2 : (Iterable<CategoryItemV2>) subCategories) {
                                subCategoryEntities.add(new ProductCategoryEntity(productId, categoryItemV2.id, categoryItemV2.name));
                            }
                            // The bundle arguments follow the constructor's order: badges before
                            // options, then images, branches, main categories and sub-categories.
                            bundles.add(new ProductBundle(productPartEntity, badgeEntities, optionEntities, imageEntities, branchEntities, mainCategoryEntities, subCategoryEntities));
                        }
                        // For two groups where the first holds three products, arrayList ends with
                        // two ItemGroupEntity values, the first wrapping three bundles.
                        arrayList.add(new ItemGroupEntity(itemGroupPartEntity, bundles));
                    }
                    GroupBuyProductDao dao = databaseProvider.getDatabase().groupBuyDao();
                    NorsaTixDatabase database = dao.__db;
                    // The whole entity tree is built before the transaction starts, so a failure
                    // while mapping leaves the database untouched and keeps the write transaction
                    // short.
                    database.beginTransaction();
                    try {
                        // All groups are inserted in one transaction; if insertItemGroups throws,
                        // endTransaction rolls back the whole batch.
                        dao.insertItemGroups(arrayList);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    success = new Success(unit);
                }
                return success;
            }
        }
    }
}
