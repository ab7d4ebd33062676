/*
 * Stand-in for a class of the TriCipher (TACSAG) common library that the identity manager's suite
 * token code reads and that no package registry serves: only the member it reads, whether the
 * deployment runs on Windows (where key store files get no POSIX permissions).
 */
package com.tricipher.tacsag.common;

public final class Const {

    public static final boolean isWindowsDeployment =
            System.getProperty("os.name", "").toLowerCase().startsWith("windows");

    private Const() {
    }
}
