// Stand-in for the androidx.databinding runtime (not served by any registry here).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/** The adapters library has no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
