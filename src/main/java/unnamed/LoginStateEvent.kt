package unnamed

/**
 * 绑定微信页的结果：isLoggedIn 为 true 表示绑定成功
 */
data class LoginStateEvent(
    var userId: String = "",
    var result: String = "",
    var fromSource: String = "",
    var isLoggedIn: Boolean = true
)
