/*
 * Inflates GameExtendBaseBinding under Robolectric with an AppTheme inflater. It then checks that
 * variables set on the included defaultItem binding show in that row's text views.
 */
package cn.tellanor.client.mobile.binding;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.tellanor.client.mobile.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An included binding's variables, as GameExtendActivity sets them: the values reach the row's views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingVariablesTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** GameExtendActivity's header: the included row is bound and runs with its parent binding. */
    @Test
    public void includedLayoutIsBoundAndExecutesThroughParent() {
        GameExtendBaseBinding binding = GameExtendBaseBinding.inflate(inflater);
        binding.defaultItem.setName("Serial A");
        binding.defaultItem.setPrice("30 points");
        // Runs the included binding directly, so no looper idle is needed before the views are
        // read.
        binding.defaultItem.executePendingBindings();

        // Inflating through the base class yields its GameExtendBinding subclass.
        assertTrue(binding instanceof GameExtendBinding);
        assertTrue(binding.defaultItem instanceof ExtendItemBindingImpl);
        assertEquals("Serial A", binding.defaultItem.nameText.getText().toString());
        assertEquals("30 points", binding.defaultItem.priceText.getText().toString());
        // Field names differ from the ids: ownedLayout is ll_has and saleList is rv_no_has_view.
        assertEquals(R.id.ll_has, binding.ownedLayout.getId());
        assertEquals(R.id.rv_no_has_view, binding.saleList.getId());
    }
}
