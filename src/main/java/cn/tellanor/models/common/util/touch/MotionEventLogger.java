/*
 * Wraps one MotionEvent and prints its action, prefixed by a tag, to standard output; wrap and
 * setTag return the logger so calls chain.
 */
package cn.tellanor.models.common.util.touch;

import android.view.MotionEvent;

public class MotionEventLogger {

    MotionEvent event;
    String tag = "";
    public MotionEventLogger(MotionEvent event) {
        this.event = event;
    }

    public static MotionEventLogger wrap(MotionEvent event) {
        return new MotionEventLogger(event);
    }

    public MotionEventLogger setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void logAction() {
        // getAction keeps the pointer index bits, so multi-touch actions such as a second finger
        // going down reach the default branch and print as raw numbers.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println(tag + " MotionEventExt Action =    DOWN");
                break;
            case MotionEvent.ACTION_UP:
                System.out.println(tag + "MotionEventExt Action =    UP");
                break;
            case MotionEvent.ACTION_MOVE:
                System.out.println(tag + "MotionEventExt Action =    MOVE");
                break;
            case MotionEvent.ACTION_CANCEL:
                System.out.println(tag + "MotionEventExt Action =    CANCEL");
                break;
            default:
                System.out.println(tag + "MotionEventExt Action =     " + event.getAction());

        }
    }
}
