/*
 * Turns a DDL result into an error message; "success" and null get fixed texts, others pass
 * through.
 */
package unnamed

object DdlErrorMapper : Function1<String?, String> {
    override fun invoke(s: String?): String {
        return when (s) {
            "success" -> "DDL response data empty"
            null -> "DDL failed"
            else -> s
        }
    }
}
