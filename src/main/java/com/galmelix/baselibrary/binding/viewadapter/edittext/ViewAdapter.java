/*
 * Static helpers for EditText binding. One forwards every text change as a String to a
 * BindingCommand. The other moves the caret to the end, takes focus and shows the soft keyboard.
 */
package com.galmelix.baselibrary.binding.viewadapter.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galmelix.baselibrary.binding.command.BindingCommand;

public class ViewAdapter {

    public static void addTextChangedListener(EditText editText, BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every change, including programmatic setText, and passes the whole current
            // text rather than only the changed range.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }
        });
    }

    public static void requestFocusCommand(EditText editText, Boolean needRequest) {
        if (needRequest) {
            // Setting the selection at the text length puts the caret after the last character
            // before focus is requested.
            editText.setSelection((editText.getText()).length());
            editText.requestFocus();
            //弹出软键盘
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput(editText, 1);
        }
        // Passing false makes the view unfocusable by touch, so the same binding both grants and
        // withdraws touch focus.
        editText.setFocusableInTouchMode(needRequest);
    }
}
