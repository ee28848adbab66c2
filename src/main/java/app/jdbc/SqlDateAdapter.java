/*
 * Converts between JSON strings and java.sql.Date values with one SimpleDateFormat whose pattern
 * holds a month name, a day and a four-digit year; JSON null and Java null map to each other. Each
 * parse or format holds the adapter's own monitor, because a SimpleDateFormat instance keeps
 * mutable state between calls.
 */
package app.jdbc;

import app.di2.ViewUtils;
import app.json.JsonSyntaxException;
import app.json.TypeAdapter;
import app.json.bind.IndexedTypeAdapterFactory;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter {
    public static final IndexedTypeAdapterFactory FACTORY = new IndexedTypeAdapterFactory(3);
    /**
     * Built from the pattern alone, so month names and the time zone come from the JVM defaults.
     */
    public final SimpleDateFormat format;

    public SqlDateAdapter() {
        this.format = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object read(JsonReader reader) {
        // 9 is the reader's null token
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        java.util.Date date;
        try {
            synchronized (this) {
                date = this.format.parse(text);
            }
            return new Date(date.getTime());
        } catch (ParseException e) {
            // Text that doesn't fit the pattern becomes a JsonSyntaxException naming the text and
            // the JSON path, with the ParseException kept as its cause.
            StringBuilder message = ViewUtils.builderOf3("Failed parsing '", text, "' as SQL Date; at path ");
            message.append(reader.getPreviousPath());
            throw new JsonSyntaxException(message.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        String text;
        // A value that isn't a java.sql.Date throws ClassCastException here; null passes the cast
        // and is written as JSON null.
        Date date = (Date) value;
        if (date == null) {
            writer.nullValue();
            return;
        }
        synchronized (this) {
            text = this.format.format(date);
        }
        writer.value(text);
    }
}
