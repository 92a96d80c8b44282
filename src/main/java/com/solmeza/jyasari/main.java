/*
 * Runs the process-global setup of menu and then mlp one time per process, guarded by a static
 * flag.
 */
package com.solmeza.jyasari;

public class main {
    private static boolean processGlobalsRun = false;

    /** Runs each module's _process_globals, once per process. Called by reflection from menu. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun)
            return;
        // The flag is set before the calls, so if setup throws, the flag stays set and a later
        // call does not retry it.
        processGlobalsRun = true;
        try {
            menu._process_globals();
            mlp._process_globals();
        } catch (Exception e) {
            // Checked exceptions from setup are wrapped, so callers reaching this by reflection
            // need not declare them.
            throw new RuntimeException(e);
        }
    }
}
