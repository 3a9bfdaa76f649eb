package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: the app module's mapper, which brings in the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldeza.home.DataBinderMapperImpl());
  }
}
