package androidx.databinding;

import app.tracker.main.AppDataBinderMapper;

/**
 * The mapper DataBindingUtil loads by this name; it holds the app's binding mapper, which brings
 * the library adapters' mapper along.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every binding lookup is answered by the mappers added here, and this is the only one.
        addMapper(new AppDataBinderMapper());
    }
}
