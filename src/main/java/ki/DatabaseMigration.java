/*
 * Runs the SQL of one Room migration, chosen by kind. Most kinds only add tables or columns. Kind
 * 0 rebuilds the group-buy product table, and kind 7 copies browsing history row by row into a new
 * table and swaps it in. The versions go only to the Migration base and play no part in picking
 * the SQL, so each version step must be paired with the kind that matches it. The CREATE
 * statements spell out the exact columns, keys and foreign keys, which Room compares after
 * migrating against the schema it expects.
 */
package ki;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.regex.Pattern;

import app.kotlin.j_2;

/**
 * One schema step of the database, from startVersion to endVersion; kind picks the step's
 * changes.
 */
public final class DatabaseMigration extends Migration {
    /**
     * Selects the branch in migrate; it is independent of the versions given to super.
     */
    public final int kind;

    /**
     * Room uses startVersion and endVersion to chain migrations from the installed version to the
     * current one.
     */
    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (this.kind) {
        case 0:
            // The table is dropped and recreated without copying rows, so product parts
            // stored before this step are gone afterwards.
            db.execSQL("DROP TABLE `GroupBuyProductPartEntity`");
            // IF EXISTS keeps this from failing when the index already went away with the dropped
            // table.
            db.execSQL("DROP INDEX IF EXISTS `index_GroupBuyProductPartEntity_groupId`");
            // Compared with kind 6's definition, the new table has no brand, category or image_*
            // columns, and it adds isAdult, cashback and the nullable overlay_image_* columns; the
            // index below is recreated on groupId.
            db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductPartEntity` (`groupBuyId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `productId` TEXT NOT NULL, `title` TEXT NOT NULL, `price` TEXT NOT NULL, `originPrice` TEXT NOT NULL, `currency` TEXT NOT NULL, `suffix` TEXT NOT NULL, `specialText` TEXT NOT NULL, `path` TEXT NOT NULL, `url` TEXT NOT NULL, `promotionText` TEXT NOT NULL, `campaignText` TEXT NOT NULL, `endTime` INTEGER NOT NULL, `itemSoldCount` INTEGER NOT NULL, `isAdult` INTEGER NOT NULL, `cashback` INTEGER NOT NULL, `overlay_image_default` TEXT, `overlay_image_small` TEXT, `overlay_image_medium` TEXT, `overlay_image_large` TEXT, `overlay_image_text` TEXT, PRIMARY KEY(`productId`), FOREIGN KEY(`groupId`) REFERENCES `GroupBuyItemGroupPartEntity`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_GroupBuyProductPartEntity_groupId` ON `GroupBuyProductPartEntity` (`groupId`)");
            // SQLite needs a default when it adds a NOT NULL column, so existing badges get an
            // empty border colour and icon.
            db.execSQL("ALTER TABLE `GroupBuyProductBadgeEntity` ADD COLUMN `borderColor` TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE `GroupBuyProductBadgeEntity` ADD COLUMN `icon` TEXT NOT NULL DEFAULT ''");
            // These columns are nullable, so they need no default and existing options read null.
            db.execSQL("ALTER TABLE `GroupBuyProductOptionEntity` ADD COLUMN `delivery_info_title` TEXT");
            db.execSQL("ALTER TABLE `GroupBuyProductOptionEntity` ADD COLUMN `delivery_info_description` TEXT");
            // The composite primary keys let one product hold several images or categories, one
            // per distinct default value or category id; both tables declare a cascading foreign
            // key to the product.
            db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductImageEntity` (`productId` TEXT NOT NULL, `default` TEXT NOT NULL, `small` TEXT NOT NULL, `medium` TEXT NOT NULL, `large` TEXT NOT NULL, PRIMARY KEY(`productId`, `default`), FOREIGN KEY(`productId`) REFERENCES `GroupBuyProductPartEntity`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductCategoryEntity` (`productId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`productId`, `id`), FOREIGN KEY(`productId`) REFERENCES `GroupBuyProductPartEntity`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            break;
        case 1:
            // The column is nullable, so rows already stored read null for discountPrice.
            db.execSQL("ALTER TABLE 'GroupBuyProductPartEntity' ADD COLUMN 'discountPrice' TEXT");
            db.execSQL("ALTER TABLE 'GroupBuyProductOptionEntity' ADD COLUMN 'discountPrice' TEXT");
            break;
        case 2:
            // Existing search history rows get an empty ctaUrl from the default.
            db.execSQL("ALTER TABLE `SearchHistoryEntity` ADD `ctaUrl` TEXT NOT NULL DEFAULT ''");
            // The key (id, type) lets the same id appear once for each type.
            db.execSQL("CREATE TABLE IF NOT EXISTS `BrowsingHistoryEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `link` TEXT NOT NULL, `rating` REAL NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `BabyEntity` (`babyId` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `gender` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`babyId`, `birthday`, `gender`))");
            break;
        case 3:
            // Keyed by paymentId, so each payment has at most one row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentRecordEntity` (`paymentId` TEXT NOT NULL, `currency` TEXT NOT NULL, `value` REAL NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))");
            break;
        case 4:
            db.execSQL("CREATE TABLE IF NOT EXISTS `TrackingPaymentEntity` (`paymentId` TEXT NOT NULL, `utmUrl` TEXT NOT NULL, PRIMARY KEY(`paymentId`))");
            break;
        case 5:
            // Only sendId, deviceId and sendAt are required; the from-web fields and userId may be
            // null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ServerSideTrackingEntranceEntity` (`queryString` TEXT, `fromWebSendId` TEXT, `fromWebDeviceId` TEXT, `sendId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userId` TEXT, `sendAt` INTEGER NOT NULL, PRIMARY KEY(`sendId`))");
            break;
        case 6:
            // Groups, products, options and badges form a chain of foreign keys: each product
            // names its group, and each option and badge names its product, all with ON DELETE
            // CASCADE.
            db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyItemGroupPartEntity` (`groupBuyId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductPartEntity` (`groupBuyId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `productId` TEXT NOT NULL, `title` TEXT NOT NULL, `brand` TEXT NOT NULL, `promotionText` TEXT NOT NULL, `endTime` INTEGER NOT NULL, `main_id` TEXT NOT NULL, `main_name` TEXT NOT NULL, `sub_id` TEXT NOT NULL, `sub_name` TEXT NOT NULL, `price` TEXT NOT NULL, `originPrice` TEXT NOT NULL, `currency` TEXT NOT NULL, `suffix` TEXT NOT NULL, `specialText` TEXT NOT NULL, `path` TEXT NOT NULL, `url` TEXT NOT NULL, `image_default_url` TEXT NOT NULL, `image_small` TEXT NOT NULL, `image_medium` TEXT NOT NULL, `image_large` TEXT NOT NULL, PRIMARY KEY(`productId`), FOREIGN KEY(`groupId`) REFERENCES `GroupBuyItemGroupPartEntity`(`groupId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Indexes the foreign key column that rows are matched on from a group.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_GroupBuyProductPartEntity_groupId` ON `GroupBuyProductPartEntity` (`groupId`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `GroupBuyProductOptionEntity` (`productId` TEXT NOT NULL, `optionId` TEXT NOT NULL, `name` TEXT NOT NULL, `purchaseLimit` INTEGER NOT NULL, `price` TEXT NOT NULL, `originPrice` TEXT NOT NULL, `currency` TEXT NOT NULL, PRIMARY KEY(`productId`, `optionId`), FOREIGN KEY(`productId`) REFERENCES `GroupBuyProductPartEntity`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Badges are keyed by (productId, text), so one product cannot hold two badges with
            // the same text.
            db.execSQL("CREATE TABLE IF NOT EXISTS `BadgeEntity` (`productId` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `textColor` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`productId`, `text`), FOREIGN KEY(`productId`) REFERENCES `GroupBuyProductPartEntity`(`productId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            break;
        case 7:
            // The rename keeps the rows; kind 0 adds columns to this table under its new name.
            db.execSQL("ALTER TABLE `BadgeEntity` RENAME TO `GroupBuyProductBadgeEntity`");
            // The new table is built beside the old one under a _TEMP name and filled, and the
            // drop and rename below swap it in, because each row's id and type must be derived
            // from its link.
            db.execSQL("CREATE TABLE IF NOT EXISTS `BrowsingHistoryEntity_TEMP` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `link` TEXT NOT NULL, `rating` REAL NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
            Cursor historyCursor = db.query("SELECT * FROM `BrowsingHistoryEntity` order by createTime asc");

            // On any failure the cursor is closed and the error rethrown, so the migration stops
            // before the table swap below.
            try {
                while(historyCursor.moveToNext()) {
                    // Columns come from SELECT * and are read by position, so these indices
                    // depend on the old table's column order. Index 1 is not read, and rating
                    // is reset to 0 below.
                    String imageUrl = historyCursor.getString(0);
                    String title = historyCursor.getString(2);
                    String description = historyCursor.getString(3);
                    String link = historyCursor.getString(4);
                    long createTime = historyCursor.getLong(5);
                    j_2.c(link);
                    // derive the entry type and id from the link
                    String id = "";
                    String type;
                    // matches() needs the whole link to fit: a link ending in
                    // /market/category/event/spring gives curation, /groupbuy/123 gives groupbuy,
                    // and /market/456 gives product.
                    if(Pattern.compile(".+/market/category/event/[^/]+$").matcher(link).matches()) {
                        type = "curation";
                    } else if(Pattern.compile(".+/groupbuy/[0-9]+$").matcher(link).matches()) {
                        type = "groupbuy";
                    } else if(Pattern.compile(".+/market/[0-9]+$").matcher(link).matches()) {
                        type = "product";
                    } else {
                        // A link that fits no pattern, including one with a trailing slash, keeps
                        // an empty type and id, so its row is not copied.
                        type = "";
                    }

                    if(type.length() > 0) {
                        // The text after the last slash is the id; the patterns ensure it is not
                        // empty, so /market/456 gives 456.
                        id = link.substring(link.lastIndexOf("/") + 1);
                    }

                    if(id.length() > 0) {
                        ContentValues values = new ContentValues();
                        values.put("id", id);
                        values.put("type", type);
                        values.put("imageUrl", imageUrl);
                        values.put("title", title);
                        values.put("description", description);
                        values.put("link", link);
                        values.put("rating", Float.valueOf(0.0F));
                        values.put("createTime", Long.valueOf(createTime));
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE. Rows are
                        // read oldest first, so when two links give the same (id, type), the
                        // newest createTime wins.
                        db.insert("BrowsingHistoryEntity_TEMP", 5, values);
                    }
                }
            } catch (Throwable e) {
                historyCursor.close();
                throw e;
            }

            historyCursor.close();
            // The old table is dropped only after the copy loop has finished, and the rename gives
            // the new table the name the entity uses.
            db.execSQL("DROP TABLE `BrowsingHistoryEntity`");
            db.execSQL("ALTER TABLE `BrowsingHistoryEntity_TEMP` RENAME TO `BrowsingHistoryEntity`");
            break;
        case 8:
            // Products already stored take the defaults, 0 sold and an empty campaign text.
            db.execSQL("ALTER TABLE `GroupBuyProductPartEntity` ADD COLUMN `itemSoldCount` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE `GroupBuyProductPartEntity` ADD COLUMN `campaignText` TEXT NOT NULL DEFAULT ''");
            break;
        case 9:
            // Every stored baby row is deleted, and this step does not recreate the table.
            db.execSQL("DROP TABLE `BabyEntity`");
            db.execSQL("ALTER TABLE `GroupBuyProductPartEntity` ADD COLUMN `branch_name` TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE `GroupBuyProductPartEntity` ADD COLUMN `branch_id` TEXT NOT NULL DEFAULT ''");
            break;
        // Every kind other than 0 through 9 lands here.
        default:
            // Removes the table that kind 5 creates; plain DROP TABLE fails if the table does not
            // exist.
            db.execSQL("DROP TABLE `ServerSideTrackingEntranceEntity`");
        }
    }
}
