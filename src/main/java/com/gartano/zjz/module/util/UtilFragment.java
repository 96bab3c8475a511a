/*
 * Tools tab that inflates its layout through view binding and wires three entries to start
 * CutActivity, FormatActivity and ZipActivity.
 */
package com.gartano.zjz.module.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gartano.zjz.databinding.FragmentUtilBinding;

/**
 * Tools tab: crop, format conversion and compression.
 */
public class UtilFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // adds it to the container.
        FragmentUtilBinding binding = FragmentUtilBinding.inflate(inflater, container, false);
        // requireContext is evaluated at click time, when the fragment is attached, not when the
        // listener is set.
        binding.utilLayoutA.setOnClickListener(v -> startActivity(new Intent(requireContext(), CutActivity.class)));
        binding.utilLayoutB.setOnClickListener(v -> startActivity(new Intent(requireContext(), FormatActivity.class)));
        binding.utilLayoutC.setOnClickListener(v -> startActivity(new Intent(requireContext(), ZipActivity.class)));
        return binding.getRoot();
    }
}
