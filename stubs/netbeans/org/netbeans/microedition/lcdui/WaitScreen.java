/*
 * Stand-in for the NetBeans MIDP component library's WaitScreen: once shown, it runs its task
 * off the UI thread and sends SUCCESS_COMMAND to its listener when the task returned,
 * FAILURE_COMMAND when it threw.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

import org.netbeans.microedition.util.SimpleCancellableTask;

public class WaitScreen extends InfoScreen {

    public static final Command SUCCESS_COMMAND = new Command("Success", Command.OK, 0);
    public static final Command FAILURE_COMMAND = new Command("Failure", Command.OK, 0);

    private SimpleCancellableTask task;

    public WaitScreen(Display display) {
        super(display);
    }

    public void setTask(SimpleCancellableTask task) {
        this.task = task;
    }

    protected void showNotify() {
        new Thread() {
            public void run() {
                try {
                    task.run();
                    fire(SUCCESS_COMMAND);
                } catch (Exception e) {
                    fire(FAILURE_COMMAND);
                }
            }
        }.start();
    }
}
