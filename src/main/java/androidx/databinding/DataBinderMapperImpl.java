package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the mappers of the app's modules; each
 * module mapper brings in its own dependencies, and a mapper class already added is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tech.jalviro.app.auth.DataBinderMapperImpl());
        addMapper(new tech.jalviro.app.dashboard.DataBinderMapperImpl());
        addMapper(new dev.gartatia.common.common_presentation.DataBinderMapperImpl());
        addMapper(new dev.gartatia.common.component.DataBinderMapperImpl());
        addMapper(new dev.gartatia.common.resource.DataBinderMapperImpl());
        addMapper(new dev.gartatia.common.common_utils.DataBinderMapperImpl());
        addMapper(new dev.gartatia.dynamic_form.DataBinderMapperImpl());
        addMapper(new dev.gartatia.image_crop.DataBinderMapperImpl());
    }
}
