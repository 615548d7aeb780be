package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's layouts and the libraries' ones
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Adds the app module's generated mapper to the merged lookup of layouts.
        addMapper(new com.renrivio.DataBinderMapperImpl());
    }
}
