/*
 * Supplies insert statements for ten entity tables through Room's shared statement cache, with one
 * adapter object per table chosen by an integer variant. Room compiles the SQL text that
 * createQuery returns, and bind copies one entity's fields into that statement's placeholders.
 * insert and insertAll acquire the cached statement, bind it, execute it and release it. The
 * variant is the only state, and both switches must agree because the column list in the SQL and
 * the index order in bind are paired. Neither insert method opens a transaction, so callers such
 * as BrowsingHistoryDao wrap them in one.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import app.groupbuy4.GroupBuyProductPartEntity;
import app.groupbuy4.ItemGroupPartEntity;
import app.groupbuy4.ProductBadgeEntity;
import app.groupbuy4.ProductCategoryEntity;
import app.groupbuy4.ProductImageEntity;
import app.groupbuy4.ProductOptionEntity;

import app.model.DeliveryInfoEntity;
import app.model.ImageEntity;
import app.model.LinkEntity;
import app.model.OverlayImageEntity;
import app.model.PriceInfoEntity;
import app.model.RichPriceInfoEntity;

import app.payment2.TrackingPaymentEntity;

import app.searchhistory.AnalyticsSource;
import app.searchhistory.SearchHistoryDao;
import app.searchhistory.SearchHistoryEntity;

import payment3.PaymentRecord;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteStatement;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

import app.kotlin.j_2;

public final class EntityInsertAdapter extends SharedSQLiteStatement {

    // Selects which entity table this adapter writes to.
    public final int variant;

    /**
     * The variant is fixed for the adapter's lifetime, and the same number picks both the SQL in
     * createQuery and the branch in bind. A caller must therefore pass only objects of the class
     * that branch casts to.
     */
    public EntityInsertAdapter(NorsaTixDatabase norsaTixDatabase, int i) {
        super(norsaTixDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        // Every variant except 7 uses INSERT OR REPLACE, so a row whose key clashes with a stored
        // row overwrites it. Variant 7 uses INSERT OR ABORT, so a duplicate payment record makes
        // executeInsert throw instead.
        switch (this.variant) {
            case 0:
                return "INSERT OR REPLACE INTO `BrowsingHistoryEntity` (`id`,`type`,`imageUrl`,`title`,`description`,`link`,`rating`,`createTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `GroupBuyProductOptionEntity` (`productId`,`optionId`,`name`,`purchaseLimit`,`delivery_info_title`,`delivery_info_description`,`price`,`originPrice`,`discountPrice`,`currency`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `GroupBuyProductBadgeEntity` (`productId`,`backgroundColor`,`borderColor`,`textColor`,`text`,`icon`,`type`) VALUES (?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `GroupBuyProductImageEntity` (`productId`,`default`,`small`,`medium`,`large`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `GroupBuyProductCategoryEntity` (`productId`,`id`,`name`) VALUES (?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `GroupBuyProductPartEntity` (`groupBuyId`,`groupId`,`productId`,`title`,`promotionText`,`campaignText`,`endTime`,`itemSoldCount`,`isAdult`,`cashback`,`price`,`originPrice`,`discountPrice`,`currency`,`suffix`,`specialText`,`path`,`url`,`overlay_image_text`,`overlay_image_default`,`overlay_image_small`,`overlay_image_medium`,`overlay_image_large`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `GroupBuyItemGroupPartEntity` (`groupBuyId`,`groupId`,`title`,`type`) VALUES (?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `PaymentRecordEntity` (`paymentId`,`currency`,`value`,`timestamp`) VALUES (?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `SearchHistoryEntity` (`keyword`,`createTime`,`source`,`ctaUrl`) VALUES (?,?,?,?)";
            // Any variant above 8 or below 0 lands here.
            default:
                return "INSERT OR REPLACE INTO `TrackingPaymentEntity` (`paymentId`,`utmUrl`) VALUES (?,?)";
        }
    }

    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Fills every placeholder of the matching statement using 1-based indices in the same
        // order as the column list in createQuery. Each branch binds every index and uses bindNull
        // where a value is absent, so no value from a previous entity is left behind when
        // insertAll reuses one statement. An object of the wrong class fails at the cast with a
        // ClassCastException before anything is bound.
        switch (this.variant) {
            case 0:
                BrowsingHistoryEntity browsingHistoryEntity = (BrowsingHistoryEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", browsingHistoryEntity);
                sqlStatement.bindString(1, browsingHistoryEntity.id);
                sqlStatement.bindString(2, browsingHistoryEntity.type);
                sqlStatement.bindString(3, browsingHistoryEntity.imageUrl);
                sqlStatement.bindString(4, browsingHistoryEntity.title);
                sqlStatement.bindString(5, browsingHistoryEntity.description);
                sqlStatement.bindString(6, browsingHistoryEntity.link);
                // The float rating is widened to double here. 4.5f stays exactly 4.5, but 0.1f is
                // stored as 0.10000000149011612.
                sqlStatement.bindDouble(7, browsingHistoryEntity.rating);
                sqlStatement.bindLong(8, browsingHistoryEntity.createTime);
                return;
            case 1:
                ProductOptionEntity productOptionEntity = (ProductOptionEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", productOptionEntity);
                sqlStatement.bindString(1, productOptionEntity.productId);
                sqlStatement.bindString(2, productOptionEntity.optionId);
                sqlStatement.bindString(3, productOptionEntity.name);
                sqlStatement.bindLong(4, productOptionEntity.purchaseLimit);
                DeliveryInfoEntity deliveryInfoEntity = productOptionEntity.deliveryInfo;
                // A missing delivery info sets both its columns, 5 and 6, to null together.
                if (deliveryInfoEntity != null) {
                    sqlStatement.bindString(5, deliveryInfoEntity.title);
                    sqlStatement.bindString(6, deliveryInfoEntity.description);
                } else {
                    sqlStatement.bindNull(5);
                    sqlStatement.bindNull(6);
                }
                // Among the price fields only discountPrice has a null branch. price, originPrice
                // and currency are bound straight as strings.
                PriceInfoEntity priceInfoEntity = productOptionEntity.price;
                sqlStatement.bindString(7, priceInfoEntity.price);
                sqlStatement.bindString(8, priceInfoEntity.originPrice);
                String discountPrice = priceInfoEntity.discountPrice;
                if (discountPrice == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, discountPrice);
                }
                sqlStatement.bindString(10, priceInfoEntity.currency);
                return;
            case 2:
                ProductBadgeEntity productBadgeEntity = (ProductBadgeEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", productBadgeEntity);
                sqlStatement.bindString(1, productBadgeEntity.productId);
                sqlStatement.bindString(2, productBadgeEntity.backgroundColor);
                sqlStatement.bindString(3, productBadgeEntity.borderColor);
                sqlStatement.bindString(4, productBadgeEntity.textColor);
                sqlStatement.bindString(5, productBadgeEntity.text);
                sqlStatement.bindString(6, productBadgeEntity.icon);
                sqlStatement.bindString(7, productBadgeEntity.type);
                return;
            case 3:
                ProductImageEntity productImageEntity = (ProductImageEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", productImageEntity);
                sqlStatement.bindString(1, productImageEntity.productId);
                sqlStatement.bindString(2, productImageEntity.defaultImage);
                sqlStatement.bindString(3, productImageEntity.small);
                sqlStatement.bindString(4, productImageEntity.medium);
                sqlStatement.bindString(5, productImageEntity.large);
                return;
            case 4:
                ProductCategoryEntity productCategoryEntity = (ProductCategoryEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", productCategoryEntity);
                sqlStatement.bindString(1, productCategoryEntity.productId);
                sqlStatement.bindString(2, productCategoryEntity.id);
                sqlStatement.bindString(3, productCategoryEntity.name);
                return;
            case 5:
                GroupBuyProductPartEntity groupBuyProductPartEntity = (GroupBuyProductPartEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", groupBuyProductPartEntity);
                sqlStatement.bindString(1, groupBuyProductPartEntity.groupBuyId);
                sqlStatement.bindString(2, groupBuyProductPartEntity.groupId);
                sqlStatement.bindString(3, groupBuyProductPartEntity.productId);
                sqlStatement.bindString(4, groupBuyProductPartEntity.title);
                sqlStatement.bindString(5, groupBuyProductPartEntity.promotionText);
                sqlStatement.bindString(6, groupBuyProductPartEntity.campaignText);
                sqlStatement.bindLong(7, groupBuyProductPartEntity.endTime);
                sqlStatement.bindLong(8, groupBuyProductPartEntity.itemSoldCount);
                // The boolean is stored as the integer 1 or 0 because SQLite has no boolean column
                // type.
                sqlStatement.bindLong(9, groupBuyProductPartEntity.isAdult ? 1L : 0L);
                sqlStatement.bindLong(10, groupBuyProductPartEntity.cashback);
                // richPriceInfoEntity and linkEntity are read without a null branch, unlike
                // overlayImage, so columns 11 to 18 are always bound from them. Only column 13 may
                // be null.
                RichPriceInfoEntity richPriceInfoEntity = groupBuyProductPartEntity.richPriceInfoEntity;
                sqlStatement.bindString(11, richPriceInfoEntity.price);
                sqlStatement.bindString(12, richPriceInfoEntity.originPrice);
                String partDiscountPrice = richPriceInfoEntity.discountPrice;
                if (partDiscountPrice == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, partDiscountPrice);
                }
                sqlStatement.bindString(14, richPriceInfoEntity.currency);
                sqlStatement.bindString(15, richPriceInfoEntity.suffix);
                sqlStatement.bindString(16, richPriceInfoEntity.specialText);
                LinkEntity linkEntity = groupBuyProductPartEntity.linkEntity;
                sqlStatement.bindString(17, linkEntity.path);
                sqlStatement.bindString(18, linkEntity.url);
                OverlayImageEntity overlayImageEntity = groupBuyProductPartEntity.overlayImage;
                // With an overlay image, columns 19 to 23 take its text and four image sizes, and
                // the method returns early. Without one, all five columns are bound to null below.
                if (overlayImageEntity != null) {
                    sqlStatement.bindString(19, overlayImageEntity.text);
                    ImageEntity imageEntity = overlayImageEntity.image;
                    sqlStatement.bindString(20, imageEntity.defaultImage);
                    sqlStatement.bindString(21, imageEntity.smallImage);
                    sqlStatement.bindString(22, imageEntity.mediumImage);
                    sqlStatement.bindString(23, imageEntity.largeImage);
                    return;
                }
                sqlStatement.bindNull(19);
                sqlStatement.bindNull(20);
                sqlStatement.bindNull(21);
                sqlStatement.bindNull(22);
                sqlStatement.bindNull(23);
                return;
            case 6:
                ItemGroupPartEntity itemGroupPartEntity = (ItemGroupPartEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", itemGroupPartEntity);
                sqlStatement.bindString(1, itemGroupPartEntity.groupBuyId);
                sqlStatement.bindString(2, itemGroupPartEntity.groupId);
                sqlStatement.bindString(3, itemGroupPartEntity.title);
                sqlStatement.bindString(4, itemGroupPartEntity.type);
                return;
            case 7:
                PaymentRecord paymentRecord = (PaymentRecord) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", paymentRecord);
                sqlStatement.bindString(1, paymentRecord.paymentId);
                sqlStatement.bindString(2, paymentRecord.currency);
                // value is bound as a double and timestamp as a long. Under INSERT OR ABORT, a
                // repeated key makes executeInsert raise a constraint exception rather than
                // replace the row.
                sqlStatement.bindDouble(3, paymentRecord.value);
                sqlStatement.bindLong(4, paymentRecord.timestamp);
                return;
            case 8:
                SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", searchHistoryEntity);
                sqlStatement.bindString(1, searchHistoryEntity.keyword);
                sqlStatement.bindLong(2, searchHistoryEntity.createTime);
                // Only the ordinal is written, so reordering or inserting constants in
                // AnalyticsSource changes what rows already on disk mean.
                AnalyticsSource analyticsSource = searchHistoryEntity.source;
                j_2.f("source", analyticsSource);
                // The source enum is stored by its ordinal.
                sqlStatement.bindLong(3, analyticsSource.ordinal());
                sqlStatement.bindString(4, searchHistoryEntity.ctaUrl);
                return;
            default:
                TrackingPaymentEntity trackingPaymentEntity = (TrackingPaymentEntity) obj;
                j_2.f("statement", sqlStatement);
                j_2.f("entity", trackingPaymentEntity);
                sqlStatement.bindString(1, trackingPaymentEntity.paymentId);
                sqlStatement.bindString(2, trackingPaymentEntity.utmUrl);
                return;
        }
    }

    /**
     * Acquires Room's shared statement, reusing the cached one when it is free. It binds one
     * entity, executes the insert, and releases the statement in finally even if binding or the
     * insert throws.
     */
    public final void insert(Object obj) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, obj);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /**
     * Runs one executeInsert per element on a single acquired statement and rebinds it each time.
     * An empty list executes nothing but still acquires and releases the statement. Each element
     * must be of the class the variant casts to. If an element fails partway through, the rows
     * already inserted stay written unless a caller's transaction rolls them back.
     */
    public final void insertAll(ArrayList arrayList) {
        SupportSQLiteStatement statement = acquire();
        try {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                bind(statement, obj);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    /**
     * Builds the search history adapter with the variant fixed at 8, so it writes
     * SearchHistoryEntity rows.
     */
    public EntityInsertAdapter(NorsaTixDatabase norsaTixDatabase, SearchHistoryDao searchHistoryDao) {
        super(norsaTixDatabase);
        this.variant = 8;
    }
}
