package com.zenlera.mobile.domru.utils.media

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zenlera.mobile.domru.R
import java.io.File
import java.lang.ref.WeakReference
import timber.log.Timber

class FileDownloader(private val appContext: Context) {

    interface Listener {
        fun onDownloadComplete(uri: Uri?, type: String?)
        fun onDownloadError()
    }

    /**
     * The service is looked up again on each access. A failed lookup is logged and yields null, so
     * every use goes through ?. and a missing service skips the handling with no error reported.
     */
    private val manager: DownloadManager?
        get() {
            return try {
                appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

    /**
     * Maps a COLUMN_REASON code to user-facing text. For example, ERROR_INSUFFICIENT_SPACE gives
     * the no_available_space string, while any code not listed here, including plain HTTP status
     * codes, falls through to the unknow string.
     */
    private fun getErrorMessage(reason: Int): String {
        val errorMessage: String = when (reason) {
            DownloadManager.ERROR_DEVICE_NOT_FOUND -> appContext.getString(R.string.memory_access_error)
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> appContext.getString(R.string.no_available_space)
            DownloadManager.ERROR_HTTP_DATA_ERROR -> appContext.getString(R.string.internet_not_available)
            else -> appContext.getString(R.string.unknow)
        }
        return errorMessage
    }

    /**
     * It is an inner class so it can reach manager, appContext and getErrorMessage of the
     * enclosing instance.
     */
    inner class DownloadReceiver(listener: Listener?, private val id: Long?) : BroadcastReceiver() {

        /**
         * Held weakly so a registered receiver does not keep the listener alive; if the listener
         * has been collected, results are dropped silently.
         */
        val listener: WeakReference<Listener> = WeakReference(listener)

        override fun onReceive(context: Context, intent: Intent) {
            // This defaults to -1 when the broadcast carries no download id.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Broadcasts for other ids are ignored and leave this receiver registered. A null id
            // means it never matches and never unregisters itself.
            if (id != null && id == referenceId) {
                if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                    val query = DownloadManager.Query().apply { setFilterById(referenceId) }
                    manager?.query(query)?.use { cursor ->
                        if (cursor.count > 0) {
                            // Filtering by id gives at most one row, so only the first row is
                            // read.
                            cursor.moveToFirst()
                            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                val type = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                                // id is non-null here because of the check above.
                                var uri: Uri? = manager?.getUriForDownloadedFile(id!!)
                                // file:// URIs are exposed to other apps through the FileProvider
                                if ("file" == uri?.scheme ?: null && uri?.path != null) {
                                    uri = FileProvider.getUriForFile(context, "mapi.nts.su.mobile.app.fileprovider", File(uri.path!!))
                                }
                                listener.get()?.onDownloadComplete(uri, type)
                            } else {
                                listener.get()?.onDownloadError()
                                // The listener is told about the failure before the toast is built
                                // from the row's reason code.
                                val message = getErrorMessage(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON)))
                                Toast.makeText(appContext, "Ошибка: $message", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                // This unregisters after any broadcast with a matching id, whatever its action or
                // query result, so each receiver handles one event for its download.
                appContext.unregisterReceiver(this)
            }
        }
    }

    companion object
}
