/*
 * Two static helpers: callPhone starts an ACTION_CALL intent for a tel: URI, and filterEmoji
 * strips surrogate and symbol characters from typed text before applying a length limit.
 */
package com.pellatia.wsutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Device actions (dialling) and input helpers.
 */
public class TDeviceData {

    /**
     * Calls the number; the CALL_PHONE permission must be granted.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Starting an activity from a context that is not an activity requires the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Limits the field to maxLength characters and drops emoji (surrogate pairs and symbols) as
     * they are typed.
     */
    public static void filterEmoji(EditText editText, int maxLength) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean changed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    int type = Character.getType(c);
                    // Each half of a surrogate pair is dropped, which removes characters outside
                    // the basic plane, and OTHER_SYMBOL catches symbols inside it.
                    if (Character.isSurrogate(c) || type == Character.OTHER_SYMBOL) {
                        changed = true;
                    } else {
                        kept.append(c);
                    }
                }
                // Returning null accepts the input unchanged; otherwise the kept text replaces the
                // inserted range.
                return changed ? kept.toString() : null;
            }
        };
        // Any filters already on the field are replaced; the emoji filter runs first, so the
        // length limit counts only the characters that remain.
        editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
    }
}
