/*
 * Converts between JSON strings and java.sql.Time values through a 12-hour formatter with an AM/PM
 * marker, shared under the adapter's own monitor. JSON null reads as null, and null writes as JSON
 * null.
 */
package app.jdbc;

import app.di2.ViewUtils;
import app.json.JsonSyntaxException;
import app.json.TypeAdapter;
import app.json.bind.IndexedTypeAdapterFactory;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final IndexedTypeAdapterFactory FACTORY = new IndexedTypeAdapterFactory(4);
    /**
     * The pattern has no date fields, so a parsed value sits on the epoch day in the default time
     * zone. For example, "03:15:00 PM" becomes the instant fifteen hours fifteen minutes into that
     * local day.
     */
    public final SimpleDateFormat format;

    public SqlTimeAdapter() {
        this.format = new SimpleDateFormat("hh:mm:ss a");
    }

    @Override
    public final Object read(JsonReader reader) {
        // 9 is the reader's null token
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        Date date;
        try {
            synchronized (this) {
                date = this.format.parse(text);
            }
            // Only the millisecond instant carries over into the Time.
            return new Time(date.getTime());
        } catch (ParseException e) {
            // A ParseException for malformed text is rethrown as JsonSyntaxException with the text
            // and the reader's previous path.
            StringBuilder message = ViewUtils.builderOf3("Failed parsing '", text, "' as SQL Time; at path ");
            message.append(reader.getPreviousPath());
            throw new JsonSyntaxException(message.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        String text;
        // A non-Time value fails this cast; null is caught just below.
        Time time = (Time) value;
        if (time == null) {
            writer.nullValue();
            return;
        }
        synchronized (this) {
            text = this.format.format(time);
        }
        writer.value(text);
    }
}
