/*
 * At construction, adds the app package's mapper of the same simple name to the merged mapper,
 * which then answers binding lookups through it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it joins the app's own mapper (which brings
 * in the adapters library's mapper through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.branemex.scoutrx2.DataBinderMapperImpl());
  }
}
