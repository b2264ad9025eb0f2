/*
 * Builds one view per key of a CustomVirtualConfig; nothing is shown until CustomVirtualKey is
 * called, and every later call clears all children first. When editable, onTouch drags a key by
 * keeping the finger's offset from the key centre, taken at ACTION_DOWN, through all later events,
 * so the key does not jump under the finger. The listener is told only on ACTION_UP, and it
 * receives the same config object whose items were updated in place.
 */
package cn.tellanor.gamecontrol.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.tellanor.gamecontrol.R;
import cn.tellanor.gamecontrol.bean.CustomVirtualBean;
import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.utils.CustomVirtualKeyUtil;
import cn.tellanor.gamecontrol.utils.ScreenUtils;

/**
 * A pad layout laid out on screen (the editor) or in a box of given size (a preview in config
 * lists). In the editor each key can be dragged; a key put down gets its new centre written into
 * its item and the listener is told the changed layout. The switch button (top centre) is the
 * editor's menu key; it is hidden in previews.
 */
public class GamePadEditView extends RelativeLayout implements View.OnTouchListener {

    public interface IGamdPadConfigChange {
        void GamePadConfigChange(CustomVirtualConfig config);
    }

    /**
     * Fixed at construction; it decides whether keys get this view as their touch listener and
     * whether the switch button is shown and added.
     */
    private final boolean editable;
    private final Button switchBtn;
    private IGamdPadConfigChange configChange;
    private CustomVirtualConfig config;
    /**
     * Offset in screen pixels from the key's centre to the finger at ACTION_DOWN; later raw
     * positions subtract it so the centre stays at the same distance from the finger. Example:
     * leftMargin 100 and width 80 give centre 140, a finger down at rawX 150 gives grabX 10, and a
     * move to 300 puts the centre at 290.
     */
    private float grabX;
    private float grabY;

    public GamePadEditView(Context context) {
        // Without the flag the view is an editor.
        this(context, true);
    }

    public GamePadEditView(Context context, boolean editable) {
        super(context);
        this.editable = editable;
        switchBtn = new Button(context);
        switchBtn.setText(R.string.game_pad_edit_menu);
        switchBtn.setVisibility(editable ? VISIBLE : GONE);
    }

    public Button getSwitchBtn() {
        return switchBtn;
    }

    public void setmIGamdPadConfigChange(IGamdPadConfigChange change) {
        this.configChange = change;
    }

    public CustomVirtualConfig getConfig() {
        return config;
    }

    /** Lays the layout out on the whole screen. */
    public void CustomVirtualKey(CustomVirtualConfig config) {
        // The size from ScreenUtils.GetDisplaySizeNotchHeight is the layout box, so keys are
        // placed for the whole display.
        Point size = ScreenUtils.GetDisplaySizeNotchHeight(getContext());
        CustomVirtualKey(size.x, size.y, config);
    }

    public void CustomVirtualKey(int width, int height, CustomVirtualConfig config) {
        // config is stored before the null check, so getConfig returns null after a call with no
        // config.
        this.config = config;
        // removeAllViews also detaches switchBtn. That must happen before it is added again below,
        // or addView would throw because the button still has a parent.
        removeAllViews();
        if (config == null) {
            return;
        }
        // One set of overall settings drawn from the config is passed to the setup of every key.
        CustomVirtualBean vgc = GamePadView.overallSettings(config);
        for (CustomVirtualBean item : config.getItems()) {
            GamePadEditItemView view = new GamePadEditItemView(getContext(), item);
            // Each key is added with zero-sized RelativeLayout params before InitVirtualKey gets
            // the view; onTouch later casts these params and reads their margins and size.
            addView(view, new RelativeLayout.LayoutParams(0, 0));
            CustomVirtualKeyUtil.InitVirtualKey(getContext(), width, height, view, item, vgc);
            if (editable) {
                view.setOnTouchListener(this);
            }
        }
        // The switch button is added after the keys, so it is drawn above them.
        if (editable) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            addView(switchBtn, params);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves events of other views unhandled, and all events when the context
        // is not an Activity.
        if (!(v instanceof GamePadEditItemView) || !(getContext() instanceof Activity)) {
            return false;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The centre is measured from the margins and the layout width and height, in the
                // same screen coordinates as getRawX.
                grabX = event.getRawX() - (params.leftMargin + params.width / 2f);
                grabY = event.getRawY() - (params.topMargin + params.height / 2f);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The key's centre follows the finger; its item keeps the centre as fractions.
                CustomVirtualKeyUtil.SetXandY(getContext(), v, event.getRawX() - grabX, event.getRawY() - grabY,
                        ((GamePadEditItemView) v).getBean());
                // Only the release reports the layout, so one drag gives one change notice.
                // ACTION_CANCEL falls to default, which keeps the last moved position and sends no
                // notice.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && configChange != null) {
                    configChange.GamePadConfigChange(config);
                }
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this key.
        return true;
    }
}
