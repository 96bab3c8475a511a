/*
 * Holds the ordered set of picked image URIs in LiveData, with ADD_URI kept as the last entry
 * while fewer than maxCount images are picked. init must run before add or remove, because both
 * assume a value is present. Each change reassigns the same set so that observers are notified.
 */
package com.brivaza.image_picker

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PickImageVm : ViewModel() {

    val pickImages = MutableLiveData<LinkedHashSet<Uri>>()

    fun init(maxCount: Int) {
        this.maxCount = maxCount
        pickImages.value = LinkedHashSet<Uri>().apply { add(ADD_URI) }
    }

    var maxCount = 10

    fun pickedCount() = pickImages.value?.sumOf {
        (if (it == ADD_URI) 0 else +1).toInt()
    } ?: 0

    fun add(uri: Uri) {
        val list = pickImages.value!!
        if (list.contains(uri)) return
        list.remove(ADD_URI)
        list.add(uri)

        // ADD_URI was removed just above, so size counts only images: with maxCount 3, the third
        // pick leaves no placeholder.
        if (list.size < maxCount) {
            list.add(ADD_URI)
        }

        pickImages.value = list
    }

    fun add(uri: Set<Uri>) {
        val list = pickImages.value!!
        if (list.containsAll(uri)) return
        list.remove(ADD_URI)
        list.addAll(uri)

        if (list.size < maxCount) {
            list.add(ADD_URI)
        }

        pickImages.value = list
    }

    fun remove(uri: Uri) {
        val list = pickImages.value!!
        if (!list.contains(uri)) return
        list.remove(uri)
        if (!list.contains(ADD_URI)) {
            list.add(ADD_URI)
        }

        pickImages.value = list
    }

    fun getSelectedImages(): List<Uri> {
        return pickImages.value?.filter { it != ADD_URI }?.toList() ?: emptyList()
    }


    companion object {
        // Placeholder entry that stands for the "add image" item
        val ADD_URI: Uri = Uri.parse("add://")
    }
}
