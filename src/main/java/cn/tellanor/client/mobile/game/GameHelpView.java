/*
 * A vertical layout built in code: a white TextView with the game's controller string, then a
 * full-width ImageView that Glide fills from the control picture address.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.tellanor.models.common.bean.home.GameBean;

/**
 * How the game is played: its controller text and its control picture.
 */
public class GameHelpView extends LinearLayout {

    public GameHelpView(Context context, GameBean game) {
        super(context);
        setOrientation(VERTICAL);
        TextView text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        text.setText(game.getController_str());
        addView(text);
        ImageView picture = new ImageView(context);
        // With adjustViewBounds set and a wrap_content height, the picture's height follows its
        // aspect ratio at full width.
        picture.setAdjustViewBounds(true);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Glide.with(context).load(game.getControl_pic()).into(picture);
    }
}
