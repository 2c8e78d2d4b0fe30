/*
 * Wraps one private SharedPreferences file in static helpers that read and write app settings,
 * login data, draft posts, counters, campaign and update-prompt state. initInstance must run
 * first: its constructor stores the preferences object in a static field that every helper uses.
 * Getters call that field directly and throw NullPointerException before initialization. The
 * shared setters and removeKey check it for null and do nothing instead. Each write opens an
 * editor and calls commit(), which saves to disk on the calling thread. Counters are built from a
 * read followed by a write.
 */
package tw.com.norsatix.norsatix.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Days;

import tw.com.norsatix.norsatix.enumeration.FixedQuestionCategory;
import tw.com.norsatix.norsatix.validation.DefaultValues;

public class SharedPrefWrapper {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, one day.
     */
    public static final long CAMPAIGN_RETENTION_TIME = 24L * 60 * 60 * 1000;

    /**
     * The string values are the names stored on the device. Renaming a value leaves data saved
     * under the old name unread, so getters fall back to their defaults.
     */
    private static final String KEY_ALLOW_GROUP_BUYING_NOTIFICATION =
            "key.allow.system.notification.of.new.group.buying";
    private static final String KEY_ALLOW_QA_NOTIFICATIONR = "key.allow.system.notification.of.question.and.answer";
    private static final String KEY_ANONYMOUS_FIRST_START = "key_first_start";
    private static final String KEY_ASK_BABY = "key.ask.baby";
    private static final String KEY_CAN_PROMPT_FOR_UPDATE = "key.allow.prompt.for.update";
    private static final String KEY_DEV_DOMAIN = "key debug domain";
    private static final String KEY_FILTER_TYPE = "key.filter.type";
    private static final String KEY_HAS_BABY = "key.has.baby";
    private static final String KEY_HAS_INSTALLED_WISH_LIST = "keyHasInstallProdWishList";
    private static final String KEY_HAS_ONLINE_MSG = "keyHasOnlineMessage";
    private static final String KEY_HAS_SHOWN_COUPON_BUBBLE = "keyHasShowShownCouponBubble";
    private static final String KEY_HAS_TOAST_EC_NATIVE = "keyHasToastECNative";
    private static final String KEY_HAS_VISITED_ORDER_LIST = "keyShowMgmBubble";
    private static final String KEY_IS_ADMIN = "keyIsAdmin";
    private static final String KEY_IS_IN_MARKET = "keyIsInMarket";
    private static final String KEY_LANGUAGE = "keyLanguage";
    private static final String KEY_LAST_CATEGORY = "key.last.category";
    private static final String KEY_LAST_UPGRADE_AVAILABLE_DF = "keyLastUpdateAvailableDF";
    private static final String KEY_LAST_URL_OF_GROUP_BUYING_WEBVIEW =
            "key.last.non.login.url.of.group.buying.webview";
    private static final String KEY_LAST_VISIT_GOOGLE_PLAY_TIME = "keyLastVisitTGooglePlayime";
    private static final String KEY_LOCALE = "keyLocale";
    private static final String KEY_LOCAL_PUSH_ID = "key.custom.system.notification.id";
    private static final String KEY_NEED_INSTALL_PARSE = "keyNeedInstallParseAgain";
    private static final String KEY_POST_CONTENT = "key.post.content";
    private static final String KEY_POST_TITLE = "key.post.title";
    private static final String KEY_SHOPPING_CART_COUNT_INT = "keyShoppingCartCountInt";
    private static final String KEY_TEMP_PHOTO_PATH_FOR_UPLOAD_OF_NEW_POST =
            "key.temp.photo.path.for.upload.of.new.post";
    private static final String KEY_UNSEEN_COUNT = "key.unread.count";
    private static final String KEY_UPDATE_AVAILABLE = "keyUpdateAvailable";
    private static final String KEY_UPLOAD_FCM_TOKEN_FAILED = "keyUploadFCMTokenFailed";
    private static final String KEY_URL_BEFORE_LAST_URL_OF_GROUP_BUYING_WEBVIEW =
            "key.url.before.last.non.login.url.of.group.buying.webview";
    private static final String KEY_USER_EMAIL = "key_user_email";
    private static final String KEY_USER_NICKNAME = "key_user_nickname";
    private static final String KEY_USER_PASSWORD = "key_user_password";
    private static final String KEY_USER_TOKEN = "key_user_token";
    private static final String KEY_MONTH_AGE_POST_QUESTION = "key.month.age.post.question";
    private static final String KEY_REMIND_ME_NEXT_TIME = "keyRemindMeNextTime";
    private static final String KEY_NEVER_SHOW_LIKE_NORSATIX_DIALOG = "keyNeverShowLikeNorsatixDialog";
    private static final String KEY_APP_LAUNCH_TIME = "keyAppLaunchTime";
    private static final String KEY_LIKE_TIMES = " keyLikeTimes";
    private static final String KEY_WISH_TIMES = "keyWishTimes";
    private static final String KEY_NEED_TO_CLEAR_NOTIFICATIONS_ONCE_LOGGED_OUT =
            "key.need.to.showEmptyData.notifications.once.logged.out";
    private static final String KEY_INTEREST_BABY_AGE = "keyInterestedBabyAge";

