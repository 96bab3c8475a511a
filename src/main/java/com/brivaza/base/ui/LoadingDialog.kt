/*
 * A loading dialog that applies the LoadingDialog theme to its base dialog.
 */
package com.brivaza.base.ui

import com.brivaza.base.R
import com.brivaza.base.databinding.BaseDialogLoadingSmallBinding
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.base.ui.base.DialogOption

class LoadingDialog : BaseDialog<BaseDialogLoadingSmallBinding>(DialogOption().also {
    it.themeStyle = R.style.LoadingDialog
})
