// Stand-in for Glide's DecodeJob.DiskCacheProvider (package-private there) under its compiled name (u6.h_2):
// what hands a decode job its disk cache.
package u6;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface h_2 {
    DiskCache getDiskCache();
}
