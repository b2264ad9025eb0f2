/*
 * Opens the address editor through the avatar and the profile editor, then checks one save that
 * reaches the server and one that is refused on the device. The loaded values come from the
 * server's MyModule data for ANN. After settle() the tests read back that data and the
 * set_user_address request log to see what was sent.
 */
package cn.tellanor.client.mobile.my;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The shipping address (from the profile editor): the stored address, a changed one saved, an empty
 * recipient refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MyTestSupport {

    private MyAddressInfoActivity openAddress() {
        tab.getBinding().nickInclude.avatarView.performClick();
        MyEditActivity edit = front(MyEditActivity.class);
        edit.getBind().addressItem.performClick();
        return front(MyAddressInfoActivity.class);
    }

    @Test
    public void aChangedAddressIsSaved() {
        MyAddressInfoActivity address = openAddress();
        // These are the values the server holds for ANN, so the screen loaded them before any
        // edit.
        assertEquals("Ann Lee", address.getBind().etName.getText().toString());
        assertEquals("Coast Bay City Harbour", address.getBind().tvArea.getText().toString());

        address.getBind().etAddressDetail.setText("7 Pier Road");
        // Only the detail line changes; city_id must still be the loaded 1201, showing that the
        // save sends the untouched fields too.
        address.saveButton.performClick();
        settle();

        assertEquals("7 Pier Road", my().address(ANN).get("detail_address").getAsString());
        assertEquals(1201, my().address(ANN).get("city_id").getAsInt());
        assertTrue(address.isFinishing());
    }

    @Test
    public void anEmptyRecipientIsRefused() {
        MyAddressInfoActivity address = openAddress();
        // A single space must count as empty, so the check trims the name before refusing.
        address.getBind().etName.setText(" ");
        address.saveButton.performClick();
        settle();

        // No set_user_address request at all shows the refusal happened on the device; the screen
        // stays open and shows the name hint text.
        assertTrue(requests("User", "set_user_address").isEmpty());
        assertFalse(address.isFinishing());
        assertTrue(texts(address).contains(main.getString(R.string.my_edit_address_name_hint)));
    }
}
