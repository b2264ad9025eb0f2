package cn.tellanor.client.mobile.my;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.client.mobile.R;
import cn.tellanor.stubserver.MainModule;
import cn.tellanor.stubserver.MyModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The task centre from the "my" tab: taking a done task's reward, the sign-in (renewing a broken
 * run), and the task type a viewed tab reports.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksTest extends MyTestSupport {

    private TaskCenterActivity openTasks() {
        tab.getBinding().menuInclude.taskItem.getRoot().performClick();
        return front(TaskCenterActivity.class);
    }

    @Test
    public void takingADoneTasksRewardCreditsTheAccount() {
        int coinsBefore = ann().profile.get("coin").getAsInt();
        TaskCenterActivity tasks = openTasks();
        assertNotNull(findText(tasks.getWindow().getDecorView(), "Play any game for 10 minutes"));

        clickText(tasks.getWindow().getDecorView(), main.getString(R.string.task_center_rev));
        settle();

        assertTrue(my().taskProgress(ANN, 1).get("get_reward_time").getAsLong() > 0);
        assertEquals(coinsBefore + 5, ann().profile.get("coin").getAsInt());
        assertEquals("1", requests("Task", "get_task_reward").get(0).str("task_id"));
    }

    /** A done task without a goal whose count the server still reports (2): its row offers the reward, and taking it works. */
    @Test
    public void aDoneTaskWithACountButNoGoalOffersItsReward() throws Exception {
        Method progressOf = MyModule.class.getDeclaredMethod("progressOf", int.class);
        progressOf.setAccessible(true);
        ((JsonObject) progressOf.invoke(my(), ANN)).getAsJsonObject("1").addProperty("accumulate_value", "2");
        TaskCenterActivity tasks = openTasks();

        clickText(tasks.getWindow().getDecorView(), main.getString(R.string.task_center_rev));
        settle();

        assertTrue(my().taskProgress(ANN, 1).get("get_reward_time").getAsLong() > 0);
        assertEquals("1", requests("Task", "get_task_reward").get(0).str("task_id"));
    }

    /** Exp 340 with its level at 200 and the next at 400: the bar shows 140 of 200. */
    @Test
    public void theExpBarShowsTheProgressWithinTheLevel() {
        ann().profile.addProperty("curr_lvl_exp", 200);
        ann().profile.addProperty("next_lvl_exp", 400);
        back(openTasks()); // the my tab asks for the account again when it comes back
        TaskCenterActivity tasks = openTasks();
        assertEquals(200, tasks.getBind().expProgress.getMax());
        assertEquals(140, tasks.getBind().expProgress.getProgress());
    }

    /** Not signed in today (the last check-in ended 3 days in a row): the sign-in dialog tells day 4 and what it pays. */
    @Test
    public void theSignInDialogTellsTheDayAndItsReward() {
        server().module(MainModule.class).setToday("2020-01-02");
        server().module(MainModule.class).setLastCheckIn(ANN, "2020-01-01", 3);
        TaskCenterActivity tasks = openTasks();
        clickText(tasks.getWindow().getDecorView(), main.getString(R.string.sign_renew_lab1));
        View shown = dialog().getWindow().getDecorView();
        assertNotNull(findText(shown, "Day 4: sign in today to keep your run going."));
        assertNotNull(findText(shown, "Reward: 5 coins, 10 exp"));
    }

    /** A 2-day run broken by missed days: the dialog offers to renew it, and signing renews it (day 3) for its gold. */
    @Test
    public void signingRenewsABrokenRunForGold() {
        int goldBefore = ann().profile.get("gold").getAsInt();
        TaskCenterActivity tasks = openTasksAfterABrokenRun();
        View shown = dialog().getWindow().getDecorView();
        assertNotNull(findText(shown, "Your 2-day run was broken. Renew it for 50 gold."));
        assertNotNull(findText(shown, "Reward: 10 coins, 20 exp"));

        click(shown, R.id.sign_in_button);
        settle();

        assertNotNull(findText(tasks.getWindow().getDecorView(), "Signed in 3 days in a row"));
        assertEquals(goldBefore - 50, ann().profile.get("gold").getAsInt());
    }

    /** An account without the gold to renew a broken run starts a new one at day 1. */
    @Test
    public void aBrokenRunTheAccountCannotPayForStartsAgain() {
        ann().profile.addProperty("gold", 10);
        TaskCenterActivity tasks = openTasksAfterABrokenRun();
        click(dialog().getWindow().getDecorView(), R.id.sign_in_button);
        settle();

        assertNotNull(findText(tasks.getWindow().getDecorView(), "Signed in 1 days in a row"));
        assertEquals(10, ann().profile.get("gold").getAsInt());
    }

    /** The last check-in ended a 2-day run three days before today; taps "Sign in". */
    private TaskCenterActivity openTasksAfterABrokenRun() {
        server().module(MainModule.class).setToday("2020-01-05");
        server().module(MainModule.class).setLastCheckIn(ANN, "2020-01-02", 2);
        TaskCenterActivity tasks = openTasks();
        clickText(tasks.getWindow().getDecorView(), main.getString(R.string.sign_renew_lab1));
        return tasks;
    }

    @Test
    public void aViewedTabReportsItsTaskType() {
        TaskCenterActivity tasks = openTasks();
        // Pages: daily (type 2), starter (type 1), events (type 3).
        tasks.getBind().taskPager.setCurrentItem(1);
        settle();

        List<ApiRequest> viewed = requests("Task", "view_task_list");
        assertEquals("1", viewed.get(viewed.size() - 1).str("task_type"));
    }
}