    /**
     * Prepended to a caller's key, so setExpireTime("feed", t) stores t under
     * "keyExpireTime.feed".
     */
    private static final String PREFIX_KEY_EXPIRE_TIME = "keyExpireTime.";
    /**
     * In this class the two temp keys are only removed, by clearCampaignInfo.
     */
    private static final String KEY_CAMPAIGN_TEMP = "keyCampaignTemp";
    private static final String KEY_CAMPAIGN_TEMP_TIME_STAMP = "keyCampaignTempTimeStamp";
    private static final String KEY_CAMPAIGN_URL = "keyCampaignUrl";
    private static final String KEY_CAMPAIGN_URL_TIME_STAMP = "keyCampaignUrlTimeStamp";

    public static final String KEY_HAVE_SEEN_UPDATE_LOG_OF_VERSION_48 = "key.have.seen.update.log.of.version.48";
    /**
     * The name of the preferences file opened in private mode by the constructor.
     */
    public static final String PREFERENCE_KEY = "tw.com.norsatix.norsatix.SharedPreferences";
    private static final String KEY_VERSION_NAME_OF_CAN_NOT_PROMPT_FOR_UPDATE =
            "key.version.name.of.can.not.prompt.for.update";
    private static final String KEY_LAST_APP_VERSION_CODE = "key.last.app.version.code";
    private static final String KEY_NEWEST_APP_VERSION_CODE = "key.newest.app.version.code";
    private static final String KEY_IS_APP_FIRST_LAUNCH = "key.is.first.launch";

    /**
     * Static and set by the private constructor, so every static helper shares the one file handle
     * once initInstance has run.
     */
    private static SharedPreferences mSharedPref;
    /**
     * Stays null until initInstance is called; getInstance returns it as is.
     */
    private static SharedPrefWrapper mInstance;

    /**
     * Read then write. A stored count of 2 becomes 3, and a missing key counts as 0, so the first
     * call stores 1.
     */
    public static void addAppLaunchTime() {
        int launchTime = getAppLaunchTime();
        setInt(KEY_APP_LAUNCH_TIME, launchTime + 1);
    }

    /**
     * Same read-then-write pattern as addAppLaunchTime, applied to the like counter.
     */
    public static void addLikeTimes() {
        setInt(KEY_LIKE_TIMES, getLikeTimes() + 1);
    }

    /**
     * Defaults to true, so notifications count as allowed until the user turns them off.
     */
    public static boolean allowGroupBuyingNotification() {
        return mSharedPref.getBoolean(KEY_ALLOW_GROUP_BUYING_NOTIFICATION, true);
    }

