// Stand-in for okhttp3.CookieJar under its renamed name, whose members are named c
// (saveFromResponse) and d (loadForRequest): implementors write c and d, and OkHttp's calls hand on
// to them.
package bf;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public interface s_2 extends CookieJar {

    void c(HttpUrl url, List<Cookie> cookies);

    List<Cookie> d(HttpUrl url);

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        c(url, cookies);
    }

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        return d(url);
    }
}
