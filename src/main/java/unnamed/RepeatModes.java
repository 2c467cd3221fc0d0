/*
 * Helpers for cycling through three repeat modes 0 to 2, where mode 0 is always allowed and modes
 * 1 and 2 are allowed only when bit 1 or bit 2 of enabledModes is set.
 */
package unnamed;

public final class RepeatModes {
    private RepeatModes() {
    }

    public static int getNextRepeatMode(int currentMode, int enabledModes) {
        // Tries the next two modes in wrap-around order; for example, current 0 with enabledModes
        // 2 skips 1 and returns 2, and current 0 with no bits set stays 0.
        for (int offset = 1; offset <= 2; ++offset) {
            int candidate = (currentMode + offset) % 3;
            if (!RepeatModes.isRepeatModeEnabled(candidate, enabledModes)) continue;
            return candidate;
        }
        return currentMode;
    }

    public static boolean isRepeatModeEnabled(int repeatMode, int enabledModes) {
        boolean notEnabled = false;
        if (repeatMode != 0) {
            if (repeatMode != 1) {
                if (repeatMode != 2) {
                    return false;
                }
                boolean flagTwoSet = notEnabled;
                if ((enabledModes & 2) != 0) {
                    flagTwoSet = true;
                }
                return flagTwoSet;
            }
            boolean flagOneSet = notEnabled;
            if ((enabledModes & 1) != 0) {
                flagOneSet = true;
            }
            return flagOneSet;
        }
        return true;
    }
}
