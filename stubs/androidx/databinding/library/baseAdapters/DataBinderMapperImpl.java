// Stand-in for databinding-adapters' generated androidx.databinding.library.baseAdapters.DataBinderMapperImpl
// (databinding-adapters is not among the build's dependencies): the adapters library maps no layouts and has no dependencies.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
