package jsonapi;

import app.cardview.compat.CardViewUtils;

import androidx.fragment.app.t_2;

import com.google.android.gms.internal.measurement.k2_2;

import core.ApiContext;

import enums.EnumOrdinals;

import model.Document;

import rest.BodyConverter;
import rest.BodyConverterFactory;
import rest.RestClient;

import typeutil.RawTypes;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Picks a converter from the raw type of the target.
 */
public final class JsonApiConverterFactory extends BodyConverterFactory {
    public final ApiContext context;
    public final Class documentClass;

    public JsonApiConverterFactory(ApiContext context) {
        this.context = context;
        this.documentClass = RawTypes.of(Document.class);
    }

    @Override
    public final BodyConverter converterFor(Type type, Annotation[] annotations, RestClient client) {
        k2_2.g("type", type);
        k2_2.g("annotations", annotations);
        k2_2.g("retrofit", client);
        // 1: document of a collection, 2: document of a single resource, 3: any other type
        int kind;
        if (k2_2.a(RawTypes.of(type), this.documentClass)) {
            // Document targets must be parameterized. A raw Document fails this cast with
            // ClassCastException.
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            kind = Collection.class.isAssignableFrom(RawTypes.of(elementType)) ? 1 : 2;
        } else {
            kind = 3;
        }
        // Ordinal 0 gives the list converter, 1 the single-resource converter and 2 the fallback.
        // Any other ordinal throws.
        int ordinal = EnumOrdinals.ordinalOf(kind);
        ApiContext context = this.context;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new CardViewUtils();
                }
                throw new t_2(14, 0);
            }
            return new JsonApiBodyConverter(context, 1);
        }
        return new JsonApiBodyConverter(context, 0);
    }
}
