/*
 * Runnable that calls onDone on the owner's callback, which is read when it runs rather than when
 * it is built.
 */
package cn.tellanor.client.mobile.game;

class CallbackRunnable implements Runnable {

    final CallbackOwner owner;

    CallbackRunnable(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.callback.onDone();
    }
}
