/*
 * Turns an outgoing value into a request body of JSON text held in memory, tagged with a JSON
 * UTF-8 content type. convert writes through an OutputStreamWriter into a DataBuffer and copies
 * the parser's prefix, pretty-printing, HTML-safety, leniency and null settings onto a new
 * JsonStreamWriter. Only then does the adapter write the value, and the bytes are read back out of
 * the buffer.
 */
package app.json;

import streams.SinkOutputStream;

import serialization.ResponseParser;
import serialization.ValueAdapter;

import http.ContentRequestBody;
import http.ContentType;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.k2_2;

import bytes.ByteContent;
import bytes.DataBuffer;

import jsonstream.JsonStreamWriter;

import rest.BodyConverter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class GsonRequestBodyConverter implements BodyConverter {
    /**
     * Built once when the class loads and reused for every body this converter makes.
     */
    public static final ContentType JSON_MEDIA_TYPE;
    public static final Charset UTF_8;
    public final ResponseParser gson;
    public final ValueAdapter adapter;

    static {
        // Touches ContentType before the media type is built.
        Pattern pattern = ContentType.TYPE_SUBTYPE;
        JSON_MEDIA_TYPE = d_2.n("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(ResponseParser gson, ValueAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        try {
            DataBuffer buffer = new DataBuffer();
            // Characters are encoded as UTF-8 on their way into the in-memory buffer, so the body
            // never touches a file or socket here.
            OutputStreamWriter writer = new OutputStreamWriter(new SinkOutputStream(1, buffer), UTF_8);
            ResponseParser gson = this.gson;
            if (gson.generateNonExecutableJson) {
                // Prefix that keeps the output from being run as script.
                writer.write(")]}'\n");
            }
            JsonStreamWriter jsonWriter = new JsonStreamWriter(writer);
            // With pretty printing on, nested values are indented by two spaces and each name is
            // followed by a colon and a space.
            if (gson.prettyPrinting) {
                jsonWriter.indent = "  ";
                jsonWriter.separator = ": ";
            }
            jsonWriter.htmlSafe = gson.htmlSafe;
            jsonWriter.lenient = gson.lenient;
            jsonWriter.serializeNulls = gson.serializeNulls;
            adapter.write(jsonWriter, value);
            jsonWriter.close();
            // Reads as many bytes as buffer.size reports, which is everything written so far.
            ByteContent content = buffer.readBytes(buffer.size);
            k2_2.g("content", content);
            return new ContentRequestBody(content, JSON_MEDIA_TYPE, 1);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves convert as the same Throwable with no wrapper,
            // so callers see the adapter's or writer's own exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throw as type T, so convert needs no
        // throws clause; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
