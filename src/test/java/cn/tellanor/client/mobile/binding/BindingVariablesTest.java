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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bindings with variables, as the screens set them: the setter's value reaches the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingVariablesTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /**
     * MyGameListFragment's advert row: an adapter-inflated row bound with DataBindingUtil.bind gets
     * its id views, and setTitle reaches the title view on the next main-looper turn.
     */
    @Test
    public void boundRowShowsVariableAfterRebind() {
        View row = inflater.inflate(R.layout.item_mygame_advert, new FrameLayout(inflater.getContext()), false);

        ItemMyGameAdvertBinding binding = DataBindingUtil.bind(row);
        binding.setTitle("Weekend pass");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(binding instanceof GameTimeItemBinding);
        assertEquals(R.id.iv_game_img, binding.ivAdvert.getId());
        assertEquals(R.id.iv_del, binding.btnClose.getId());
        assertEquals("Weekend pass", binding.titleText.getText().toString());
        assertSame(row, binding.titleText.getParent());
    }

    /** GameExtendActivity's header: the included row is bound and runs with its parent binding. */
    @Test
    public void includedLayoutIsBoundAndExecutesThroughParent() {
        GameExtendBaseBinding binding = GameExtendBaseBinding.inflate(inflater);
        binding.defaultItem.setName("Serial A");
        binding.defaultItem.setPrice("30 points");
        binding.defaultItem.executePendingBindings();

        assertTrue(binding instanceof GameExtendBinding);
        assertTrue(binding.defaultItem instanceof ExtendItemBindingImpl);
        assertEquals("Serial A", binding.defaultItem.nameText.getText().toString());
        assertEquals("30 points", binding.defaultItem.priceText.getText().toString());
        assertEquals(R.id.ll_has, binding.ownedLayout.getId());
        assertEquals(R.id.rv_no_has_view, binding.saleList.getId());
    }
}
