/*
 * Adds the app module's generated binding mapper so merged lookups reach its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.github.kr328.clash.DataBinderMapperImpl());
  }
}
