package unnamed

/**
 * 微信授权结束；成功时授权 code 已存入 LocalStorage.KEY_CODE
 */
data class OsAuthEvent(val isSuccess: Boolean)
