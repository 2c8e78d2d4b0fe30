/*
 * Profile of one baby, with server fields mapped by Gson: name, gender id, online and local ids,
 * birth date, description and avatar URL. Alongside them sit device-side editing state for picking
 * an avatar photo and uploading it, mostly marked @Expose(serialize = false). Two ids are kept:
 * babyId for the online record and localId for the one on the device. avatarPath and its
 * from-camera flag describe a locally chosen image, separate from the remote babyAvatarURL. The
 * upload, photo-pick and editing flags are plain switches that callers set and read.
 */
package tw.com.norsatix.norsatix.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import tw.com.norsatix.norsatix.enumeration.BabyGender;

public class Baby implements Serializable {
    /**
     * 寶寶名稱
     */
    @SerializedName("name")
    private String name;

    /**
     * 寶寶性別
     */
    @SerializedName("gender")
    private int genderId = BabyGender.UNCERTAIN.getInTheWombId();

    /**
     * 線上寶寶 id
     */
    @SerializedName("baby_id")
    private int babyId;

    /**
     * 本機寶寶帳號 id
     */
    @SerializedName("baby_local_id")
    private int localId;

    /**
     * 寶寶出生年月日
     */
    @SerializedName("baby_date_of_birth")
    private Date babyBirthDate;

    /**
     * 寶寶介紹
     */
    @SerializedName("description")
    private String description;

    /**
     * 寶寶頭貼 url
     */
    @SerializedName("baby_portrait_url")
    private String babyAvatarURL;

    /**
     * 標記是否從拍照取得大頭貼路徑，是為 true 否為 false
     */
    @Expose(serialize = false)
    private boolean isAvatarPathFromTakePhoto = false;
    /**
     * 所選大頭貼路徑
     */
    @Expose(serialize = false)
    private String avatarPath;
    /**
     * isTheNextToUpload and doneEditing are client-side flags; serialize = false keeps them out of
     * JSON only under an excludeFieldsWithoutExposeAnnotation Gson.
     */
    @Expose(serialize = false)
    private boolean isTheNextToUpload;

    private boolean photoPickInProgress;
    @Expose(serialize = false)
    private boolean doneEditing;

    /**
     * An explicit no-arg constructor lets Gson run the field initializers, so genderId starts at
     * BabyGender.UNCERTAIN's in-the-womb id when the JSON omits gender.
     */
    public Baby() {
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getBabyAvatarURL() {
        return babyAvatarURL;
    }

    public Date getBabyBirthDate() {
        return babyBirthDate;
    }

    public int getBabyId() {
        return babyId;
    }

    public String getDescription() {
        return description;
    }

    public int getGenderId() {
        return genderId;
    }

    public int getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public boolean isAvatarPathFromTakePhoto() {
        return isAvatarPathFromTakePhoto;
    }

    public boolean isDoneEditing() {
        return doneEditing;
    }

    public boolean isPhotoPickInProgress() {
        return photoPickInProgress;
    }

    public boolean isTheNextToUpload() {
        return isTheNextToUpload;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setAvatarPathFromTakePhoto(boolean avatarPathFromTakePhoto) {
        isAvatarPathFromTakePhoto = avatarPathFromTakePhoto;
    }

    public void setBabyAvatarURL(String babyAvatarURL) {
        this.babyAvatarURL = babyAvatarURL;
    }

    public void setBabyBirthDate(Date babyBirthDate) {
        this.babyBirthDate = babyBirthDate;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoneEditing(boolean doneEditing) {
        this.doneEditing = doneEditing;
    }

    /**
     * Stores any int as given, and nothing checks it against BabyGender.
     */
    public void setGenderId(int genderId) {
        this.genderId = genderId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoPickInProgress(boolean isBeginPhotopick) {
        this.photoPickInProgress = isBeginPhotopick;
    }

    public void setTheNextToUpload(boolean theNextToUpload) {
        isTheNextToUpload = theNextToUpload;
    }
}
