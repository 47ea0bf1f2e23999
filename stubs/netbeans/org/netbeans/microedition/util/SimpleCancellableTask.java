/*
 * Stand-in for the NetBeans MIDP component library's SimpleCancellableTask: holds the
 * Executable that a WaitScreen runs.
 */
package org.netbeans.microedition.util;

public class SimpleCancellableTask {

    private Executable executable;

    public void setExecutable(Executable executable) {
        this.executable = executable;
    }

    public void run() throws Exception {
        executable.execute();
    }
}
