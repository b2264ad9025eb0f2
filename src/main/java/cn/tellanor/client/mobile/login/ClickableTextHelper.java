/*
 * Attaches click handlers to each match of registered text inside styled text, then shows that
 * text in a TextView. Callers register text and span pairs with addSpan and then call applyTo.
 * Each key is compiled as a regular expression. Spans are added only when the passed text is a
 * SpannableStringBuilder; any other Spanned is shown unchanged.
 */
package cn.tellanor.client.mobile.login;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClickableTextHelper {

    /**
     * Keyed by text, so registering the same text twice keeps only the later span.
     */
    private Map<String, ClickableSpan> spanMap = new HashMap<>();

    public void addSpan(String text, ClickableSpan span) {
        spanMap.put(text, span);
    }

    public void applyTo(TextView tv, Spanned spanned) {
        try {
            // LinkMovementMethod is what sends taps to ClickableSpan.onClick; without it the spans
            // would draw but never react.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            if (spanned instanceof SpannableStringBuilder) {
                SpannableStringBuilder builder = (SpannableStringBuilder) spanned;
                for (String text : spanMap.keySet()) {
                    ClickableSpan span = spanMap.get(text);
                    // The key is used as a pattern, so regex metacharacters in the text change
                    // what matches.
                    Pattern p = Pattern.compile(text);
                    Matcher m = p.matcher(builder.toString());
                    while (m.find()) {
                        builder.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // Set after the spans are attached, so the view receives the text with its spans in
            // place.
            tv.setText(spanned);
        } catch (Throwable e){

        }
    }

}
