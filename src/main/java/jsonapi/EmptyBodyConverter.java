package jsonapi;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Used for a JSON:API endpoint whose declared type is not a Document: the body is not read and
 * the call yields null.
 */
public final class EmptyBodyConverter implements Converter<ResponseBody, Object> {
    @Override
    public Object convert(ResponseBody value) {
        return null;
    }
}
