/*
 * Runs under Robolectric and inflates project layouts through a LayoutInflater themed in setUp.
 * Each test binds a layout either through its generated inflate or through DataBindingUtil.bind on
 * an inflated row. Bound values and pending bindings are checked around idles of the main looper.
 */
package cn.tellanor.client.mobile.binding;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.tellanor.client.mobile.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Project layouts inflated and bound through their binding classes, the way the screens do it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Themed with AppTheme, so theme attributes in the layouts resolve as they do in the app's
        // screens.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** InitActivity's layout: the generated inflate finds the class by layout, and bind(root) returns that binding again. */
    @Test
    public void inflateBuildsTheLayoutsBindingAndRootKeepsIt() {
        InitActivityBinding binding = InitActivityBinding.inflate(inflater);

        assertSame(binding.getRoot(), binding.rootLayout);
        // Binding a root that is already bound gives back the same binding object, not a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    /**
     * HomeSubFragment's edge-list row: the included title is bound to its own class inside the
     * row, and a change in it is applied with the row on the next main-looper turn.
     */
    @Test
    public void includedTitleIsBoundAndRebindsWithItsRow() {
        // Inflated with a parent for its layout params but not attached to it, as an adapter does.
        View row = inflater.inflate(R.layout.item_home_multi_sub_parent_new_hor_edge_list, new FrameLayout(inflater.getContext()), false);

        ItemHomeMultiSubParentBinding binding = DataBindingUtil.bind(row);
        // Flushes what bind scheduled, so the pending state checked below comes from invalidateAll
        // alone.
        shadowOf(Looper.getMainLooper()).idle();
        binding.itemBinding.invalidateAll();

        assertSame(row, binding.itemBinding.getRoot().getParent());
        assertSame(binding.itemBinding.getRoot(), binding.itemBinding.titleText.getParent());
        // Invalidating the included binding marks the outer one pending as well.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.itemBinding.hasPendingBindings());
    }

    /**
     * MyGameListFragment's advert row: an adapter-inflated row bound with DataBindingUtil.bind gets
     * its id views, and setTitle reaches the title view on the next main-looper turn.
     */
    @Test
    public void boundRowShowsVariableAfterRebind() {
        View row = inflater.inflate(R.layout.item_mygame_advert, new FrameLayout(inflater.getContext()), false);

        ItemMyGameAdvertBinding binding = DataBindingUtil.bind(row);
        // The text reaches the view only after the looper idle below.
        binding.setTitle("Weekend pass");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(binding instanceof GameTimeItemBinding);
        // Field names differ from the ids: ivAdvert holds iv_game_img and btnClose holds iv_del.
        assertEquals(R.id.iv_game_img, binding.ivAdvert.getId());
        assertEquals(R.id.iv_del, binding.btnClose.getId());
        assertEquals("Weekend pass", binding.titleText.getText().toString());
        assertSame(row, binding.titleText.getParent());
    }

    /** A view that is no binding layout's root is refused. */
    @Test(expected = IllegalArgumentException.class)
    public void bindRefusesViewWithoutLayoutTag() {
        // A plain View carries no binding layout tag.
        DataBindingUtil.bind(new View(inflater.getContext()));
    }
}
