/*
 * A TextView showing one CustomVirtualBean key. Its label comes from
 * CustomVirtualKeyUtil.getButtonText, and its background is the key's button picture or, failing
 * that, its edit picture. The bean is kept so the editor can write a dragged position back into
 * it.
 */
package cn.tellanor.gamecontrol.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import cn.tellanor.gamecontrol.bean.CustomVirtualBean;
import cn.tellanor.gamecontrol.utils.CustomVirtualKeyUtil;

/**
 * One key of a pad layout in the editor or a layout preview, tagged with the key's name and drawn
 * with the key's picture and label.
 */
public class GamePadEditItemView extends TextView {

    private final CustomVirtualBean bean;

    public GamePadEditItemView(Context context, CustomVirtualBean bean) {
        super(context);
        this.bean = bean;
        setTag(bean.getName());
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setText(CustomVirtualKeyUtil.getButtonText(context, bean, bean.getName()));
        // A null name skips both picture lookups and leaves the TextView's default background, but
        // the label is still asked for with the null name.
        Drawable picture = bean.getName() == null ? null : CustomVirtualKeyUtil.getButtonDrawable(context, bean.getName());
        // The edit picture is tried only when no button picture exists for the name.
        if (picture == null && bean.getName() != null) {
            picture = CustomVirtualKeyUtil.getEditItemViewDrawable(context, bean.getName());
        }
        if (picture != null) {
            setBackground(picture);
        }
    }

    public CustomVirtualBean getBean() {
        return bean;
    }
}
