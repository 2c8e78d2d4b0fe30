/*
 * A headless fragment that starts either the camera or the image picker with
 * startActivityForResult and hands the chosen Uri back as a flow of one item. For the camera it
 * first creates the target Uri, using MediaStore under DCIM on Android Q and later or a
 * FileProvider file under public DCIM before Q, and stores it in pendingUri. Request codes 420 and
 * 421 link each launch to its result. onActivityResult sends the result into a broadcast channel
 * that launchImagePicker has just subscribed to.
 */
package tw.com.norsatix.norsatix.util.selectpicture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import tw.com.norsatix.norsatix.util.Logger
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class SelectPictureFragment : Fragment() {

    enum class Mode {
        TAKE_PICTURE,
        SELECT_PICTURE
    }

    /**
     * Each launchImagePicker call opens its own subscription, and a value sent while no
     * subscription is open is dropped.
     */
    private val resultChannel = BroadcastChannel<Uri?>(Channel.BUFFERED)

    /**
     * This is the output target the camera was given, and it is read back when request 420
     * returns.
     */
    private var pendingUri: Uri? = null

    private val scope = MainScope()

    private fun createImageUri(context: Context): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createMediaStoreUri(context)
        } else {
            createFileProviderUri(context)
        }
    }

    @SuppressLint("NewApi")
    private fun createMediaStoreUri(context: Context): Uri? {
        // The name is IMG_ followed by the local time as eight date digits, an underscore and six
        // time digits, then .jpg.
        val name = String.format(
            "IMG_%s.jpg",
            DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").format(LocalDateTime.now())
        )
        val directory = String.format("%s", Environment.DIRECTORY_DCIM)
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
        }
        // Inserts a row under DCIM and returns its content Uri, or null if the insert fails.
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues)
    }

    private fun createFileProviderUri(context: Context): Uri? {
        val fileName = String.format("IMG_%s.jpg", System.currentTimeMillis().toString())
        Logger.log("SelectPictureFragment selectPicture fileName = $fileName")
        // getUriForFile throws IllegalArgumentException if this DCIM file is not under a path
        // configured for the authority.
        return FileProvider.getUriForFile(
            context,
            "tw.com.norsatix.norsatix.fileprovider",
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM + File.separator
                ),
                fileName
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // send suspends, so it runs in the fragment's MainScope, which onDestroy cancels along
        // with any send still pending.
        scope.launch {
            resultChannel.send(
                when (requestCode) {
                    420 -> {
                        if (resultCode == Activity.RESULT_OK) pendingUri else {
                            // On Android Q and later, a cancelled or failed capture deletes the
                            // MediaStore row inserted before launch, so no empty entry remains.
                            // Before Q no file was created in advance, so only null is sent.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                pendingUri?.let { context?.contentResolver?.delete(it, null, null) }
                            }
                            null
                        }
                    }

                    421 -> {
                        data?.data
                    }

                    else -> {
                        null
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    fun launchImagePicker(mode: Mode): Flow<Uri?> {
        when (mode) {
            Mode.TAKE_PICTURE -> {
                val targetContext = requireContext()
                // If createImageUri returns null, the camera gets a null EXTRA_OUTPUT, and even
                // RESULT_OK then emits null.
                pendingUri = createImageUri(targetContext)
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, pendingUri)
                    startActivityForResult(this, 420)
                }
            }
            else -> {
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                    type = "image/*"
                    startActivityForResult(this, 421)
                }
            }
        }

        // The subscription opens in this call, before the result callback can run, and take(1)
        // ends the flow after the first result, which may be null.
        return resultChannel
            .openSubscription()
            .consumeAsFlow()
            .take(1)
    }
}
