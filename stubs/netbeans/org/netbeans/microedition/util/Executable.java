/*
 * Stand-in for the NetBeans MIDP component library's Executable (the real library is packed
 * into a MIDlet's jar and no registry here serves it): the work a WaitScreen runs.
 */
package org.netbeans.microedition.util;

public interface Executable {

    void execute() throws Exception;
}
