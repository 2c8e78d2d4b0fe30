/*
 * Lets an activity attach one photo to a reply, either from the camera or from the gallery.
 * takePhoto checks storage permission first below Q, reserves an output URI in preallocatedPath
 * and then opens the camera, while pickFromGallery opens the picker. The host activity must pass
 * its onActivityResult and onRequestPermissionsResult calls to this class, and a successful result
 * moves a URI into currentPath. preparePhotoFile reads currentPath only when it is called.
 */
package tw.com.norsatix.norsatix.util

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import de.greenrobot.event.EventBus
import java.io.File
import tw.com.norsatix.norsatix.event.PhotoChangedEvent

/**
 * The photo attached to a reply: taken with the camera or picked from the gallery. The photo is
 * kept as a content URI string; preparePhotoFile copies it to a cache file for upload. Each change
 * is posted as a sticky PhotoChangedEvent.
 */
class PhotoHelper(private val activity: Activity) {

    companion object {
        const val KEY_PHOTO_PATH = "photoPath"
        private const val REQUEST_TAKE_PHOTO = 420
        private const val REQUEST_PICK_PHOTO = 421
        private const val REQUEST_STORAGE_PERMISSION = 422
    }

    /**
     * Set only by a successful camera or gallery result. clearPhoto resets it without posting an
     * event.
     */
    private var currentPath: String? = null
    /**
     * Kept after a successful capture and replaced on the next takePhoto.
     */
    private var preallocatedPath: String? = null

    fun photoPath(): String? = currentPath

    fun preallocatedPhotoPath(): String? = preallocatedPath

    fun hasPhoto(): Boolean = currentPath != null

    fun clearPhoto() {
        currentPath = null
    }

    /**
     * Below Q the camera writes to the public DCIM folder, which needs the storage permission first.
     */
    fun takePhoto() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // onRequestPermissionsResult calls takePhoto again once access is granted. A denial
            // starts nothing.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE_PERMISSION)
            return
        }
        // The MediaStore insert can return null, and then no camera is launched.
        val uri = createImageUri() ?: return
        preallocatedPath = uri.toString()
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_TAKE_PHOTO)
    }

    fun pickFromGallery() {
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_PHOTO)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            // On Q and later a cancelled capture deletes the row inserted in advance, so no empty
            // image stays in DCIM. Below Q there is no row, so nothing is deleted.
            if (requestCode == REQUEST_TAKE_PHOTO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                preallocatedPath?.let { activity.contentResolver.delete(Uri.parse(it), null, null) }
                preallocatedPath = null
            }
            return
        }
        // Request codes this class didn't start return before the event is posted. A gallery
        // result without data sets currentPath to null and still posts the event.
        currentPath = when (requestCode) {
            REQUEST_TAKE_PHOTO -> preallocatedPath
            REQUEST_PICK_PHOTO -> data?.data?.toString()
            else -> return
        }
        EventBus.getDefault().postSticky(PhotoChangedEvent())
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty grantResults, as from an interrupted request, counts as not granted.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            takePhoto()
        }
    }

    /**
     * Copies the photo to a cache file; null when there is no photo or it can't be read.
     */
    fun preparePhotoFile(): File? {
        val path = currentPath ?: return null
        // The file name is fixed, so each call overwrites the previous copy.
        val file = File(activity.cacheDir, "reply_photo.jpg")
        return try {
            // When openInputStream returns null, the whole call returns null.
            activity.contentResolver.openInputStream(Uri.parse(path))?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                file
            }
        } catch (e: Exception) {
            Logger.logException(e)
            null
        }
    }

    private fun createImageUri(): Uri? {
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }
            return activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        // Below Q the URI points through the FileProvider at a DCIM file that isn't created here;
        // the camera app writes it.
        return FileProvider.getUriForFile(activity, "tw.com.norsatix.norsatix.fileprovider",
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name))
    }
}
