package unnamed

/**
 * 支付结束；requestCode 为发起支付时传入的请求码
 */
data class PayEvent(val requestCode: Int, val success: Boolean)