    public static boolean allowQANotification() {
        return mSharedPref.getBoolean(KEY_ALLOW_QA_NOTIFICATIONR, true);
    }

    /**
     * The URL and its timestamp are written back with the same values their getters use as
     * defaults (0 and ""), so reads look unset. The two temp keys are deleted. Each of the four
     * steps commits on its own.
     */
    public static void clearCampaignInfo() {
        setLong(KEY_CAMPAIGN_URL_TIME_STAMP, 0);
        setString(KEY_CAMPAIGN_URL, "");
        removeKey(KEY_CAMPAIGN_TEMP_TIME_STAMP);
        removeKey(KEY_CAMPAIGN_TEMP);
    }

    public static int getAppLaunchTime() {
        return mSharedPref.getInt(KEY_APP_LAUNCH_TIME, 0);
    }

    public static String getCampaignUrl() {
        return mSharedPref.getString(KEY_CAMPAIGN_URL, "");
    }

    public static long getCampaignUrlTimeStamp() {
        return mSharedPref.getLong(KEY_CAMPAIGN_URL_TIME_STAMP, 0);
    }

    /**
     * The locale changes only the calendar fields. getTimeInMillis is the current epoch time in
     * milliseconds either way.
     */
    public static long getCurrentTimeStamp() {
        return Calendar.getInstance(Locale.TAIWAN).getTimeInMillis();
    }

    public static String getDevDomain() {
        return mSharedPref.getString(KEY_DEV_DOMAIN, null);
    }

    /**
     * Returns -1 when nothing was saved for this key, which lets callers tell "never set" apart
     * from any real timestamp.
     */
    public static long getExpireTime(String key) {
        return mSharedPref.getLong(PREFIX_KEY_EXPIRE_TIME + key, -1L);
    }

    public static int getFilterType() {
        return mSharedPref.getInt(KEY_FILTER_TYPE, 0);
    }

    public static boolean getHasAskedBaby() {
        return mSharedPref.getBoolean(KEY_ASK_BABY, false);
    }

    /**
     * Returns whatever int setHasBabyAnonymous stored; 0 when nothing is stored or after
     * resetData.
     */
    public static int getHasBabyAnonymous() {
        return mSharedPref.getInt(KEY_HAS_BABY, 0);
    }

    /**
     * Returns null if initInstance has not run yet.
     */
    public static SharedPrefWrapper getInstance() {
        return mInstance;
    }

    /**
     * Reads back the JSON written by setInterestedBabyAge with the same Set<Integer> type token.
     * Returns null when the key was never written.
     */
    public static Set<Integer> getInterestedBabyAge() {
        Set<Integer> babyAgeIdSet = null;

        String monthAgeJson = mSharedPref.getString(KEY_INTEREST_BABY_AGE, null);

        if (monthAgeJson != null) {
            Gson gson = new Gson();
            babyAgeIdSet = gson.fromJson(monthAgeJson, new TypeToken<Set<Integer>>() {
            }
                    .getType());
        }
        return babyAgeIdSet;
    }

    /**
     * Defaults to true, so a fresh install reads as first launch until setIsAppFirstLaunch(false)
     * is called.
     */
    public static boolean getIsAppFirstLaunch() {
        return mSharedPref.getBoolean(KEY_IS_APP_FIRST_LAUNCH, true);
    }

    public static String getLanguage() {
        return mSharedPref.getString(KEY_LANGUAGE, null);
    }

    /**
     * Stored as a string. With no saved value, it returns the ALL_DISCUSSIONS category id turned
     * into a string.
     */
    public static String getLastCategory() {
        String categoryIdStr =
                mSharedPref.getString(KEY_LAST_CATEGORY,
                        String.valueOf(FixedQuestionCategory.ALL_DISCUSSIONS.getId()));
        return categoryIdStr;
    }

    /**
     * Falls back to the default group-buying URL, the same value resetData writes back.
     */
    public static String getLastURLOfGroupBuyingWebView() {
        return mSharedPref.getString(KEY_LAST_URL_OF_GROUP_BUYING_WEBVIEW, DefaultValues.DEFAULT_GROUP_BUYING_URL);
    }

