package kotlinx.coroutines

/**
 * Cancellation handler that also implements the [NotCompleted] interface.
 */
public interface CancelHandler : NotCompleted {
    public fun onCancel(cause: Throwable?): Unit

    /**
     * [CancelHandler] that wraps a user-supplied function.
     */
    internal class UserSupplied(val handler: (Throwable?) -> Unit) : CancelHandler {
        /**
         * Forwards the cause unchanged, including null, to the wrapped function.
         */
        override fun onCancel(cause: Throwable?) = handler(cause)
        override fun toString(): String = "CancelHandler.UserSupplied[${handler.classSimpleName}@${hexAddress}]"
    }
}
