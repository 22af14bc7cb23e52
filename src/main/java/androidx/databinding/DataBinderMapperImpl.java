/*
 * Builds the merged mapper that data binding starts from, registering one module mapper in its
 * constructor.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app module's mapper, which reaches every module's mapper
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvanex.onebookshop.DataBinderMapperImpl());
  }
}
