/*
 * Opens the system photo picker limited to videos from a short-lived fragment. selectVideo creates
 * the fragment, stores the caller's callback and shows it. initView then launches the picker. The
 * result is passed through prepareMediaUri before the callback receives it, and the fragment
 * removes itself afterwards.
 */
package com.brivaza.image_picker

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.databinding.EmptyBinding
import com.brivaza.base.ui.base.VBFragment
import kotlinx.coroutines.launch

class VideoPickFragment : VBFragment<EmptyBinding>() {
    companion object {

        fun selectVideo(fm: FragmentManager, callback: ((Uri?) -> Unit)) {
            VideoPickFragment().also {
                it.callback = callback
            }.showSelf(fm, null, true)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment starts; the picker returns null when the user cancels.
     */
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            log.e("pickVideo=$it")
            lifecycleScope.launch {
                callback?.invoke(it?.run {
                    // With run, the picked Uri is the receiver, so a null result skips
                    // prepareMediaUri and the callback gets null.
                    prepareMediaUri(requireContext(), this)
                })
                removeSelf()
            }
        }

    var callback: ((Uri?) -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The callback is a plain field and is not saved in the bundle, so a recreated fragment
        // has lost it; in that case the fragment closes instead of launching a picker whose result
        // would go nowhere.
        if (callback == null || savedInstanceState != null) {
            removeSelf()
        } else {
            pickMedia.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly)
                    .build()
            )
        }
    }

}
