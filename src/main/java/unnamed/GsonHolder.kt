package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

import java.lang.reflect.Type

/**
 * Holds a shared Gson instance with a custom type adapter factory registered.
 */
object GsonHolder {

    /**
     * Shared instance, so every call uses the same Gson.
     */
    @JvmField
    val gson: Gson = GsonBuilder()
        .create()

    /**
     * Throws JsonSyntaxException on malformed JSON.
     */
    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String, typeOfT: Class<T>): T = gson.fromJson(json, typeOfT)

    fun toJson(src: Any, typeOfSrc: Type): String = gson.toJson(src, typeOfSrc)
}
