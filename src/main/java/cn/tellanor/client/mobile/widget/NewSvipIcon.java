/*
 * An image view that falls back to the SVIP drawable when no image was set in XML.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import cn.tellanor.client.mobile.R;

/**
 * The SVIP badge shown next to a user's name. It shows the SVIP icon unless the layout or the code
 * gives it another image.
 */
public class NewSvipIcon extends AppCompatImageView {

    public NewSvipIcon(Context context) {
        this(context, null);
    }

    public NewSvipIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewSvipIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The drawable is null here only when the inflated attributes supplied no image, so an
        // image set in the layout is kept.
        if (getDrawable() == null) {
            setImageResource(R.drawable.svip_icon);
        }
    }
}
