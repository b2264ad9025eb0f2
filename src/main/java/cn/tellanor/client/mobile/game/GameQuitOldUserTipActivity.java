/*
 * Shows the result screen after a game, filled from data that a QuitPresenter fetches. launch
 * passes the game id and remaining time in the intent. onCreate binds the views and wires the
 * return, SVIP and lottery keys, then builds the presenter and starts the quit info and hot games
 * loads. The presenter fills each section through the GameQuitView methods below, and each method
 * drives the views its comment names. Each section is shown or hidden only by those calls.
 */
package cn.tellanor.client.mobile.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import app.imageload.ImageLoader;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.quit.QuitPresenter;
import cn.tellanor.client.mobile.game.view.GameQuitView;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.home.GameListItemBean;
import cn.tellanor.models.common.bean.game.GameQuitUserLotteryResultBean;
import cn.tellanor.models.common.bean.game.GameQuitUserTipBean;

/**
 * The screen after a game: the game-over report (time played, level progress, renew notice), the
 * quit lottery, offers (charge points, SVIP), the games others play, and the key back to where the
 * game was started from. QuitPresenter fills it.
 */
public class GameQuitOldUserTipActivity extends AppCompatActivity implements GameQuitView {

    /**
     * Created in onCreate after the listeners are set. The lottery key reads it only on a tap, by
     * which time it is set.
     */
    private QuitPresenter presenter;
    private TextView timeText;
    private TextView titleText;
    private TextView levelText;
    private ProgressBar levelProgress;
    private TextView levelIntroText;
    private TextView renewText;
    private LinearLayout lotteryLayout;
    private Button lotteryButton;
    private TextView lotteryResultText;
    private LinearLayout chargePointLayout;
    private Button svipButton;
    private View recommendTitle;
    private LinearLayout recommendLayout;
    private ImageView gameIcon;

