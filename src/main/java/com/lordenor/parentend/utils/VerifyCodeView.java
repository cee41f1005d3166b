/*
 * A six-digit code input made of a row of bordered TextViews with an invisible, cursorless
 * EditText laid over them at the same height. The EditText receives all keyboard input, and its
 * TextWatcher copies each character into the matching box and then reports completeness to the
 * listener. The boxes only display characters, and all state lives in the EditText's text, which
 * getEditContent reads and clear empties.
 */
package com.lordenor.parentend.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一个透明的EditText叠在一排数字格上，输满后回调 inputComplete
 */
public class VerifyCodeView extends RelativeLayout {
    /**
     * Sets both the number of boxes and the EditText's length limit, so the two always agree.
     */
    private static final int CODE_LENGTH = 6;
    private EditText editText;
    private TextView[] textViews = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    public VerifyCodeView(Context context) {
        // Each shorter constructor chains down, so all views are built in the three-argument
        // constructor.
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 44dp box size and the 4dp margin are converted to pixels for this display, and the
        // margin is also reused as the corner radius.
        int boxSize = DisplayUtil.dip2px(context, 44);
        int margin = DisplayUtil.dip2px(context, 4);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(margin);
            border.setStroke(DisplayUtil.dip2px(context, 1), Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            // Zero width with a weight of 1 makes the six boxes share the row width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxSize, 1);
            params.setMargins(margin, 0, margin, 0);
            boxes.addView(box, params);
            textViews[i] = box;
        }
        // The boxes are added first so they are drawn beneath the EditText added later.
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));

        editText = new EditText(context);
        // A transparent background and text plus a hidden cursor make the EditText invisible while
        // it still takes focus and typing.
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Disabling long-click keeps the text selection and paste menu from appearing over the
        // boxes.
        editText.setLongClickable(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps input at six characters, so the code never runs past the last
        // box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Having the same size as the box row and sitting on top means a tap anywhere on the boxes
        // lands in the EditText and brings up the number keyboard.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Every box is rewritten on each change, so deleting a character blanks the
                // trailing boxes; after typing 123, boxes 0 to 2 show 1, 2 and 3, and boxes 3 to 5
                // are empty.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    textViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // Runs on every edit: exactly six characters fires inputComplete, and any shorter
                // text, including the empty text left by clear, fires invalidContent.
                if (code.length() == CODE_LENGTH) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void clear() {
        // Setting empty text triggers afterTextChanged, which blanks all boxes and, when a
        // listener is set, calls invalidContent.
        editText.setText("");
    }
}
