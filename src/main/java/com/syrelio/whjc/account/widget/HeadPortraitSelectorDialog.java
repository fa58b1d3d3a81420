/*
 * Shows a frameless, full-width dialog with taking-pictures, photo-album and cancel buttons.
 * onCreateView inflates the layout and routes all three clicks to onClick. onClick reports "1" or
 * "0" to the callback set through setHeadPortraitSelectorAction and then dismisses; cancel only
 * dismisses. show removes this fragment in a transaction before showing it again.
 */
package com.syrelio.whjc.account.widget;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syrelio.whjc.R;

public class HeadPortraitSelectorDialog extends DialogFragment implements View.OnClickListener {
    private TextView takingpictures_btn;
    private TextView photoalbum_btn;
    private TextView cancle_btn;
    private HeadPortraitSelectorAction headPortraitSelectorAction;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, and the look comes from
        // account_dialog_style.
        setStyle(STYLE_NO_FRAME, R.style.account_dialog_style);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root XML's layout params are not
        // applied; onActivityCreated sizes the window instead.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.account_dialog_custom_headportrait_selector, null);
        cancle_btn = view.findViewById(R.id.cancle_btn);
        cancle_btn.setOnClickListener(this);
        takingpictures_btn = view.findViewById(R.id.takingpictures_btn);
        takingpictures_btn.setOnClickListener(this);
        photoalbum_btn = view.findViewById(R.id.photoalbum_btn);
        photoalbum_btn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the dialog exists, so getDialog() is non-null. The window takes full width
        // and content height, and a tap outside does not close it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setHeadPortraitSelectorAction(HeadPortraitSelectorAction headPortraitSelectorAction) {
        this.headPortraitSelectorAction = headPortraitSelectorAction;
    }

    /**
     * The callback is optional: with none set, the two photo buttons just dismiss.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancle_btn) {
            dismiss();
        }else if (view.getId() == R.id.takingpictures_btn) {
            if (headPortraitSelectorAction != null){
                headPortraitSelectorAction.selectVal("1");
            }
            dismiss();
        }else if (view.getId() == R.id.photoalbum_btn) {
            if (headPortraitSelectorAction != null){
                headPortraitSelectorAction.selectVal("0");
            }
            dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The remove transaction is committed before show adds the fragment, so an instance that
        // is still added is taken off first. If either step throws, the exception is printed and
        // nothing is shown.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives "1" for the taking-pictures button and "0" for the photo-album button.
     */
    public interface HeadPortraitSelectorAction{
        void selectVal(String value);
    }
}
