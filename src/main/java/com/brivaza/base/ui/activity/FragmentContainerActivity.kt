package com.brivaza.base.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivaza.base.ui.StatusBarType
import com.brivaza.base.ui.base.BaseActivity

/**
 * Shows one fragment, given by class, full screen.
 */
class FragmentContainerActivity : BaseActivity() {

    companion object {
        fun open(context: Context, fragment: Class<out Fragment>, args: Bundle?, title: String?, statusBar: StatusBarType?) {
            context.startActivity(Intent(context, FragmentContainerActivity::class.java)
                .putExtra("fragment", fragment.name)
                .putExtra("args", args)
                .putExtra("title", title)
                .putExtra("statusBar", statusBar?.name))
        }
    }

    override val statusBarType: StatusBarType
        get() = listOf(StatusBarType.TRANS_NO_PADDING, StatusBarType.TRANS_LIGHT_NO_PADDING)
            .find { it.name == intent.getStringExtra("statusBar") } ?: StatusBarType.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { title = it }
        // After a re-creation the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra("fragment")!!)
            fragment.arguments = intent.getBundleExtra("args")
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