    public static int getLastVersionCode() {
        return mSharedPref.getInt(KEY_LAST_APP_VERSION_CODE, 0);
    }

    public static long getLastVisitGooglePlayTime() {
        return mSharedPref.getLong(KEY_LAST_VISIT_GOOGLE_PLAY_TIME, 0);
    }

    public static int getLikeTimes() {
        return mSharedPref.getInt(KEY_LIKE_TIMES, 0);
    }

    /**
     * Hands out ids in sequence. It returns the stored value and saves value + 1, so the first
     * call returns 0 and the next returns 1.
     */
    public static int getLocalPushId() {
        int localPushId = mSharedPref.getInt(KEY_LOCAL_PUSH_ID, 0);
        setLocalPushId(localPushId + 1);
        return localPushId;
    }

    public static String getLocale() {
        return mSharedPref.getString(KEY_LOCALE, null);
    }

    public static boolean getNeedToClearNotificationsOnceLoggedOut() {
        return mSharedPref.getBoolean(KEY_NEED_TO_CLEAR_NOTIFICATIONS_ONCE_LOGGED_OUT, false);
    }

    public static int getNewestVersionCode() {
        return mSharedPref.getInt(KEY_NEWEST_APP_VERSION_CODE, 0);
    }

    public static long getRemindMeTime() {
        return mSharedPref.getLong(KEY_REMIND_ME_NEXT_TIME, 0);
    }

    public static int getShoppingCartCount() {
        return mSharedPref.getInt(KEY_SHOPPING_CART_COUNT_INT, 0);
    }

    public static String getTempPhotoPathForUploadOfNewPost() {
        return mSharedPref.getString(KEY_TEMP_PHOTO_PATH_FOR_UPLOAD_OF_NEW_POST, null);
    }

    public static int getUnseenCount() {
        return mSharedPref.getInt(KEY_UNSEEN_COUNT, 0);
    }

    public static String getUserEmail() {
        return mSharedPref.getString(KEY_USER_EMAIL, "");
    }

    public static String getUserNickname() {
        return mSharedPref.getString(KEY_USER_NICKNAME, "");
    }

    public static String getUserToken() {
        return mSharedPref.getString(KEY_USER_TOKEN, "");
    }

    public static boolean hasInstalledWishList() {
        return mSharedPref.getBoolean(KEY_HAS_INSTALLED_WISH_LIST, false);
    }

    public static boolean hasOnlineMsg() {
        return mSharedPref.getBoolean(KEY_HAS_ONLINE_MSG, false);
    }

    private static boolean hasShownMGMBubble() {
        return mSharedPref.getBoolean(KEY_HAS_SHOWN_COUPON_BUBBLE, false);
    }

    public static boolean hasToastECNativie() {
        return mSharedPref.getBoolean(KEY_HAS_TOAST_EC_NATIVE, false);
    }

    private static boolean hasVisitedOrderList() {
        return mSharedPref.getBoolean(KEY_HAS_VISITED_ORDER_LIST, false);
    }

    @Deprecated
    public static boolean haveSeenUpdateLogOfVersion48() {
        return mSharedPref.getBoolean(KEY_HAVE_SEEN_UPDATE_LOG_OF_VERSION_48, false);
    }

