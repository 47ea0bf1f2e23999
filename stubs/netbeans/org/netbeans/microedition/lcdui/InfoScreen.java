/*
 * Stand-in for the NetBeans MIDP component library's screens: a canvas that draws an image
 * and a text, and hands its commands to its listener on the UI thread.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

abstract class InfoScreen extends Canvas {

    private final Display display;
    private CommandListener listener;
    private Image image;
    private String text;
    private Font textFont = Font.getDefaultFont();

    /**
     * This constructor keeps a null display without any check, unlike the NetBeans library's info
     * screen, whose constructor throws IllegalArgumentException for a null display.
     */
    InfoScreen(Display display) {
        this.display = display;
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    public void setTextFont(Font textFont) {
        this.textFont = textFont;
        repaint();
    }

    void fire(final Command command) {
        display.callSerially(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.commandAction(command, InfoScreen.this);
                }
            }
        });
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        int y = getHeight() / 2;
        if (image != null) {
            g.drawImage(image, getWidth() / 2, y, Graphics.HCENTER | Graphics.BOTTOM);
        }
        if (text != null) {
            g.setColor(0x000000);
            g.setFont(textFont);
            g.drawString(text, getWidth() / 2, y + 4, Graphics.HCENTER | Graphics.TOP);
        }
    }
}
