/*
 * Opens the system package installer for an APK file at a given path. installApk turns the path
 * into a File, then into a Uri, and starts an ACTION_VIEW activity with the APK MIME type. Below
 * Android N the file is made world-readable and passed as a file Uri. From N on, the Uri comes
 * from a FileProvider whose authority is the package name plus ".provider", and the read grant
 * travels with the intent flag.
 */
package com.quaritec

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class ApkInstaller {
    companion object {
        @SuppressLint("SetWorldReadable")
        private fun createFile(path: String): File {
            val file = File(path)

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                // The false argument grants read access to every user, not only the owner.
                file.setReadable(true, false)
            }

            return file
        }

        private fun getUriForFile(context: Context, file: File): Uri {
            return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                Uri.fromFile(file)
            } else {
                // The authority must match a declared FileProvider, otherwise getUriForFile throws
                // IllegalArgumentException.
                FileProvider.getUriForFile(
                    context, context.packageName + ".provider", file
                )
            }
        }

        fun installApk(context: Context, filePath: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            val apk = getUriForFile(context, createFile(filePath))

            intent.setDataAndType(apk, "application/vnd.android.package-archive")

            // New task for activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Set read for the current apk Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            context.startActivity(intent)
        }
    }
}