    /**
     * Creates the wrapper only on the first call; later calls keep the first Context's
     * preferences.
     */
    public static void initInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefWrapper(context);
        }
    }

    /**
     * Allows the dialog when at least 14 whole days lie between the last recorded showing and now.
     * Nothing saved means timestamp 0, the epoch, which is far more than 14 days back, so the
     * result is true. A showing 3 days ago gives 3 < 14, so the result is false.
     */
    public static boolean isAbleToShowUpgradeDialogToday() {
        long lastShowDfTimestamp = mSharedPref.getLong(KEY_LAST_UPGRADE_AVAILABLE_DF, 0);

        DateTime lastShowDf = new DateTime(lastShowDfTimestamp);
        DateTime now = new DateTime();

        // Joda counts complete days only, so 13 days and 23 hours still counts as 13.
        Days days = Days.daysBetween(lastShowDf, now);

        int recentDays = 14;
        return days.getDays() >= recentDays;
    }

    public static boolean isAnonymousFirstStart() {
        return mSharedPref.getBoolean(KEY_ANONYMOUS_FIRST_START, true);
    }

    public static boolean isInMarket() {
        return mSharedPref.getBoolean(KEY_IS_IN_MARKET, false);
    }

    public static boolean isUpdateAvailable() {
        return mSharedPref.getBoolean(KEY_UPDATE_AVAILABLE, false);
    }

    public static boolean isUploadFCMTokenFailed() {
        return mSharedPref.getBoolean(KEY_UPLOAD_FCM_TOKEN_FAILED, false);
    }

    /**
     * Turns the stored boolean into a number: 1 for true, 0 for false or unset.
     */
    public static long needInstallParse() {
        return mSharedPref.getBoolean(KEY_NEED_INSTALL_PARSE, false) ? 1L : 0L;
    }

    /**
     * Deletes the key outright, so its getter returns its default next time.
     */
    public static void removeKey(String key) {
        if (mSharedPref != null) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * Puts login, draft-post, notification-permission, update-prompt and baby-related keys back to
     * their starting values in one editor and one commit, so they are saved together. Other keys,
     * such as launch and like counters, campaign data and the shopping cart count, are left as
     * they are.
     */
    public static void resetData() {
        if (mSharedPref != null) {
            SharedPreferences.Editor editor = mSharedPref.edit();

            editor.putBoolean(KEY_ANONYMOUS_FIRST_START, true);
            editor.putString(KEY_USER_EMAIL, "");
            editor.putString(KEY_USER_PASSWORD, "");
            editor.putString(KEY_USER_NICKNAME, "");
            editor.putString(KEY_USER_TOKEN, "");
            editor.putString(KEY_POST_CONTENT, "");
            editor.putString(KEY_POST_TITLE, "");
            editor.putString(KEY_MONTH_AGE_POST_QUESTION, "");
            editor.putString(KEY_LAST_URL_OF_GROUP_BUYING_WEBVIEW, DefaultValues.DEFAULT_GROUP_BUYING_URL);
            editor.putString(KEY_URL_BEFORE_LAST_URL_OF_GROUP_BUYING_WEBVIEW, DefaultValues.DEFAULT_GROUP_BUYING_URL);
            editor.putInt(KEY_UNSEEN_COUNT, 0);
            editor.putBoolean(KEY_ALLOW_GROUP_BUYING_NOTIFICATION, true);
            editor.putBoolean(KEY_ALLOW_QA_NOTIFICATIONR, true);
            editor.putBoolean(KEY_CAN_PROMPT_FOR_UPDATE, true);
            // Writing null through a SharedPreferences editor removes the key.
            editor.putString(KEY_VERSION_NAME_OF_CAN_NOT_PROMPT_FOR_UPDATE, null);
            editor.putBoolean(KEY_ASK_BABY, false);
            editor.putInt(KEY_HAS_BABY, 0);
            editor.putBoolean(KEY_IS_ADMIN, false);
            editor.commit();
        }
    }

    /**
     * Unlike resetData, this has no null check on the preferences field, so it throws if called
     * before initInstance.
     */
    public static void resetTempPostData() {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(KEY_POST_CONTENT, "");
        editor.putString(KEY_POST_TITLE, "");
        editor.putString(KEY_MONTH_AGE_POST_QUESTION, "");
        // The null removes the key, so getTempPhotoPathForUploadOfNewPost returns its null default
        // afterwards.
        editor.putString(KEY_TEMP_PHOTO_PATH_FOR_UPLOAD_OF_NEW_POST, null);
        editor.commit();
    }

    public static void setAllowSystemNotificationOfNewGroupBuying(boolean isChecked) {
        setBoolean(KEY_ALLOW_GROUP_BUYING_NOTIFICATION, isChecked);
    }

    public static void setAllowSystemNotificationOfQA(boolean isChecked) {
        setBoolean(KEY_ALLOW_QA_NOTIFICATIONR, isChecked);
    }

    public static void setAnonymousFirstStartFalse() {
        setBoolean(KEY_ANONYMOUS_FIRST_START, false);
    }

    public static void setAnonymousFirstStartTrue() {
        setBoolean(KEY_ANONYMOUS_FIRST_START, true);
    }

    /**
     * The pattern that setInt, setLong and setString repeat: check for null, put one value, commit
     * at once.
     */
    private static void setBoolean(String key, boolean value) {
        if (mSharedPref != null) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static void setCampaignTimestamp(long timestamp) {
        setLong(KEY_CAMPAIGN_URL_TIME_STAMP, timestamp);
    }

    public static void setCampaignUrl(String url) {
        setString(KEY_CAMPAIGN_URL, url);
    }

    public static void setCanPromptForUpdate(boolean canPrompt) {
        setBoolean(KEY_CAN_PROMPT_FOR_UPDATE, canPrompt);
    }

    public static void setDevDomain(String directory) {
        setString(KEY_DEV_DOMAIN, directory);
    }

    /**
     * Uses the same prefix as getExpireTime, so the two calls must be given the same key string to
     * match.
     */
    public static void setExpireTime(String key, long expireTime) {
        setLong(PREFIX_KEY_EXPIRE_TIME + key, expireTime);
    }

    // Does nothing; the asked-baby flag is not stored here.
    public static void setHasAskedBaby(boolean hasAsked) {
    }

    /**
     * Stores the given int as is under the has-baby key.
     */
    public static void setHasBabyAnonymous(int monthAgeToId) {
        setInt(KEY_HAS_BABY, monthAgeToId);
    }

    public static void setHasInstalledWishList(boolean hasInstalled) {
        setBoolean(KEY_HAS_INSTALLED_WISH_LIST, hasInstalled);
    }

    public static void setHasOnlineMsg(boolean hasOnlineMsg) {
        setBoolean(KEY_HAS_ONLINE_MSG, hasOnlineMsg);
    }

    public static void setHasShownMGMBubble(boolean hasShownMGMCouponDialog) {
        setBoolean(KEY_HAS_SHOWN_COUPON_BUBBLE, hasShownMGMCouponDialog);
    }

    public static void setHasToastEcNative(boolean hasToastEcNative) {
        setBoolean(KEY_HAS_TOAST_EC_NATIVE, hasToastEcNative);
    }

    public static void setHasVisitedOrderList(boolean hasVisitedOrderList) {
        setBoolean(KEY_HAS_VISITED_ORDER_LIST, hasVisitedOrderList);
    }

    @Deprecated
    public static void setHaveSeenUpdateLogOfVersion48(boolean b) {
        setBoolean(KEY_HAVE_SEEN_UPDATE_LOG_OF_VERSION_48, b);
    }

    private static void setInt(String key, int value) {
        if (mSharedPref != null) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    /**
     * Serializes the whole set, replacing any earlier selection.
     */
    public static void setInterestedBabyAge(Set<Integer> babyAgeIdSet) {
        // store the chosen baby age ids as JSON
        Gson gson = new Gson();
        String json = gson.toJson(babyAgeIdSet, new TypeToken<Set<Integer>>() {
        }
                .getType());
        setString(KEY_INTEREST_BABY_AGE, json);
    }

    public static void setIsAppFirstLaunch(boolean isFirstLaunch) {
        setBoolean(KEY_IS_APP_FIRST_LAUNCH, isFirstLaunch);
    }

    public static void setIsInMarket(boolean isInMarket) {
        setBoolean(KEY_IS_IN_MARKET, isInMarket);
    }

    public static void setIsUploadFCMTokenFailed(boolean isUploadFCMTokenFailed) {
        setBoolean(KEY_UPLOAD_FCM_TOKEN_FAILED, isUploadFCMTokenFailed);
    }

    public static void setLanguage(String language) {
        setString(KEY_LANGUAGE, language);
    }

    /**
     * Writes only the "last" URL key; the "before last" key is written here only by resetData.
     */
    public static void setLastURLOfWebView(String url) {
        setString(KEY_LAST_URL_OF_GROUP_BUYING_WEBVIEW, url);
    }

    /**
     * Expects epoch milliseconds, because isAbleToShowUpgradeDialogToday turns the stored value
     * into a Joda DateTime.
     */
    public static void setLastUpgradeDFShowTime(long time) {
        setLong(KEY_LAST_UPGRADE_AVAILABLE_DF, time);
    }

    public static void setLastVersionCode(int versionCode) {
        setInt(KEY_LAST_APP_VERSION_CODE, versionCode);
    }

    public static void setLastVisitGooglePlayTime(long time) {
        setLong(KEY_LAST_VISIT_GOOGLE_PLAY_TIME, time);
    }

    /**
     * Private, so the counter advances only through getLocalPushId.
     */
    private static void setLocalPushId(int id) {
        setInt(KEY_LOCAL_PUSH_ID, id);
    }

    public static void setLocale(String locale) {
        setString(KEY_LOCALE, locale);
    }

    private static void setLong(String key, long value) {
        if (mSharedPref != null) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    public static void setNeedInstallParse(boolean needParse) {
        setBoolean(KEY_NEED_INSTALL_PARSE, needParse);
    }

    public static void setNeedToClearNotificationsOnceLoggedOut(boolean needToClear) {
        setBoolean(KEY_NEED_TO_CLEAR_NOTIFICATIONS_ONCE_LOGGED_OUT, needToClear);
    }

    public static void setNewestVersionCode(int versionCode) {
        setInt(KEY_NEWEST_APP_VERSION_CODE, versionCode);
    }

    public static void setRemindMeTime(long remindMeTime) {
        setLong(KEY_REMIND_ME_NEXT_TIME, remindMeTime);
    }

    public static void setShoppingCartCount(int cartCount) {
        setInt(KEY_SHOPPING_CART_COUNT_INT, cartCount);
    }

    /**
     * A null value removes the key, so its getter returns the default given at its read site.
     */
    private static void setString(String key, String value) {
        if (mSharedPref != null) {
            SharedPreferences.Editor editor = mSharedPref.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }

    public static void setTempPhotoPathForUploadOfNewPost(String path) {
        setString(KEY_TEMP_PHOTO_PATH_FOR_UPLOAD_OF_NEW_POST, path);
    }

    public static void setUnseenCount(int unseenCount) {
        setInt(KEY_UNSEEN_COUNT, unseenCount);
    }

    /**
     * The Boolean is unboxed on the way to setBoolean, so passing null throws
     * NullPointerException.
     */
    public static void setUpdateAvailable(Boolean isUpdateAvailable) {
        setBoolean(KEY_UPDATE_AVAILABLE, isUpdateAvailable);
    }

    /**
     * Private, so it runs only through initInstance. It replaces the static preferences field.
     */
    private SharedPrefWrapper(Context context) {
        mSharedPref = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Instance method, reached through getInstance(), while most helpers are static. Returns ""
     * when no draft is stored or after a reset.
     */
    public String getPostContent() {
        return mSharedPref.getString(KEY_POST_CONTENT, "");
    }

    public String getPostTitle() {
        return mSharedPref.getString(KEY_POST_TITLE, "");
    }

    /**
     * Pairs with getPostContent. resetData and resetTempPostData clear this value back to "".
     */
    public void setPostContent(String content) {
        setString(KEY_POST_CONTENT, content);
    }

    public void setPostTitle(String title) {
        setString(KEY_POST_TITLE, title);
    }
}
