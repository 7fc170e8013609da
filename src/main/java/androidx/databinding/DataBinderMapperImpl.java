package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It hands on to the app's mapper, which brings in the mappers
 * of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalnorex.speedtest.speedcheck.internet.DataBinderMapperImpl());
  }
}
