package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates: it merges the app module's mapper, and
 * through it the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.branemex.scoutrx2.DataBinderMapperImpl());
  }
}
