/*
 * Runs an image pick with no visible content and reports the chosen URIs to a MultiPickAction
 * callback. onAttach registers a multi or single system picker, sized from the platform limit and
 * the action's maxCount. initView launches that picker when the photo picker is available, or the
 * custom picker activity otherwise. Every result goes through onPick, which maps each URI through
 * prepareMediaUri, calls the callback and removes the fragment.
 */
package com.brivaza.image_picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.ui.base.BaseViewFragment
import kotlinx.coroutines.launch
import kotlin.math.min

class MultiImagePickerFragment : BaseViewFragment(R.layout.empty) {
    private var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>? = null

    var pickAction: MediaPicker.MultiPickAction? = null

    companion object {
        fun selectImage(fm: FragmentManager, action: MediaPicker.MultiPickAction) {
            MultiImagePickerFragment().apply { pickAction = action }.showSelf(fm, null, true)
        }
    }

    /**
     * Registered when the fragment is constructed, so it exists before the fragment is created; a
     * non-OK result or missing data reports an empty set.
     */
    private val customPicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val pickImages = CustomMultiImagePickerActivity.getPickImages(it.data!!)
                onPick(pickImages?.toSet())
            } else {
                onPick(emptySet())
            }
        }

    override fun onAttach(context: Context) {
        val pickAction = pickAction
        // The null check stops a second attach from registering again; without a pickAction
        // nothing is registered, and initView then closes the fragment.
        if (pickMultipleMedia == null && pickAction != null) {
            val maxLimit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                MediaStore.getPickImagesMaxLimit()
            else if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext()))
                100
            else
                1

            val realMaxCount = min(pickAction.maxCount, maxLimit)

            // With maxCount 9 and a limit of 100, realMaxCount is 9 and the multi-select contract
            // is used; with maxCount 1, or a limit of 1, the single-select contract is used.
            pickMultipleMedia = if (realMaxCount > 1) {
                registerForActivityResult(
                    ActivityResultContracts.PickMultipleVisualMedia(
                        realMaxCount
                    )
                ) {
                    onPick(it.toSet())
                }
            } else {
                registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
                    onPick(it?.let { setOf(it) })
                }
            }
        }
        super.onAttach(context)
    }

    private fun onPick(uris: Set<Uri>?) {
        lifecycleScope.launch {
            // A cancelled single pick yields null, which reaches the callback as an empty set; the
            // fragment removes itself after every result.
            val newUris = uris?.map { prepareMediaUri(requireContext(), it) }?.toSet()
            pickAction?.callback?.invoke(newUris ?: emptySet())
            removeSelf()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val pickMultipleMedia = pickMultipleMedia
        val pickAction = pickAction
        if (pickMultipleMedia == null || pickAction == null) {
            removeSelf()
            return
        }
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType(pickAction.mimeType)))
        } else {
            customPicker.launch(
                CustomMultiImagePickerActivity.pickIntent(
                    requireContext(),
                    pickAction.maxCount,
                    pickAction.mimeType
                )
            )
        }
    }
}
