/*
 * An assert-failure throwable whose printStackTrace reports to the global AppLog logger instead of
 * a stream.
 */
package unnamed

import com.bytedance.applog.log.IAppLogLogger
import com.bytedance.applog.log.LoggerImpl

class AssertFailedException : Throwable() {
    override fun printStackTrace() {
        val logger: IAppLogLogger = LoggerImpl.global()
        val prefix = LogBuilder.newBuilder("AppLog assert failed: ")
        // Falls back from the cause's message to the top stack frame, then to fixed text.
        val message = cause?.message
            ?: ((if (stackTrace.isNotEmpty()) stackTrace[0].toString() else null)
                ?: "function interrupt")
        logger.ast(prefix.append(message).toString(), cause)
    }
}
