/*
 * Shows the user's finished ID-photo orders in a horizontally paged list and hands the current
 * page's order to OrderManager for saving. onCreate first requires a photo size stored under
 * widthPx and heightPx, then builds the presenter and the views, and makes a single album request.
 * The presenter answers through showAlbumData, which keeps only orders with status 1 and fills the
 * adapter. PagingScrollHelper reports page changes that update the counter, and its page index
 * picks which order the save button uses.
 */
package com.gartano.zjz.module.album

import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.gartano.zjz.OrderManager
import com.gartano.zjz.R
import com.gartano.zjz.base.BaseActivity
import com.gartano.zjz.bean.order.Order
import com.gartano.zjz.bean.order.OrderListBean
import com.gartano.zjz.bean.order.OrderType
import com.gartano.zjz.bean.order.PhotoType
import com.gartano.zjz.utils.SharePreUtils
import com.gartano.zjz.utils.ToastUtil
import com.gartano.zjz.utils.UserUtil
import com.gartano.zjz.view.view.HorizontalPageLayoutManager
import com.gartano.zjz.view.view.PagingScrollHelper
import com.brivaza.base.ui.adapter.RVSimpleAdapter

class AlbumActivity : BaseActivity(), View.OnClickListener, AlbumContract.View {

    private var emptyLayout: LinearLayout? = null
    private var presenter: AlbumContract.Presenter? = null
    private var back: ImageView? = null
    private var pageNum: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var save_btn: LinearLayout? = null
    private var photo_tx: TextView? = null
    private var adapter: RVSimpleAdapter<Order>? = null
    private var savetoWx: LinearLayout? = null
    private val scrollHelper: PagingScrollHelper = PagingScrollHelper()

    private val horizontalPageLayoutManager: HorizontalPageLayoutManager =
            HorizontalPageLayoutManager(1, 1)

    private val REQUEST_PERMISSION_CODE = 13
    private val SET_PERMISSION_CODE = REQUEST_PERMISSION_CODE + 1

    private val pagenum = 1
    private val pagesize = 20
    var mSize: Size? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album)
        mSize = Size(SharePreUtils().getInt("widthPx", 0),
                SharePreUtils().getInt("heightPx", 0))
        // A missing or zero dimension means no size was chosen, so the screen closes before any
        // view or presenter is set up.
        if (mSize!!.height <= 0 || mSize!!.width <= 0) {
            ToastUtil.showToast("请先选择要制作证件照的尺寸")
            finish()
            return
        }
        // initData dereferences presenter with !!, so this constructor must hand itself back
        // through setPresenter before initData runs.
        AlbumPresenter(this)
        initView()
        initData()
    }

    private fun initView() {
        emptyLayout = findViewById(R.id.album_empty_layout)
        back = findViewById(R.id.album_back)
        pageNum = findViewById(R.id.album_pageNum)
        save_btn = findViewById(R.id.save_btn)
        recyclerView = findViewById(R.id.album_viewpager)
        photo_tx = findViewById(R.id.photo_tx)
        save_btn?.setOnClickListener(this)
        back?.setOnClickListener(this)
        recyclerView?.layoutManager = horizontalPageLayoutManager
        adapter = RVSimpleAdapter(Albumtemplate())
        recyclerView?.adapter = adapter
        //设置页面切换监听
        scrollHelper.setUpRecycleView(recyclerView)
        // The counter is 1-based over the adapter's size, e.g. index 0 of 3 orders shows 1/3. The
        // hint text is hidden once any page change arrives.
        scrollHelper.setOnPageChangeListener { index ->
            if (pageNum != null) {
                pageNum!!.text = (index + 1).toString() + "/" + adapter!!.itemCount
            }
            if (photo_tx != null) {
                photo_tx!!.visibility = View.GONE
            }
        }
        savetoWx = findViewById(R.id.album_saveto_wx)
    }

    private fun initData() {
        // Requests page 1 with 20 orders for the current user id, converted to a string. No later
        // page is requested here.
        presenter!!.getAlbumList("" + UserUtil.getInstance().id, pagenum, pagesize)
    }


    override fun onClick(v: View) {

        when (v.id) {
            R.id.album_back -> finish()
            //下载照片
            R.id.save_btn -> {
                val itemCount = adapter!!.itemCount
                if (itemCount == 0) {
                    Toast.makeText(this, "暂无证照可下载,请先去制作证件照",
                            Toast.LENGTH_LONG).show()
                } else {
                    val pageIndex: Int = scrollHelper.getPageIndex()
                    // Guards against a page index past the last order, e.g. index 2 with 2 orders
                    // returns without saving.
                    if (adapter!!.itemCount - 1 < pageIndex){
                        return
                    }
                    val currentOrder: Order = adapter!!.getData(pageIndex)
                    // Single-typeset orders save both the standard photo and the typeset sheet,
                    // and every other type saves only the standard photo.
                    if (OrderType.from(currentOrder) == OrderType.SingleTypeset) {
                        OrderManager.saveOrderBitmap(this, currentOrder, PhotoType.Standard)
                        OrderManager.saveOrderBitmap(this, currentOrder, PhotoType.TypeSetting)
                    } else {
                        OrderManager.saveOrderBitmap(this, currentOrder, PhotoType.Standard)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun setPresenter(presenter: AlbumContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * Replaces the whole adapter list on each call, so results are not appended.
     */
    override fun showAlbumData(listBean: OrderListBean) {
        val orderList: MutableList<Order> = ArrayList()
        if (listBean.list.size > 0){
            for (i in 0 until listBean.list.size) {
                //只展示制作完成的订单
                if (listBean.list[i].status == 1) {
                    orderList.add(listBean.list[i])
                }
            }
        }
        adapter!!.setData(orderList)
        // With no finished orders, the empty layout shows and both the counter and the savetoWx
        // row are hidden.
        if (orderList.size == 0) {
            emptyLayout!!.visibility = View.VISIBLE
            pageNum!!.visibility = View.GONE
            savetoWx!!.visibility = View.GONE
        } else {
            pageNum!!.visibility = View.VISIBLE
            emptyLayout!!.visibility = View.GONE
            savetoWx!!.visibility = View.VISIBLE
        }
        // Set even when the list is empty, where it reads 1/0 behind the hidden counter. It uses
        // the helper's current index rather than assuming the first page.
        pageNum!!.text = (scrollHelper.getPageIndex() + 1).toString() + "/" + orderList.size
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    companion object {
        private const val TAG = "相册"
    }

}
