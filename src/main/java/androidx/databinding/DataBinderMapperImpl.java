/*
 * Collects the data binding mappers of four modules into one merged mapper, so a lookup for any of
 * their layouts goes through this single object.
 */
package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads: it merges the mappers of the modules
 * that hold data binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvodor.subsciption.DataBinderMapperImpl());
    addMapper(new com.obvodor.healing.DataBinderMapperImpl());
    addMapper(new com.obvodor.obvodor.DataBinderMapperImpl());
    addMapper(new com.obvodor.inbox.DataBinderMapperImpl());
  }
}
