/*
 * Derives a device identifier by asking MediaDrm, for each of four scheme UUIDs in turn, for
 * deviceUniqueId and hex-encoding the SHA-256 digest of the first that succeeds. requestDeviceId
 * runs this on a pool, and a second task cancels it after two seconds. Results reach other threads
 * through volatile cachedId.
 */
package com.zaldavo.core

import android.media.MediaDrm
import android.os.Build
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class DeviceIdProvider {
    /**
     * Stays null until a lookup succeeds, and is reset to null when the wait fails.
     */
    @Volatile
    var cachedId: String? = null

    /**
     * Two threads let the watcher run during the lookup so the timeout can act.
     */
    private val executor = Executors.newFixedThreadPool(2)
    private val firstDrmUuid = UUID(-1301668207276963122L, -6645017420763422227L)
    private val secondDrmUuid = UUID(-7348484286925749626L, -6083546864340672619L)
    private val thirdDrmUuid = UUID(-2129748144642739255L, 8654423357094679310L)
    private val fourthDrmUuid = UUID(1186680826959645954L, -5988876978535335093L)
    private val drmUuids = arrayOf(firstDrmUuid, secondDrmUuid, thirdDrmUuid, fourthDrmUuid)

    fun requestDeviceId() {
        val futureDeviceId = executor.submit(Runnable {
            val deviceId = computeDeviceId()
            // Skips storing the result once cancellation has interrupted this thread.
            if (!Thread.currentThread().isInterrupted) {
                cachedId = deviceId
                onFinished(true)
            }
        })
        // Gives the lookup two seconds before cancelling it
        executor.execute {
            try {
                // Throws on timeout, on interruption or on an error inside the lookup.
                futureDeviceId.get(2L, TimeUnit.SECONDS)
            } catch (e: Exception) {
                futureDeviceId.cancel(true)
                onFinished(true)
                cachedId = null
            }
            onFinished(false)
            executor.shutdownNow()
        }
    }

    fun onFinished(finished: Boolean) {}

    @Suppress("DEPRECATION")
    private fun computeDeviceId(): String? {
        var mediaDrm: MediaDrm? = null
        var deviceId: String? = null
        // Tries the schemes in array order and stops at the first that can be read and hashed.
        for (drm in drmUuids) {
            try {
                mediaDrm = MediaDrm(drm)
                val uniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId")
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(uniqueId)
                // For example, a 32-byte digest becomes a 64-character lowercase hex string.
                deviceId = toHexString(digest.digest())
                break
            } catch (e: Exception) {
                // A scheme that fails after its MediaDrm was made releases it before the next.
                mediaDrm?.release()
                mediaDrm = null
                continue
            }
        }
        // Releases the MediaDrm kept from the loop, using close from Android P on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mediaDrm?.close()
        } else mediaDrm?.release()
        // Null when every scheme failed.
        return deviceId
    }

    private fun toHexString(bytes: ByteArray): String {
        return bytes.joinToString("") { String.format("%02x", it) }
    }
}
