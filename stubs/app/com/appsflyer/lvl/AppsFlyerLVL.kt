// Stand-in for AppsFlyer's licence library (not served), which AppsFlyer's SDK needs to load:
// it never grants a licence; every check is refused.
package com.appsflyer.lvl

import android.content.Context

class AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)

        fun onLvlFailure(exception: Exception)
    }

    companion object {
        @JvmStatic
        fun checkLicense(nonce: Long, context: Context, listener: resultListener) =
            listener.onLvlFailure(Exception("licence refused"))
    }
}
