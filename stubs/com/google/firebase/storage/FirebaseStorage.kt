// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served on
// Maven Central): objects are the files below the folder that the system property
// "stubs.firebase.storage" names (object "a/b.json" is <folder>/a/b.json). A missing object, a
// missing folder or one larger than the limit fails the task, as the real client does.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.io.File

class FirebaseStorage private constructor() {

    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(val path: String) {

    fun child(pathString: String): StorageReference =
        StorageReference(
            (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }.joinToString("/"),
        )

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> {
        val folder = System.getProperty("stubs.firebase.storage")
            ?: return Tasks.forException(StorageException("Object does not exist at location: $path"))
        val file = File(folder, path)
        return when {
            !file.isFile -> Tasks.forException(StorageException("Object does not exist at location: $path"))
            file.length() > maxDownloadSizeBytes ->
                Tasks.forException(StorageException("the maximum allowed buffer size was exceeded."))
            else -> Tasks.forResult(file.readBytes())
        }
    }
}

class StorageException internal constructor(message: String) : FirebaseException(message)
