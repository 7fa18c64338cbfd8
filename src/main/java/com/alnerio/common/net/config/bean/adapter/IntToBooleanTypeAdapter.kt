/*
 * Lets Gson store JSON numbers in Boolean fields marked with @JsonAdapter: it reads 1 as true and
 * writes true as 1, and false or null as 0.
 */
package com.alnerio.common.net.config.bean.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class IntToBooleanTypeAdapter private constructor() : TypeAdapter<Boolean>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Boolean {
        // The null has to be consumed so the reader moves past it; it then counts as false.
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            false
        } else {
            // Only exactly 1 is true, so 0 and 2 both read as false; a value nextInt cannot read
            // as an int throws.
            reader.nextInt() == 1
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == true) {
            out.value(1L)
        } else {
            out.value(0L)
        }
    }
}
