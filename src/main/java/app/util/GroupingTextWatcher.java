/*
 * Inserts visual gaps after every fourth character of editable text without adding characters, by
 * attaching spans that widen those characters when measured. afterTextChanged strips the old
 * spans, optionally truncates to maxLength, then reapplies spans. The updating flag stops the
 * recursive callback that the truncation triggers.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * TextWatcher that will apply a standard size space after each group of 4 characters.
 */
public class GroupingTextWatcher implements TextWatcher {
  public static final int UNSET_VALUE = -1;
  public int maxLength = UNSET_VALUE;
  public int spacingPx;
  public boolean updating;

  public GroupingTextWatcher(@NonNull TextView textView) {
    // The gap width defaults to the measured width of one 'x' in the view's paint.
    configureFromView(textView, 1.0f);
  }

  public void configureFromView(@NonNull TextView textView, float spacingSizeRatio) {
    final float x_width = textView.getPaint().measureText("x");
    setSpacingPx((int) (x_width * spacingSizeRatio));
  }

  public void setSpacingPx(int spacingPx) {
    this.spacingPx = spacingPx;
  }

  public void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable textInput) {
    // The replace in applySpacing fires afterTextChanged again; this flag makes that nested call
    // return at once.
    if (updating) {
      return; // We're already in a call!
    }
    updating = true;
    applySpacing(textInput, spacingPx, maxLength);
    updating = false;
  }

  public static class SpacingSpan extends ReplacementSpan {
    public final int width;

    public SpacingSpan(int width) {
      this.width = width;
    }

    @Override public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
        int top, int y, int bot, @NonNull Paint paint) {
      canvas.drawText(text, start, end, x, y, paint);
    }

    /**
     * Reports the covered characters' total width plus the extra width; draw paints the text
     * normally, so the extra shows as a gap after it.
     */
    @Override public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
        Paint.FontMetricsInt fm) {
      int numCharacters = end - start;
      float[] characterWidths = new float[numCharacters];

      paint.getTextWidths(text, start, end, characterWidths);
      int totalSize = this.width;
      for (int i = 0; i < numCharacters; i++) {
        totalSize += characterWidths[i];
      }
      return totalSize;
    }
  }

  public static void applySpacing(@NonNull Editable textInput, int spacingPx, int maxLength) {
    // Remove any spacing that is already there so it is not added twice.
    int textLength = textInput.length();
    SpacingSpan[] allSpans = textInput.getSpans(0, textInput.length(), SpacingSpan.class);
    for (SpacingSpan span : allSpans) {
      textInput.removeSpan(span);
    }
    // Truncate anything after maxLength.
    if (maxLength > 0 && textLength > (maxLength - 1)) {
      // Cuts the characters from index maxLength onward; for example, maxLength 16 with 17
      // characters deletes the last one.
      textInput.replace(maxLength, textLength, ""); // will invoke afterTextChanged again
    }
    // Add the padding back in.
    int numSpansRequired = (textInput.length() - 1) / 4;
    for (int space = 1; space <= numSpansRequired; space++) {
      int position = space * 4;
      textInput.setSpan(new SpacingSpan(spacingPx), position - 1, position,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }
}
