package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates by name; it hands every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only the app's own mapper is added, so every lookup goes to it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.dradeLix.file.DataBinderMapperImpl());
  }
}
