/*
 * Hosts four tab fragments in one container. Each fragment is created on first show, and after
 * that tabs are hidden and shown rather than replaced, so each keeps its view and state. A
 * button's index is the same slot in tabs and the same case in createTab. current records the
 * visible tab and starts at -1, so the first showTab hides nothing.
 */
package com.gartano.zjz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.databinding.ActivityMainBinding;
import com.gartano.zjz.module.mine.MineFragment;
import com.gartano.zjz.module.orderlist.OrderFragment;
import com.gartano.zjz.module.search.SearchActivity;
import com.gartano.zjz.module.selectsize.SelectSizeFragment;
import com.gartano.zjz.module.util.UtilFragment;

/**
 * Home: four tabs (size, order, util, my) shown one at a time in frame_layout.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    /**
     * Slots 0 to 3 follow button order; a slot is null until that tab is first shown.
     */
    private final Fragment[] tabs = new Fragment[4];
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView[] buttons = {binding.sizeBtn, binding.orderBtn, binding.utilBtn, binding.myBtn};
        for (int i = 0; i < buttons.length; i++) {
            // Copied to a local that is effectively final, so each listener captures its own
            // index.
            int index = i;
            buttons[i].setOnClickListener(v -> showTab(index));
        }
        // The camera button starts the spec flow: pick a spec, then take the photo.
        binding.cameraBtn.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        showTab(0);
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new SelectSizeFragment();
            case 1:
                return new OrderFragment();
            case 2:
                return new UtilFragment();
            // Index 3, and any other value, gives MineFragment.
            default:
                return new MineFragment();
        }
    }

    private void showTab(int index) {
        // Tapping the visible tab again does nothing.
        if (index == current) return;
        if (tabs[index] == null) tabs[index] = createTab(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && tabs[current] != null) transaction.hide(tabs[current]);
        // A fragment added earlier is shown again rather than added a second time.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(binding.frameLayout.getId(), tabs[index]);
        }
        // Allowing state loss lets a tap after onSaveInstanceState still switch tabs, but that
        // switch may not be kept in saved state.
        transaction.commitAllowingStateLoss();
        current = index;
    }
}
