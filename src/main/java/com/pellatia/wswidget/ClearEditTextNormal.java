/*
 * Adds a clear icon to an edit text through its right compound drawable. The icon's visibility
 * follows focus and text, updated by the text watcher and onFocusChanged. An ACTION_UP inside the
 * icon's area empties the text.
 */
package com.pellatia.wswidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its right end: the button shows while the field has focus and
 * text, and a tap on it empties the field.
 */
public class ClearEditTextNormal extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditTextNormal(Context context) {
        super(context);
        init(context);
    }

    public ClearEditTextNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditTextNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Index 2 is the right drawable, so an icon set in layout XML is used; otherwise the
        // library's default icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.drawable.wswidget_ic_clear);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set here.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon shows only while the field is focused and not empty.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon area runs from the left edge of the total right padding, which includes the
            // drawable, to the inner edge of the plain right padding.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                // The emptied text fires the watcher, which hides the icon; returning true keeps
                // the tap from reaching the editor.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shows or hides the clear button, keeping the other compound drawables.
     */
    public void setClearIconVisible(boolean visible) {
        // Does nothing when no icon was found.
        if (clearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; left, top and bottom stay as they were.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
