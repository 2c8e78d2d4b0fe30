/*
 * Maps a numeric baby gender id to the drawable, color and string resources used to draw that
 * gender on the profile and edit screens. get turns a stored id back into a constant and falls
 * back to UNCERTAIN. getAvatarId picks the avatar; for UNCERTAIN the choice depends on a date
 * compared with BabyAgeUtils.getCurrentDate().
 */
package tw.com.norsatix.norsatix.enumeration;

import java.util.Date;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.util.BabyAgeUtils;

public enum BabyGender {

    /**
     * UNCERTAIN uses the shorter constructor, so its avatarId stays 0 and its description stays
     * R.string.baby.
     */
    UNCERTAIN(0, R.drawable.baby_pregnant_bg, R.color.baby_pregnant, R.color.grey_908F8F, R.drawable.bg_text_gender_baby_in_the_womb_of_edit_my_page_normal, R.drawable.bg_text_gender_in_the_womb_of_edit_my_page_selected),
    MALE(1, R.drawable.baby_boy_bg, R.color.baby_boy, R.drawable.profile_boy_pic, R.string.boy,
            R.color.blue_4D9BEA, R.drawable.bg_text_gender_baby_boy_of_edit_my_page_normal, R.drawable.bg_text_gender_baby_boy_of_edit_my_page_selected),
    FEMALE(2, R.drawable.baby_girl_bg, R.color.baby_girl, R.drawable.profile_girl_pic, R.string.girl,
            R.color.pink_F37084, android.R.color.white, R.color.pink_FE868F);

    private final int id;
    /**
     * Same value, 3, in every constant. get(3) matches no id and returns UNCERTAIN.
     */
    private final int inTheWombId = 3;
    private final int selectedTextColorId = android.R.color.white;
    private final int cellBgDrawableIdOfMyPage;
    private final int cellBgColorIdOfEditMyPage;
    private final int normalTextColorId;
    private final int genderTextBgDrawableIdNormalOfEditMyPage;
    private final int genderTextBgDrawableIdSelectedOfEditMyPage;


    /**
     * Not final: only the longer constructor sets these, after the shorter one has filled the
     * shared fields.
     */
    private int avatarId;
    private int genderDescId = R.string.baby;

    BabyGender(int genderId, int cellBgDrawableIdOfMyPage, int cellBgColorIdOfEditMyPage,
               int normalTextColorId, int genderTextBgDrawableIdNormalOfEditMyPage,
               int genderTextBgDrawableIdSelectedOfEditMyPage) {
        this.id = genderId;
        this.cellBgDrawableIdOfMyPage = cellBgDrawableIdOfMyPage;
        this.cellBgColorIdOfEditMyPage = cellBgColorIdOfEditMyPage;
        this.normalTextColorId = normalTextColorId;
        this.genderTextBgDrawableIdNormalOfEditMyPage = genderTextBgDrawableIdNormalOfEditMyPage;
        this.genderTextBgDrawableIdSelectedOfEditMyPage = genderTextBgDrawableIdSelectedOfEditMyPage;
    }

    BabyGender(int genderId, int cellBgDrawableIdOfMyPage, int cellBgColorIdOfEditMyPage,
               int avatarId, int descRes,
               int normalTextColorId, int genderTextBgDrawableIdNormalOfEditMyPage,
               int genderTextBgDrawableIdSelectedOfEditMyPage) {
        // Delegates the six shared fields, then adds the avatar and description that the shorter
        // form lacks.
        this(genderId, cellBgDrawableIdOfMyPage, cellBgColorIdOfEditMyPage, normalTextColorId,
                genderTextBgDrawableIdNormalOfEditMyPage, genderTextBgDrawableIdSelectedOfEditMyPage);
        this.avatarId = avatarId;
        this.genderDescId = descRes;
    }

    public int getId() {
        return id;
    }

    /**
     * Linear scan over the three constants. Any id other than 0, 1 or 2, such as -1 or 3, yields
     * UNCERTAIN rather than null.
     */
    public static BabyGender get(int id) {
        for (BabyGender gender : values())
            if (gender.id == id)
                return gender;

        return UNCERTAIN;
    }

    public int getAvatarId(final Date date) {
        // MALE and FEMALE ignore the date and return their fixed avatar.
        return this == UNCERTAIN ? getAvatarIdForUncertain(date) : avatarId;
    }

    public static int getAvatarIdForUncertain(final Date preDate) {
        // A null date, or one later than now, gives the pregnant picture. A past date gives the
        // kid picture, and so does a date equal to the current one, because after is strict.
        return preDate == null || preDate.after(BabyAgeUtils.getCurrentDate()) ? R.drawable.profile_pregnant_pic : R.drawable.profile_kid;
    }

    public int getGenderDescId() {
        return genderDescId;
    }

    public int getCellBgDrawableIdOfMyPage() {
        return cellBgDrawableIdOfMyPage;
    }

    public int getCellBgColorIdOfEditMyPage() {
        return cellBgColorIdOfEditMyPage;
    }

    public int getNormalTextColorId() {
        return normalTextColorId;
    }

    public int getInTheWombId() {
        return inTheWombId;
    }

    public int getSelectedTextColorId() {
        return selectedTextColorId;
    }

    public int getGenderTextBgDrawableIdNormalOfEditMyPage() {
        return genderTextBgDrawableIdNormalOfEditMyPage;
    }

    public int getGenderTextBgDrawableIdSelectedOfEditMyPage() {
        return genderTextBgDrawableIdSelectedOfEditMyPage;
    }
}
