// Stand-in for androidx.core.view.ContentInfoCompat's SDK 31 builder under its compiled name d_2:
// hands on to the real ContentInfoCompat.Builder.
package v0;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public final class d_2 implements e_2 {
    private final ContentInfoCompat.Builder builder;

    public d_2(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
