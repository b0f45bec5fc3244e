package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name (the data-binding compiler writes it for an
 * app). It hands every layout on to the app's own mapper, found by name once it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.telsavel.android.gm21.DataBinderMapperImpl");
    }
}
