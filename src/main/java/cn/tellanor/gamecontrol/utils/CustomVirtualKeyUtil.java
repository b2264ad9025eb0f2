/*
 * Converts on-screen virtual gamepad keys between pixel layout and stored screen fractions, and
 * styles them. GetButtonInfo, SetWandH and SetXandY read a view's RelativeLayout params, and
 * SetWandH and SetXandY also rewrite them. Each of the three saves the key's center on a bean as
 * X/Y fractions rounded to four places by GetFloat. InitVirtualKey goes the other way:
 * checkAndResetParams turns a bean's fractions into margins and size, then background, text,
 * rotation and opacity are chosen from the view's String tag. X fractions are taken against the
 * long screen side (less the notch height in the three edit methods) and Y against the short side,
 * and Y counts up from the bottom for beans that are not KeyboardBtnConfig.
 */
package cn.tellanor.gamecontrol.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellanor.gamecontrol.R;
import cn.tellanor.gamecontrol.bean.CustomVirtualBaseBean;
import cn.tellanor.gamecontrol.bean.CustomVirtualBean;
import cn.tellanor.gamecontrol.bean.KeyboardBtnConfig;
import cn.tellanor.gamecontrol.view.GamePadEditItemView;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

import com.tellanor.clientcore.util.MyLog;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CustomVirtualKeyUtil {


    /**
     * Rounds to four decimals by formatting with the ".0000" pattern and parsing the text back,
     * e.g. 0.5f becomes ".5000" and then 0.5. The pattern uses the default locale's decimal
     * separator, so if parsing throws, BigDecimal rounds half-up to scale 4 instead. If that also
     * throws, as it does for NaN or infinity, the input is returned unchanged.
     */
    public static float GetFloat(float value){

        DecimalFormat decimalFormat=new DecimalFormat(".0000");//保留4位小数,不足4位以0补足.
        try{
            String p=decimalFormat.format(value);//format 返回的是字符串

            return Float.valueOf(p);

        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            BigDecimal b = new BigDecimal(value);
            float ff = b.setScale(4,BigDecimal.ROUND_HALF_UP).floatValue();
           return ff;
        }catch (Exception e){
            e.printStackTrace();
        }


        return value;

    }
    /**
     * 按键类型与按键名称
     */
    public final String  BUTTON_TYPE="button";
    public final String  DPAD_TYPE="dpad";
    public final String  JOYSTICK_TYPE="joystick";
    /**
     * These values equal the tag strings that the static lookups below compare a view's tag
     * against.
     */
    public final String BUTTON_NAME_A = "a";
    public final String BUTTON_NAME_B = "b";
    public final String BUTTON_NAME_X = "x";
    public final String BUTTON_NAME_Y = "y";
    public final String BUTTON_NAME_START = "start";
    public final String BUTTON_NAME_SELECT = "select";
    public final String BUTTON_NAME_LB = "lb";
    public final String BUTTON_NAME_RB = "rb";
    public final String BUTTON_NAME_LT = "lt";
    public final String BUTTON_NAME_RT = "rt";
    public final String BUTTON_NAME_RS = "rs";
    public final String JOYSTICK_NAME_L = "l";
    public final String JOYSTICK_NAME_R = "r";
    public final String DIRECTION = "direction";

    /**
     * Reads the view's current size and margins and writes its center back to the bean as
     * fractions and pixels; the context is cast to Activity, so it must be one. Example with a
     * 1920x1080 display, no notch, and a 200x100 view at leftMargin 860 and topMargin 790: X =
     * (100+860)/1920 = 0.5, and the center is (50+790)/1080 ≈ 0.7778 from the top, stored as Y ≈
     * 0.2222 unless the bean is a KeyboardBtnConfig.
     */
    public static CustomVirtualBaseBean GetButtonInfo(Context context, View view,CustomVirtualBaseBean bean)
    {
        //计算当前的X和Y轴的偏移量。

        int tDeviceTopPadding = ScreenUtils.getDeviceNotchHeight(context);

        Point GetDeviceDisplaySize = ScreenUtils.GetDeviceDisplaySize((Activity) context);
        int tDeviceWidth = GetDeviceDisplaySize.x;//屏幕宽
        int tDeviceHeigth = GetDeviceDisplaySize.y;//屏幕高
        RelativeLayout.LayoutParams tDeviceFullBtnLayoutPar = (RelativeLayout.LayoutParams) view.getLayoutParams();

        int tMinScreenSideSize = Math.min(tDeviceWidth, tDeviceHeigth);
        // The notch height is taken off the long side, so X fractions refer to the long side less
        // the notch.
        int tMaxScreenSideSize = Math.max(tDeviceWidth, tDeviceHeigth)- tDeviceTopPadding;
        float tCenterYmargin =tDeviceFullBtnLayoutPar.height ;
        float tCenterXmargin =tDeviceFullBtnLayoutPar.width;

        float tRate = tMaxScreenSideSize*1.0f/(tMinScreenSideSize*1.0f);
        int MusterParp = -1;  //比16：9更窄

        if (tRate < 1.7777778f)
        {
            MusterParp = -1;   //比16：9更窄
        } else if (tRate == 1.7777778f)
        {
            MusterParp = 0; //证明是16：9 类型

        } else
        {
            MusterParp = 1;
            //比16：9更宽

        }

        // Center Y as a fraction of the short side measured from the top; for non-keyboard beans
        // the next line turns it into a distance from the bottom.
        float buttonCenterYScal= (tCenterYmargin/2+tDeviceFullBtnLayoutPar.topMargin)/tMinScreenSideSize;
        float mDecimalYscal =1-buttonCenterYScal;

        if (bean instanceof  KeyboardBtnConfig)
        {
            Log.e("ZQ"," instanceof  KeyboardBtnConfig.....");
            mDecimalYscal =buttonCenterYScal;


        }




        float mDecimalXscal =(tCenterXmargin/2+tDeviceFullBtnLayoutPar.leftMargin)/tMaxScreenSideSize;

        //百分比应该是以短边为主
         bean.setY(""+GetFloat(mDecimalYscal));



        bean.setX(""+GetFloat(mDecimalXscal));


        // Both branches give the center's pixel distance from the top (840 in the example above),
        // because the flip is undone here.
        bean.setViewY(  (1 - mDecimalYscal) * tMinScreenSideSize);

        if (bean instanceof  KeyboardBtnConfig)
        {
           bean.setViewY(  buttonCenterYScal * tMinScreenSideSize);

        }

        bean.setViewX(  mDecimalXscal * tMaxScreenSideSize);

        // Width and height are the raw LayoutParams values, so they are pixels only when the view
        // has an explicit size.
        bean.setViewWidth(tCenterXmargin);
        bean.setViewHeight(tCenterYmargin);

        Log.i("ZQ","当前坐标信息=="+bean.toString());

        return bean;
    }


    /**
     * 按比例缩放视图的宽高，保持中心位置不变并限制在屏幕内
     * @param context 当前Activity
     * @param view 要缩放的视图
     * @param Scacl 缩放比例
     * @param bean 按键数据
     * */
    public static CustomVirtualBaseBean SetWandH(Context context, View view, float Scacl, CustomVirtualBaseBean bean)
    {


        Point GetDeviceDisplaySize = ScreenUtils.GetDeviceDisplaySize((Activity) context);
        int tDeviceWidth = GetDeviceDisplaySize.x;//屏幕宽
        int tDeviceHeigth = GetDeviceDisplaySize.y;//屏幕高

        int tSilde = ScreenUtils.getDeviceNotchHeight(context);
        int tMinScreenSideSize = Math.min(tDeviceWidth, tDeviceHeigth);
        int tMaxScreenSideSize = Math.max(tDeviceWidth, tDeviceHeigth)- tSilde;


       // Base pixel size defined by the bean's fractions; the limit checks below compare the new
       // size with this, not with the current view size.
       float H=bean.getH()*tMinScreenSideSize;
       float W=tMaxScreenSideSize*bean.getW();


        float HTempW = W;
        float HTempH = H;
        float tRate = tMaxScreenSideSize*1.0f/(tMinScreenSideSize*1.0f);
        int MusterParp = -1;  //比16：9更窄

        if (tRate < 1.7777778f)
        {
            MusterParp = -1;   //比16：9更窄
            HTempW = bean.getW();
            HTempH = bean.getH();

        } else if (tRate == 1.7777778f)
        {
            MusterParp = 0; //证明是16：9 类型
        } else
        {
            MusterParp = 1;
            //比16：9更宽

        }

        //**********************不该变 宽高比****************

        RelativeLayout.LayoutParams tDeviceFullBtnLayoutPar = (RelativeLayout.LayoutParams) view.getLayoutParams();
        float newWnight = 0;
        float aa=  tDeviceFullBtnLayoutPar.leftMargin;
        float bb= tDeviceFullBtnLayoutPar.topMargin;
        int mWidth = tDeviceFullBtnLayoutPar.width;
        int mHeight = tDeviceFullBtnLayoutPar.height;

        // Both sides use the same factor, so the current aspect ratio is kept.
        newWnight = (mWidth * Scacl);
        float newHeith = (mHeight * Scacl);

        //需要重新计算缩放比例

        float tNodetLast=newHeith/H;

            // Rejects factors that leave the height outside half to double of the base size,
            // returning the bean with the view untouched. E.g. base 108 px and current height 108:
            // factor 1.5 gives 162 (ratio 1.5, accepted), factor 2.5 gives 270 (ratio 2.5,
            // rejected). Because the ratio is against the base, repeated calls cannot push the
            // size past these bounds.
            Log.i("ZQ", "tTempScal=="+ tNodetLast);
        if (tNodetLast < 0.5f||tNodetLast>2) {
            return bean;
        }


        float  tNodetLast1=newWnight/W;

        Log.i("ZQ", "tTempScal=="+ tNodetLast1);

        // Same bound on width; both checks must pass before any field is changed.
        if (tNodetLast1 < 0.5f||tNodetLast1>2) {
            return bean;
        }



        // Shifts the top-left corner by half the size change so the center stays put: left 100
        // with width 200 scaled to 300 gives 100 + 100 - 150 = 50, and the center stays at 200.
        aa=aa+mWidth/2f-newWnight/2;
        bb=bb+mHeight/2f-newHeith/2;




        // Pulls the view back if it would now run past the bottom edge (here) or the right edge
        // (below).
        if (bb > tMinScreenSideSize - newHeith)
        {


            bb = tMinScreenSideSize - newHeith;
        }

        if (aa > tMaxScreenSideSize - newWnight)
        {


            aa = tMaxScreenSideSize - newWnight;
        }

        // The stored scale is the height ratio computed above, kept without GetFloat rounding.
        bean.setMscale(""+tNodetLast);

        //******************************************

        tDeviceFullBtnLayoutPar.width = (int) (newWnight);
        tDeviceFullBtnLayoutPar.height = (int) (newHeith);

        //**************************************重新设置坐标***********************************
        float  aaTemp =aa;
        // Floors the left edge at zero; with the right-edge clamp above, this keeps a view that
        // fits inside the screen.
        if (aa < tMaxScreenSideSize) {

            aaTemp=Math.max(0, aa);

        }
        if (aa > tMaxScreenSideSize) {
            aaTemp=tMaxScreenSideSize- newWnight;

        }

        // X is saved as the center's fraction of the long side.
        float  aaCenter =(aaTemp+newWnight/2)/tMaxScreenSideSize;
        // RelativeLayout.TRUE is -1, so these two lines anchor the view to the parent's left edge
        // and leftMargin counts from there.
        tDeviceFullBtnLayoutPar.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = -1;
        tDeviceFullBtnLayoutPar.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        tDeviceFullBtnLayoutPar.leftMargin = (int) (aaTemp);

        bean.setX(""+GetFloat(aaCenter));


        float  bbTemp =bb;
        if (bb <tMinScreenSideSize) {
            bbTemp=Math.max(0, bb);
        }
        if (bb > tMinScreenSideSize) {
            bbTemp=tMinScreenSideSize-newHeith;

        }

        // Center as a fraction of the short side from the top, flipped to a from-bottom value for
        // non-keyboard beans, matching GetButtonInfo.
        float  bbCenter =(bbTemp+newHeith/2)/tMinScreenSideSize;
        if (!(bean instanceof  KeyboardBtnConfig))
        {
            bbCenter =1- bbCenter;
        }


        tDeviceFullBtnLayoutPar.getRules()[RelativeLayout.ALIGN_PARENT_TOP] = -1;
        tDeviceFullBtnLayoutPar.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        tDeviceFullBtnLayoutPar.topMargin = (int) bbTemp ;


        bean.setY(""+GetFloat(bbCenter));


        // Reassigning the params makes the view request a new layout with the changed size and
        // margins.
        view.setLayoutParams(tDeviceFullBtnLayoutPar);


        return bean;

    }





    /**
     * 按中心点坐标设置视图位置，并限制在屏幕内
     * */
    public static CustomVirtualBaseBean SetXandY(Context context, View view, float CenterXmargin, float CenterYmargin, CustomVirtualBaseBean bean)
    {

        //计算当前的X和Y轴的偏移量。

        Point GetDeviceDisplaySize = ScreenUtils.GetDeviceDisplaySize((Activity) context);
        int tDeviceWidth = GetDeviceDisplaySize.x;//屏幕宽
        int tDeviceHeigth = GetDeviceDisplaySize.y;//屏幕高
        int tDeviceTopPadding = ScreenUtils.getDeviceNotchHeight(context);
        int mMinScreenSideSize = Math.min(tDeviceWidth, tDeviceHeigth);

        int tMaxScreenSideSize = Math.max(tDeviceWidth, tDeviceHeigth);
        // As in the other edit methods, the long side excludes the notch height.
        tMaxScreenSideSize = tMaxScreenSideSize- tDeviceTopPadding;


        //**********************不该变 宽高比****************
        float mTempCnterXmargin = 0;
        float mTempCenterYmargin = 0;

        RelativeLayout.LayoutParams tDeviceFullBtnLayoutPar = (RelativeLayout.LayoutParams) view.getLayoutParams();
        float mWidth = tDeviceFullBtnLayoutPar.width;
        float mHeight = tDeviceFullBtnLayoutPar.height;
        mTempCnterXmargin = mWidth / 2;
        mTempCenterYmargin = mHeight / 2;


        float aapassOne = mTempCnterXmargin + 0;
        float bbpassTwo =mTempCenterYmargin + 0;


        // The requested center is never closer than half the view size to the left or top edge;
        // e.g. with width 200, a center X of 50 becomes 100, giving leftMargin 0.
        float aa = Math.max(aapassOne, CenterXmargin);
        float bb = Math.max(bbpassTwo, CenterYmargin);
        // Fractions come from this lower-bounded center, and Y is flipped for non-keyboard beans.
        // Example: center Y 270 on a 1080 short side is 0.25 from the top, saved as 0.75.
        float aaCenter=aa/tMaxScreenSideSize;
        float bbCenter =bb/mMinScreenSideSize;//  根据宽高决定的百分比
        if (!(bean instanceof  KeyboardBtnConfig))
        {
            bbCenter =1- bbCenter;

        }

        //-----------------------------------------------------
        int nAAThumbLinearLayoutLeftMargin = (int) (aa-mWidth/2 );
        // Keeps the whole view inside the long side: with long side 1920 and width 200, a center
        // of 1900 gives margin 1800, which is cut back to 1720.
        if (nAAThumbLinearLayoutLeftMargin > tMaxScreenSideSize - mWidth)
        {


            nAAThumbLinearLayoutLeftMargin = (int) (tMaxScreenSideSize - mWidth);
        }


        // The margin here is already at least zero, so this floor applies only when the view is
        // wider than the side and the clamp above went negative.
        if (nAAThumbLinearLayoutLeftMargin < 0 ) {
            nAAThumbLinearLayoutLeftMargin = 0;


        }

        tDeviceFullBtnLayoutPar.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = -1;
        tDeviceFullBtnLayoutPar.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        tDeviceFullBtnLayoutPar.leftMargin = nAAThumbLinearLayoutLeftMargin;


        bean.setX(""+GetFloat(aaCenter));


        //-----------------------------------------------------
        int mThumbPlutMargin = (int) (bb -mHeight/2);

        // Same vertical clamp, against the short side.
        if (mThumbPlutMargin > mMinScreenSideSize - mHeight)
        {
            mThumbPlutMargin = (int) (mMinScreenSideSize - mHeight);
        }
        if (mThumbPlutMargin < 0 ) {
            mThumbPlutMargin = 0;
            if (bean instanceof  KeyboardBtnConfig)
            {
                bbCenter   =bbpassTwo;
            }

        }
        tDeviceFullBtnLayoutPar.getRules()[RelativeLayout.ALIGN_PARENT_TOP] = -1;
        tDeviceFullBtnLayoutPar.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        tDeviceFullBtnLayoutPar.topMargin = mThumbPlutMargin;

        bean.setY(""+GetFloat(bbCenter));





        // Applies the new margins; the view keeps its size.
        view.setLayoutParams(tDeviceFullBtnLayoutPar);


        MyLog.i("top--" + tDeviceFullBtnLayoutPar.topMargin + "---" + tDeviceFullBtnLayoutPar.height + "   left=="
                + tDeviceFullBtnLayoutPar.leftMargin + "---" + tDeviceFullBtnLayoutPar.width + "----data:" + bean.toString());
        return bean;
    }


    /**
     * Passing zero sizes makes the main overload read the display size itself.
     */
    public static void InitVirtualKey(Context context, View view, CustomVirtualBean bean, final CustomVirtualBean mAllScheme) {
        InitVirtualKey(context,0,0,view,bean,mAllScheme);

    }

    /**
     * Lays the key out from the bean's stored fractions, then styles it from the view's String
     * tag. Positioning happens before the tag check, so a view without a String tag is still
     * placed but not styled.
     */
    public static void InitVirtualKey(Context context,int screenWidth,int screenHeight, View view, CustomVirtualBean bean, final CustomVirtualBean mAllScheme) {
        if (view == null) return;




        Point GetDisplaySizeNotchHeight = ScreenUtils.GetDisplaySizeNotchHeight(context);
        // A non-positive width or height is replaced by the display size. The two sides are then
        // sorted into short and long, whatever the orientation.
        if(screenWidth<=0){
            screenWidth = GetDisplaySizeNotchHeight.x;
        }
        if(screenHeight<=0){
            screenHeight = GetDisplaySizeNotchHeight.y;
        }
        int mMinScreenSideSize = Math.min(screenWidth, screenHeight);
        int tMaxScreenSideSize = Math.max(screenWidth, screenHeight);


        float eWidth = bean.getW();
        float eHeight = bean.getH();
        // Height is the bean's height fraction of the short side times its saved scale, e.g. 1080
        // * 0.1 * 1.5 = 162.
        float tH = mMinScreenSideSize * eHeight * bean.getMscale();
        float tW;
        // Official schemes and test beans keep the bean's width-to-height ratio. Other beans read
        // W as a fraction of a 16:9 width built from the short side, so 1080 * 1.7777778 * 0.1 * 1
        // ≈ 192 px however long the real screen is.
        if (mAllScheme.isOffical() || bean.isTestForAllUI()) {
            //正常流程显示

            // 设置高宽比

            tW = tH * bean.getWbitHRat();


        } else {


            float tR = 1.7777778f;

            tW = mMinScreenSideSize * tR * eWidth * bean.getMscale();

        }


        //*****************************************************************************


        try {
            // Failures while setting the params are printed and swallowed, so the styling below
            // still runs.
            checkAndResetParams(view, bean, mMinScreenSideSize, tMaxScreenSideSize, tH, tW);

        } catch (Exception e) {
            e.printStackTrace();
        }


        if (!(view.getTag() instanceof String)) {
            Log.e("ContentValues", "InitVirtualKey:  当前的Tag没有标识，无法识别");

            return;
        }




        Drawable backgroundDrawable = view.getBackground();
        // For an ImageTextView, the alpha goes to its image drawable instead of the view
        // background.
        boolean isImageTextView = view instanceof ImageTextView;

        if (isImageTextView) {

            backgroundDrawable = ((ImageTextView) view).getImageDrawable();

        }

        if (backgroundDrawable != null) {

            // The opacity percent becomes an alpha of 0-255 with a floor of 26: 50 gives 127, and
            // 0 gives 26. mutate() gives the drawable its own state, so the alpha change does not
            // reach other views drawn from the same resource.
            float opacityPercent = Float.valueOf(mAllScheme.getOpacityPercent()) / 100;
            int opactiy = (int) (opacityPercent * 255);

            Log.i("ZQ", "透明度--->"+mAllScheme.getOpacityPercent()+"----"+opactiy+"---"+mAllScheme.name);
            backgroundDrawable.mutate().setAlpha(Math.max(26, opactiy));
            backgroundDrawable.setAlpha(Math.max(26, opactiy));

        }

        // Only official schemes and test beans get built-in drawables, labels and rotations; other
        // beans keep their look, with only the alpha change above.
        if (mAllScheme.isOffical() || bean.isTestForAllUI()) {

            Drawable buttonBg = getButtonDrawable(view.getContext(), (String) view.getTag());
            if (null != buttonBg) {
                //**********************透明度***********************

                float opacityPercent = Float.valueOf(mAllScheme.getOpacityPercent()) / 100;
                int opactiy = (int) (opacityPercent * 255);


                // The built-in drawable gets the same alpha rule before it is attached below.
                buttonBg.mutate().setAlpha(Math.max(26, opactiy));

            }

            String buttonText = getButtonText(view.getContext(), bean, (String) view.getTag());

            // A TextView gets the drawable as its background even when it is null, which clears
            // any earlier background.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(buttonText);
                textView.setBackground(buttonBg);
            } else if (view instanceof ImageTextView) {
                ImageTextView imageTextView = (ImageTextView) view;
                imageTextView.setText(buttonText);
                imageTextView.setImage(buttonBg);
                // An ImageTextView also gets the computed pixel size and a ±45° text tilt for
                // triggers and bumpers.
                imageTextView.setImageSize((int) tW, (int) tH);
                float buttonTextRotation = getButtonTextRotation((String) view.getTag());
                imageTextView.setTextRotation(buttonTextRotation);
            } else if (view instanceof GamePadEditItemView) {
                // Tags without a button drawable, such as direction and the joystick names, fall
                // back to the edit-item drawable; a null fallback leaves the background as it was.
                if (null == buttonBg) {
                    Drawable editItemViewDrawable = getEditItemViewDrawable(view.getContext(), (String) view.getTag());
                    if (null != editItemViewDrawable) {
                        view.setBackground(editItemViewDrawable);
                    }
                } else {
                    view.setBackground(buttonBg);
                }
            }
        }


    }


    /**
     * Turns a bean's fractional center into top and left margins and a pixel size, and only views
     * with RelativeLayout params are changed. Y is always treated as bottom-based here. Example: Y
     * 0.25, short side 1080 and tH 108 give 0.75 * 1080 - 54 = 756 as topMargin.
     */
    public static void checkAndResetParams(View view, CustomVirtualBean customVirtualBean, float tMinScreenSideSize, float tMaxScreenSideSize, float tH, float tW) {
        if (!(view.getLayoutParams() instanceof RelativeLayout.LayoutParams))
            return;
        RelativeLayout.LayoutParams tDeviceFullBtnLayoutPar = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // Y 以底部为基线，需翻转
        float aa = (1 - customVirtualBean.getY()) * tMinScreenSideSize - tH / 2;

        // Keeps the bottom edge on screen.
        if (aa > tMinScreenSideSize - tH) {
            aa = (int) (tMinScreenSideSize - tH);
        }

        tDeviceFullBtnLayoutPar.getRules()[RelativeLayout.ALIGN_PARENT_TOP] = -1;
        tDeviceFullBtnLayoutPar.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        tDeviceFullBtnLayoutPar.topMargin = (int) (aa);

        float bb = customVirtualBean.getX() * tMaxScreenSideSize - tW / 2;
        // Keeps the right edge inside the long side.
        if (bb > tMaxScreenSideSize - tW) {
            bb = (int) (tMaxScreenSideSize - tW);
        }


        tDeviceFullBtnLayoutPar.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = -1;
        tDeviceFullBtnLayoutPar.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        // A zero or negative left value leaves leftMargin at whatever it held before.
        if (bb > 0)
            tDeviceFullBtnLayoutPar.leftMargin = (int) (bb);

        tDeviceFullBtnLayoutPar.width = (int) (tW);
        tDeviceFullBtnLayoutPar.height = (int) (tH);

        view.setLayoutParams(tDeviceFullBtnLayoutPar);


    }


    /**
     * 获取按钮的样式
     */
    @Nullable
    public static Drawable getButtonDrawable(Context context, String type) {
        // Maps a tag to its built-in background, and face buttons and stick buttons share one
        // drawable. type must be non-null because equals is called on it. Unknown tags, including
        // direction and the joystick names l and r, give null.
        Drawable drawable = null;

        if (type.equals("ls")
                || type.equals("rs")
                || type.equals("y")
                || type.equals("a")
                || type.equals("b")
                || type.equals("x")
        ) {
            drawable = context.getResources().getDrawable(R.drawable.game_pad_tx_bk);
        } else if (type.equals("select")) {
            drawable = context.getResources().getDrawable(R.drawable.game_pad_tx_back_bk);
        } else if (type.equals("start")) {
            drawable = context.getResources().getDrawable(R.drawable.game_pad_tx_start_bk);
        } else if (type.equals("lt")) {

            drawable = context.getResources().getDrawable(R.drawable.game_pad_lt_new_bk);
        } else if (type.equals("rt")) {

            drawable = context.getResources().getDrawable(R.drawable.game_pad_rt_new_bk);
        } else if (type.equals("lb")) {

            drawable = context.getResources().getDrawable(R.drawable.game_pad_lb_new_bk);
        } else if (type.equals("rb")) {
            drawable = context.getResources().getDrawable(R.drawable.game_pad_rb_new_bk);
        }


        return drawable;
    }

    /**
     * 获得单个视图的显示文字
     */
    public static String getButtonText(Context context, @NonNull CustomVirtualBean customVirtualBean, @Nullable String type) {
        // The bean's own non-empty text wins over the built-in label; a null tag, start, select
        // and unknown tags give an empty string.
        if (!TextUtils.isEmpty(customVirtualBean.getText())) {
            return customVirtualBean.getText();
        }
        if (null == type) {
            return "";
        }
        if (type.equals("ls")) {
            return context.getResources().getString(R.string.game_pad_ls);
        } else if (type.equals("rs")) {
            return context.getResources().getString(R.string.game_pad_rs);
        } else if (type.equals("y")) {
            return context.getResources().getString(R.string.game_pad_y);
        } else if (type.equals("a")) {
            return context.getResources().getString(R.string.game_pad_a);
        } else if (type.equals("b")) {
            return context.getResources().getString(R.string.game_pad_b);
        } else if (type.equals("x")) {
            return context.getResources().getString(R.string.game_pad_x);
        } else if (type.equals("rt")) {
            return context.getResources().getString(R.string.game_pad_rt);
        } else if (type.equals("rb")) {
            return context.getResources().getString(R.string.game_pad_rb);
        } else if (type.equals("lt")) {
            return context.getResources().getString(R.string.game_pad_lt);
        } else if (type.equals("lb")) {
            return context.getResources().getString(R.string.game_pad_lb);
        }
        return "";
    }

    /**
     * 获取Button文字旋转的角度
     */
    public static float getButtonTextRotation(@Nullable String type) {
        if (null == type) {
            return 0;
        }
        // The right trigger and bumper tilt +45°, the left ones -45°, and all other tags 0.
        if (type.equals("rt")) {
            return 45;
        } else if (type.equals("rb")) {
            return 45;
        } else if (type.equals("lt")) {
            return -45;
        } else if (type.equals("lb")) {
            return -45;
        }
        return 0;
    }

    /**
     * 获取GamePadEditItemView的样式
     */
    public static Drawable getEditItemViewDrawable(Context context,String type) {

        // Both joystick tags share one drawable, and other tags give null; type must be non-null.
        if(type.equals("direction")){

            return context.getResources().getDrawable(R.drawable.dpad_direction_new_bg);

        }
        if(type.equals("l")){

            return context.getResources().getDrawable(R.drawable.button_joystick_new_normal);

        }
        if(type.equals("r")){

            return context.getResources().getDrawable(R.drawable.button_joystick_new_normal);

        }
        return null;
    }
}
