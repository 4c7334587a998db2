package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name: it hands every layout to the app's
 * mapper (lv.gardalix.manslattelecom.DataBinderMapperImpl), which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new lv.gardalix.manslattelecom.DataBinderMapperImpl());
  }
}
