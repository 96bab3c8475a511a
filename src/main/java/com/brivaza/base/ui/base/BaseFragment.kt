/*
 * Base fragment that adds itself to a FragmentManager, records the back stack entry id returned by
 * its commit, and later removes itself either by popping that entry or by a plain remove
 * transaction. replace swaps out whatever fragment holds a container, carrying over that
 * fragment's removeHandler, its back stack status and the Keys flags in its arguments. When the
 * view is created it can swallow touches, pad for the status bar and wire an optional top_back
 * view to back navigation, then calls initView for subclasses. Lifecycle events are reported to
 * the app tracker when one is set.
 */
package com.brivaza.base.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brivaza.base.JaBaseApp
import com.brivaza.base.R
import com.brivaza.base.ui.LoadingHelper
import com.brivaza.base.ui.UILoadingable
import com.brivaza.base.utils.Logger
import com.brivaza.base.utils.UIUtils

abstract class BaseFragment(private var touchIntercept: Boolean = true) : Fragment(),
    UILoadingable {

    /**
     *作为当前 fragment 的tag
     *
     * @return
     */
    private fun backStackTag() =
            this::class.java.name + "-" + hashCode()

    /**
     * Run by the public removeSelf before anything is removed; returning true means the handler
     * took care of it and the fragment stays. replace copies it onto the fragment that takes this
     * one's place.
     */
    var removeHandler: (() -> Boolean)? = null
    fun removeSelf() {
        removeSelf(false)
    }

    val log = Logger.create(javaClass.simpleName, false)

    /**
     * Does nothing when not added or once state is saved, because a transaction at that point
     * would throw or be lost. replace passes true so the old fragment's handler, already handed to
     * the new fragment, is not run.
     */
    private fun removeSelf(replace:Boolean) {
        //页面没加载完成时， id >= 0
        if (this.isAdded && !this.isStateSaved) {
            if (!replace) { //替换操作, 会导致replace的页面触发该回调
                if (removeHandler?.invoke() == true) return
            }
            // A non-negative stackId means showSelf or replace put this on the back stack, and
            // popping inclusively from an id such as 3 also drops entries pushed above it.
            // Otherwise the fragment was added without a back stack entry and is removed directly.
            if (stackId >= 0) {
                parentFragmentManager.popBackStack(stackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                stackId = -1
            } else parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            stackId = -1
        }
    }

    /**
     * 注意，除Activity以外，其它的fragment，必须有必须是attach状态下调用
     *
     * @param resId
     */
    var stackId = -1 //记录fragment的在栈中的id
    /**
     * Stores the result of commit(), which is the back stack entry id when addBackStack is true
     * and a negative number otherwise. This later decides how removeSelf works. Without resId the
     * fragment is added with no container. The call is skipped silently once state is saved or the
     * manager is destroyed.
     */
    fun showSelf(fm: FragmentManager, resId: Int?=null, addBackStack:Boolean=true) {
        if (fm.isStateSaved || fm.isDestroyed) return
        fm.beginTransaction().apply {
            if (resId != null) {
                add(resId, this@BaseFragment, defaultTag(this@BaseFragment))
            } else {
                add(this@BaseFragment, defaultTag(this@BaseFragment))
            }
            if (addBackStack) this.addToBackStack(backStackTag())
        }.commit().also {
            stackId = it
            log.e("showSelf, startId=$stackId,this=${this}")
        }
    }

    /**
     * 替换当前fragment，并移除旧fragment
     *
     * @param fm
     * @param resId
     * @param addBackStack
     */
    fun replace(fm: FragmentManager, resId: Int, addBackStack: Boolean?=null) {
        if (fm.isStateSaved) return
        var inStack = true
        // An existing BaseFragment hands over its back stack status, its Keys arguments and its
        // removeHandler, then removes itself. Any other fragment is simply removed.
        fm.findFragmentById(resId)?.also {
            if (it is BaseFragment) {
                inStack = it.inBackStack(fm)
                copyBundle(it, this)
                this.removeHandler = it.removeHandler
                it.removeSelf(true)
            } else {
                fm.beginTransaction().remove(it).commit()
            }
        }

        // When addBackStack is null the new fragment follows the old one: an old stackId of 3
        // gives true. An empty container leaves inStack true, so the fragment is pushed.
        val backStack = addBackStack ?: inStack
        fm.beginTransaction().add(resId, this, defaultTag(this))
            .apply {
                if (backStack)
                addToBackStack(backStackTag())
            }.commit().also {
                stackId = it
            }
    }

    /**
     * Keeps only the entries named in Keys and drops every other argument. These are merged into
     * the target's arguments, overwriting keys that are already there.
     */
    private fun copyBundle(from: BaseFragment, to: BaseFragment) {
        val args = from.arguments?:return
        val bundle = Bundle(args)
        val enumKeys: List<String> = Keys.values().map { it.name }
        bundle.keySet().toList().forEach {
            if (!enumKeys.contains(it)) bundle.remove(it)
            else {
                from.log.e("copy bundle $it")
            }
        }
        if (to.arguments == null) {
            to.arguments = bundle
        } else to.requireArguments().putAll(bundle)
    }

    /**
     * 替换当前fragment，并移除旧fragment
     *
     * @param fragment 被替换的fragment
     * @param addBackStack
     */
    fun replace(fragment: BaseFragment, addBackStack: Boolean?= null) {
        if (fragment.isStateSaved) return
        // Uses the given fragment's container id and parent manager, so that fragment must be
        // attached.
        replace(fragment.parentFragmentManager, fragment.id, addBackStack)
    }

    override fun showLoading(delay: Long?, cancelable: Boolean) {
        loadingHelper.showLoading(this, delay, cancelable)
    }

    override fun dismissLoading() {
        loadingHelper.dismissLoading()
    }
    var loadingHelper: LoadingHelper = LoadingHelper()

    override fun onResume() {
        super.onResume()
        JaBaseApp.tracker?.fragment()?.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        JaBaseApp.tracker?.fragment()?.onPause(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        dismissLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log.e("${javaClass.simpleName} onCreate")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        JaBaseApp.tracker?.fragment()?.onCreateView(this)
        // Returning true consumes every touch on the root, so touches do not pass through to views
        // beneath this fragment.
        if (touchIntercept) view.setOnTouchListener { _, _ -> true }
        //只有 padding status bar 默认false,其它为get(XX, true)
        if (isPaddingStatusBar(arguments))
            view.setPadding(0, UIUtils.getStatusBarHeight(requireContext()), 0, 0)
        view.findViewById<View>(R.id.top_back)?.visibility =
            if (!isShowBack(arguments)) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.top_back)?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        initView(view, savedInstanceState)
    }


    open fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    @Deprecated("使用 initView(View, savedInstanceState: Bundle?)")
    open fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        log.e("${javaClass.simpleName} onDestroy")
    }

    /**
     * 是否添加到指定的FragmentManager里
     *
     * @param fm
     * @return
     */
    fun inBackStack(fm: FragmentManager):Boolean {
        fm.findFragmentByTag(backStackTag()).also {
            log.e("stackId = $stackId, findFragment=$it")
        }
        // The answer comes from stackId alone; the tag lookup only feeds the log.
        return stackId >= 0
    }

    /**
     * Only these argument keys survive copyBundle during replace.
     */
    enum class Keys {
        KEY_SHOW_BACK,
        KEY_PADDING_STATUS_BAR
    }

    companion object {
        fun showBack(bundle: Bundle, show:Boolean=true) {
            bundle.putBoolean(Keys.KEY_SHOW_BACK.name, show)
        }
        fun paddingStatusBar(bundle: Bundle, padding:Boolean) {
            bundle.putBoolean(Keys.KEY_PADDING_STATUS_BAR.name, padding)
        }
        /**
         * Extension for chaining on a new instance; it creates arguments when none exist.
         */
        fun <T: BaseFragment> T.paddingStatusBar(padding: Boolean): T {
            val bundle = arguments ?: Bundle().also { arguments = it }
            paddingStatusBar(bundle, padding)
            return this
        }

        fun defaultTag(fragment: Fragment) = fragment::class.java.name

        private fun isShowBack(bundle: Bundle?) =
            bundle?.getBoolean(Keys.KEY_SHOW_BACK.name, true) ?: true
        private fun isPaddingStatusBar(bundle: Bundle?) =
            bundle?.getBoolean(Keys.KEY_PADDING_STATUS_BAR.name, false) == true

    }

    fun isShowBack() = isShowBack(arguments)

}
