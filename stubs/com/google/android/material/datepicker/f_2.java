// Stand-in for a shared Material string helper: t(a, b) concatenates.
package com.google.android.material.datepicker;

public class f_2 {
    public static String t(String a, String b) {
        return a + b;
    }
}
