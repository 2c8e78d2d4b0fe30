// Stand-in for androidx.core.view.ContentInfoCompat's builder (its private BuilderCompat under the
// compiled name e_2): build() gives the ContentInfoCompat.
package v0;

import androidx.core.view.ContentInfoCompat;

public interface e_2 {
    ContentInfoCompat build();
}
