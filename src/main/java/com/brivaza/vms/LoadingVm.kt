/*
 * Publishes a loading state through LiveData and drives a host's loading indicator from it.
 * Because the setters use postValue, they can be called from any thread, and observers only see
 * the latest value. A bound activity or fragment shows its loading UI while the state reports
 * loading and dismisses it for any other state.
 */
package com.brivaza.vms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.brivaza.base.ui.base.BaseActivity
import com.brivaza.base.ui.base.BaseFragment

open class LoadingVm : ViewModel() {
    val loadStateLD = MediatorLiveData<LoadState>()

    fun stateLoading() {
        loadStateLD.postValue(LoadState.LOADING)
    }

    /**
     * A null argument maps to IDLE, so callers that report no outcome still end loading.
     */
    fun stateComplete(success: Boolean? = null) {
        loadStateLD.postValue(
            when (success) {
                true -> LoadState.SUCCESS
                false -> LoadState.FAIL
                else -> LoadState.IDLE
            }
        )
    }

    /**
     * 绑定
     */
    fun bindLoading(activity: BaseActivity) {
        activity.let {
            // Removing this activity's earlier observers keeps repeated binds from stacking
            // duplicate callbacks.
            loadStateLD.removeObservers(it)
            loadStateLD.observe(it) { state ->
                if (state.loading())
                    activity.showLoading()
                else activity.dismissLoading()
            }
        }
    }

    fun bindLoading(fragment: BaseFragment) {
        // This needs the fragment's view to exist, since viewLifecycleOwner throws otherwise; the
        // observer is removed along with the view.
        fragment.viewLifecycleOwner.let {
            loadStateLD.observe(it) { state ->
                if (state.loading())
                    fragment.showLoading()
                else fragment.dismissLoading()
            }
        }
    }
}
