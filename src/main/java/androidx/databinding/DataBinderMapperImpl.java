package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates, which the binding compiler generates per app: it hands
 * on to the app module's mapper, and through that module's dependencies to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galmelix.cmsmobile.DataBinderMapperImpl());
  }
}
