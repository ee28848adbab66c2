/*
 * Retrofit converter factory that picks a body converter from the declared return type. A Document
 * whose type argument is a Collection gets the list converter (mode 0), any other Document gets
 * the single-resource converter (mode 1), and every other type gets an EmptyBodyConverter. Both
 * JSON:API converters share the ApiContext given at construction.
 */
package jsonapi;

import core.ApiContext;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import model.Document;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

public final class JsonApiConverterFactory extends Converter.Factory {
    public final ApiContext context;
    /**
     * Raw class of Document, compared with the raw type of each requested return type.
     */
    public final Class documentClass;

    public JsonApiConverterFactory(ApiContext context) {
        this.context = context;
        this.documentClass = getRawType(Document.class);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit client) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(client, "retrofit");
        // 1: document of a collection, 2: document of a single resource, 3: any other type
        int kind;
        if (Intrinsics.areEqual(getRawType(type), this.documentClass)) {
            // A Document return type must be parameterized here; e.g. Document<List<User>> has
            // element raw type List, which is a Collection, so kind is 1.
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            kind = Collection.class.isAssignableFrom(getRawType(elementType)) ? 1 : 2;
        } else {
            kind = 3;
        }
        // Maps kinds 1, 2, 3 to 0, 1, 2, which pick mode 0, mode 1 and the empty-body converter.
        int ordinal = kind - 1;
        ApiContext context = this.context;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new EmptyBodyConverter();
                }
                throw new NoWhenBranchMatchedException();
            }
            return new JsonApiBodyConverter(context, 1);
        }
        return new JsonApiBodyConverter(context, 0);
    }
}
