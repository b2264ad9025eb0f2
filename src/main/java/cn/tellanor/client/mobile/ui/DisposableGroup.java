/*
 * Collects TokenInvalidListener objects so they can be disposed together, and is one itself, so a
 * group can sit inside another. register adds a non-null listener and returns it for chaining.
 * dispose calls dispose on each entry and prints any exception, so one failing listener does not
 * stop the rest.
 */
package cn.tellanor.client.mobile.ui;

import app.core.base.lib.common.dispose.TokenInvalidListener;

import java.util.ArrayList;
import java.util.List;

public class DisposableGroup implements TokenInvalidListener {

	List<TokenInvalidListener> listeners = new ArrayList<TokenInvalidListener>();
	boolean disposed = false;

	public <T extends TokenInvalidListener> T register(T listener) {
		if (listener != null && listeners != null) {
			listeners.add(listener);
		}
		return listener;
	}

	public void remove(TokenInvalidListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	public void disposeAndRemove(TokenInvalidListener listener) {
		if (listener == null)
			return;
		listener.dispose();
		remove(listener);
	}

	@Override
	public void dispose() {
		// Later calls return here, and listeners is null after the first, so register and remove
		// then do nothing.
		if (disposed)
			return;
		disposed = true;
		try {
			synchronized (listeners) {
				for (TokenInvalidListener listener : listeners) {
					try {
						listener.dispose();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
		listeners.clear();
		listeners = null;
	}
}
