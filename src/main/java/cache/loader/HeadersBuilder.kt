package cache.loader

import com.bumptech.glide.c_2
import okhttp3.Headers

class HeadersBuilder {

    /**
     * Names sit at even indexes, each value right after; room for ten pairs.
     */
    val namesAndValues = ArrayList<String>(20)

    /** Add a header with the specified name and value. */
    fun add(name: String, value: String) {
        // check the name and value before adding them
        c_2.p(name)
        c_2.r(value, name)
        addLenient(name, value)
    }

    /**
     * Skips the checks and trims only the value.
     */
    fun addLenient(name: String, value: String) {
        namesAndValues += name
        namesAndValues += value.trim()
    }

    /** Remove all headers named [name], ignoring case. */
    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Stay at i so the pair shifted into it is checked too.
                i -= 2
            }
            i += 2
        }
    }

    fun build(): Headers = Headers(namesAndValues.toTypedArray())
}
