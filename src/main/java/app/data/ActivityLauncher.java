/*
 * Launches activities through Android intents, with an optional slide or vertical transition when
 * the caller is an Activity. It offers two routes: a fluent builder held in a shared singleton
 * (context, then target, extras or options, animType, then start()), and static helpers that all
 * end in startActivity. Options gathers values into a Bundle, with objects stored as Gson JSON,
 * and fromJson2 turns such JSON back into objects.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import cn.tellanor.gloudutils.R;

public class ActivityLauncher {

    /**
     * The single shared builder, created lazily by getInstance; because every caller shares it,
     * builder state set by one chain stays visible to the next.
     */
    public static ActivityLauncher instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static synchronized ActivityLauncher getInstance() {
        if (instance == null) {
            synchronized (ActivityLauncher.class) {
                if (instance == null){
                    instance = new ActivityLauncher();
                }
            }
        }
        return instance;
    }


    /**
     * 开始
     */
    public void start() {
        // A set Options wins: its bundle replaces anything given through extras(), so calling both
        // keeps only the Options values.
        if(options != null){
            extras = options.getBundle();
        }

        // The fields are not cleared after launching, so a later start() without context() reuses
        // the previous target, extras and animation.
        startActivity(context,target,extras,animType);
    }

    private Context context;
    private Class target;
    private Bundle extras;
    private Options options;
    private int animType;

    /**
     * 设置Context
     *
     * @param context 上下文
     * @return ActivityLauncher
     */
    public ActivityLauncher context(Context context){
        // Clears target, extras and options, so context() must come first in a chain; animType is
        // not reset and carries over from the previous chain.
        this.context = context;

        target = null;
        extras = null;
        options = null;
        options = null;
        return this;
    }

    /**
     * 设置目标Activity
     *
     * @param target Activity
     * @return ActivityLauncher
     */
    public ActivityLauncher target(Class target){
        this.target = target;
        return this;
    }

    /**
     * 设置参数
     * @param extras 参数
     * @return ActivityLauncher
     */
    public ActivityLauncher extras(Bundle extras){
        this.extras = extras;
        return this;
    }

    /**
     * Options封装
     * @param options Options
     * @return ActivityLauncher
     */
    public ActivityLauncher options(Options options){
        this.options = options;
        return this;
    }



    /**
     * 添加动画
     * @param animType 动画
     * @return ActivityLauncher
     */
    public ActivityLauncher animType(int animType){
        this.animType = animType;
        return this;
    }

    /**
     * startActivity tests only ANIM_VERTICAL; every other value, including ANIM_SLIDE and an unset
     * 0, gets the slide-in-from-right transition.
     */
    public static final int ANIM_VERTICAL = 1;
    public static final int ANIM_SLIDE = 2;

    /**
     * 开始新的Activity
     * @param context 上下文
     * @param target 目标
     * @param extras 参数
     * @param animType 动画
     */
    public static void startActivity(Context context, Class target, Bundle extras, int animType) {
        // With a null context nothing is launched and the call returns quietly.
        if(context == null){
            return;
        }
        Intent intent = new Intent(context, target);
        // A non-Activity context such as the application context has no task to start into, so
        // Android needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }

        context.startActivity(intent);
        // overridePendingTransition takes effect only right after startActivity and exists only on
        // Activity, so other contexts launch with the system default animation.
        if (animType == ANIM_VERTICAL) {
            //上来下去的动画
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.down_to_up, R.anim.up_to_down);
            }
        } else if (context instanceof Activity) {
            //默认抽屉
            ((Activity) context).overridePendingTransition(R.anim.fragment_slide_right_in, R.anim.fragment_slide_left_out);
        }
    }

    /**
     * 开始新的Activity-有动画
     * @param context 上下文
     * @param target 目标
     * @param animType 动画
     */
    public static void startActivityWithAnim(Context context, Class target, int animType) {
        startActivity(context, target, null, animType);
    }

    /**
     * 开始新的Activity-有动画-有参数
     * @param context 上下文
     * @param target 目标
     * @param extras 参数
     */
    public static void startActivityWithExtras(Context context, Class target, Bundle extras) {
        // The hard-coded 2 is ANIM_SLIDE.
        startActivity(context, target, extras, 2);
    }

    /**
     * 开始新的Activity-入参Class
     * @param context 上下文
     * @param target 目标
     */
    public static void startActivityForClass(Context context, Class target) {
        startActivityWithExtras(context, target, null);
    }

    /**
     * 开始新的Activity-入参String
     * @param context 上下文
     * @param target 目标
     * @param extras 参数
     */
    public static void startActivityForName(Context context, String target, Bundle extras) {
        try {
            // The name must be fully qualified; an unknown class is only logged and nothing is
            // launched.
            startActivityWithExtras(context, Class.forName(target), extras);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始新的Activity-入参String
     * @param context 上下文
     * @param target 目标
     */
    public static void startActivityByName(Context context, String target) {
        try {
            startActivityWithExtras(context, Class.forName(target), null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }




    /**
     * Mutable bundle builder; each put returns this for chaining, and start() reads the bundle
     * through getBundle.
     */
    public static class Options{
        Bundle bundle;

        public Options(){
            bundle = new Bundle();
        }

        public <T> Options putObject(@Nullable String key, T t) {
            // Objects travel as JSON strings under the key, so the receiving side reads a string
            // and decodes it, for example with fromJson2; a new Gson is built per call.
            bundle.putString(key,new Gson().toJson(t));
            return this;
        }

        public Options putInt(@Nullable String key, int value) {
            bundle.putInt(key,value);
            return this;
        }

        public Options putString(@Nullable String key, String value) {
            bundle.putString(key,value);
            return this;
        }

        public Options putStringArrayList(@Nullable String key, ArrayList<String> value) {
            bundle.putStringArrayList(key,value);
            return this;
        }


        public Options putFloat(@Nullable String key, float value) {
            bundle.putFloat(key,value);
            return this;
        }

        public Options putByte(@Nullable String key, byte value) {
            bundle.putByte(key,value);
            return this;
        }

        public Options putBoolean(@Nullable String key, boolean value) {
            bundle.putBoolean(key,value);
            return this;
        }

        public Options putSerializable(@Nullable String key, Serializable value) {
            bundle.putSerializable(key,value);
            return this;
        }

        public Options putParcelable(@Nullable String key, Parcelable value) {
            bundle.putParcelable(key,value);
            return this;
        }

        public Options putBundle(@Nullable String key, Bundle value) {
            bundle.putBundle(key,value);
            return this;
        }


        public Bundle getBundle(){
            return bundle;
        }

    }


    /**
     * json转换成对象
     *
     * @param json json字符串
     * @param type 类
     * @param <T>  类
     * @return 对象
     */
    public static <T> T fromJson2(String json, Type type) {
        // Taking a Type rather than a Class lets generic targets such as a list of a given element
        // type be decoded.
        return new Gson().fromJson(json, type);
    }













}
