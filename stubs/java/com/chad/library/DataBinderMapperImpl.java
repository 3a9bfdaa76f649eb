// Stand-in for BaseRecyclerViewAdapterHelper's data binding mapper, which its AAR does not ship.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

/** The library has no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
