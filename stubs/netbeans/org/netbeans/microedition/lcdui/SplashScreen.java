/*
 * Stand-in for the NetBeans MIDP component library's SplashScreen: once shown, it sends
 * DISMISS_COMMAND to its listener when the timeout passes or a key is pressed.
 */
package org.netbeans.microedition.lcdui;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

public class SplashScreen extends InfoScreen {

    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private int timeout;
    private Timer timer;

    public SplashScreen(Display display) {
        super(display);
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    protected void showNotify() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                dismiss();
            }
        }, timeout);
    }

    protected void keyPressed(int keyCode) {
        dismiss();
    }

    private synchronized void dismiss() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            fire(DISMISS_COMMAND);
        }
    }
}
