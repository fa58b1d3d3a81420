/*
 * Filters what the input method commits to this text field. Each chunk is forwarded only when it
 * is made entirely of characters in the range U+4E00 to U+9FA5, entirely of letters, spaces and
 * slashes, or entirely of digits, spaces and slashes.
 */
package com.pellatia.wswidget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自定义EditText限制规则：
 * 可以输入汉字、英文、数字.
 */
public class LimitEditText extends AppCompatEditText {

    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each connection from the base class is wrapped; false as mutable means the wrapper's
        // target cannot be swapped later.
        mInputConnecttion mInputConnecttion = new mInputConnecttion(super.onCreateInputConnection(outAttrs), false);
        return mInputConnecttion;
    }

    class mInputConnecttion extends InputConnectionWrapper implements InputConnection {

        public mInputConnecttion(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            inputstyle(text.toString());
            // A rejected chunk is dropped and false is returned, so nothing reaches the editor.
            // For example, "abc" and "12/3" pass, while "a1" fails both the letter and the digit
            // pattern.
            if (is_inputValid) {
                return super.commitText(text, newCursorPosition);
            }
            return false;

        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Key events are forwarded unchecked; only commitText is filtered.
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean setSelection(int start, int end) {
            return super.setSelection(start, end);
        }

        boolean is_inputValid = false;

        private void inputstyle(String input) {
            boolean is_chinese = input.matches("[\u4E00-\u9FA5]+");

            // A lone space is rejected outright, even though the letter and digit patterns allow
            // spaces inside a longer chunk.
            if (TextUtils.equals(" ", input)) {
                is_inputValid = false;
            } else if (is_chinese) {
                is_inputValid = true;
            } else {
                String str_input = "[a-zA-Z /]+";
                is_inputValid = input.matches(str_input);
                if (is_inputValid) {
                    return;
                }
                is_inputValid = input.matches("[0-9 /]+");
                if (is_inputValid) {
                    return;
                }
                is_inputValid = false;
            }
        }


    }


}
