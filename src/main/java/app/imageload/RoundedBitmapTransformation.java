/*
 * Glide bitmap transformation that center-crops the image to the requested size, then redraws it
 * through a rounded-rectangle path. The constructors choose the corner radii: a uniform radius (12
 * by default), a radius on the top two corners only, or a full per-corner array. roundBitmap uses
 * the array first, then topOnly, then the uniform radius. The disk cache key mixes in all three
 * settings, so differently rounded results are stored apart.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;
import java.util.Arrays;

public class RoundedBitmapTransformation extends BitmapTransformation {


    private float radius = 0f;

    private boolean topOnly;


    public RoundedBitmapTransformation() {
        this(12);
    }



    public RoundedBitmapTransformation(int radius) {
        this(radius,false);
    }


    public RoundedBitmapTransformation(int size,boolean topOnly) {

        this.radius = size;
        this.topOnly=topOnly;
    }

    /**
     * One radius per corner: x,y pairs for top-left, top-right, bottom-right and bottom-left.
     */
    public RoundedBitmapTransformation(float[] corners) {
        // radius stays 0 and topOnly stays false here; only the array decides the shape.
        this.corners = corners;
    }

    private float[] corners;


    public String getCacheKey() {
        // Uses only the rounded radius; for example, 12 gives the class name followed by 12.
        // topOnly and corners do not change it.
        return RoundedBitmapTransformation.class.getName()+ Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((RoundedBitmapTransformation.class.getName() + radius + topOnly
                + Arrays.toString(corners)).getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool,transform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source){

        if(null==source){
            return null;
        }
        // Reuses a pooled ARGB_8888 bitmap of the cropped size when one is available, otherwise
        // allocates one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        float rx=12;
        float ry=12;
        float[] radii = new float[]{rx,ry,rx,ry,0,0,0,0};
        if(corners != null){
            radii=corners;
        }else if(topOnly){
            // Example: radius 8 gives {8,8,8,8,0,0,0,0}, which rounds top-left and top-right only.
            radii=new float[]{radius,radius,radius,radius,0,0,0,0};
        }else{
            radii=new float[]{radius,radius,radius,radius,radius,radius,radius,radius};
        }
        Path path = new Path();
        path.addRoundRect(rectF,radii,Path.Direction.CW);

        // The shader paints the source only inside the path, so pixels outside the rounded corners
        // are not drawn.
        canvas.drawPath(path,paint);
        return result;
    }
}
