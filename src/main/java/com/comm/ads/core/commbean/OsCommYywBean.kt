/*
 * Its yywId keys OsAdConfigManager's table; entries lacking it are skipped.
 */
package com.comm.ads.core.commbean

/**
 * A self-operated ad (yyw) as the operate-position config gives it.
 */
class OsCommYywBean {
    var yywId: String? = null
}
