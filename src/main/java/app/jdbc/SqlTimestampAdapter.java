/*
 * Handles java.sql.Timestamp by delegating to another adapter that works on java.util.Date values.
 * A read result becomes a Timestamp holding the same millisecond instant.
 */
package app.jdbc;

import app.json.TypeAdapter;
import app.json.bind.IndexedTypeAdapterFactory;
import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter {
    public static final IndexedTypeAdapterFactory FACTORY = new IndexedTypeAdapterFactory(5);

    public final TypeAdapter dateAdapter;

    public SqlTimestampAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonReader reader) {
        // A null from the delegate stays null, and a result that isn't a Date throws
        // ClassCastException.
        Date date = (Date) this.dateAdapter.read(reader);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Timestamp extends java.util.Date, so the delegate writes it as an ordinary date.
        this.dateAdapter.write(writer, (Timestamp) value);
    }
}
