/*
 * Reads a process's name from the kernel's cmdline file for that pid. There the arguments are
 * separated by NUL bytes, so only the first argument is kept.
 */
package com.norvaren.breedapp.utils;

import java.io.FileInputStream;
import java.io.IOException;

public class ProcessUtils {

    /**
     * The name of process pid from /proc/pid/cmdline, or null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            // One read of at most 256 bytes, so a longer name comes back cut at 256.
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            if (length <= 0) {
                return null;
            }
            // The name ends at the first NUL.
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, "UTF-8").trim();
        } catch (IOException e) {
            return null;
        }
    }
}
