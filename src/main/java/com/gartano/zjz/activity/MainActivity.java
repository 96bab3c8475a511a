package com.gartano.zjz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartano.zjz.base.BaseActivity;
import com.gartano.zjz.databinding.ActivityMainBinding;

/**
 * Home: four tabs (size, order, util, my) shown one at a time in frame_layout.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private final Fragment[] tabs = new Fragment[4];
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView[] buttons = {binding.sizeBtn, binding.orderBtn, binding.utilBtn, binding.myBtn};
        for (int i = 0; i < buttons.length; i++) {
            int index = i;
            buttons[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    /** The fragment of a tab; null while the tab has none. */
    private Fragment createTab(int index) {
        return null;
    }

    private void showTab(int index) {
        if (index == current) return;
        if (tabs[index] == null) tabs[index] = createTab(index);
        if (tabs[index] == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && tabs[current] != null) transaction.hide(tabs[current]);
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(binding.frameLayout.getId(), tabs[index]);
        }
        transaction.commitAllowingStateLoss();
        current = index;
    }
}
