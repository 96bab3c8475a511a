/*
 * Fragment base that inflates a ViewBinding in onCreateView, keeps it while the view exists and
 * clears it in onDestroyView.
 */
package com.brivaza.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ViewBindingCreator

abstract class VBFragment<VB: ViewBinding>(touchIntercept : Boolean = true)
    : BaseFragment(touchIntercept), ViewBindingCreator<VB> {
    /**
     * Null before onCreateView and after onDestroyView; during those times vb throws
     * NullPointerException and getRoot returns null.
     */
    protected var mViewBinding: VB?=null
    /**
     * 返回一个根view
     */
    fun getRoot(): View? = mViewBinding?.root
    /**
     * 当前的 ViewBinding，仅在视图存在期间可用
     */
    protected val vb
        get() = mViewBinding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding comes from ViewBindingCreator.inflate, and its root becomes the fragment's
        // view.
        return inflate(layoutInflater, container, false).also {
            mViewBinding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }
}
