package cn.tellanor.client.mobile.home;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.tellanor.client.mobile.home.banner.HomeSubFragment;
import cn.tellanor.models.common.bean.home.main.Items;
import cn.tellanor.models.common.bean.home.main.SubItem;
import cn.tellanor.models.common.bean.home.main.sub.LocalMultiOnlineActionModel;

import static org.junit.Assert.assertEquals;

/**
 * How the home feed turns server modules into rows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeModuleRulesTest {

    private static List<String> titles(List<SubItem> items) {
        List<String> titles = new ArrayList<>();
        for (SubItem item : items) {
            titles.add(item.getInfo().getTitle());
        }
        return titles;
    }

    /**
     * A grid of several rows is filled column by column, so its items are put in the order that
     * makes each row read left to right, also when the last column is not full.
     */
    @Test
    public void gridModuleReadsRowByRow() {
        StringBuilder items = new StringBuilder();
        for (String t : new String[]{"a", "b", "c", "d", "e", "f", "g"}) {
            items.append(items.length() == 0 ? "" : ",").append("{\"info\":{\"title\":\"").append(t).append("\"}}");
        }
        Items module = new Gson().fromJson("{\"template_id\":14,\"module_name\":\"Online\",\"max_row\":3,\"items\":[" + items + "]}", Items.class);
        ArrayList<Object> rows = new HomeSubFragment().buildItems(Collections.singletonList(module));
        assertEquals(1, rows.size());
        List<SubItem> cells = ((LocalMultiOnlineActionModel) rows.get(0)).getSubItems();
        // Column by column (three rows): a d f | b e g | c  ->  rows a b c / d e / f g.
        assertEquals(java.util.Arrays.asList("a", "d", "f", "b", "e", "g", "c"), titles(cells));
    }

    /** Modules of a page each become their rows; several items of a list template, one row each. */
    @Test
    public void rowTemplatesGiveOneRowPerItem() {
        Items module = new Gson().fromJson("{\"template_id\":2,\"module_name\":\"Hot\",\"items\":[{\"info\":{\"title\":\"x\"}},{\"info\":{\"title\":\"y\"}}]}", Items.class);
        assertEquals(2, new HomeSubFragment().buildItems(Collections.singletonList(module)).size());
    }
}
