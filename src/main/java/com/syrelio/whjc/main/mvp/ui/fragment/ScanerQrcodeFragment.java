/*
 * Subclasses the library's QR-code scanning fragment so it runs on this app's own
 * main_scaner_fragment layout instead of its own.
 */
package com.syrelio.whjc.main.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrelio.whjc.R;
import com.pellatia.qrcode.fragment.WSScanerCodeFragment;

/**
 * 二维码扫描
 */

public class ScanerQrcodeFragment extends WSScanerCodeFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without being attached. initView(rootView) runs on it, then
        // initData(), and both finish before the view is returned.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.main_scaner_fragment, container, false);
        initView(rootView);
        initData();
        return rootView;
    }
}