    public static void launch(Context context, int gameId, int remainingTime) {
        Intent intent = new Intent(context, GameQuitOldUserTipActivity.class);
        // These extra keys must match the reads in onCreate, which default to 0 when an extra is
        // missing.
        intent.putExtra("game_id", gameId);
        intent.putExtra("remaining_time", remainingTime);
        // Outside an Activity, for example from the application context, startActivity needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_quit_tip);
        timeText = findViewById(R.id.quit_time_tv);
        titleText = findViewById(R.id.quit_title_tv);
        levelText = findViewById(R.id.quit_level_tv);
        levelProgress = findViewById(R.id.quit_level_progress);
        levelIntroText = findViewById(R.id.quit_level_intro_tv);
        renewText = findViewById(R.id.quit_renew_tv);
        lotteryLayout = findViewById(R.id.quit_lottery_layout);
        lotteryButton = findViewById(R.id.quit_lottery_btn);
        lotteryResultText = findViewById(R.id.quit_lottery_result_tv);
        chargePointLayout = findViewById(R.id.quit_chargepoint_layout);
        svipButton = findViewById(R.id.quit_svip_btn);
        recommendTitle = findViewById(R.id.quit_recommend_title);
        recommendLayout = findViewById(R.id.quit_recommend_layout);
        gameIcon = findViewById(R.id.quit_game_icon);
        findViewById(R.id.quit_return_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReturn();
            }
        });
        svipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuySvipLauncher.start(GameQuitOldUserTipActivity.this);
            }
        });
        lotteryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is disabled before the request so that repeated taps cannot start a
                // second draw while one is pending.
                lotteryButton.setEnabled(false);
                presenter.loadLotteryResult();
            }
        });
        presenter = new QuitPresenter(this, this);
        // The game id and remaining time are set on the presenter before any load starts, so the
        // loads use them.
        presenter.setGameId(getIntent().getIntExtra("game_id", 0));
        presenter.setRemainingTime(getIntent().getIntExtra("remaining_time", 0));
        presenter.loadQuitInfo();
        presenter.loadHotGames(this);
    }

    @Override
    public void showQuitTip(int level, String title, String icon) {
        // A null title becomes an empty string, so the format never prints "null"; for example,
        // level 3 with a null title formats with 3 and an empty title.
        levelText.setText(getString(R.string.game_quit_level_lab, level, title == null ? "" : title));
    }

    @Override
    public void showQuitLottery(GameQuitUserTipBean.DataBean.LotteryInfoBean lottery) {
        lotteryButton.setText(getString(R.string.game_quit_lottery_lab, lottery.getLottery_num()));
        // Enables the key again after a tap disabled it, so each new lottery answer allows another
        // draw.
        lotteryButton.setEnabled(true);
        lotteryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChargePoints(List<ChargePointBean> list) {
        // Old rows are cleared first, so a repeated call replaces the list instead of appending to
        // it.
        chargePointLayout.removeAllViews();
        for (ChargePointBean point : list) {
            TextView item = new TextView(this);
            item.setTextColor(0xFFFFFFFF);
            // Each row shows the name and plain gold price, with no coupon price.
            item.setText(getString(R.string.game_quit_chargepoint_lab, point.getName(), point.getGold()));
            chargePointLayout.addView(item);
        }
        chargePointLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAwardResult(GameQuitUserLotteryResultBean.DataBean.AwardInfoBean result) {
        // Overwrites any earlier text in the result line, including a no-prize message.
        lotteryResultText.setText(getString(R.string.game_quit_award_lab, result.getAward_name()));
    }

    /** The renew notice. */
    @Override
    public void showToast(String message) {
        renewText.setText(message);
        // An empty or null message hides the line instead of leaving a blank gap.
        renewText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /** Called when there are no charge points. */
    @Override
    public void hideAll() {
        chargePointLayout.setVisibility(View.GONE);
    }

    /** Called when there is no lottery left. */
    @Override
    public void showLoading() {
        lotteryLayout.setVisibility(View.GONE);
    }

    /** Called when nobody else's games came back. */
    @Override
    public void hideLoading() {
        // The title and the list are hidden together, so no heading stands over an empty list.
        recommendTitle.setVisibility(View.GONE);
        recommendLayout.setVisibility(View.GONE);
    }

    /** The lottery's answer when it gave no prize (the server's message, or none). */
    @Override
    public void showMessage(String message) {
        // An empty or null message falls back to the built-in no-prize text.
        lotteryResultText.setText(TextUtils.isEmpty(message) ? getString(R.string.game_quit_no_award) : message);
    }

    /** Level progress: cur of total seconds played toward the next level. */
    @Override
    public void showTimer(int level, int cur, int total) {
        // The max is at least 1, so a total of 0 still gives a valid bar. For example, cur 300 of
        // total 600 fills half the bar, and a progress above the max is shown full by ProgressBar.
        levelProgress.setMax(Math.max(total, 1));
        levelProgress.setProgress(cur);
    }

    /** The game's icon. */
    @Override
    public void showNotice(String notice) {
        ImageLoader.load(gameIcon, notice, null);
    }

    @Override
    public void showTitle(String title) {
        titleText.setText(title);
    }

    /** The time played, as text. */
    @Override
    public void showImage(String image) {
        timeText.setText(image);
    }

    @Override
    public void showSvipInfo(List<GameQuitUserTipBean.DataBean.SVIPInfo> svipInfo) {
        // Only the key's visibility depends on this call; the SVIP entries are not drawn, and the
        // key opens BuySvipLauncher's page.
        svipButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecommendGames(List<GameListItemBean> recommendGames) {
        // The list is cleared first, so a later answer replaces the names. Each game shows only
        // its name, in white, with no tap action.
        recommendLayout.removeAllViews();
        for (GameListItemBean game : recommendGames) {
            TextView item = new TextView(this);
            item.setTextColor(0xFFFFFFFF);
            item.setText(game.getGame_name());
            recommendLayout.addView(item);
        }
        // The title and list become visible together, undoing an earlier hideLoading.
        recommendTitle.setVisibility(View.VISIBLE);
        recommendLayout.setVisibility(View.VISIBLE);
    }

    /** The level text under the progress (minutes to the next level, or level full). */
    @Override
    public void showErrorMessage(String message) {
        levelIntroText.setText(message);
    }

    @Override
    public void showEmpty() {
        // Hides the title when no text was set, so an empty title takes no space. The result
        // depends on whether showTitle ran before this call.
        titleText.setVisibility(TextUtils.isEmpty(titleText.getText()) ? View.GONE : View.VISIBLE);
    }

    /** Called when there is no SVIP offer. */
    @Override
    public void dismiss() {
        svipButton.setVisibility(View.GONE);
    }

    @Override
    public void onReturn() {
        // Return closes this screen, going back to whatever lies beneath it in the task.
        finish();
    }
}
