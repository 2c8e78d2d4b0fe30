/*
 * Builds and checks the on-disk layout of a Room database: createAllTables issues the CREATE TABLE
 * and CREATE INDEX statements plus the room_master_table row, and validateSchema rebuilds the same
 * layout as TableInfo objects and compares each with what TableInfo.read finds in an opened file.
 * The two methods share no state; they agree only because each table's columns, keys, foreign keys
 * and indices are written twice, once as SQL and once as objects. validateSchema stops at the
 * first mismatch, so a failure report names a single table. The group-buy tables form a tree:
 * products reference item groups, and options, badges, images and categories reference products,
 * each with ON DELETE CASCADE.
 */
package tw.com.norsatix.norsatix.database

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.IOException

/**
 * The schema of NorsaTixDatabase version 12: the tables it creates and the check that an opened
 * file still holds them.
 */
object NorsaTixDatabaseSchema {
    /**
     * Checks the tables in the same order createAllTables creates them and returns a failed
     * ValidationResult with an Expected/Found description at the first mismatch, or a passing
     * result only after all ten tables match; room_master_table is never compared. Each block
     * follows one pattern: columns map, foreign-key set, index set, expected TableInfo, read,
     * compare.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun validateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map is keyed by column name and its capacity, four, equals the column count; the
        // capacity only presizes the map, so a new column needs its own entry here, not just a
        // larger number.
        val searchHistoryColumns = HashMap<String, TableInfo.Column>(4)
        // Every column entry must mirror createAllTables. The third argument is true exactly where
        // the column is NOT NULL, and the fourth is the column's place in the PRIMARY KEY (0 when
        // outside it). A change in only one place makes this check fail.
        searchHistoryColumns["keyword"] = TableInfo.Column("keyword", "TEXT", true, 1, null, 1)
        // Only keyword has a key position; createTime, source and ctaUrl are NOT NULL but outside
        // the key, so each carries true and 0.
        searchHistoryColumns["createTime"] = TableInfo.Column("createTime", "INTEGER", true, 0, null, 1)
        searchHistoryColumns["source"] = TableInfo.Column("source", "INTEGER", true, 0, null, 1)
        searchHistoryColumns["ctaUrl"] = TableInfo.Column("ctaUrl", "TEXT", true, 0, null, 1)
        // Empty sets stand for a table with no FOREIGN KEY clause and no CREATE INDEX; adding
        // either to the SQL alone leaves these empty and the comparison then fails.
        val searchHistoryForeignKeys = HashSet<TableInfo.ForeignKey>(0)
        val searchHistoryIndices = HashSet<TableInfo.Index>(0)
        val searchHistoryExpected =
            TableInfo("SearchHistoryEntity", searchHistoryColumns, searchHistoryForeignKeys, searchHistoryIndices)
        // TableInfo.read describes the table as the file holds it now, so a file built by
        // differing SQL reads back differently from the expected value.
        val searchHistoryExisting = TableInfo.read(db, "SearchHistoryEntity")
        // The comparison is between whole table descriptions, so a single differing column type,
        // nullability, key position, foreign key or index fails this table.
        if (searchHistoryExpected != searchHistoryExisting) {
            // Returning here skips every later table, so one report names one table even when
            // several differ; the message puts the expected description first and the found one
            // second.
            return RoomOpenHelper.ValidationResult(
                false,
                "SearchHistoryEntity(tw.com.norsatix.norsatix.database.searchhistory.SearchHistoryEntity).\n Expected:\n" +
                    searchHistoryExpected + "\n Found:\n" + searchHistoryExisting
            )
        }
        val browsingHistoryColumns = HashMap<String, TableInfo.Column>(8)
        // id and type form a composite key, positions 1 and 2 in the order of PRIMARY KEY(`id`,
        // `type`); the same id may appear once per type, so rows ("a", "x") and ("a", "y") coexist
        // while a second ("a", "x") conflicts.
        browsingHistoryColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
        browsingHistoryColumns["type"] = TableInfo.Column("type", "TEXT", true, 2, null, 1)
        browsingHistoryColumns["imageUrl"] = TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1)
        browsingHistoryColumns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        browsingHistoryColumns["description"] = TableInfo.Column("description", "TEXT", true, 0, null, 1)
        browsingHistoryColumns["link"] = TableInfo.Column("link", "TEXT", true, 0, null, 1)
        // REAL here must match the SQL type name exactly; declaring rating as INTEGER in only one
        // place fails the check.
        browsingHistoryColumns["rating"] = TableInfo.Column("rating", "REAL", true, 0, null, 1)
        browsingHistoryColumns["createTime"] = TableInfo.Column("createTime", "INTEGER", true, 0, null, 1)
        val browsingHistoryForeignKeys = HashSet<TableInfo.ForeignKey>(0)
        val browsingHistoryIndices = HashSet<TableInfo.Index>(0)
        val browsingHistoryExpected =
            TableInfo("BrowsingHistoryEntity", browsingHistoryColumns, browsingHistoryForeignKeys, browsingHistoryIndices)
        val browsingHistoryExisting = TableInfo.read(db, "BrowsingHistoryEntity")
        if (browsingHistoryExpected != browsingHistoryExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "BrowsingHistoryEntity(tw.com.norsatix.norsatix.database.browsinghistory.BrowsingHistoryEntity).\n Expected:\n" +
                    browsingHistoryExpected + "\n Found:\n" + browsingHistoryExisting
            )
        }
        val paymentRecordColumns = HashMap<String, TableInfo.Column>(4)
        // paymentId alone is the key, so the table holds at most one row per payment.
        paymentRecordColumns["paymentId"] = TableInfo.Column("paymentId", "TEXT", true, 1, null, 1)
        paymentRecordColumns["currency"] = TableInfo.Column("currency", "TEXT", true, 0, null, 1)
        paymentRecordColumns["value"] = TableInfo.Column("value", "REAL", true, 0, null, 1)
        paymentRecordColumns["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
        val paymentRecordForeignKeys = HashSet<TableInfo.ForeignKey>(0)
        val paymentRecordIndices = HashSet<TableInfo.Index>(0)
        val paymentRecordExpected =
            TableInfo("PaymentRecordEntity", paymentRecordColumns, paymentRecordForeignKeys, paymentRecordIndices)
        val paymentRecordExisting = TableInfo.read(db, "PaymentRecordEntity")
        if (paymentRecordExpected != paymentRecordExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "PaymentRecordEntity(tw.com.norsatix.norsatix.database.payment.PaymentRecordEntity).\n Expected:\n" +
                    paymentRecordExpected + "\n Found:\n" + paymentRecordExisting
            )
        }
        val trackingPaymentColumns = HashMap<String, TableInfo.Column>(2)
        // Same single-key shape as PaymentRecordEntity: one row per paymentId, and utmUrl may not
        // be null.
        trackingPaymentColumns["paymentId"] = TableInfo.Column("paymentId", "TEXT", true, 1, null, 1)
        trackingPaymentColumns["utmUrl"] = TableInfo.Column("utmUrl", "TEXT", true, 0, null, 1)
        val trackingPaymentForeignKeys = HashSet<TableInfo.ForeignKey>(0)
        val trackingPaymentIndices = HashSet<TableInfo.Index>(0)
        val trackingPaymentExpected =
            TableInfo("TrackingPaymentEntity", trackingPaymentColumns, trackingPaymentForeignKeys, trackingPaymentIndices)
        val trackingPaymentExisting = TableInfo.read(db, "TrackingPaymentEntity")
        if (trackingPaymentExpected != trackingPaymentExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "TrackingPaymentEntity(tw.com.norsatix.norsatix.database.tracking.TrackingPaymentEntity).\n Expected:\n" +
                    trackingPaymentExpected + "\n Found:\n" + trackingPaymentExisting
            )
        }
        val itemGroupColumns = HashMap<String, TableInfo.Column>(4)
        itemGroupColumns["groupBuyId"] = TableInfo.Column("groupBuyId", "TEXT", true, 0, null, 1)
        // groupId, not groupBuyId, holds key position 1; that makes groupId unique, which SQLite
        // requires of the parent column that GroupBuyProductPartEntity's foreign key references.
        // groupBuyId carries 0, so many groups may share one group-buy id.
        itemGroupColumns["groupId"] = TableInfo.Column("groupId", "TEXT", true, 1, null, 1)
        itemGroupColumns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        itemGroupColumns["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        val itemGroupForeignKeys = HashSet<TableInfo.ForeignKey>(0)
        val itemGroupIndices = HashSet<TableInfo.Index>(0)
        val itemGroupExpected =
            TableInfo("GroupBuyItemGroupPartEntity", itemGroupColumns, itemGroupForeignKeys, itemGroupIndices)
        val itemGroupExisting = TableInfo.read(db, "GroupBuyItemGroupPartEntity")
        if (itemGroupExpected != itemGroupExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "GroupBuyItemGroupPartEntity(tw.com.norsatix.norsatix.database.groupbuy.GroupBuyItemGroupPartEntity).\n Expected:\n" +
                    itemGroupExpected + "\n Found:\n" + itemGroupExisting
            )
        }
        // Capacity 23 matches the product table's column count in createAllTables, the widest
        // table here.
        val productColumns = HashMap<String, TableInfo.Column>(23)
        productColumns["groupBuyId"] = TableInfo.Column("groupBuyId", "TEXT", true, 0, null, 1)
        // groupId sits outside the key at position 0; it is the child column of the foreign key
        // and the indexed column below, so several products can belong to one group.
        productColumns["groupId"] = TableInfo.Column("groupId", "TEXT", true, 0, null, 1)
        // productId alone is the key, and it is the parent column that the option, badge, image
        // and category tables all reference.
        productColumns["productId"] = TableInfo.Column("productId", "TEXT", true, 1, null, 1)
        productColumns["title"] = TableInfo.Column("title", "TEXT", true, 0, null, 1)
        productColumns["promotionText"] = TableInfo.Column("promotionText", "TEXT", true, 0, null, 1)
        productColumns["campaignText"] = TableInfo.Column("campaignText", "TEXT", true, 0, null, 1)
        productColumns["endTime"] = TableInfo.Column("endTime", "INTEGER", true, 0, null, 1)
        productColumns["itemSoldCount"] = TableInfo.Column("itemSoldCount", "INTEGER", true, 0, null, 1)
        productColumns["isAdult"] = TableInfo.Column("isAdult", "INTEGER", true, 0, null, 1)
        productColumns["cashback"] = TableInfo.Column("cashback", "INTEGER", true, 0, null, 1)
        productColumns["price"] = TableInfo.Column("price", "TEXT", true, 0, null, 1)
        productColumns["originPrice"] = TableInfo.Column("originPrice", "TEXT", true, 0, null, 1)
        // This is false because discountPrice has no NOT NULL in createAllTables.
        productColumns["discountPrice"] = TableInfo.Column("discountPrice", "TEXT", false, 0, null, 1)
        productColumns["currency"] = TableInfo.Column("currency", "TEXT", true, 0, null, 1)
        productColumns["suffix"] = TableInfo.Column("suffix", "TEXT", true, 0, null, 1)
        productColumns["specialText"] = TableInfo.Column("specialText", "TEXT", true, 0, null, 1)
        productColumns["path"] = TableInfo.Column("path", "TEXT", true, 0, null, 1)
        productColumns["url"] = TableInfo.Column("url", "TEXT", true, 0, null, 1)
        // The five overlay_image_ columns are nullable, hence false; their snake-case names must
        // equal the SQL names exactly, since columns are matched by name.
        productColumns["overlay_image_text"] = TableInfo.Column("overlay_image_text", "TEXT", false, 0, null, 1)
        productColumns["overlay_image_default"] = TableInfo.Column("overlay_image_default", "TEXT", false, 0, null, 1)
        productColumns["overlay_image_small"] = TableInfo.Column("overlay_image_small", "TEXT", false, 0, null, 1)
        productColumns["overlay_image_medium"] = TableInfo.Column("overlay_image_medium", "TEXT", false, 0, null, 1)
        productColumns["overlay_image_large"] = TableInfo.Column("overlay_image_large", "TEXT", false, 0, null, 1)
        // Each product's groupId must name an existing group row. Where SQLite enforces foreign
        // keys, deleting a group deletes its products, and those deletions cascade on to the
        // products' options, badges, images and categories, so removing one group clears its whole
        // subtree.
        val productForeignKeys = HashSet<TableInfo.ForeignKey>(1)
        // This mirrors the FOREIGN KEY clause: ON DELETE CASCADE, then ON UPDATE NO ACTION,
        // child column, parent column.
        productForeignKeys.add(
            TableInfo.ForeignKey("GroupBuyItemGroupPartEntity", "CASCADE", "NO ACTION", listOf("groupId"), listOf("groupId"))
        )
        val productIndices = HashSet<TableInfo.Index>(1)
        // This mirrors the CREATE INDEX statement in createAllTables, name and column
        // included.
        productIndices.add(TableInfo.Index("index_GroupBuyProductPartEntity_groupId", false, listOf("groupId"), listOf("ASC")))
        val productExpected = TableInfo("GroupBuyProductPartEntity", productColumns, productForeignKeys, productIndices)
        val productExisting = TableInfo.read(db, "GroupBuyProductPartEntity")
        if (productExpected != productExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "GroupBuyProductPartEntity(tw.com.norsatix.norsatix.database.groupbuy.GroupBuyProductPartEntity).\n Expected:\n" +
                    productExpected + "\n Found:\n" + productExisting
            )
        }
        val optionColumns = HashMap<String, TableInfo.Column>(10)
        optionColumns["productId"] = TableInfo.Column("productId", "TEXT", true, 1, null, 1)
        // The key is (productId, optionId), so the same optionId may occur under different
        // products but only once per product.
        optionColumns["optionId"] = TableInfo.Column("optionId", "TEXT", true, 2, null, 1)
        optionColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        optionColumns["purchaseLimit"] = TableInfo.Column("purchaseLimit", "INTEGER", true, 0, null, 1)
        // The delivery_info_ pair and discountPrice are the nullable columns of this table, hence
        // false.
        optionColumns["delivery_info_title"] = TableInfo.Column("delivery_info_title", "TEXT", false, 0, null, 1)
        optionColumns["delivery_info_description"] = TableInfo.Column("delivery_info_description", "TEXT", false, 0, null, 1)
        optionColumns["price"] = TableInfo.Column("price", "TEXT", true, 0, null, 1)
        optionColumns["originPrice"] = TableInfo.Column("originPrice", "TEXT", true, 0, null, 1)
        optionColumns["discountPrice"] = TableInfo.Column("discountPrice", "TEXT", false, 0, null, 1)
        optionColumns["currency"] = TableInfo.Column("currency", "TEXT", true, 0, null, 1)
        val optionForeignKeys = HashSet<TableInfo.ForeignKey>(1)
        optionForeignKeys.add(
            TableInfo.ForeignKey("GroupBuyProductPartEntity", "CASCADE", "NO ACTION", listOf("productId"), listOf("productId"))
        )
        // No index is expected here or on the badge, image and category tables, since
        // createAllTables creates none for them; each of their primary keys starts with productId,
        // so lookups by product can use the key's own index.
        val optionIndices = HashSet<TableInfo.Index>(0)
        val optionExpected = TableInfo("GroupBuyProductOptionEntity", optionColumns, optionForeignKeys, optionIndices)
        val optionExisting = TableInfo.read(db, "GroupBuyProductOptionEntity")
        if (optionExpected != optionExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "GroupBuyProductOptionEntity(tw.com.norsatix.norsatix.database.groupbuy.GroupBuyProductOptionEntity).\n Expected:\n" +
                    optionExpected + "\n Found:\n" + optionExisting
            )
        }
        val badgeColumns = HashMap<String, TableInfo.Column>(7)
        badgeColumns["productId"] = TableInfo.Column("productId", "TEXT", true, 1, null, 1)
        badgeColumns["backgroundColor"] = TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1)
        badgeColumns["borderColor"] = TableInfo.Column("borderColor", "TEXT", true, 0, null, 1)
        badgeColumns["textColor"] = TableInfo.Column("textColor", "TEXT", true, 0, null, 1)
        // text is the second key part, so one product cannot hold two badges with the same text;
        // inserting that pair again conflicts with the existing row.
        badgeColumns["text"] = TableInfo.Column("text", "TEXT", true, 2, null, 1)
        badgeColumns["icon"] = TableInfo.Column("icon", "TEXT", true, 0, null, 1)
        badgeColumns["type"] = TableInfo.Column("type", "TEXT", true, 0, null, 1)
        val badgeForeignKeys = HashSet<TableInfo.ForeignKey>(1)
        badgeForeignKeys.add(
            TableInfo.ForeignKey("GroupBuyProductPartEntity", "CASCADE", "NO ACTION", listOf("productId"), listOf("productId"))
        )
        val badgeIndices = HashSet<TableInfo.Index>(0)
        val badgeExpected = TableInfo("GroupBuyProductBadgeEntity", badgeColumns, badgeForeignKeys, badgeIndices)
        val badgeExisting = TableInfo.read(db, "GroupBuyProductBadgeEntity")
        if (badgeExpected != badgeExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "GroupBuyProductBadgeEntity(tw.com.norsatix.norsatix.database.groupbuy.GroupBuyProductBadgeEntity).\n Expected:\n" +
                    badgeExpected + "\n Found:\n" + badgeExisting
            )
        }
        val imageColumns = HashMap<String, TableInfo.Column>(5)
        imageColumns["productId"] = TableInfo.Column("productId", "TEXT", true, 1, null, 1)
        // default needs the backticks createAllTables puts around every name, since DEFAULT is an
        // SQL keyword; as key position 2 it allows one row per distinct default value per product.
        imageColumns["default"] = TableInfo.Column("default", "TEXT", true, 2, null, 1)
        imageColumns["small"] = TableInfo.Column("small", "TEXT", true, 0, null, 1)
        imageColumns["medium"] = TableInfo.Column("medium", "TEXT", true, 0, null, 1)
        imageColumns["large"] = TableInfo.Column("large", "TEXT", true, 0, null, 1)
        val imageForeignKeys = HashSet<TableInfo.ForeignKey>(1)
        imageForeignKeys.add(
            TableInfo.ForeignKey("GroupBuyProductPartEntity", "CASCADE", "NO ACTION", listOf("productId"), listOf("productId"))
        )
        val imageIndices = HashSet<TableInfo.Index>(0)
        val imageExpected = TableInfo("GroupBuyProductImageEntity", imageColumns, imageForeignKeys, imageIndices)
        val imageExisting = TableInfo.read(db, "GroupBuyProductImageEntity")
        if (imageExpected != imageExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "GroupBuyProductImageEntity(tw.com.norsatix.norsatix.database.groupbuy.GroupBuyProductImageEntity).\n Expected:\n" +
                    imageExpected + "\n Found:\n" + imageExisting
            )
        }
        val categoryColumns = HashMap<String, TableInfo.Column>(3)
        categoryColumns["productId"] = TableInfo.Column("productId", "TEXT", true, 1, null, 1)
        // Key (productId, id): one row per category per product.
        categoryColumns["id"] = TableInfo.Column("id", "TEXT", true, 2, null, 1)
        categoryColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, 1)
        val categoryForeignKeys = HashSet<TableInfo.ForeignKey>(1)
        categoryForeignKeys.add(
            TableInfo.ForeignKey("GroupBuyProductPartEntity", "CASCADE", "NO ACTION", listOf("productId"), listOf("productId"))
        )
        val categoryIndices = HashSet<TableInfo.Index>(0)
        val categoryExpected =
            TableInfo("GroupBuyProductCategoryEntity", categoryColumns, categoryForeignKeys, categoryIndices)
        val categoryExisting = TableInfo.read(db, "GroupBuyProductCategoryEntity")
        if (categoryExpected != categoryExisting) {
            return RoomOpenHelper.ValidationResult(
                false,
                "GroupBuyProductCategoryEntity(tw.com.norsatix.norsatix.database.groupbuy.GroupBuyProductCategoryEntity).\n Expected:\n" +
                    categoryExpected + "\n Found:\n" + categoryExisting
            )
        }
        // Reached only when every table matches.
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /**
     * Every statement uses IF NOT EXISTS, so on a file that already has some tables only the
     * missing ones are created and existing rows and layouts are left as they are; a table whose
     * layout differs is not changed here and is what validateSchema then reports. Parent tables
     * are created before the tables that reference them.
     */
    @JvmStatic
    fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`keyword` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `source` INTEGER NOT NULL, `ctaUrl` TEXT NOT NULL, PRIMARY KEY(`keyword`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrowsingHistoryEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `link` TEXT NOT NULL, `rating` REAL NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentRecordEntity` (`paymentId` TEXT NOT NULL, `currency` TEXT NOT NULL, `value` REAL NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackingPaymentEntity` (`paymentId` TEXT NOT NULL, `utmUrl` TEXT NOT NULL, PRIMARY KEY(`paymentId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyItemGroupPartEntity` (`groupBuyId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`groupId`))")
        // discountPrice and the overlay_image_ columns lack NOT NULL, which is why their Column
        // entries carry false; every other column requires a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductPartEntity` (`groupBuyId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `productId` TEXT NOT NULL, `title` TEXT NOT NULL, `promotionText` TEXT NOT NULL, `campaignText` TEXT NOT NULL, `endTime` INTEGER NOT NULL, `itemSoldCount` INTEGER NOT NULL, `isAdult` INTEGER NOT NULL, `cashback` INTEGER NOT NULL, `price` TEXT NOT NULL, `originPrice` TEXT NOT NULL, `discountPrice` TEXT, `currency` TEXT NOT NULL, `suffix` TEXT NOT NULL, `specialText` TEXT NOT NULL, `path` TEXT NOT NULL, `url` TEXT NOT NULL, `overlay_image_text` TEXT, `overlay_image_default` TEXT, `overlay_image_small` TEXT, `overlay_image_medium` TEXT, `overlay_image_large` TEXT, PRIMARY KEY(`productId`), FOREIGN KEY(`groupId`) REFERENCES `GroupBuyItemGroupPartEntity`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index is created after its table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_GroupBuyProductPartEntity_groupId` ON `GroupBuyProductPartEntity` (`groupId`)")
        // The option, badge, image and category tables share this pattern: a composite key led by
        // productId and a cascading foreign key to the product table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductOptionEntity` (`productId` TEXT NOT NULL, `optionId` TEXT NOT NULL, `name` TEXT NOT NULL, `purchaseLimit` INTEGER NOT NULL, `delivery_info_title` TEXT, `delivery_info_description` TEXT, `price` TEXT NOT NULL, `originPrice` TEXT NOT NULL, `discountPrice` TEXT, `currency` TEXT NOT NULL, PRIMARY KEY(`productId`, `optionId`), FOREIGN KEY(`productId`) REFERENCES `GroupBuyProductPartEntity`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductBadgeEntity` (`productId` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `borderColor` TEXT NOT NULL, `textColor` TEXT NOT NULL, `text` TEXT NOT NULL, `icon` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`productId`, `text`), FOREIGN KEY(`productId`) REFERENCES `GroupBuyProductPartEntity`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductImageEntity` (`productId` TEXT NOT NULL, `default` TEXT NOT NULL, `small` TEXT NOT NULL, `medium` TEXT NOT NULL, `large` TEXT NOT NULL, PRIMARY KEY(`productId`, `default`), FOREIGN KEY(`productId`) REFERENCES `GroupBuyProductPartEntity`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductCategoryEntity` (`productId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`productId`, `id`), FOREIGN KEY(`productId`) REFERENCES `GroupBuyProductPartEntity`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // room_master_table is created last and is not among the tables validateSchema compares;
        // id is its INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row under this id however often the statement runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b4b15d5309ff2e2860d9b24af635c7b')")
    }
}
