// Stand-in for androidx.core.view.ContentInfoCompat's pre-31 builder under its compiled name f_2:
// b = the clip, c = the source; build() hands on to the real ContentInfoCompat.Builder.
package v0;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public final class f_2 implements e_2 {
    public ClipData b;
    public int c;

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(b, c).build();
    }
}
