/*
 * Detaches images from views. recycle empties an ImageView's drawable and bitmap, then clears any
 * Glide request bound to the view. Null views are ignored and errors are printed.
 */
package app.imageload;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageRecycler {

    /**
     * 同时recycle View＋未完成的预载
     */
    public static  void recycle(View view){
        if(view==null){
            return;
        }
        try {
            if(view instanceof ImageView){
                ((ImageView) view).setImageDrawable(null);
                ((ImageView) view).setImageBitmap(null);
            }
            Glide.with(view).clear(view);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public static void releaseContext(Context context){
    }

    public static void trimContext(Context context){
    }
}
