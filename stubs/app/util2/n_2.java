// Stand-in for Glide's LibraryGlideModule under its compiled name app.util2.n_2: h is
// registerComponents, which the real module hands on to.
package app.util2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class n_2 extends LibraryGlideModule {
    public void h(Context context, Glide glide, Registry registry) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        h(context, glide, registry);
    }
}
