/*
 * Lists the question categories with their numeric ids and looks a category up by id. Each
 * category carries either a normal/selected icon pair or a description string.
 */
package tw.com.norsatix.norsatix.enumeration;

import tw.com.norsatix.norsatix.R;

public enum FixedQuestionCategory {
    /**
     * Text-only entries leave both image ids at 0; icon entries leave descResId at 0.
     */
    NO_CATEGORY(0, R.string.no_category),
    BABY_HEALTH(1, R.drawable.qa_baby_health_normal, R.drawable.qa_baby_health_selected),
    BREAST_FEEDING(2, R.drawable.qa_breast_feed_normal, R.drawable.qa_breast_feed_selected),
    BABY_FOOD(3, R.drawable.qa_baby_food_normal, R.drawable.qa_baby_food_selected),
    BABY_SLEEP(4, R.drawable.qa_sleep_normal, R.drawable.qa_sleep_selected),
    BABY_POO(5, R.drawable.qa_poop_normal, R.drawable.qa_poop_selected),
    BABY_ARTICLES(6, R.drawable.qa_baby_carriage_normal, R.drawable.qa_baby_carriage_selected),
    MOM_HEALTH(7, R.drawable.qa_mom_health_normal, R.drawable.qa_mom_health_selected),
    BABY_EDUCATION(8, R.drawable.qa_education_normal, R.drawable.qa_education_selected),
    FEELINGS_SHARING(9, R.drawable.qa_feelings_normal, R.drawable.qa_feelings_selected),
    BABY_WEARING(10, R.drawable.btn_baby_outfit_normal_3x, R.drawable.btn_baby_outfit_selected_3x),
    CUTE_BABY(11, R.drawable.btn_cute_baby_normal_3x, R.drawable.btn_cute_baby_selected_3x),
    THINGS_ABOUT_PREGNANCY(12, R.drawable.btn_pregnant_normal_3x, R.drawable.btn_pregnant_selected_3x),
    /**
     * Ids are not contiguous: 13 to 15 are absent and ALL_DISCUSSIONS uses -1.
     */
    CAMPAIGN_EVENT(16, R.string.campaign_article),
    ALL_DISCUSSIONS(-1, R.string.all_discussions);

    private final int id;
    /**
     * Not final, so each constructor sets only the fields it needs and the rest keep Java's
     * default of 0.
     */
    private int imgResIdNormal, imgResIdSelected;
    private int descResId;

    FixedQuestionCategory(int id, int descResId) {
        this.id = id;
        this.descResId = descResId;
    }

    FixedQuestionCategory(int id, int imgResIdNormal, int imgResIdSelected) {
        this.id = id;
        this.imgResIdNormal = imgResIdNormal;
        this.imgResIdSelected = imgResIdSelected;
    }

    public int getId() {
        return id;
    }

    public int getImgResIdNormal() {
        return imgResIdNormal;
    }

    public int getImgResIdSelected() {
        return imgResIdSelected;
    }

    /**
     * Scans every constant in declaration order. An unknown id such as 13 returns null, so callers
     * must check the result before using it.
     */
    public static FixedQuestionCategory get(int id) {
        for (FixedQuestionCategory item : FixedQuestionCategory.values())
            if (id == item.id)
                return item;

        return null;
    }

    public int getDescResId() {
        return descResId;
    }

}
