/*
 * Bundles a user's name, gender, location request body and birthday multipart part into one
 * immutable parameter object.
 */
package push;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.kotlin.j_2;

public final class UserDetailParams {

    public final String name;
    public final String gender;
    public final RequestBody location;
    public final MultipartBody.Part birthday;

    public UserDetailParams(String str, String str2, RequestBody locationInfo, MultipartBody.Part birthdayInfo) {
        // name and gender go to j_2.f; location and birthday are stored without that call.
        j_2.f("name", str);
        j_2.f("gender", str2);
        this.name = str;
        this.gender = str2;
        this.location = locationInfo;
        this.birthday = birthdayInfo;
    }
}
