package unnamed

import com.sdk.gson.Gson
import com.sdk.gson.GsonBuilder
import com.sdk.gson.JsonSyntaxException

import java.lang.reflect.Type

/**
 * Holds a shared Gson instance with a custom type adapter factory registered.
 */
object GsonHolder {

    /**
     * Shared instance, so every call uses the registered adapter factory.
     */
    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(GsonTypeAdapterFactory())
        .create()

    /**
     * Throws JsonSyntaxException on malformed JSON.
     */
    @Throws(JsonSyntaxException::class)
    fun <T> fromJson(json: String, typeOfT: Class<T>): T = gson.fromJson(json, typeOfT)

    fun toJson(src: Any, typeOfSrc: Type): String = gson.toJson(src, typeOfSrc)
}
