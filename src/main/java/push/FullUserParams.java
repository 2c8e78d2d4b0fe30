/*
 * Holds a user's age, name, nickname, gender and birthday multipart part as one immutable
 * parameter bundle.
 */
package push;

import okhttp3.MultipartBody;
import app.kotlin.j_2;

public final class FullUserParams {

    public final int age;
    public final String name;
    public final String nickname;
    public final String gender;
    public final MultipartBody.Part birthday;

    public FullUserParams(int i10, String str, String str2, String str3, MultipartBody.Part birthdayInfo) {
        // Only name and gender go through j_2.f; age, nickname and birthday are stored as given.
        j_2.f("name", str);
        j_2.f("gender", str3);
        this.age = i10;
        this.name = str;
        this.nickname = str2;
        this.gender = str3;
        this.birthday = birthdayInfo;
    }
}
