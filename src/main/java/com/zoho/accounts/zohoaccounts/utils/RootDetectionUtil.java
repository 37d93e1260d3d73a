/*
 * Checks whether a named executable exists in a list of directories, and runs an external command
 * to collect its output lines. isBinaryInPath adds every PATH entry, with a trailing slash, to the
 * shared DeviceRestrictionConstants.binaryPaths list, so later calls also search those
 * directories. runCommand merges stderr into stdout, reads all lines, waits for exit and destroys
 * the process; any exception makes it return null.
 */
package com.zoho.accounts.zohoaccounts.utils;

import com.zoho.accounts.zohoaccounts.constants.DeviceRestrictionConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import v9.a_2;
import v9.m_2;

import app.translate.ui7.M5_2;
import app.translate.ui7.O5_2;

public final class RootDetectionUtil {
    public static final RootDetectionUtil INSTANCE = new RootDetectionUtil();

    private RootDetectionUtil() {
    }

    /**
     * Returns true if the binary is found in any of the locations.
     */
    public static boolean isBinaryInPath(String binary) {
        String[] locations;

        // Get custom paths if defined in PATH env variable. Else proceed with default paths only
        String pathsList = System.getenv("PATH");

        // With PATH unset or empty, only the directories already in binaryPaths are searched.
        if (pathsList != null && !"".equals(pathsList)) {
            locations = pathsList.split(":");
            for (String location : locations) {
                // Entries that already end in "/" are added as they are;
                // others get a trailing slash so File(location, binary) joins correctly.
                String path = !m_2.e(location, "/", false) ? location + '/' : location;
                // The contains check stores each directory once, even across repeated calls; for
                // example PATH /sbin:/system/bin adds /sbin/ and /system/bin/ only if they are
                // absent.
                if (path != null && !DeviceRestrictionConstants.binaryPaths.contains(path)) {
                    DeviceRestrictionConstants.binaryPaths.add(path);
                }
            }
            locations =
                    (String[])
                            DeviceRestrictionConstants.binaryPaths.toArray(new String[0]);
        } else {
            locations =
                    (String[])
                            DeviceRestrictionConstants.binaryPaths.toArray(new String[0]);
        }
        boolean result = false;

        // The loop does not stop at a match, so every location is probed; the result is true if
        // any one of them holds the file.
        for (String location : locations) {
            if (new File(location, binary).exists()) {
                result = true;
            }
        }
        return result;
    }

    public static String[] runCommand(String... command) {
        // An empty command returns null without starting a process.
        if (command.length == 0) {
            return null;
        } else {
            Process process = null;
            List result;
            try {
                process
                        = new ProcessBuilder(Arrays.copyOf(command, command.length)).redirectErrorStream(true).start();
                InputStream inputStream = process.getInputStream();
                InputStreamReader streamReader = new InputStreamReader(inputStream, a_2.a);
                BufferedReader reader = new BufferedReader(streamReader, 8192);
                List lines;

                try {
                    lines = O5_2.a(reader);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        M5_2.a(reader, error);
                    }
                }
                M5_2.a(reader, null);

                // result is set before waitFor, so an interruption while waiting still lands in
                // the catch and makes the method return null.
                result = lines;
                process.waitFor();
            } catch (Exception exception) {
                result = null;
            } finally {
                // process stays null if start itself failed; otherwise it is destroyed on both
                // success and failure.
                if (process != null) {
                    process.destroy();
                }

            }

            String[] output;
            if (result != null) {
                output
                        = (String[])result.toArray(new String[0]);
            } else {
                output = null;
            }

            return output;
        }
    }
}
