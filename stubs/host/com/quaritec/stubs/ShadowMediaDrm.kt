// Stand-in for the device's DRM (Robolectric has no MediaDrm): a device that supports Widevine and
// has a deviceUniqueId; with deviceUniqueId null it is a device without DRM.
package com.quaritec.stubs

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

@Implements(MediaDrm::class)
class ShadowMediaDrm {
    @Implementation
    protected fun __constructor__(uuid: UUID) {
        if (deviceUniqueId == null || uuid != WIDEVINE) throw UnsupportedSchemeException("Unsupported scheme $uuid")
    }

    @Implementation
    protected fun getPropertyByteArray(name: String): ByteArray =
        if (name == MediaDrm.PROPERTY_DEVICE_UNIQUE_ID) deviceUniqueId!! else throw IllegalArgumentException(name)

    /**
     * Does nothing here, while MediaDrm.close releases the object's native resources.
     */
    @Implementation
    protected fun close() {}

    companion object {
        val WIDEVINE: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
        /**
         * One fixed id for every instance and every app.
         */
        var deviceUniqueId: ByteArray? = "robolectric-device-0001".toByteArray()
    }
}
