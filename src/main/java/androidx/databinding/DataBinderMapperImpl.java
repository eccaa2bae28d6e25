package androidx.databinding;

/**
 * Per-app generated mapper that DataBindingUtil creates; it hands every layout to the app's own
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup passes through to the app's own mapper.
    addMapper(new com.dravenex.nda.DataBinderMapperImpl());
  }
}
