// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not among the
// build's dependencies): only collectDependencies, the member the app's generated DataBinderMapperImpl
// overrides; by default a mapper depends on no other mapper.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
