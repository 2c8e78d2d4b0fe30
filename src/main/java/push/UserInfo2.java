/*
 * Bundles a name, alias, gender and birthday multipart part as one immutable value.
 */
package push;

import okhttp3.MultipartBody;
import app.kotlin.j_2;

public final class UserInfo2 {

    public final String name;
    public final String alias;
    public final String gender;
    public final MultipartBody.Part birthday;

    public UserInfo2(String str, String str2, String str3, MultipartBody.Part birthdayInfo) {
        // Only name and gender are passed to j_2.f; alias and birthday skip it.
        j_2.f("name", str);
        j_2.f("gender", str3);
        this.name = str;
        this.alias = str2;
        this.gender = str3;
        this.birthday = birthdayInfo;
    }
}
