// Stand-in for the JetpackMvvm library (not served by any registry here).
package me.hgj.jetpackmvvm;

import androidx.databinding.DataBinderMapper;

/** The library has no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
