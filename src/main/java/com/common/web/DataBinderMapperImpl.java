package com.common.web;

import androidx.databinding.DataBinderMapper;

/**
 * Maps this module's layouts to their binding classes; the module has no binding layouts yet.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
