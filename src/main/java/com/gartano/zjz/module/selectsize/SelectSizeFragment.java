/*
 * Shows photo size specs in two groups and opens SelectSizeActivity for the one tapped. Common
 * specs fill one row, and hot specs fill two rows of three. onCreateView binds the views and
 * creates a SearchPresenter, and setData then requests both groups. Each reply reaches
 * showSearchListDataOld, which files it by label into commonlist or hotlist and rebuilds the rows.
 * A tap writes the spec's pixel width and height, id, max size and color through SharePreUtils,
 * then starts the activity with the title.
 */
package com.gartano.zjz.module.selectsize;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gartano.zjz.R;
import com.gartano.zjz.base.BaseFragment;
import com.gartano.zjz.bean.preview.PreviewPhotoListBean;
import com.gartano.zjz.bean.size.SelectSizeNewBean;
import com.gartano.zjz.module.search.SearchActivity;
import com.gartano.zjz.module.search.SearchContract;
import com.gartano.zjz.module.search.SearchPresenter;
import com.gartano.zjz.utils.SharePreUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SelectSizeFragment extends BaseFragment implements SearchContract.View {
    /**
     * Stays null until setPresenter runs, so initdata depends on the SearchPresenter constructor
     * having called setPresenter with itself.
     */
    private SearchContract.Presenter presenter;
    @BindView(R.id.hot_lay_line1)
    LinearLayout hot_lay_line1;
    @BindView(R.id.hot_lay_line2)
    LinearLayout hot_lay_line2;
    @BindView(R.id.common_lay)
    LinearLayout common_lay;
    @BindView(R.id.more_spec)
    TextView more_spec;
    /**
     * Both lists are only appended to and never cleared; initview redraws each group from its
     * whole list every time.
     */
    private List<SelectSizeNewBean> commonlist = new ArrayList<SelectSizeNewBean>();
    private List<SelectSizeNewBean> hotlist = new ArrayList<SelectSizeNewBean>();
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_size, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The new presenter is not stored here; the field is filled only through the setPresenter
        // callback.
        new SearchPresenter(this);
        return view;
    }

    @Override
    protected void setData(View root) {
        super.setData(root);
        initdata();
    }

    public void initdata() {
        // Sends one request for each label kind, matching the comment in showSearchListDataOld (1
        // for common, 2 for hot); each reply triggers its own redraw.
        presenter.getSearchListDataOld(1, 10, "1");
        presenter.getSearchListDataOld(1, 10, "2");
    }

    public void initview() {
        // An empty common list leaves the row untouched. Otherwise removeAllViews comes first, so
        // a repeated call replaces the items instead of stacking them.
        if (commonlist.size() > 0) {
            common_lay.removeAllViews();
            for (int a = 0; a < commonlist.size(); a++) {
                View view = View.inflate(getContext(), R.layout.girdview_item, null);
                // Zero width with weight 1 makes every item share the row equally; with four
                // specs, each gets a quarter of the width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                view.setLayoutParams(params);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(titleutil(commonlist.get(a).getTitle()));

                // The list index is stored as the tag so the click handler can find its spec; this
                // only holds while the list does not shrink after drawing.
                view.setTag(a);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = (int) view.getTag();
                        new SharePreUtils().putInt("widthPx", commonlist.get(pos).getWidthPx());
                        new SharePreUtils().putInt("heightPx", commonlist.get(pos).getHeightPx());
                        new SharePreUtils().putString("specId", commonlist.get(pos).getId() + "");
                        new SharePreUtils().putString("maxkb",commonlist.get(pos).getMaxSize()+"");
                        // A null or empty color is written as an empty string, so a color saved
                        // for an earlier spec does not carry over to this one.
                        if (!TextUtils.isEmpty(commonlist.get(pos).getColor())){
                            new SharePreUtils().putString("SpecColor",commonlist.get(pos).getColor());
                        }else {
                            new SharePreUtils().putString("SpecColor","");
                        }
                        gotoSelectSizeActivity(commonlist.get(pos).getTitle());
                    }
                });
                common_lay.addView(view);
            }
        }

        // Hot rows are rebuilt only when hotlist holds exactly six items, so the size check above
        // is covered by the equality. With five or seven items, both rows keep whatever they
        // showed before.
        if (hotlist.size() > 0 && hotlist.size() == 6) {
            hot_lay_line1.removeAllViews();
            hot_lay_line2.removeAllViews();
            // Items 0 to 2 go in the first row and 3 to 5 in the second. The tag keeps the
            // absolute index, so the middle item of the second row reads hotlist.get(4).
            for (int i = 0; i < 3; i++) {
                View view = View.inflate(getContext(), R.layout.hotsize_item, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(titleutil(hotlist.get(i).getTitle()));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                // setMargins takes raw pixels, so the spacing is not scaled to screen density.
                params.setMargins(10, 15, 10, 15);
                view.setLayoutParams(params);

                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = (int) view.getTag();
                        new SharePreUtils().putInt("widthPx", hotlist.get(pos).getWidthPx());
                        new SharePreUtils().putInt("heightPx", hotlist.get(pos).getHeightPx());
                        new SharePreUtils().putString("specId", hotlist.get(pos).getId() + "");
                        new SharePreUtils().putString("maxkb",hotlist.get(pos).getMaxSize()+"");
                        if (!TextUtils.isEmpty(hotlist.get(pos).getColor())){
                            new SharePreUtils().putString("SpecColor",hotlist.get(pos).getColor());
                        }else {
                            new SharePreUtils().putString("SpecColor","");
                        }
                        gotoSelectSizeActivity(hotlist.get(pos).getTitle());
                    }
                });
                hot_lay_line1.addView(view);
            }
            for (int i = 3; i < 6; i++) {
                View view = View.inflate(getContext(), R.layout.hotsize_item, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(titleutil(hotlist.get(i).getTitle()));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                params.setMargins(10, 15, 10, 15);
                view.setLayoutParams(params);

                // The tag holds the absolute index from 3 to 5, not the position within this row,
                // so the handler indexes hotlist directly.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = (int) view.getTag();
                        new SharePreUtils().putInt("widthPx", hotlist.get(pos).getWidthPx());
                        new SharePreUtils().putInt("heightPx", hotlist.get(pos).getHeightPx());
                        new SharePreUtils().putString("specId", hotlist.get(pos).getId() + "");
                        new SharePreUtils().putString("maxkb",hotlist.get(pos).getMaxSize()+"");
                        if (!TextUtils.isEmpty(hotlist.get(pos).getColor())){
                            new SharePreUtils().putString("SpecColor",hotlist.get(pos).getColor());
                        }else {
                            new SharePreUtils().putString("SpecColor","");
                        }
                        gotoSelectSizeActivity(hotlist.get(pos).getTitle());
                    }
                });
                hot_lay_line2.addView(view);
            }
        }

    }

    public void gotoSelectSizeActivity(String title) {
        Intent intent = new Intent(getContext(), SelectSizeActivity.class);
        // The spec's full title goes under "title", not the shortened text from titleutil.
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @OnClick(R.id.more_spec)
    public void onViewClicked(View view) {
        // The switch has one case, so only more_spec is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.more_spec:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }

    /**
     * Removes every occurrence of the substring "照片", then cuts the result to five chars plus
     * "..."; both branches truncate the same way. For example, "ABCDEFG" becomes "ABCDE...", while
     * a five-char title stays as it is. Lengths count UTF-16 units, and a null title throws at
     * contains.
     */
    public String titleutil(String val) {
        String temp = val;
        if (val.contains("照片")) {
            temp = val.replace("照片", "");
            if (temp.length() > 5) {
                temp = temp.substring(0, 5) + "...";
            }
        } else {
            if (temp.length() > 5) {
                temp = temp.substring(0, 5) + "...";
            }
        }
        return temp;

    }

    /**
     * Errors and loading signals from the presenter are left as no-ops, so failed requests leave
     * the rows as they were.
     */
    @Override
    public void getPreViewPhotoError(String message) {

    }

    @Override
    public void showSearchData(PreviewPhotoListBean previewPhotoListBean) {

    }

    @Override
    public void getSearchDataFailed() {

    }

    @Override
    public void showSearchListData(PreviewPhotoListBean previewPhotoListBean) {

    }

    @Override
    public void showSearchListDataOld(PreviewPhotoListBean previewPhotoListBean) {
        // A null or empty list is ignored, so nothing is added and nothing is redrawn.
        if (previewPhotoListBean.getList() == null || previewPhotoListBean.getList().isEmpty()) {
            return;
        }
        //label 1 普通规格   2 热门规格
        if (previewPhotoListBean.getList().get(0).getLabel() == 1) {
            commonlist.addAll(previewPhotoListBean.getList());
        } else if (previewPhotoListBean.getList().get(0).getLabel() == 2) {
            hotlist.addAll(previewPhotoListBean.getList());
        }
        // Both groups are redrawn on every reply, including the one that did not change.
        initview();
    }

    @Override
    public void getSpecIdInfo(SelectSizeNewBean selectSizeNewBean) {

    }

    @Override
    public void loading() {

    }

    @Override
    public void loadingEnd() {

    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the unbinder throws if it is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page "homefm" is timed only while
        // this fragment is resumed.
        MobclickAgent.onPageStart("homefm");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("homefm");
    }
}
