/*
 * Each constant pairs a numeric code with a message; msgOf maps a code back to its message by
 * scanning values() in order.
 */
package com.comm.ads.core.commbean

/**
 * Result of the ad strategy check; CODE_SUCCESS lets the ad show, every other code names why not.
 */
enum class OsAdCode(val code: Int, val msg: String) {
    CODE_SUCCESS(0, "success"),
    CODE_LOCAL_CONFIG_EMPTY(1001, "ad position config is empty"),
    CODE_ECPM_NUMBER(1002, "ecpm below the position floor"),
    CODE_AD_CLOSE(1003, "ad position is closed"),
    CODE_SHOW_INTERVAL_DAY(1004, "show interval has not passed"),
    CODE_MAXTIMES_DAY_LIMIT(1005, "daily show limit reached"),
    CODE_ZYY_MAXTIMES(1006, "self-operated ads used up"),
    CODE_ADLIST_CONFIG_EMPTY(1007, "ad list of the position is empty"),
    CODE_TODAY_CLICK_CLOSE(1008, "closed by the user today"),
    CODE_START_NUMBER(1009, "start count not reached"),
    CODE_NEWUSER_SHIELD_SOME_DAY(1010, "new user shield"),
    CODE_AD_NO_FILL(1011, "no ad filled");

    companion object {
        @JvmStatic
        fun msgOf(code: Int): String {
            for (value in values()) {
                // Codes here are unique, so the first match is the only one.
                if (value.code == code) return value.msg
            }
            // A code outside the table, such as 2000, gives "unknown" rather than null.
            return "unknown"
        }
    }
}
