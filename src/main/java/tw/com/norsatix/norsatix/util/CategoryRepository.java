package tw.com.norsatix.norsatix.util;

import java.util.ArrayList;
import java.util.List;

import app.auth.ApiServices;
import app.repository.QaApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tw.com.norsatix.norsatix.data.post.CategoryList;
import tw.com.norsatix.norsatix.data.qa.QACategory;

/**
 * Process-wide cache of the Q&A categories that post cells tag posts with. getCategories stays
 * null until fetchCategories has loaded them.
 */
public final class CategoryRepository {
    private static CategoryList categories;
    private static boolean fetching;

    private CategoryRepository() {
    }

    public static CategoryList getCategories() {
        return categories;
    }

    /** Starts one fetch at a time; a failed fetch leaves the cache empty so a later call retries. */
    public static synchronized void fetchCategories() {
        if (fetching) {
            return;
        }
        fetching = true;
        ApiServices.moshiRetrofit.create(QaApi.class).getCategories().enqueue(new Callback<List<QACategory>>() {
            @Override
            public void onResponse(Call<List<QACategory>> call, Response<List<QACategory>> response) {
                List<QACategory> body = response.body();
                if (response.isSuccessful() && body != null) {
                    List<CategoryList.Category> list = new ArrayList<>();
                    for (QACategory category : body) {
                        list.add(new CategoryList.Category(String.valueOf(category.getId()), category.getName()));
                    }
                    CategoryList loaded = new CategoryList();
                    loaded.setCategories(list);
                    categories = loaded;
                }
                fetching = false;
            }

            @Override
            public void onFailure(Call<List<QACategory>> call, Throwable t) {
                fetching = false;
            }
        });
    }
}
