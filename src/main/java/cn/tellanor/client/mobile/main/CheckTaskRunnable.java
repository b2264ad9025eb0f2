/*
 * Runnable that refreshes the presenter's view, reached through the given SignInStarter.
 */
package cn.tellanor.client.mobile.main;

class CheckTaskRunnable implements Runnable{
    final SignInStarter task;
    CheckTaskRunnable(SignInStarter task){
        this.task=task;
    }
    @Override
    public void run() {
        task.host.view.refresh();
    }
}
