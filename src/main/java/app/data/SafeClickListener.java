/*
 * Click listener that forwards to onSafeClick and logs any Exception it throws instead of letting
 * it propagate.
 */
package app.data;

import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View v) {
        try {
            onSafeClick(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onSafeClick(View v);
}
