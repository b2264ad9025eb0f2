/*
 * start puts the CustomVirtualConfig into the intent as a Serializable extra. onCreate fills the
 * whole screen with a GamePadView and reads the config back to lay out the keys.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.tellanor.gamecontrol.bean.CustomVirtualConfig;
import cn.tellanor.gamecontrol.view.GamePadView;

/**
 * Shows a pad layout full screen as it looks in a game, without a game: its keys send nothing.
 */
public class GamePadDemoActivity extends AppCompatActivity {

    public static void start(Context context, CustomVirtualConfig config) {
        Intent intent = new Intent(context, GamePadDemoActivity.class);
        intent.putExtra("config", config);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Key events go to GamePadDemoListener rather than to a game.
        GamePadView padView = new GamePadView(this, new GamePadDemoListener(this), null);
        setContentView(padView);
        // The config must be in the intent, so this activity is opened through start.
        padView.CustomVirtualKey((CustomVirtualConfig) getIntent().getSerializableExtra("config"));
    }
}
